/*
 * Walks the chat screen as a user would: opening it from the main screen's chat button, sending
 * messages, waiting for replies and clearing the history. Each message goes both into the
 * chat_info table of the activity's dbHelper and into chat_list's adapter, so tests check the row
 * count and the shown strings. Replies arrive later on the main looper, and waitForReplies covers
 * that delay by idling three seconds.
 */
package com.obtania.boboiboy.fakecall.prankdail.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.obtania.boboiboy.fakecall.prankdail.AppStartTest;
import com.obtania.boboiboy.fakecall.prankdail.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserChatTest {

    @Before
    public void sounds() {
        // Every MediaPlayer gets a one minute clip with no preparation delay, so the typing sound
        // can play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
    }

    /** Opens the chat from the main screen, as a user does. */
    private UserChat open() {
        Activity main = AppStartTest.launch();
        main.findViewById(R.id.btn_chat).performClick();
        // The chat is built from the exact intent the chat button started, so anything the main
        // screen puts in it reaches the chat.
        return Robolectric.buildActivity(UserChat.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static List<String> shown(UserChat chat) {
        // Assumes each adapter item is a String; any other item type would throw
        // ClassCastException here.
        ListAdapter adapter = ((ListView) chat.findViewById(R.id.chat_list)).getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            out.add((String) adapter.getItem(i));
        }
        return out;
    }

    private static void send(UserChat chat, String text) {
        ((EditText) chat.findViewById(R.id.et_message)).setText(text);
        chat.findViewById(R.id.btn_send).performClick();
    }

    private static void waitForReplies() {
        // Three seconds is enough for every reply queued so far; in these tests that is at most
        // two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private static long rows(UserChat chat) {
        // Counts rows straight from the database, separately from what the list shows.
        return DatabaseUtils.queryNumEntries(chat.dbHelper.getReadableDatabase(), "chat_info");
    }

    @Test
    public void aMessageIsStoredShownAndAnsweredAndIsThereOnReopening() {
        UserChat chat = open();
        ((EditText) chat.findViewById(R.id.et_message)).setText("Hello");
        chat.findViewById(R.id.btn_send).performClick();
        // The sent text is shown prefixed with "Me: " and stored at once, before any reply.
        assertEquals(List.of("Me: Hello"), shown(chat));
        assertEquals(1, rows(chat));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // After three seconds one reply is shown prefixed with "Boboi Boy: " and stored as a
        // second row, and the typing sound is playing.
        assertEquals(List.of("Me: Hello", "Boboi Boy: Hi! Who is this?"), shown(chat));
        assertTrue(chat.typingSound.isPlaying());
        assertEquals(2, rows(chat));

        // A second chat built without the main screen's intent shows the same list, so the history
        // carries over into a new activity.
        UserChat again = Robolectric.buildActivity(UserChat.class).setup().get();
        assertEquals(shown(chat), shown(again));
    }

    @Test
    public void repliesComeInOrderFromTheList() {
        // Replies come from chat_replies in order, one per sent message, and the order continues
        // across waits. Two sends before a wait give replies 0 and 1, and the third send gives
        // reply 2.
        UserChat chat = open();
        send(chat, "one");
        send(chat, "two");
        waitForReplies();
        send(chat, "three");
        waitForReplies();
        String[] replies = chat.getResources().getStringArray(R.array.chat_replies);
        assertEquals(List.of("Me: one", "Me: two", "Boboi Boy: " + replies[0], "Boboi Boy: " + replies[1],
                "Me: three", "Boboi Boy: " + replies[2]), shown(chat));
    }

    @Test
    public void clearChatYesDeletesEveryRowAndEndsTheScreenNoLeavesThem() {
        UserChat chat = open();
        send(chat, "Hello");
        waitForReplies();

        chat.findViewById(R.id.btn_clear_chat).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button closes the dialog and leaves both rows and the screen in place.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, rows(chat));
        assertTrue(!dialog.isShowing() && !chat.isFinishing());

        // Opening the dialog again and pressing the positive button deletes every row in chat_info
        // and finishes the screen.
        chat.findViewById(R.id.btn_clear_chat).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(chat.isFinishing());
        assertEquals(0, rows(chat));
    }
}
