/*
 * One-shot timer for the chat screen: nothing happens per tick, and when time runs out it sets the
 * chat's status fields, plays the typing sound and sends the message stored at index through
 * sendMessage.
 */
package app.callscreen;

import android.os.CountDownTimer;

import com.obtania.boboiboy.fakecall.prankdail.Ui.UserChat;

public class ChatCountDownTimer extends CountDownTimer {
    public final int index;
    public final UserChat chat;

    @Override
    public void onFinish() {
        chat.status = "no";
        chat.ready = "yes";
        chat.message = " ";
        chat.typingSound.start();
        chat.sendMessage(chat.sender, chat.status, chat.ready, chat.message, chat.messages.get(index));
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    /**
     * Both times are in milliseconds.
     */
    public ChatCountDownTimer(UserChat chat, long millisInFuture, long countDownInterval, int index) {
        super(millisInFuture, countDownInterval);
        this.chat = chat;
        this.index = index;
    }
}
