/*
 * Loads a Word .doc from assets/documents and turns it into an HTML DOM with Apache POI's
 * WordToHtmlConverter. A JAXP Transformer then serializes that DOM to a string, which is wrapped
 * in a page with justified, padded text and shown in the WebView. Any exception along this chain
 * is logged and reported with a toast, which leaves the WebView without content.
 */
package com.caltatia.radionuevitas

import android.os.Bundle
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import org.apache.poi.hwpf.HWPFDocument
import org.apache.poi.hwpf.converter.WordToHtmlConverter
import unnamed.BaseActivity
import java.io.StringWriter
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult

class DocumentsActivity : BaseActivity() {

    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_documents)

        webView = findViewById(R.id.webView)

        try {
            val inputStream = assets.open("documents/HistoriaRadioNuevitas.doc")
            // The HWPFDocument constructor reads the stream while it runs, so use can close the
            // stream right after.
            val document = inputStream.use { HWPFDocument(it) }

            // Convertir el documento a HTML usando WordToHtmlConverter
            val converter = WordToHtmlConverter(
                DocumentBuilderFactory.newInstance()
                    .newDocumentBuilder()
                    .newDocument()
            )
            // use closes the HWPFDocument once the converter has built its HTML DOM.
            document.use { converter.processDocument(it) }
            val htmlDoc = converter.document

            // Convertir el documento HTML a una cadena de texto HTML
            val transformer = TransformerFactory.newInstance().newTransformer()
            val source = DOMSource(htmlDoc)
            val writer = StringWriter()
            val result = StreamResult(writer)
            // The default Transformer copies the DOM unchanged into the StringWriter.
            transformer.transform(source, result)

            // $writer inserts the StringWriter's toString output, and trimIndent removes the
            // shared leading whitespace of the template.
            val htmlContent = """
        <html>
        <head>
            <style>
                body {
                    text-align: justify;
                    width: 100%;
                    margin: 0;
                    padding: 16px;
                    box-sizing: border-box;
                    font-family: sans-serif;
                    font-size: 16px;
                }
            </style>
        </head>
        <body>
            $writer
        </body>
        </html>
    """.trimIndent()

            // With a null base URL, the page is treated as about:blank, so relative references in
            // the HTML do not resolve against the app's assets.
            webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "Error al cargar el archivo .doc", Toast.LENGTH_SHORT).show()
        }
    }

}
