/*
 * Shows the home screen and starts the radio. onCreate inflates the layout, treats nav_view's
 * parent as the drawer, makes the menu button toggle that drawer, registers this activity as the
 * drawer's item listener, then starts AudioPlayerService in the foreground. Picking a drawer item
 * maps its id to a screen class, starts that screen and closes the drawer through
 * BaseActivity.closeNavigationDrawer.
 */
package com.caltatia.radionuevitas

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.caltatia.radionuevitas.services.AudioPlayerService
import com.google.android.material.navigation.NavigationView
import unnamed.BaseActivity

/**
 * The home screen: the station's name and the navigation drawer to the other screens. It starts the
 * live radio.
 */
class MainActivity : BaseActivity(), NavigationView.OnNavigationItemSelectedListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        // The cast expects activity_main to put nav_view directly inside a DrawerLayout; any other
        // parent throws ClassCastException here.
        val drawerLayout = navigationView.parent as DrawerLayout
        findViewById<ImageButton>(R.id.menu_button).setOnClickListener {
            if (drawerLayout.isDrawerOpen(navigationView)) {
                drawerLayout.closeDrawer(navigationView)
            } else {
                drawerLayout.openDrawer(navigationView)
            }
        }
        navigationView.setNavigationItemSelectedListener(this)

        // Runs on every creation of this screen; while the service is already running, Android
        // does not create a second instance.
        ContextCompat.startForegroundService(this, Intent(this, AudioPlayerService::class.java))
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val screen = when (item.itemId) {
            R.id.nav_home -> MainActivity::class.java
            R.id.nav_gallery -> GalleryActivity::class.java
            R.id.nav_video -> VideoActivity::class.java
            R.id.nav_audio -> AudioActivity::class.java
            R.id.nav_document -> DocumentsActivity::class.java
            else -> return false
        }
        startActivity(Intent(this, screen))
        // Closing after the start means the drawer is shut when the user comes back to this
        // screen.
        closeNavigationDrawer()
        return true
    }

}
