package app.callscreen;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;

import androidx.fragment.app.o_2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.obtania.boboiboy.fakecall.prankdail.R;

import q5.PrefsStore;
import ads.task.b20;

/**
 * Shown after a call is answered: plays a voice clip, runs the call timer, loads an interstitial
 * ad and serves as that ad's listener.
 */
public final class CallEndFragment extends o_2 implements MaxAdListener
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
    public void G(Bundle savedInstanceState)
    {
        super.G(savedInstanceState);
        if (this.g != null)
        {
            this.g.getInt("tempVal");
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public View H(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        b20.e(inflater, "inflater");
        helper = new PrefsStore(g());
        View v = inflater.inflate(R.layout.attend_frag, container, false);
        b20.d(v, "inflater.inflate(R.layou\u2026d_frag, container, false)");
        ImageView backImageView = (ImageView) v.findViewById(R.id.img_caller_end_screen);
        View findViewById = v.findViewById(R.id.chronometer1);
        b20.d(findViewById, "v.findViewById(R.id.chronometer1)");
        this.callTimer = (Chronometer) findViewById;
        View findViewById2 = v.findViewById(R.id.endCallInside);
        b20.d(findViewById2, "v.findViewById(R.id.endCallInside)");
        this.endCallButton = (ImageView) findViewById2;
        View findViewById3 = v.findViewById(R.id.speakers);
        b20.d(findViewById3, "v.findViewById(R.id.speakers)");
        this.speakersButton = (ImageView) findViewById3;
        // The clip starts as soon as the view is built, before the timer starts or any button is
        // wired.
        MediaPlayer create = MediaPlayer.create(j(), R.raw.clown_voice);
        b20.d(create, "create(context, R.raw.clown_voice)");
        this.ringPlayer = create;
        create.start();
        // A new ad object is created and loaded each time this view is built. The ad unit id comes
        // from a string resource.
        this.interstitialAd = new MaxInterstitialAd(w().getString(R.string.applovin_interstitial), g());
        this.interstitialAd.setListener(this);
        MaxInterstitialAd maxInterstitialAd2 = this.interstitialAd;
        b20.c(maxInterstitialAd2);
        maxInterstitialAd2.loadAd();

        // throw null raises NullPointerException, so a missing view stops here rather than at a
        // later click.
        Chronometer chronometer = callTimer;
        if (chronometer == null)
        {
            b20.h("chronometer1");
            throw null;
        }
        chronometer.start();

        ImageView endCall = endCallButton;
        if (endCall == null)
        {
            b20.h("endCallInside");
            throw null;
        }
        // The same listener class serves both buttons: 0 for the end-call button, 1 for the
        // speakers button.
        endCall.setOnClickListener(new CallControlClickListener(this, 0));
        ImageView speakers = speakersButton;
        if (speakers == null)
        {
            b20.h("speakers");
            throw null;
        }
        speakers.setOnClickListener(new CallControlClickListener(this, 1));

        return v;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        throw new u5.a_2(b20.g("An operation is not implemented: ", "Not yet implemented"));
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        throw new u5.a_2(b20.g("An operation is not implemented: ", "Not yet implemented"));
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        throw new u5.a_2(b20.g("An operation is not implemented: ", "Not yet implemented"));
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        throw new u5.a_2(b20.g("An operation is not implemented: ", "Not yet implemented"));
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        throw new u5.a_2(b20.g("An operation is not implemented: ", "Not yet implemented"));
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        throw new u5.a_2(b20.g("An operation is not implemented: ", "Not yet implemented"));
    }
}
