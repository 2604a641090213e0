// Part of the backend stand-in (see BackendStandIn.kt): content languages (J3, J18).
package app.zalmevex.backend

internal fun BackendStandIn.languageRoutes() {
    // The content languages; `selected` is the calling member's saved choice (none for a logged-out caller).
    route("GET", "/languages") {
        val chosen = memberOrNull?.languages.orEmpty()
        mapOf("languages" to languages.map { mapOf("id" to "${it.id}", "label" to it.label, "selected" to (it.id in chosen)) })
    }

    // Saves the member's content languages and answers with their profile (ProfileDto).
    route("POST", "/languages") {
        val m = member
        val ids = body.asJsonObject.getAsJsonArray("languages")?.map { it.asString.toIntOrNull() } ?: emptyList()
        if (ids.any { id -> languages.none { it.id == id } }) throw Refused(400, "Unknown language")
        m.languages = ids.filterNotNull().toMutableSet()
        val links = seed("profile").getAsJsonObject("links")
        fun link(name: String) = links.get(name).asString
        mapOf(
            "userId" to (m.id.toIntOrNull() ?: 0), "name" to m.name, "surname" to m.surname, "picture" to (m.picture ?: ""),
            "balance" to 0, "reservationCount" to courses.count { m.id in it.reservedBy },
            "isNotificationOpen" to m.notificationsOn, "contactUs" to link("contactUs"), "sendGift" to link("sendGift"),
            "facebook" to link("facebook"), "instagram" to link("instagram"), "linkedin" to link("linkedin")
        )
    }
}
