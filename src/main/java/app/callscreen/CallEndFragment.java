/*
 * Shows the in-call screen of the fake call: it inflates the layout, plays a bundled voice clip at
 * once, starts the call timer and requests an AppLovin interstitial with itself as listener. The
 * end-call and speaker buttons share one listener class, told apart by an int. The player lives as
 * long as the view, from onCreateView to onDestroyView.
 */
package app.callscreen;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.obtania.boboiboy.fakecall.prankdail.R;

import preferences.PrefsStore;

public final class CallEndFragment extends Fragment implements MaxAdListener
{
    public static final int defaultIndex = 0;

    public PrefsStore helper;
    public boolean answered;
    public Chronometer callTimer;
    public ImageView endCallButton;
    public ImageView speakersButton;
    public MediaPlayer ringPlayer;
    public MaxInterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
        {
            getArguments().getInt("tempVal");
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // A new PrefsStore is made each time the view is built, bound to the host activity.
        helper = new PrefsStore(getActivity());
        View v = inflater.inflate(R.layout.attend_frag, container, false);
        ImageView backImageView = v.findViewById(R.id.img_caller_end_screen);
        this.callTimer = v.findViewById(R.id.chronometer1);
        this.endCallButton = v.findViewById(R.id.endCallInside);
        this.speakersButton = v.findViewById(R.id.speakers);
        // MediaPlayer.create hands back a player that is already prepared, so start can follow
        // with no prepare call.
        this.ringPlayer = MediaPlayer.create(getContext(), R.raw.clown_voice);
        ringPlayer.start();
        // The ad unit id comes from a string resource; loadAd only starts an asynchronous load,
        // whose outcome arrives through the callbacks below.
        this.interstitialAd = new MaxInterstitialAd(getResources().getString(R.string.applovin_interstitial), getActivity());
        this.interstitialAd.setListener(this);
        this.interstitialAd.loadAd();

        callTimer.start();

        // Action 0 goes to the end-call button and 1 to the speaker button.
        endCallButton.setOnClickListener(new CallControlClickListener(this, 0));
        speakersButton.setOnClickListener(new CallControlClickListener(this, 1));

        return v;
    }

    /** The voice clip goes with the screen, also when the call is left with Back. */
    @Override
    public void onDestroyView() {
        ringPlayer.release();
        super.onDestroyView();
    }

    /**
     * Every ad callback only writes a debug log line; no load result changes the screen.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {
        Log.d("CallEndFragment", "onAdLoaded");
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        Log.d("CallEndFragment", "onAdDisplayed");
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        Log.d("CallEndFragment", "onAdHidden");
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        Log.d("CallEndFragment", "onAdClicked");
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Log.d("CallEndFragment", "onAdLoadFailed");
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Log.d("CallEndFragment", "onAdDisplayFailed");
    }
}
