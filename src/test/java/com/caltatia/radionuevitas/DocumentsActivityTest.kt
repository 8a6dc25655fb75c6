/*
 * Checks that DocumentsActivity loads an HTML page into its WebView through loadDataWithBaseURL
 * with a null base URL. The page must use justified text, and its body must hold the document's
 * title and sample text.
 */
package com.caltatia.radionuevitas

import android.webkit.WebView
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DocumentsActivityTest {

    @Test
    fun showsTheHistoryDocumentAsHtml() {
        val activity = Robolectric.buildActivity(DocumentsActivity::class.java).setup().get()
        val page = shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL
        assertNull(page.baseUrl)
        // Only text after the first body tag is kept, so the head cannot satisfy the checks below.
        // With no such tag, substringAfter returns the whole page.
        val body = page.data.substringAfter("<body>")
        assertTrue(page.data.contains("text-align: justify"))
        assertTrue(body.contains("Historia de Radio Nuevitas"))
        assertTrue(body.contains("Este documento es un texto de muestra"))
        assertTrue(body.contains("La historia verdadera de Radio Nuevitas"))
    }

}
