/*
 * Launches MainActivity the way the launcher would and confirms that it starts AudioPlayerService.
 * It then checks that the menu button opens and shuts the drawer. For each of the five drawer
 * items, it checks that the item starts its screen and leaves the drawer closed.
 */
package com.caltatia.radionuevitas

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.caltatia.radionuevitas.services.AudioPlayerService
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun homeStartsTheRadioAndItsDrawerOpensEachScreen() {
        // Launched as Android launches the app: through the manifest's launcher activity.
        val context = RuntimeEnvironment.getApplication()
        // getLaunchIntentForPackage resolves the manifest's launcher activity; if none is
        // declared, !! fails the test.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        // Robolectric records startService calls rather than running them, so the service's own
        // onCreate does not run in this test.
        val started = shadowOf(activity.application).nextStartedService
        assertEquals(AudioPlayerService::class.java.name, started.component!!.className)

        val navigationView = activity.findViewById<NavigationView>(R.id.nav_view)
        val drawerLayout = navigationView.parent as DrawerLayout
        val menuButton = activity.findViewById<View>(R.id.menu_button)
        menuButton.performClick()
        drawFor(activity, Duration.ofSeconds(1))
        assertTrue(drawerLayout.isDrawerOpen(navigationView))
        // The second click must close the already open drawer, which covers the other branch of
        // the toggle.
        menuButton.performClick()
        drawFor(activity, Duration.ofSeconds(1))
        assertFalse(drawerLayout.isDrawerOpen(navigationView))

        mapOf(
            R.id.nav_home to MainActivity::class.java,
            R.id.nav_gallery to GalleryActivity::class.java,
            R.id.nav_video to VideoActivity::class.java,
            R.id.nav_audio to AudioActivity::class.java,
            R.id.nav_document to DocumentsActivity::class.java,
        ).forEach { (item, screen) ->
            menuButton.performClick()
            drawFor(activity, Duration.ofSeconds(1))
            assertTrue(navigationView.menu.performIdentifierAction(item, 0))
            // Each call removes the intent it returns, so every pass sees only the start caused by
            // its own item; nav_home yields MainActivity again.
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
            // The close from closeNavigationDrawer is animated, so the clock must run again before
            // the drawer reads as closed.
            drawFor(activity, Duration.ofSeconds(1))
            assertFalse(drawerLayout.isDrawerOpen(navigationView))
        }
    }

}
