package lib.room;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Map;
import java.util.Set;

// Room's invalidation tracker, under the name the generated database code uses.
public class AdTmplMediaVBinding extends InvalidationTracker {
    public AdTmplMediaVBinding(RoomDatabase database, Map<String, String> shadowTablesMap,
            Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}
