package com.caltatia.radionuevitas

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the main looper, step by step of the clock, until the condition holds; media and images load
 * on background threads, so each step also gives them a little real time.
 */
fun waitUntil(step: Duration = Duration.ofMillis(50), condition: () -> Boolean) {
    repeat(400) {
        shadowOf(Looper.getMainLooper()).idleFor(step)
        if (condition()) return
        Thread.sleep(10)
    }
    assertTrue("condition not met in time", condition())
}

/** Draws the window, as the screen would, while the clock runs on, so that animations move. */
fun drawFor(activity: Activity, duration: Duration) {
    val canvas = Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888))
    repeat((duration.toMillis() / 16).toInt()) {
        activity.window.decorView.draw(canvas)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }
}
