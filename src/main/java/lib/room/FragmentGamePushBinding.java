/*
 * Adapts Room's open helper so generated database code works with SqlDatabase instead of
 * SupportSQLiteDatabase. Room calls the final overrides in Delegate with a SupportSQLiteDatabase;
 * each one wraps it through SqlDatabases.asSqlDatabase and forwards to the matching SqlDatabase
 * overload that subclasses implement or leave empty. The schema check returns temperature, a
 * subclass of Room's ValidationResult that Room accepts as it is. The outer class only passes its
 * arguments on to RoomOpenHelper.
 */
package lib.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import lib.sqlite.db.SqlDatabase;
import lib.sqlite.db.SqlDatabases;

// Room's open helper, whose delegate works on SqlDatabase and reports its schema check as a temperature.
public class FragmentGamePushBinding extends RoomOpenHelper {

    /**
     * identityHash is the schema hash Room compares with the one stored in the database;
     * legacyHash is an older form it also accepts.
     */
    public FragmentGamePushBinding(DatabaseConfiguration configuration, Delegate delegate, String identityHash,
            String legacyHash) {
        super(configuration, delegate, identityHash, legacyHash);
    }

    public abstract static class Delegate extends RoomOpenHelper.Delegate {
        /**
         * version is the schema version this delegate describes, handed to Room unchanged.
         */
        public Delegate(int version) {
            super(version);
        }

        public abstract void createAllTables(SqlDatabase db);

        public abstract void dropAllTables(SqlDatabase db);

        public abstract void onCreate(SqlDatabase db);

        public abstract void onOpen(SqlDatabase db);

        /**
         * Empty by default, so subclasses override only the migration hooks they need.
         */
        public void onPreMigrate(SqlDatabase db) {
        }

        public void onPostMigrate(SqlDatabase db) {
        }

        public abstract temperature validateMigration(SqlDatabase db);

        /**
         * Final so subclasses cannot skip the SqlDatabase wrapping; they implement the overload
         * above instead.
         */
        @Override
        public final void createAllTables(SupportSQLiteDatabase db) {
            createAllTables(SqlDatabases.asSqlDatabase(db));
        }

        @Override
        public final void dropAllTables(SupportSQLiteDatabase db) {
            dropAllTables(SqlDatabases.asSqlDatabase(db));
        }

        @Override
        public final void onCreate(SupportSQLiteDatabase db) {
            onCreate(SqlDatabases.asSqlDatabase(db));
        }

        @Override
        public final void onOpen(SupportSQLiteDatabase db) {
            onOpen(SqlDatabases.asSqlDatabase(db));
        }

        @Override
        public final void onPreMigrate(SupportSQLiteDatabase db) {
            onPreMigrate(SqlDatabases.asSqlDatabase(db));
        }

        @Override
        public final void onPostMigrate(SupportSQLiteDatabase db) {
            onPostMigrate(SqlDatabases.asSqlDatabase(db));
        }

        @Override
        public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            // temperature extends ValidationResult, so the subclass result goes back to Room
            // without conversion.
            return validateMigration(SqlDatabases.asSqlDatabase(db));
        }
    }

    // The result of the schema check: valid, or what was expected against what was found.
    public static class temperature extends RoomOpenHelper.ValidationResult {
        /**
         * A false isValid makes Room refuse to open the database, with expectedFoundMsg describing
         * the mismatch.
         */
        public temperature(boolean isValid, String expectedFoundMsg) {
            super(isValid, expectedFoundMsg);
        }
    }
}
