/*
 * Plays one of three bundled MP3 documentaries with ExoPlayer, chosen by buttons whose labels come
 * from string resources. A click goes through playAudio, which checks that the asset exists, gives
 * the file to the single shared player and attaches a listener. That listener writes the state and
 * time to two text views and starts a once-a-second position refresh while playing. The player is
 * created in onCreate and released in onDestroy. AudioPlayerService is stopped when the screen is
 * created and started again as a foreground service when it is destroyed.
 */
package com.caltatia.radionuevitas

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.google.android.material.navigation.NavigationView
import com.caltatia.radionuevitas.services.AudioPlayerService
import unnamed.BaseActivity

class AudioActivity : BaseActivity(), NavigationView.OnNavigationItemSelectedListener {


    /**
     * One player serves every button, so setMediaItem in playAudio replaces whatever clip was
     * loaded before.
     */
    private lateinit var player: ExoPlayer
    private lateinit var buttonContainer: LinearLayout
    private lateinit var statusText: TextView
    private lateinit var timeText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_audio)

        player = ExoPlayer.Builder(this).build()
        buttonContainer = findViewById(R.id.button_container)
        statusText = findViewById(R.id.status_text)
        timeText = findViewById(R.id.time_text)

        // Configurar los botones para reproducir audios específicos
        setupButtons()

        // Detener el servicio al entrar en la pantalla actual
        val intent = Intent(this, AudioPlayerService::class.java)
        stopService(intent)
    }

    private fun setupButtons() {

        // Each pair holds a file name under assets/mp3 and the label for its button.
        val audioFiles = listOf(

            Pair("Documental1.mp3", getString(R.string.reproducir1)),
            Pair("Documental2.mp3", getString(R.string.reproducir2)),
            Pair("Documental3.mp3", getString(R.string.reproducir3))

        )

        // Each file name maps to a fixed button id. A name with no branch gives null and is
        // skipped by let, so adding a file needs both a new pair and a new branch.
        audioFiles.forEach { (fileName, displayName) ->
            val buttonId = when (fileName) {


                    "Documental1.mp3" -> R.id.button_audio1
                    "Documental2.mp3" -> R.id.button_audio2
                    "Documental3.mp3" -> R.id.button_audio3

                else -> null
            }

            buttonId?.let {
                val button = findViewById<Button>(it)
                button.text = displayName // Establecer el texto del botón según displayName

                // The lambda captures this iteration's fileName and displayName, so each button
                // plays its own file.
                button.setOnClickListener {
                    playAudio(fileName, displayName)
                }
            }
        }
    }

    /**
     * The asset is opened and closed at once by use. Any exception, such as a missing file, yields
     * false, and playAudio then shows a toast instead of playing.
     */
    private fun checkAssetFileExists(fileName: String): Boolean {
        return try {
            assets.open("mp3/$fileName").use {
                true
            }
        } catch (e: Exception) {
            false
        }
    }

    private fun playAudio(fileName: String, displayName: String) {
        if (checkAssetFileExists(fileName)) {
            val assetUri = Uri.parse("asset:///mp3/$fileName")
            val mediaItem = MediaItem.Builder().setUri(assetUri).build()
            player.setMediaItem(mediaItem)
            player.prepare()
            player.playWhenReady = true

            // READY shows the name with position and duration, and ENDED shows the finished
            // message. Any other state, such as idle or buffering, shows the preparing text.
            player.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    when (state) {
                        Player.STATE_READY -> {
                            val duration = player.duration
                            statusText.text = "Reproduciendo: $displayName"
                            timeText.text = "${formatTime(player.currentPosition)} / ${formatTime(duration)}"
                        }
                        Player.STATE_ENDED -> {
                            statusText.text = "Reproducción del audio $displayName terminada"
                            timeText.text = "0:00 / ${formatTime(player.duration)}"
                        }
                        else -> {
                            statusText.text = "Preparando audio $displayName..."
                            timeText.text = "0:00 / ${formatTime(player.duration)}"
                        }
                    }
                }

                // Each time playback starts, a refresh loop begins. That loop stops itself once
                // isPlaying turns false.
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    if (isPlaying) {
                        updatePlaybackPosition()
                    }
                }
            })

        } else {
            Toast.makeText(this, "No existe el audio", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Formats as mm:ss with zero padding. For example, 125000 ms gives 2 minutes and 5 seconds, so
     * "02:05". A time that is not known yet (C.TIME_UNSET, negative) gives "00:00".
     */
    private fun formatTime(ms: Long): String {
        val minutes = (ms.coerceAtLeast(0) / 60000).toInt()
        val seconds = ((ms.coerceAtLeast(0) % 60000) / 1000).toInt()
        return String.format("%02d:%02d", minutes, seconds)
    }

    /**
     * Handler() binds to the looper of the calling thread. The runnable repaints the time and
     * reposts itself every 1000 ms only while the player is playing.
     */
    private fun updatePlaybackPosition() {
        val handler = Handler()
        handler.post(object : Runnable {
            override fun run() {
                if (player.isPlaying) {
                    timeText.text = "${formatTime(player.currentPosition)} / ${formatTime(player.duration)}"
                    handler.postDelayed(this, 1000)
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Once release runs, the player can no longer be used, so nothing after this point touches
        // it.
        player.release()

        // Reanudar el servicio de reproducción al salir de la pantalla
        val intent = Intent(this, AudioPlayerService::class.java)
        // ContextCompat calls startForegroundService on API 26 and later, and startService on
        // older versions.
        ContextCompat.startForegroundService(this, intent)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {

        return true

    }

}
