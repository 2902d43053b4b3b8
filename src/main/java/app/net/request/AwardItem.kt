/*
 * Declares an empty class; its instances carry no state.
 */
package app.net.request

class AwardItem
