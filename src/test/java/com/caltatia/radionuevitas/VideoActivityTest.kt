/*
 * Checks that VideoActivity's player reaches the ready state on the bundled video and is idle
 * again once the activity is destroyed.
 */
package com.caltatia.radionuevitas

import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoActivityTest {

    @Test
    fun playsTheBundledVideoAndReleasesItsPlayer() {
        val controller = Robolectric.buildActivity(VideoActivity::class.java).setup()
        // The player is read from the PlayerView and kept, so its state can still be checked after
        // the activity is gone.
        val player = controller.get().findViewById<PlayerView>(R.id.player_view).player!!
        waitUntil { player.playbackState == Player.STATE_READY }

        controller.destroy()
        assertEquals(Player.STATE_IDLE, player.playbackState)
    }

}
