/*
 * Dialog button handler that closes the dialog, deletes all chat rows and then finishes the chat
 * screen.
 */
package app.callscreen;

import android.content.DialogInterface;

import com.obtania.boboiboy.fakecall.prankdail.Ui.UserChat;

import database.ChatDbHelper;

public class ClearChatListener implements DialogInterface.OnClickListener {
    public final UserChat chat;

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        ChatDbHelper chatDbHelper = this.chat.dbHelper;
        chatDbHelper.db = chatDbHelper.getWritableDatabase();
        // A null where clause removes every row of chat_info, and the database is closed before
        // finish.
        chatDbHelper.db.delete("chat_info", null, null);
        chatDbHelper.db.close();
        this.chat.finish();
    }

    public ClearChatListener(UserChat userChat) {
        this.chat = userChat;
    }
}
