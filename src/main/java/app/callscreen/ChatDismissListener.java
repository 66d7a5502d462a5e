/*
 * Dialog button handler that only closes the dialog; the chat given to the constructor is not
 * kept.
 */
package app.callscreen;

import android.content.DialogInterface;

import com.obtania.boboiboy.fakecall.prankdail.Ui.UserChat;

public class ChatDismissListener implements DialogInterface.OnClickListener {
    public ChatDismissListener(UserChat userChat) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
