/*
 * Tests AudioPlayerService against a local HTTP server process that serves one MP3 file on the
 * port given in R.string.stream_url. It waits for the server's first log line, creates the service
 * and checks its notification title. It then records playback states until ready, checks that the
 * server logged a GET of the root path, and checks that destroy leaves the player idle. The server
 * process is destroyed in finally, even when an assertion fails.
 */
package com.caltatia.radionuevitas.services

import android.app.Notification
import androidx.media3.common.Player
import com.caltatia.radionuevitas.R
import com.caltatia.radionuevitas.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URI

@RunWith(RobolectricTestRunner::class)
class AudioPlayerServiceTest {

    @Test
    fun playsTheLiveStreamFromTheStandInServer() {
        val port = URI(RuntimeEnvironment.getApplication().getString(R.string.stream_url)).port
        // The Java executable running the tests also runs the server's single source file
        // directly, so no separate build is needed.
        val java = ProcessHandle.current().info().command().get()
        val server = ProcessBuilder(java, "stubs/StreamServer.java", "src/main/assets/mp3/Documental1.mp3", "$port")
            .redirectErrorStream(true).start()
        try {
            val log = server.inputStream.bufferedReader()
            // readLine blocks until the server prints its first line, which starts with Streaming
            // once the port is open, so the service cannot connect too early.
            assertEquals("Streaming", log.readLine().substringBefore(' '))

            val controller = Robolectric.buildService(AudioPlayerService::class.java).create()
            val service = controller.get()
            val notification = shadowOf(service).lastForegroundNotification
            assertEquals("Radio Nuevitas", notification.extras.getString(Notification.EXTRA_TITLE))
            val states = mutableListOf<Int>()
            // Only state changes after this point are recorded; waiting relies on the ready state
            // arriving once loading finishes.
            service.player.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    states += playbackState
                }
            })
            waitUntil { Player.STATE_READY in states }
            // The server prints the method and path of each request; the stream URL leads to a
            // request for the root path.
            assertEquals("GET /", log.readLine())

            controller.destroy()
            assertEquals(Player.STATE_IDLE, service.player.playbackState)
        } finally {
            // Stopping the process frees the port for later runs.
            server.destroy()
        }
    }

}
