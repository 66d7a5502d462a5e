package app.callscreen;

import android.os.CountDownTimer;

import com.obtania.boboiboy.fakecall.prankdail.Ui.UserChat;

/**
 * Delivers one scripted reply after the countdown ends.
 */
public class ChatCountDownTimer extends CountDownTimer {
    public final int index;
    public final UserChat chat;

    @Override // android.os.CountDownTimer
    public void onFinish() {
        UserChat userChat = this.chat;
        userChat.status = "no";
        userChat.ready = "yes";
        userChat.message = " ";
        userChat.typingSound.start();
        UserChat userChat2 = this.chat;
        // index must be a valid position in messages.
        userChat2.sendMessage(userChat2.sender, userChat2.status, userChat2.ready, userChat2.message, userChat2.messages.get(this.index));
    }

    /**
     * Ticks are ignored; only the end of the countdown matters.
     */
    @Override // android.os.CountDownTimer
    public void onTick(long j) {
    }

    /**
     * j is the total time and j2 the tick interval, both in milliseconds.
     */
    public ChatCountDownTimer(UserChat userChat, long j, long j2, int i) {
        super(j, j2);
        this.chat = userChat;
        this.index = i;
    }
}
