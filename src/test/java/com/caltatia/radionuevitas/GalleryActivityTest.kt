/*
 * Drives GalleryActivity's slideshow on Robolectric's paused main looper with native graphics, so
 * real bitmaps are decoded and their top-left pixel can be compared with expected colours. It
 * checks that three images appear in order, nine seconds each. It checks that the cycle runs
 * through every entry under assets/images before the first image returns. It also checks that the
 * menu button opens the drawer, and that its audio item starts AudioActivity and closes the
 * drawer.
 */
package com.caltatia.radionuevitas

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GalleryActivityTest {

    @Test
    fun showsEachImageNineSecondsThenTheFirstAgainAndOpensAudio() {
        val activity = Robolectric.buildActivity(GalleryActivity::class.java).setup().get()
        val imageView = activity.findViewById<ImageView>(R.id.image_view)
        // Scaling may move a channel by a step or so.
        val showing = { colour: Int ->
            val shown = (imageView.drawable as? BitmapDrawable)?.bitmap?.getPixel(0, 0) ?: 0
            listOf(16, 8, 0).all { abs((shown shr it and 255) - (colour shr it and 255)) < 8 }
        }
        // assets/images also lists the framework's own images, after the app's three.
        val count = activity.assets.list("images")!!.size
        val red = Color.rgb(0xC6, 0x28, 0x28)
        // Steps of Duration.ZERO give background decoding real time without moving the slideshow's
        // clock.
        listOf(red, Color.rgb(0x2E, 0x7D, 0x32), Color.rgb(0xF9, 0xA8, 0x25)).forEach { colour ->
            waitUntil(Duration.ZERO) { showing(colour) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        }
        // After the loop the clock is 27 seconds past the first image, so this brings it to
        // 9*(count-1). For example, with count 5 it adds 9 seconds for a total of 36, which is the
        // last entry's turn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9L * (count - 3) - 9))
        assertFalse(showing(red))
        // This completes 9*count seconds, one full cycle, so the first image is due again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        waitUntil(Duration.ZERO) { showing(red) }

        val navigationView = activity.findViewById<NavigationView>(R.id.nav_view)
        val drawerLayout = activity.findViewById<DrawerLayout>(R.id.gallery_layout)
        activity.findViewById<View>(R.id.menu_button).performClick()
        // The window is drawn every 16 ms of clock for one second, so the drawer's slide animation
        // runs to its end.
        drawFor(activity, Duration.ofSeconds(1))
        assertTrue(drawerLayout.isDrawerOpen(navigationView))
        // Runs the item through the NavigationView's menu, which calls the activity's listener;
        // true means the item was handled.
        assertTrue(navigationView.menu.performIdentifierAction(R.id.nav_audio, 0))
        // nextStartedActivity removes and returns the oldest recorded startActivity intent.
        assertEquals(AudioActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        drawFor(activity, Duration.ofSeconds(1))
        assertFalse(drawerLayout.isDrawerOpen(navigationView))
    }

}
