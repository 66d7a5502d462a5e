/*
 * One listener class serves two exit-screen buttons, chosen by action: 0 just finishes the screen,
 * and any other value opens the main screen first and then finishes.
 */
package app.callscreen;

import android.content.Intent;
import android.view.View;

import com.obtania.boboiboy.fakecall.prankdail.MainActivity_boboi;
import com.obtania.boboiboy.fakecall.prankdail.Ui.ExitActivity;

public final class ExitClickListener implements View.OnClickListener {
    public final int action;

    public final ExitActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                activity.finish();
                return;
            default:
                // The main screen is started while this activity is still alive, then this one
                // closes.
                activity.startActivity(new Intent(activity, MainActivity_boboi.class));
                activity.finish();
                return;
        }
    }

    public ExitClickListener(ExitActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
