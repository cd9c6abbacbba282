/*
 * Keeps every entry in one SQLite table, entries, and hands rows back as lists of QuizQuestion.
 * All three public readers end in query. It appends a fixed WHERE clause, passes the caller's
 * values as ? arguments, and closes the cursor even when reading throws. Results come in id order,
 * which with the auto-increment key is the order the rows were inserted.
 */
package general.science.general.science;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The app's store of entries. Each entry belongs to the list named by file_name ("Idems",
 * "question", a chapter's title …); the questions of a phrase also carry that phrase's id.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "science.db";
    private static final int DATABASE_VERSION = 1;
    /**
     * query reads these columns by index, so their order must match the QuizQuestion constructor
     * there: id at 0, question at 1, the four options at 2 to 5, answer at 6 and explanation at 7.
     */
    private static final String COLUMNS = "id, question, option1, option2, option3, option4, answer, explanation";

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE entries (id INTEGER PRIMARY KEY AUTOINCREMENT, file_name TEXT NOT NULL,"
                + " phrase_id TEXT, question TEXT, option1 TEXT, option2 TEXT, option3 TEXT, option4 TEXT,"
                + " answer TEXT, explanation TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ArrayList<QuizQuestion> getRecords(String file_name) {
        // A name with no entries gives an empty list, never null.
        return query("file_name = ?", file_name);
    }

    public ArrayList<QuizQuestion> getQuestions(String file_name) {
        return getRecords(file_name);
    }

    public ArrayList<QuizQuestion> getRecordsByPhrase(String file_name, String phrase_id) {
        // Both filters must match, so the same phrase id under another file_name is not returned.
        return query("file_name = ? AND phrase_id = ?", file_name, phrase_id);
    }

    private ArrayList<QuizQuestion> query(String where, String... args) {
        ArrayList<QuizQuestion> records = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT " + COLUMNS + " FROM entries WHERE " + where + " ORDER BY id", args);
        try {
            while (cursor.moveToNext()) {
                records.add(new QuizQuestion(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3),
                        cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7)));
            }
        } finally {
            cursor.close();
        }
        return records;
    }
}
