package app.callscreen

import android.view.View
import com.obtania.boboiboy.fakecall.prankdail.R
import com.obtania.boboiboy.fakecall.prankdail.Ui.IncomingCallActivity_boboiboy

/**
 * Handles clicks on the call screen's controls; one class serves more than one button, and the
 * action value given at construction picks which behaviour runs.
 */
class CallControlClickListener(
    private val fragment: CallEndFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Action 0 ends the call; any other value toggles the speaker
        when (action) {
            0 -> {
                // Stops the on-screen call timer before the player and the activity's playback are
                // torn down.
                fragment.callTimer.stop()

                // The player is stopped only while playing, and released either way.
                if (fragment.ringPlayer.isPlaying) {
                    fragment.ringPlayer.stop()
                }
                fragment.ringPlayer.release()

                (fragment.activity as IncomingCallActivity_boboiboy).stopPlayback()

                // Finish is requested before the ad check, so any ready interstitial is shown as
                // the activity closes.
                fragment.activity?.finish()

                // The ad is shown only when isReady is true; otherwise the call simply ends.
                if (fragment.interstitialAd!!.isReady) {
                    fragment.interstitialAd!!.showAd()
                }
            }

            else -> {
                // A missing is_Recording preference reads as true, so the toggle works unless the
                // setting was saved as false.
                val recording = fragment.helper?.sharedPreferences?.getBoolean("is_Recording", true)
                if (recording!!) {
                    // answered doubles as the speaker state: each click restarts the recording
                    // with the flag flipped and swaps the icon to match.
                    if (fragment.answered) {
                        (fragment.activity as IncomingCallActivity_boboiboy).stopPlayback()
                        (fragment.activity as IncomingCallActivity_boboiboy).playRecording((fragment.activity as IncomingCallActivity_boboiboy).recordingName, false)
                        // Once the flag is false, the next click takes the other branch and sets
                        // the speaker_active icon again.
                        fragment.answered = false
                        fragment.speakersButton.setImageDrawable(
                            fragment.resources.getDrawable(
                                R.drawable.callscreen_speaker
                            )
                        )
                    } else {
                        (fragment.activity as IncomingCallActivity_boboiboy).stopPlayback()
                        (fragment.activity as IncomingCallActivity_boboiboy).playRecording((fragment.activity as IncomingCallActivity_boboiboy).recordingName, true)
                        fragment.answered = true
                        fragment.speakersButton.setImageDrawable(
                            fragment.resources.getDrawable(
                                R.drawable.speaker_active
                            )
                        )
                    }
                }
            }
        }
    }
}
