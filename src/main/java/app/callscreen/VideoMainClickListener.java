package app.callscreen;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import com.obtania.boboiboy.fakecall.prankdail.Ui.VideoCallActivity_boboiboy;
import com.obtania.boboiboy.fakecall.prankdail.Ui.VideoMainActivity_boboiboy;

import java.util.Objects;

/**
 * Handles the buttons on the video main screen, chosen by action.
 */
public final class VideoMainClickListener implements View.OnClickListener {
    public final int action;

    public final VideoMainActivity_boboiboy videoMainActivity_boboiboy;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ComponentActivity componentActivity = this.videoMainActivity_boboiboy;
                int i = VideoMainActivity_boboiboy.DEFAULT_TIME_SECONDS;
                componentActivity.onBackPressed();
                return;
            // Opens the video call screen at once, without the ad or the delay.
            case 1:
                VideoMainActivity_boboiboy videoMainActivity_boboiboy = this.videoMainActivity_boboiboy;
                int i2 = VideoMainActivity_boboiboy.DEFAULT_TIME_SECONDS;
                Objects.requireNonNull(videoMainActivity_boboiboy);
                videoMainActivity_boboiboy.startActivity(new Intent(videoMainActivity_boboiboy, VideoCallActivity_boboiboy.class));
                return;
            case 2:


                // timeSeconds holds milliseconds: 5000 is announced as "5 Sec". It is set before
                // showAdOrStartService so that call sees the new value.
                VideoMainActivity_boboiboy videoMainActivity_boboiboy2 = this.videoMainActivity_boboiboy;
                videoMainActivity_boboiboy2.timeSeconds = 5000;
                videoMainActivity_boboiboy2.showAdOrStartService();
                Toast.makeText(this.videoMainActivity_boboiboy, "5 Sec set", Toast.LENGTH_SHORT).show();




                return;


            case 3:


                VideoMainActivity_boboiboy videoMainActivity_boboiboy3 = this.videoMainActivity_boboiboy;
                // Ten seconds, in milliseconds.
                videoMainActivity_boboiboy3.timeSeconds = 10000;
                videoMainActivity_boboiboy3.showAdOrStartService();
                Toast.makeText(this.videoMainActivity_boboiboy, "10 Sec set", Toast.LENGTH_SHORT).show();

                return;


            // Any action above 3 also lands here, giving 15000 ms.
            default:


                VideoMainActivity_boboiboy videoMainActivity_boboiboy4 = this.videoMainActivity_boboiboy;
                videoMainActivity_boboiboy4.timeSeconds = 15000;
                videoMainActivity_boboiboy4.showAdOrStartService();
                Toast.makeText(this.videoMainActivity_boboiboy, "15 Sec set", Toast.LENGTH_SHORT).show();


                return;
        }
    }

    public VideoMainClickListener(VideoMainActivity_boboiboy videoMainActivity_boboiboy, int i) {
        this.action = i;
        this.videoMainActivity_boboiboy = videoMainActivity_boboiboy;
    }
}
