/*
 * Shows the fake incoming-call screen. On creation it reads the caller details, ringtone URI,
 * recording name and vibration setting from PrefsStore. It then starts the ringtone and the
 * optional repeating vibration and hands the ringtone to the attend and reject listeners.
 * playRecording and stopPlayback manage a MediaPlayer for recorded audio, and stopPlayback also
 * cancels vibration. On destruction it stops sound and vibration, then asks MyService_boboiboy to
 * stop: through a "Turn Off" start request on Android O and later, or through stopService before
 * that.
 */
package com.obtania.boboiboy.fakecall.prankdail.Ui

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.obtania.boboiboy.fakecall.prankdail.R
import com.obtania.boboiboy.fakecall.prankdail.Services.MyService_boboiboy
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import listeners.AttendClickListener
import listeners.RejectClickListener
import preferences.PrefsStore

class IncomingCallActivity_boboiboy : AppCompatActivity() {


    lateinit var attend: ImageView
    lateinit var reject: ImageView

    /**
     * Holds the player from the last playRecording call, and stopPlayback releases and clears it.
     */
    var mediaPlayer : MediaPlayer? = null
    var vibrator: Vibrator? = null
    /**
     * Kept so onDestroy can stop the ringtone started in onCreate.
     */
    var ringtone: Ringtone? = null


    var prefs: PrefsStore? = null
    var recordingName: String? = null

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_call_boboiboy)

        var ease_in = AnimationUtils.loadAnimation(this, R.anim.bounce)


        prefs = PrefsStore(this)
        attend = findViewById(R.id.attend) as ImageView
        reject = findViewById(R.id.endCall) as ImageView


        val name = prefs?.sharedPreferences?.getString("caller_name", "Boboi Boy")
        val number =
            prefs?.sharedPreferences?.getString("caller_number", "+92-0333-0000000")

        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator

        //get selected tune

        val tune =
            prefs?.sharedPreferences?.getString(
                "call_tune",
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE).toString()
            )

        // Parses the saved URI string, or the system default ringtone URI when none is saved, and
        // plays it at once. This local shadows the field until the assignment two lines down.
        val ringtone:Ringtone = RingtoneManager.getRingtone(applicationContext, Uri.parse(tune))
        ringtone.play()
        this.ringtone = ringtone


        val date = SimpleDateFormat("dd MMMM yyyy    hh:mm:ss", Locale.US).format(Date())


        recordingName = prefs?.sharedPreferences?.getString("recording_name", "asd")

        //vibrate if user set
        val isVibrate = prefs?.isVibrateEnabled()
        // isVibrateEnabled is reached through the nullable prefs, so the result is Boolean?, and
        // the !! relies on prefs having been set just above.
        if (isVibrate!!) {
            // The pattern waits 0 ms, vibrates 1000 ms, then pauses 1000 ms. Repeat index 0 loops
            // the whole pattern until cancel is called, which stopPlayback does.
            val pattern = longArrayOf(0, 1_000, 1_000)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator?.vibrate(
                    VibrationEffect.createWaveform(
                        pattern,
                        0
                    )
                )
            }else{
                vibrator?.vibrate(pattern, 0)
            }
        }

        // Both listeners receive the same Ringtone object that is now playing.
        attend.setOnClickListener(AttendClickListener(this, ringtone))
        reject.setOnClickListener(RejectClickListener(this, ringtone))

    }

    /**
     * Stops the ringtone, the recording and vibration before the service check. Each branch sends
     * nothing if MyService_boboiboy is not running.
     */
    override fun onDestroy() {
        ringtone?.stop()
        stopPlayback()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (isServiceRunning()) {
                    // From Android O on, the stop goes through startService with the "Turn Off"
                    // action, so the service calls stopSelf itself, and any exception is only
                    // printed.
                    startService(
                        Intent(this, MyService_boboiboy::class.java)
                            .setAction("Turn Off")
                    )
                }
            } else {
                if (isServiceRunning()) {
                    stopService(
                        Intent(
                            this,
                            MyService_boboiboy::class.java
                        )
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    /**
     * Scans every running service the ActivityManager reports and compares class names, and any
     * exception counts as not running.
     */
    fun isServiceRunning(): Boolean {
        try {
            val manager =
                getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (service in manager.getRunningServices(Int.MAX_VALUE)) {
                if (MyService_boboiboy::class.java.name ==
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

    //used for playing back recordings
    fun playRecording(path: String?, startPlaying: Boolean) {

        // The mode is set to in-communication on every call, and the non-playing branch later
        // switches it to in-call.
        val mAudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        mAudioManager.mode = AudioManager.MODE_IN_COMMUNICATION

        // The player is configured inside apply, and only an IOException is caught, so other
        // exceptions from setDataSource or prepare leave playRecording.
        val mediaPlayer = MediaPlayer().apply {
            try {
                setDataSource(path)

                if (startPlaying) {
                    Log.d("mAudioManagerasd","startPlaying:         "+startPlaying)
                    setAudioAttributes(
                        AudioAttributes
                            .Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build()
                    )

                    if (isPlaying){
                        stop()
                        reset()
                    }

                    // prepare is synchronous, so it blocks until the source is ready, and it must
                    // come before start.
                    prepare()
                    start()

                } else {
                    Log.d("mAudioManagerasd","startPlaying222222:         "+startPlaying)
                    // When startPlaying is false, the player only gets its source and voice-call
                    // attributes, and routing switches to in-call with the speaker off. The player
                    // is neither prepared nor started.
                    setAudioAttributes(
                        AudioAttributes
                            .Builder()
                            .setLegacyStreamType(AudioManager.STREAM_VOICE_CALL)
                            .build()
                    )
                    mAudioManager.mode = AudioManager.MODE_IN_CALL
                    mAudioManager.isSpeakerphoneOn = false
                }

            } catch (e: IOException) {
                Log.e("Loagasd", "prepare() failed")
            }
        }
        // Assigning replaces any earlier player without releasing it, so stopPlayback has to run
        // first to free the old one.
        this.mediaPlayer = mediaPlayer
    }

    /**
     * With no player, each call is skipped. Otherwise stop, reset and release followed by null
     * leave the field ready for the next playRecording.
     */
    fun stopPlayback() {
        mediaPlayer?.stop()
        mediaPlayer?.reset()
        mediaPlayer?.release()
        mediaPlayer = null

        //also cancel vibration
        val isVibrate = prefs?.isVibrateEnabled()
        // Same !! reliance as in onCreate. Vibration is cancelled only when the setting is on,
        // which matches when it was started.
        if (isVibrate!!) {
            vibrator?.cancel()
        }
    }

    /**
     * The flags are added once the window exists. SHOW_WHEN_LOCKED and DISMISS_KEYGUARD put the
     * screen over the lock screen, TURN_SCREEN_ON wakes the display, and KEEP_SCREEN_ON holds it
     * on while visible.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        //show on screen
        window.addFlags(
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD

        )
    }

}
