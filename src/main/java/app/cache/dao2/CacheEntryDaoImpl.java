/*
 * Answers phrase queries with hand-written Room SQL over the PhraseEntry table. Each find method
 * calls findAt with an index into POSITION_COLUMNS and returns one random row whose value in that
 * column matches and whose text differs from the second argument; each list method calls othersAt,
 * which returns random distinct values of that column other than the given one. queryEntries and
 * othersAt bind every value as a parameter and close the cursor and release the pooled query in
 * finally.
 */
package app.cache.dao2;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

import app.phrase.model2.PhraseEntry;

// The phrase DAO over the PhraseEntry table: a random idiom, an idiom with a given character at a given
// position (0 translation, 1 source, 2 pronunciation, 3 category), and other characters seen at a position.
public final class CacheEntryDaoImpl implements PhraseRepository {
    /**
     * Index i names the column for position i; an index outside 0..3 throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final String[] POSITION_COLUMNS = {"translation", "source", "pronunciation", "category"};

    private final RoomDatabase __db;

    public CacheEntryDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public PhraseEntry getCurrentPhrase() {
        List<PhraseEntry> entries = queryEntries("SELECT * FROM PhraseEntry ORDER BY RANDOM() LIMIT 1");
        if (entries.isEmpty()) {
            // An empty table throws here, whereas findAt answers null when nothing matches.
            throw new IllegalStateException("no phrases");
        }
        return entries.get(0);
    }

    @Override
    public PhraseEntry findPhraseByKey(String primary, String secondary) {
        return findAt(0, primary, secondary);
    }

    @Override
    public PhraseEntry findPhraseById(String id, String language) {
        // Position 1 matches source; the second argument is the text to leave out.
        return findAt(1, id, language);
    }

    @Override
    public PhraseEntry findPhraseByText(String query, String language) {
        return findAt(2, query, language);
    }

    @Override
    public PhraseEntry findPhraseByPinyin(String input, String language) {
        return findAt(3, input, language);
    }

    @Override
    public List<String> getRandomPhrases(String language, int limit) {
        return othersAt(0, language, limit);
    }

    @Override
    public List<String> getRecentPhrases(String language, int limit) {
        return othersAt(1, language, limit);
    }

    @Override
    public List<String> getFavoritePhrases(String language, int limit) {
        return othersAt(2, language, limit);
    }

    @Override
    public List<String> getPhrasesByCategory(String category, int limit) {
        return othersAt(3, category, limit);
    }

    // An idiom other than `excluded` whose character at `position` is `character`.
    private PhraseEntry findAt(int position, String character, String excluded) {
        // For example position 2 with ("yi", "X") selects one random row where pronunciation =
        // 'yi' and text != 'X'.
        List<PhraseEntry> entries = queryEntries("SELECT * FROM PhraseEntry WHERE " + POSITION_COLUMNS[position]
                + " = ? AND text != ? ORDER BY RANDOM() LIMIT 1", character, excluded);
        return entries.isEmpty() ? null : entries.get(0);
    }

    // Up to `limit` distinct characters other than `character` found at `position`.
    private List<String> othersAt(int position, String character, int limit) {
        String column = POSITION_COLUMNS[position];
        // A NULL column value never satisfies != ?, so NULLs never appear in the list.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT DISTINCT " + column + " FROM PhraseEntry WHERE "
                + column + " != ? ORDER BY RANDOM() LIMIT ?", 2);
        query.bindString(1, character);
        // SQLite treats a negative LIMIT as no limit, so -1 returns every distinct value.
        query.bindLong(2, limit);
        // Room's guard against running this blocking query inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, query, false, null);
        try {
            List<String> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(cursor.getString(0));
            }
            return result;
        } finally {
            cursor.close();
            // release returns the query to Room's shared pool, so it must not be used afterwards.
            query.release();
        }
    }

    private List<PhraseEntry> queryEntries(String sql, String... args) {
        // Values bind in order to the ? marks, which SQLite numbers from 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            query.bindString(i + 1, args[i]);
        }
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, query, false, null);
        try {
            // Looked up by name, so the column order of SELECT * does not matter; a missing column
            // throws IllegalArgumentException.
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int text = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            int translation = CursorUtil.getColumnIndexOrThrow(cursor, "translation");
            int pronunciation = CursorUtil.getColumnIndexOrThrow(cursor, "pronunciation");
            int category = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            int source = CursorUtil.getColumnIndexOrThrow(cursor, "source");
            int note = CursorUtil.getColumnIndexOrThrow(cursor, "note");
            List<PhraseEntry> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Only note is null-checked; the constructor order is id, text, translation,
                // pronunciation, category, source, note.
                result.add(new PhraseEntry(cursor.getLong(id), cursor.getString(text), cursor.getString(translation),
                        cursor.getString(pronunciation), cursor.getString(category), cursor.getString(source),
                        cursor.isNull(note) ? null : cursor.getString(note)));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
