// Part of the backend stand-in (see BackendStandIn.kt): Help and terms pages (J22, J23).
package app.zalmevex.backend

internal fun BackendStandIn.pageRoutes() {
    val pages = seed("pages").getAsJsonObject("pages")

    // The CMS blocks of a page (3 is the FAQ, 1 the terms), in their rank order.
    route("GET", "/pageContent/{pageCode}") {
        val blocks = pages.getAsJsonArray(path.getValue("pageCode")) ?: throw Refused(404, "No page ${path["pageCode"]}")
        blocks.map { it.asJsonObject }.sortedBy { it["rank"].asInt }
    }
}
