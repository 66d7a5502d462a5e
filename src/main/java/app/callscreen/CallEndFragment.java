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
import kotlin.jvm.internal.Intrinsics;

/**
 * Shown after a call is answered: plays a voice clip, runs the call timer, loads an interstitial
 * ad and serves as that ad's listener.
 */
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

        Intrinsics.checkNotNullParameter(inflater, "inflater");
        helper = new PrefsStore(getActivity());
        View v = inflater.inflate(R.layout.attend_frag, container, false);
        Intrinsics.checkNotNullExpressionValue(v, "inflater.inflate(R.layou\u2026d_frag, container, false)");
        ImageView backImageView = (ImageView) v.findViewById(R.id.img_caller_end_screen);
        View findViewById = v.findViewById(R.id.chronometer1);
        Intrinsics.checkNotNullExpressionValue(findViewById, "v.findViewById(R.id.chronometer1)");
        this.callTimer = (Chronometer) findViewById;
        View findViewById2 = v.findViewById(R.id.endCallInside);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "v.findViewById(R.id.endCallInside)");
        this.endCallButton = (ImageView) findViewById2;
        View findViewById3 = v.findViewById(R.id.speakers);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "v.findViewById(R.id.speakers)");
        this.speakersButton = (ImageView) findViewById3;
        // The clip starts as soon as the view is built, before the timer starts or any button is
        // wired.
        MediaPlayer create = MediaPlayer.create(getContext(), R.raw.clown_voice);
        Intrinsics.checkNotNullExpressionValue(create, "create(context, R.raw.clown_voice)");
        this.ringPlayer = create;
        create.start();
        // A new ad object is created and loaded each time this view is built. The ad unit id comes
        // from a string resource.
        this.interstitialAd = new MaxInterstitialAd(getResources().getString(R.string.applovin_interstitial), getActivity());
        this.interstitialAd.setListener(this);
        MaxInterstitialAd maxInterstitialAd2 = this.interstitialAd;
        Intrinsics.checkNotNull(maxInterstitialAd2);
        maxInterstitialAd2.loadAd();

        // throw null raises NullPointerException, so a missing view stops here rather than at a
        // later click.
        Chronometer chronometer = callTimer;
        if (chronometer == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("chronometer1");
            throw null;
        }
        chronometer.start();

        ImageView endCall = endCallButton;
        if (endCall == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("endCallInside");
            throw null;
        }
        // The same listener class serves both buttons: 0 for the end-call button, 1 for the
        // speakers button.
        endCall.setOnClickListener(new CallControlClickListener(this, 0));
        ImageView speakers = speakersButton;
        if (speakers == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("speakers");
            throw null;
        }
        speakers.setOnClickListener(new CallControlClickListener(this, 1));

        return v;
    }

    /** The voice clip goes with the screen, also when the call is left with Back. */
    @Override
    public void onDestroyView() {
        ringPlayer.release();
        super.onDestroyView();
    }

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
