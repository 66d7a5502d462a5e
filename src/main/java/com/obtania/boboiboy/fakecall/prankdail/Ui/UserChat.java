/*
 * Replays table chat_info into the list on start. Then each send stores and shows the user's text
 * and starts a ChatCountDownTimer with the index of the reply to use. sendMessage is the write
 * path for new rows, and show is the display path that saved and new rows share. show also keeps
 * the sent counter, so after start-up the counter equals the number of stored user messages.
 */
package com.obtania.boboiboy.fakecall.prankdail.Ui;

import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.obtania.boboiboy.fakecall.prankdail.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.callscreen.ChatCountDownTimer;
import app.callscreen.ChatDismissListener;
import app.callscreen.ClearChatListener;
import database.ChatDbHelper;

/**
 * The chat prank: the user's messages get the scripted replies, one after each message, in order.
 * The conversation is kept in table chat_info.
 */
public class UserChat extends AppCompatActivity {
    public String sender;
    public String status;
    public String ready;
    public String message;
    public MediaPlayer typingSound;
    public List<String> messages;
    public ChatDbHelper dbHelper;
    public ArrayAdapter<String> adapter;
    /**
     * Messages the user has sent so far; the n-th one gets the reply at position n of messages.
     */
    public int sent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_chat);
        sender = getString(R.string.chat_sender);
        messages = Arrays.asList(getResources().getStringArray(R.array.chat_replies));
        typingSound = MediaPlayer.create(this, R.raw.typing);
        dbHelper = new ChatDbHelper(this);
        // The adapter has to be attached before the history is replayed, since show adds every row
        // to it.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        ((ListView) findViewById(R.id.chat_list)).setAdapter(adapter);
        // try-with-resources closes the cursor from all() once the replay ends. Replaying also
        // restores sent, so replies carry on after the last stored one instead of starting over.
        try (Cursor rows = dbHelper.all()) {
            while (rows.moveToNext()) {
                show(rows.getString(0), rows.getString(1), rows.getString(2), rows.getString(3), rows.getString(4));
            }
        }

        EditText input = findViewById(R.id.et_message);
        findViewById(R.id.btn_send).setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            // Blank or whitespace-only input is dropped, and nothing is stored.
            if (text.isEmpty()) {
                return;
            }
            input.setText("");
            status = "yes";
            ready = "no";
            message = text;
            // A user row has status yes, ready no and a single space in the reply column, so show
            // lists only the message.
            sendMessage(sender, status, ready, message, " ");
            // By this point sent already counts this message, because show raised it, so the index
            // is zero-based. With three replies, the fourth message gives (4 - 1) % 3 = 0, and the
            // script starts again.
            new ChatCountDownTimer(this, 2000, 1000, (sent - 1) % messages.size()).start();
        });
        findViewById(R.id.btn_clear_chat).setOnClickListener(v -> new AlertDialog.Builder(this)
                .setMessage(R.string.clear_chat_question)
                .setPositiveButton(R.string.yes, new ClearChatListener(this))
                .setNegativeButton(R.string.no, new ChatDismissListener(this))
                .show());
    }

    /**
     * Stores one message (status "yes": the user's message; ready "yes": a reply) and shows it.
     */
    public void sendMessage(String sender, String status, String ready, String message, String reply) {
        dbHelper.insert(sender, status, ready, message, reply);
        show(sender, status, ready, message, reply);
    }

    private void show(String sender, String status, String ready, String message, String reply) {
        if ("yes".equals(status)) {
            adapter.add(getString(R.string.me) + ": " + message);
            sent++;
        }
        if ("yes".equals(ready)) {
            adapter.add(sender + ": " + reply);
        }
    }
}
