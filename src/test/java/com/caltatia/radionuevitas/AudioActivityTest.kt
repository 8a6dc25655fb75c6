/*
 * Checks under Robolectric that opening AudioActivity stops the radio service. It then checks that
 * the second audio button plays its clip to the end while the status and time texts report
 * progress, and that destroying the activity starts the service again.
 */
package com.caltatia.radionuevitas

import android.widget.Button
import android.widget.TextView
import com.caltatia.radionuevitas.services.AudioPlayerService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AudioActivityTest {

    @Test
    fun playsADocumentaryWhileTheRadioIsStopped() {
        val controller = Robolectric.buildActivity(AudioActivity::class.java).setup()
        val activity = controller.get()
        val application = shadowOf(activity.application)
        // nextStoppedService removes and returns the oldest recorded stop request; if there is
        // none, !! fails the test.
        assertEquals(AudioPlayerService::class.java.name, application.nextStoppedService.component!!.className)

        val button = activity.findViewById<Button>(R.id.button_audio2)
        assertEquals("Documental 2", button.text.toString())
        button.performClick()
        val status = activity.findViewById<TextView>(R.id.status_text)
        // waitUntil advances the main looper in 50 ms steps and sleeps briefly between them,
        // because playback reports from other threads.
        waitUntil { status.text.toString() == "Reproduciendo: Documental 2" }
        // This is read just after playback starts: no time has passed yet of a clip about two
        // seconds long.
        assertEquals("00:00 / 00:02", activity.findViewById<TextView>(R.id.time_text).text.toString())
        waitUntil { status.text.toString() == "Reproducción del audio Documental 2 terminada" }

        controller.destroy()
        assertEquals(AudioPlayerService::class.java.name, application.nextStartedService.component!!.className)
    }

}
