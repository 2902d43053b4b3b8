/*
 * Turns any SupportSQLiteDatabase into a SqlDatabase: it comes back unchanged when it already is
 * one, and otherwise is wrapped in a class that forwards every call by Kotlin delegation.
 */
@file:JvmName("SqlDatabases")
package lib.sqlite.db

import androidx.sqlite.db.SupportSQLiteDatabase

internal class DelegatingSqlDatabase(db: SupportSQLiteDatabase) : SqlDatabase, SupportSQLiteDatabase by db

fun SupportSQLiteDatabase.asSqlDatabase(): SqlDatabase = this as? SqlDatabase ?: DelegatingSqlDatabase(this)
