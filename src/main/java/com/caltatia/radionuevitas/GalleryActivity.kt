/*
 * Shows the images in assets/images as an endless slideshow, one every nine seconds, beside a
 * navigation drawer that opens the app's other screens. onCreate reads the asset names once into
 * imageList and then starts a self-reposting runnable on a main-looper handler. Each run loads the
 * current image with Glide and moves currentIndex on cyclically. onDestroy clears that handler's
 * queue, which ends the loop. The menu button toggles the drawer, and a chosen item starts its
 * activity and closes the drawer.
 */
package com.caltatia.radionuevitas

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.widget.ImageButton
import android.widget.ImageView
import androidx.drawerlayout.widget.DrawerLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.navigation.NavigationView
import unnamed.BaseActivity
import java.io.IOException

class GalleryActivity: BaseActivity(), NavigationView.OnNavigationItemSelectedListener {

    private lateinit var navigationView: NavigationView
    private lateinit var drawerLayout: DrawerLayout
    private lateinit var menuButton: ImageButton
    private lateinit var imageView: ImageView

    /**
     * Starts at 0 and is wrapped modulo the list size after each image, so it stays a valid index.
     */
    private var currentIndex = 0
    private lateinit var handler: Handler
    private var imageList: List<String> = emptyList()
    /**
     * This many milliseconds pass between one image and the next.
     */
    private val slideshowInterval = 9000L // Intervalo en milisegundos

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gallery)

        // Inicializar componentes de la interfaz de usuario
        imageView = findViewById(R.id.image_view)
        // The main looper keeps the slideshow's Glide calls on the UI thread.
        handler = Handler(Looper.getMainLooper())
        navigationView = findViewById(R.id.nav_view)
        menuButton = findViewById(R.id.menu_button)
        drawerLayout = findViewById(R.id.gallery_layout)


        // Configurar el botón de menú
        menuButton.setOnClickListener {
            // The same button opens the drawer when closed and closes it when open.
            if (drawerLayout.isDrawerOpen(navigationView)) {
                drawerLayout.closeDrawer(navigationView)
            } else {
                // Abre el menú si está cerrado
                drawerLayout.openDrawer(navigationView)
            }
        }

        // Configurar la navegación del menú
        navigationView.setNavigationItemSelectedListener(this)

        // Cargar la lista de imágenes desde assets/images
        imageList = loadImagesFromAssets()

        // Iniciar el slideshow
        startSlideshow()
    }

    // Función para manejar clicks en los items del menú
    override fun onNavigationItemSelected(item: MenuItem): Boolean {

        // Manejar clicks en los items del menú
        return when (item.itemId) {
            // Each handled item starts its activity, closes the drawer and returns true. An
            // unknown id returns false.
            R.id.nav_home -> {
                startActivity(Intent(this, MainActivity::class.java))
                closeNavigationDrawer()
                true
            }
            R.id.nav_gallery -> {
                startActivity(Intent(this, GalleryActivity::class.java))
                closeNavigationDrawer()
                true
            }
            R.id.nav_video -> {
                startActivity(Intent(this, VideoActivity::class.java))
                closeNavigationDrawer()
                true
            }
            R.id.nav_audio -> {
                startActivity(Intent(this, AudioActivity::class.java))
                closeNavigationDrawer()
                true
            }
            R.id.nav_document -> {
                startActivity(Intent(this, DocumentsActivity::class.java))
                closeNavigationDrawer()
                true
            }

            else -> false
        }
    }

    private fun loadImagesFromAssets(): List<String> {
        val assetManager = assets
        return try {
            // list returns bare file names inside images, not paths. A null result or an
            // IOException both give an empty list, and then the slideshow shows nothing.
            assetManager.list("images")?.toList() ?: emptyList()
        } catch (e: IOException) {
            e.printStackTrace()
            emptyList()
        }
    }

    private fun startSlideshow() {
        handler.post(object : Runnable {
            override fun run() {
                if (imageList.isNotEmpty()) {
                    // With three images and currentIndex 2, the third image is shown and the index
                    // becomes (2 + 1) % 3 = 0.
                    val imageName = imageList[currentIndex]
                    val imagePath = "file:///android_asset/images/$imageName"

                    Glide.with(this@GalleryActivity)
                        .load(imagePath)
                        .apply(RequestOptions().fitCenter()) // Ajusta la imagen al tamaño del ImageView
                        .into(imageView)

                    currentIndex = (currentIndex + 1) % imageList.size // Ciclo por las imágenes
                }
                // The runnable reposts itself even when the list is empty, so the loop runs until
                // the handler is cleared.
                handler.postDelayed(this, slideshowInterval)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The null token removes every pending callback and message, including the reposted
        // slideshow runnable.
        handler.removeCallbacksAndMessages(null) // Detener el slideshow cuando se destruya la activity
    }

}
