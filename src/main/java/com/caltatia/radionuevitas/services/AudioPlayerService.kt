/*
 * Runs the radio as a started foreground service. onCreate creates a low-importance notification
 * channel, posts a notification on it through startForeground, and then builds an ExoPlayer for
 * the stream URL that starts as soon as it is ready. onDestroy releases that player. onBind
 * returns null, so clients can only start and stop the service. Other classes can read player but
 * only this class sets it.
 */
package com.caltatia.radionuevitas.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.caltatia.radionuevitas.R

/**
 * The live radio: a foreground service that plays the station's stream, R.string.stream_url, while
 * it runs.
 */
class AudioPlayerService : Service() {

    lateinit var player: ExoPlayer
        private set

    override fun onCreate() {
        super.onCreate()
        // Creating a channel that already exists with the same id changes nothing, so this is safe
        // to repeat on each creation.
        val channel = NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
        getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(getString(R.string.app_name))
            .setSmallIcon(R.mipmap.ic_launcher)
            .build()
        // Must come soon after startForegroundService, or the system stops the app. It runs before
        // the player is built.
        startForeground(NOTIFICATION_ID, notification)

        player = ExoPlayer.Builder(this).build()
        player.setMediaItem(MediaItem.fromUri(getString(R.string.stream_url)))
        player.prepare()
        player.playWhenReady = true
    }

    override fun onDestroy() {
        super.onDestroy()
        player.release()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    private companion object {
        const val CHANNEL_ID = "radio"
        /**
         * Any positive id works, because startForeground rejects zero.
         */
        const val NOTIFICATION_ID = 1
    }

}
