/*
 * SQLiteOpenHelper opens the file lazily. The first getDatabase call creates it and runs onCreate,
 * which builds the single table, and getAllReferences then reads that table through an explicit
 * column list.
 */
package db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The saved reference numbers, one row each, in the column order the list readers expect:
 * list_id, reference_Title, Company_Name, Web_Link_Of_Bill, ReferenceNumber.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    public DatabaseHelper(final Context context) {
        super(context, "mepco_bills.db", null, 1);
    }

    @Override
    public void onCreate(final SQLiteDatabase db) {
        ensureTable(db);
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
    }

    public void ensureTable(final SQLiteDatabase db) {
        // IF NOT EXISTS lets this run again on a database that already has the table without
        // failing, and AUTOINCREMENT keeps list_id values of deleted rows from being handed out
        // again.
        db.execSQL("CREATE TABLE IF NOT EXISTS user_Reference_Number (list_id INTEGER PRIMARY KEY AUTOINCREMENT, reference_Title TEXT, Company_Name TEXT, Web_Link_Of_Bill TEXT, ReferenceNumber TEXT)");
    }

    public SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    public Cursor getAllReferences() {
        // The caller owns the returned cursor and must close it, as HomeFragment does with
        // try-with-resources.
        return getDatabase().rawQuery("SELECT list_id, reference_Title, Company_Name, Web_Link_Of_Bill, ReferenceNumber FROM user_Reference_Number", null);
    }
}
