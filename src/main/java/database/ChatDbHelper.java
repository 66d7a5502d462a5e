/*
 * Opens chat.db at schema version 1 and creates chat_info on first use. insert appends one row,
 * and all() reads the rows back in id order for replay.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The chat's store: one row of table chat_info per message shown.
 */
public class ChatDbHelper extends SQLiteOpenHelper {
    public SQLiteDatabase db;

    public ChatDbHelper(Context context) {
        super(context, "chat.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // AUTOINCREMENT ids grow with each insert, which is what makes ordering by id the same as
        // insertion order.
        database.execSQL("CREATE TABLE chat_info (id INTEGER PRIMARY KEY AUTOINCREMENT, sender TEXT, status TEXT, ready TEXT, message TEXT, reply TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    public void insert(String sender, String status, String ready, String message, String reply) {
        ContentValues values = new ContentValues();
        values.put("sender", sender);
        values.put("status", status);
        values.put("ready", ready);
        values.put("message", message);
        values.put("reply", reply);
        // db keeps the last handle opened, and the row id that insert returns is not used.
        db = getWritableDatabase();
        db.insert("chat_info", null, values);
    }

    /**
     * Every row, oldest first: sender, status, ready, message, reply.
     */
    public Cursor all() {
        db = getReadableDatabase();
        // The columns come back in the order UserChat reads with getString(0) to getString(4), and
        // the caller must close the cursor.
        return db.query("chat_info", new String[]{"sender", "status", "ready", "message", "reply"}, null, null, null, null, "id");
    }
}
