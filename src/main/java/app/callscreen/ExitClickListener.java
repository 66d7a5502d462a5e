package app.callscreen;

import android.content.Intent;
import android.view.View;

import com.obtania.boboiboy.fakecall.prankdail.MainActivity_boboi;
import com.obtania.boboiboy.fakecall.prankdail.Ui.ExitActivity;

import java.util.Objects;

/**
 * Handles both buttons on the exit screen, chosen by action.
 */
public final class ExitClickListener implements View.OnClickListener {
    public final int action;

    public final ExitActivity Activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            // 0 only closes the exit screen.
            case 0:
                ExitActivity exitActivity = this.Activity;
                int i = ExitActivity.NO_RESULT;
                exitActivity.finish();
                return;
            // Any other value opens MainActivity_boboi first, then closes this screen so it does
            // not stay behind it.
            default:
                ExitActivity exitActivity2 = this.Activity;
                int i2 = ExitActivity.NO_RESULT;
                Objects.requireNonNull(exitActivity2);
                exitActivity2.startActivity(new Intent(exitActivity2, MainActivity_boboi.class));
                exitActivity2.finish();
                return;
        }
    }

    public ExitClickListener(ExitActivity exitActivity, int i) {
        this.action = i;
        this.Activity = exitActivity;
    }
}
