/*
 * Menu for scheduling a fake call. The instant button opens the incoming-call screen directly. The
 * five, ten and fifteen second buttons store a delay and then either show an AppLovin interstitial
 * or start MyCallService_boboiboy at once. When the interstitial is shown, the call is scheduled
 * only after the ad is hidden or fails to display, so callDelay must be set before
 * showInterstitialOrCall runs. The service is started only if it is not already running, so a
 * second tap while a call is pending schedules nothing new.
 */
package com.obtania.boboiboy.fakecall.prankdail.Ui

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.obtania.boboiboy.fakecall.prankdail.R
import com.obtania.boboiboy.fakecall.prankdail.Services.MyCallService_boboiboy
import ads.loader.NativeAdManager
import listeners.BackClickListener

class VoiceMainActivity_boboiboy : AppCompatActivity(), View.OnClickListener, MaxAdListener {

    private val TAG = "Applovin_interstitial"

    lateinit var adFrame: FrameLayout
    lateinit var instantCall: ImageView
    lateinit var afterFiveSec: ImageView
    lateinit var afterTenSec: ImageView
    lateinit var afterFifteenSec: ImageView



    lateinit var interstitialAd: MaxInterstitialAd

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }


    /**
     * Milliseconds sent to the service. It is set in onClick and read later by the ad callbacks,
     * so it has to outlive the click.
     */
    var callDelay: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_voice_main)

        adFrame =  findViewById(R.id.ad_frame) as FrameLayout
        NativeAdManager(adFrame, this, resources.getString(R.string.applovin_native), resources.getString(R.string.admob_native))

        instantCall = findViewById(R.id.btn_instant_call) as ImageView
        afterFiveSec = findViewById(R.id.btn_five_sec) as ImageView
        afterTenSec = findViewById(R.id.btn_ten_sec) as ImageView
        afterFifteenSec = findViewById(R.id.btn_fifteen_sec) as ImageView


        // Initialize the InterstitialAd
        interstitialAd = MaxInterstitialAd(resources.getString(R.string.applovin_interstitial), this)
        interstitialAd.setListener(this)
        // Loaded at creation so an ad may be ready by the first tap, and onAdHidden reloads it
        // after each showing.
        interstitialAd.loadAd()

        //back button
        val backButton = findViewById<View>(R.id.iv_back_arrow)
        backButton.setOnClickListener(BackClickListener(this))


        //setup four buttons
        instantCall.setOnClickListener(this)
        afterFifteenSec.setOnClickListener(this)
        afterFiveSec.setOnClickListener(this)
        afterTenSec.setOnClickListener(this)

    }


    /**
     * Same running-service scan as the incoming-call screen, but for MyCallService_boboiboy, and
     * any exception counts as not running.
     */
    fun isServiceRunning(): Boolean {
        try {
            val manager =
                getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (service in manager.getRunningServices(Int.MAX_VALUE)) {
                if (MyCallService_boboiboy::class.java.name ==
                    service.service.className
                ) {
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * With no ad ready the call is scheduled now. Otherwise scheduling waits for onAdHidden or
     * onAdDisplayFailed.
     */
    fun showInterstitialOrCall() {
        if (interstitialAd.isReady) {
            interstitialAd.showAd()
        }else{
            scheduleCall(callDelay)
        }
    }


    /**
     * From Android O on, the service is started as a foreground service and calls startForeground
     * itself. The delay travels as a Long under "timesec", and the action "true" only needs to be
     * non-null and not "Turn Off" for the service to schedule the call.
     */
    fun scheduleCall(delayMillis: Long) {
        try {
            if (!isServiceRunning()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(
                        Intent(this, MyCallService_boboiboy::class.java)
                            .putExtra("timesec", delayMillis)
                            .setAction("true")
                    )
                } else {
                    startService(
                        Intent(this, MyCallService_boboiboy::class.java)
                            .putExtra("timesec", delayMillis)
                            .setAction("true")
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    override fun onAdLoaded(ad: MaxAd) {
        // Interstitial ad is ready to be shown. interstitialAd.isReady() will now return 'true'
        Log.d(TAG, "onAdLoaded")
    }

    /**
     * A failed load leaves isReady false, so later taps schedule the call without an ad.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        // Interstitial ad failed to load
    }

    override fun onAdDisplayed(maxAd: MaxAd) {
        Log.d(TAG, "onAdDisplayed")
    }

    override fun onAdClicked(maxAd: MaxAd) {
        Log.d(TAG, "onAdClicked")
    }

    override fun onAdHidden(maxAd: MaxAd) {
        Log.d(TAG, "onAdHidden")
        // Scheduling here means the delay counts from when the ad is dismissed, not from the tap.
        scheduleCall(callDelay)
        interstitialAd.loadAd()
    }

    override fun onAdDisplayFailed(maxAd: MaxAd, maxError: MaxError) {
        Log.d(TAG, "onAdDisplayFailed, ")
        scheduleCall(callDelay)

    }

    override fun onClick(v: View?) {

        var msg = ""
        // A null view or an unknown id returns without a toast, and the instant button also
        // returns early, skipping the toast and the service.
        when (v?.id) {
            R.id.btn_instant_call -> {
                startActivity(
                    Intent(
                        this,
                        IncomingCallActivity_boboiboy::class.java
                    )
                )
                return
            }
            R.id.btn_five_sec -> {
                // The service subtracts 500, so the screen opens 4000 ms after scheduling, inside
                // the five seconds shown in the toast.
                callDelay = 4500
                showInterstitialOrCall()
                msg = "You have a call within 5 seconds"
            }
            R.id.btn_ten_sec -> {
                // Each delay is 500 ms under the shown seconds, and 9500 becomes a 9000 ms wait in
                // the service.
                callDelay = 9500
                showInterstitialOrCall()
                msg = "You have a call within 10 seconds"
            }
            R.id.btn_fifteen_sec -> {
                // The same rule gives 14500 - 500 = 14000 ms before the screen opens.
                callDelay = 14500
                showInterstitialOrCall()
                msg = "You have a call within 15 seconds"
            }
            else -> return
        }
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }




}
