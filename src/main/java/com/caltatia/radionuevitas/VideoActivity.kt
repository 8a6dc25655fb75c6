/*
 * Plays the bundled MP4 from assets as soon as it is ready, through an ExoPlayer built in onCreate
 * and shown in the PlayerView, and frees that player in onDestroy.
 */
package com.caltatia.radionuevitas

import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import unnamed.BaseActivity

/**
 * Plays the bundled video, assets/video/video.mp4, in a PlayerView.
 */
class VideoActivity : BaseActivity() {

    private lateinit var player: ExoPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video)

        player = ExoPlayer.Builder(this).build()
        findViewById<PlayerView>(R.id.player_view).player = player
        player.setMediaItem(MediaItem.fromUri("asset:///video/video.mp4"))
        player.prepare()
        player.playWhenReady = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // After release the player is idle and cannot be used again, which VideoActivityTest
        // checks.
        player.release()
    }

}
