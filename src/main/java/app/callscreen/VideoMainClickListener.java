/*
 * One listener class serves the video main screen's buttons, chosen by action: 0 acts as Back, 1
 * opens the video call screen, and 2, 3 and any other value set a delay of 5, 10 or 15 seconds,
 * call showAdOrStartService and show a toast naming the delay.
 */
package app.callscreen;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.obtania.boboiboy.fakecall.prankdail.Ui.VideoCallActivity_boboiboy;
import com.obtania.boboiboy.fakecall.prankdail.Ui.VideoMainActivity_boboiboy;

public final class VideoMainClickListener implements View.OnClickListener {
    public final int action;

    public final VideoMainActivity_boboiboy videoMainActivity_boboiboy;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                videoMainActivity_boboiboy.onBackPressed();
                return;
            case 1:
                // This screen is not finished here, so it stays below the call screen.
                videoMainActivity_boboiboy.startActivity(new Intent(videoMainActivity_boboiboy, VideoCallActivity_boboiboy.class));
                return;
            case 2:


                // 5000 ms is announced as "5 Sec". The field is set before showAdOrStartService,
                // which reads it.
                videoMainActivity_boboiboy.timeMillis = 5000;
                videoMainActivity_boboiboy.showAdOrStartService();
                Toast.makeText(this.videoMainActivity_boboiboy, "5 Sec set", Toast.LENGTH_SHORT).show();




                return;


            case 3:


                videoMainActivity_boboiboy.timeMillis = 10000;
                videoMainActivity_boboiboy.showAdOrStartService();
                // The toast appears only after showAdOrStartService returns.
                Toast.makeText(this.videoMainActivity_boboiboy, "10 Sec set", Toast.LENGTH_SHORT).show();

                return;


            // Any action value other than 0 to 3 lands here and gets the 15 second delay.
            default:


                videoMainActivity_boboiboy.timeMillis = 15000;
                videoMainActivity_boboiboy.showAdOrStartService();
                Toast.makeText(this.videoMainActivity_boboiboy, "15 Sec set", Toast.LENGTH_SHORT).show();


                return;
        }
    }

    public VideoMainClickListener(VideoMainActivity_boboiboy videoMainActivity_boboiboy, int action) {
        this.action = action;
        this.videoMainActivity_boboiboy = videoMainActivity_boboiboy;
    }
}
