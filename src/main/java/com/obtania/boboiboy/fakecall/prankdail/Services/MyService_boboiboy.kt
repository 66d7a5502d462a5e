/*
 * Same schedule-or-stop service as MyCallService_boboiboy, and the target of the incoming-call
 * screen's stop request. A "Turn Off" action stops it, and any other non-null action posts a
 * launch of the incoming-call screen after a delay read as an Int extra in milliseconds. From
 * Android O on, every start command then puts the service in the foreground with notification id 3
 * and the launcher icon.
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

class MyService_boboiboy : Service() {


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
            val notificationChannel = NotificationChannel(
                packageName,
                "Fake call prank scheduled",
                NotificationManager.IMPORTANCE_LOW
            )
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
            // The channel id and the builder's channel are both the package name, the same channel
            // MyCallService_boboiboy uses, so both services share one channel and notification id
            // 3.
            val notification = NotificationCompat.Builder(
                this,
                packageName
            ).setOngoing(
                false
            ).
            setSmallIcon(R.mipmap.ic_launcher).
            setPriority(NotificationCompat.PRIORITY_HIGH).
            setCategory(Notification.CATEGORY_MESSAGE).
            build()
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
                if (intent.action == "Turn Off") {
                    try {
                        // stopSelf ends the service, but a launch already posted to the Handler is
                        // not removed and still fires.
                        stopSelf()

                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                } else {

                    // A missing extra means 3000 ms. Unlike MyCallService_boboiboy, there is no
                    // 222 check and no 500 ms offset, so 3000 gives a full 3000 ms wait.
                    val delay = intent.getIntExtra("timesec", 3000)

                    // The no-argument Handler binds to the looper of the calling thread, and
                    // onStartCommand runs on the main thread, so the launch runs there too.
                    Handler().postDelayed(
                        Runnable {

                            val i = Intent(applicationContext, IncomingCallActivity_boboiboy::class.java)
                            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            applicationContext.startActivity(i)
                        },
                        delay.toLong()
                    )
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }


        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundNotification()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }





        return START_STICKY  // If the service is killed, recreate it.
    }

}
