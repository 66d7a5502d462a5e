/*
 * Runs the scheduled fake call. Each start command either stops the service or posts a delayed
 * launch of the incoming-call screen. From Android O on, it then moves the service to the
 * foreground with a low-importance notification. The delay arrives as a Long extra in
 * milliseconds, and the screen opens half a second before that value runs out. Because
 * onStartCommand returns START_STICKY, the system may restart the service with a null intent, and
 * then only the foreground step runs.
 */
package com.obtania.boboiboy.fakecall.prankdail.Services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.obtania.boboiboy.fakecall.prankdail.R
import com.obtania.boboiboy.fakecall.prankdail.Ui.IncomingCallActivity_boboiboy

class MyCallService_boboiboy : Service() {


    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    override fun onBind(intent: Intent): IBinder? {
        // TODO: Return the communication channel to the service.
        return TODO("Return the communication channel to the service.")
    }

    override fun onCreate() {
        super.onCreate()


    }


    fun startForegroundNotification() {
        try {
            val packageName = applicationContext.packageName
            // The channel id is the package name, and the builder below passes the same string so
            // the notification lands on this channel.
            val notificationChannel = NotificationChannel(
                packageName,
                "Fake call prank scheduled",
                NotificationManager.IMPORTANCE_LOW
            )
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
            val notification = NotificationCompat.Builder(
                this,
                packageName
            ).setOngoing(
                false
            ).
            setSmallIcon(R.drawable.call_ico).
            setPriority(NotificationCompat.PRIORITY_HIGH).
            setCategory(Notification.CATEGORY_MESSAGE).
            build()
            // Any exception while building or posting the notification is only printed, so the
            // service keeps running without foreground status.
            startForeground(
                3,
                notification
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null && intent.action != null) {
            try {
                // The string "Turn Off" is the stop signal, and any other non-null action
                // schedules a call.
                if (intent.action == "Turn Off") {
                    try {
                        stopSelf()

                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                } else {

                    // A missing extra falls back to 3000 ms, and a value of exactly 222 skips
                    // scheduling. For 4500 from the five-second button, the screen opens after
                    // 4500 - 500 = 4000 ms, and the 3000 default gives 2500 ms.
                    val delay = intent.getLongExtra("timesec", 3000)
                    if (222L != delay) {
                        Handler().postDelayed(
                            Runnable {

                                val i = Intent(
                                    applicationContext,
                                    IncomingCallActivity_boboiboy::class.java
                                )
                                // NEW_TASK is needed because the activity is started from the
                                // application context rather than from an activity.
                                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                applicationContext.startActivity(i)
                            },
                            delay - 500
                        )
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }


        try {
            // This runs after the action handling whatever it was, including right after a "Turn
            // Off" request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundNotification()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }





        return START_STICKY  // If the service is killed, recreate it.
    }

}
