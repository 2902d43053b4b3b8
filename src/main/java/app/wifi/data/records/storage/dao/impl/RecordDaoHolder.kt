/*
 * Declares an empty class with no members or state.
 */
package app.wifi.data.records.storage.dao.impl

class RecordDaoHolder
