package unnamed

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import com.caltatia.radionuevitas.R

/**
 * The base of the app's screens.
 */
open class BaseActivity : AppCompatActivity() {

    /**
     * Closes the drawer that holds this screen's nav_view.
     */
    fun closeNavigationDrawer() {
        val navigationView = findViewById<View>(R.id.nav_view)
        (navigationView.parent as DrawerLayout).closeDrawer(navigationView)
    }

}
