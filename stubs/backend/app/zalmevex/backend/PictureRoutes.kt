// Part of the backend stand-in (see BackendStandIn.kt): the image host of the pictures it hands out.
package app.zalmevex.backend

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

// A member's uploaded picture as it came; a seed picture, which has no file here, as a
// small PNG of one colour taken from its name, so that different pictures look different.
internal fun BackendStandIn.pictureRoutes() {
    fun picture(name: String): ByteArray = uploads["${baseUrl}img/$name"] ?: ByteArrayOutputStream().also { png ->
        val image = BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = Color.getHSBColor((name.hashCode() and 0xFF) / 255f, 0.45f, 0.75f); fillRect(0, 0, 96, 96) }
        ImageIO.write(image, "png", png)
    }.toByteArray()

    route("GET", "/img/{name}") { picture(path.getValue("name")) }
    route("GET", "/img/members/{name}") { picture("members/" + path.getValue("name")) }
}
