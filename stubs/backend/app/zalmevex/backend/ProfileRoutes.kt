// Part of the backend stand-in (see BackendStandIn.kt): Profile, languages, interests, personal info (J3, J18, J19).
package app.zalmevex.backend

import com.google.gson.JsonObject
import java.time.Instant
import java.util.Base64

internal fun BackendStandIn.profileRoutes() {
    val seed = seed("profile")
    val links = seed.getAsJsonObject("links")
    fun link(name: String): String = links.get(name).asString
    val messages = seed.getAsJsonObject("messages")
    fun message(name: String): String = messages.get(name).asString
    val pictureBaseUrl = seed.get("pictureBaseUrl").asString
    val email = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

    fun Member.reservations(past: Boolean) = courses.filter { id in it.reservedBy && (it.end < Instant.now()) == past }
        .sortedBy { it.start }
        .map {
            mapOf("courseId" to it.id, "coursePicture" to instructor(it.instructorId).picture, "courseType" to "group",
                "duration" to it.durationMinutes, "instructorId" to it.instructorId, "startTime" to it.start.serverTime(),
                "title" to it.title)
        }

    fun sendVerificationMail(member: Member): String {
        // No mail goes out here: the address is only printed to standard output, and the caller
        // gets the seeded verificationSent text with the email filled into it.
        println("Mail to ${member.email}: please confirm your address")
        return message("verificationSent").format(member.email)
    }

    // A member without a picture has none (null): the app shows its placeholder avatar for it.
    route("GET", "/profile") {
        val m = member
        mapOf(
            "userId" to (m.id.toIntOrNull() ?: 0), "picture" to m.picture, "name" to m.name, "surname" to m.surname,
            "about" to m.about, "twitter" to "", "instagram" to "", "facebook" to "", "linkedin" to "",
            "email" to m.email, "emailVerified" to m.emailVerified, "userBalance" to 0f,
            "takenMindfulnessMinutes" to 0, "takenMeditationMinutes" to 0, "giftedSessionCount" to 0, "happyMindScore" to 0,
            "reservationLists" to m.reservations(past = false), "pastCoursesList" to m.reservations(past = true),
            "phoneNumber" to m.phone, "balance" to 0
        )
    }

    // A partial update: only the fields the body carries change.
    route("POST", "/profile") {
        val m = member
        val name = field("name")
        val surname = field("surname")
        val mail = field("email")?.trim()
        val picture = field("picture")
        if (name != null || surname != null) {
            if (name.isNullOrBlank() || surname.isNullOrBlank()) throw Refused(400, message("emptyName"))
        }
        if (mail != null && !email.matches(mail)) throw Refused(400, message("invalidEmail"))
        val image = picture?.let {
            runCatching { Base64.getDecoder().decode(it.substringAfter("base64,")) }.getOrNull()
                ?.takeIf { it.isNotEmpty() } ?: throw Refused(400, message("badPicture"))
        }
        if (name != null && surname != null) {
            m.name = name.trim()
            m.surname = surname.trim()
        }
        field("about")?.let { m.about = it }
        image?.let { m.picture = (pictureBaseUrl + "${m.id}-${it.contentHashCode().toUInt()}.jpg").also { url -> uploads[url] = image } }
        if (mail != null && mail != m.email) {
            m.email = mail
            m.emailVerified = false
            return@route mapOf("message" to sendVerificationMail(m))
        }
        mapOf("message" to message("profileUpdated"))
    }

    route("GET", "/user/sendVerification") {
        val m = member
        if (m.email.isBlank()) throw Refused(400, message("noEmail"))
        if (m.emailVerified) throw Refused(400, message("alreadyVerified"))
        mapOf("message" to sendVerificationMail(m))
    }

    route("GET", "/interests") {
        val m = member
        mapOf("interests" to interests.map { mapOf("id" to "${it.id}", "label" to it.label, "selected" to (it.id in m.interests)) })
    }

    route("POST", "/interests") {
        val m = member
        val ids = body.asJsonObject.getAsJsonArray("interests")?.map { it.asInt } ?: emptyList()
        if (ids.any { id -> interests.none { it.id == id } }) throw Refused(400, message("unknownInterest"))
        m.interests = ids.toMutableSet()
        null
    }

    route("GET", "/notificationSetting") {
        mapOf("isNotificationOpen" to if (member.notificationsOn) "on" else "off")
    }

    route("POST", "/notificationSetting/{onOff}") {
        val m = member
        m.notificationsOn = when (path["onOff"]) {
            "on" -> true
            "off" -> false
            else -> throw Refused(400, "Unknown setting ${path["onOff"]}")
        }
        mapOf("isNotificationOpen" to path["onOff"])
    }

    // Drives the profile menu: links, counts, and whether the subscribe card or the manage entry shows.
    route("GET", "/profileOverview") {
        val m = member
        mapOf(
            "contactUs" to link("contactUs"), "instagram" to link("instagram"), "facebook" to link("facebook"),
            "linkedin" to link("linkedin"), "sendGift" to link("sendGift"), "userId" to (m.id.toIntOrNull() ?: 0),
            "picture" to (m.picture ?: ""), "name" to m.name, "surname" to m.surname, "balance" to 0,
            "reservationCount" to m.reservations(past = false).size,
            "isNotificationOpen" to if (m.notificationsOn) "on" else "off",
            "showSubscriptionButton" to (m.subscription == null),
            "showManageSubscriptionButton" to (m.subscription != null),
            "newNotificationCount" to sentNotifications.count { it.id !in m.openedNotifications },
            "shareWinButtonUrl" to link("shareWin"), "showShareWinButton" to true
        )
    }

    // Ends the session: the token stops working and the device gets no more pushes for the member.
    route("POST", "/user/logout") {
        val m = member
        field("deviceId")?.let { (devices[it]?.get("deviceInfo") as? JsonObject)?.remove("pushToken") }
        endSessions(m)
        true
    }
}
