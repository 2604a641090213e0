/*
 * Holds app-wide constant values in a companion object: credentials, string keys, product ids,
 * durations and the package names of social apps.
 */
package app.zalmevex.student.utils

class Constants {
    companion object {
        val APP_KEY = "YOUR_APP_KEY"
        val APP_SECRET = "YOUR_APP_SECRET"
        val WEB_DOMAIN = ""
        val USER_ID = ""
        val ZOOM_TOKEN = ""
        val ZOOM_ACCESS_TOKEN = ""
        val REGION_CODE="tr_TR"

        val BEARER = "Bearer "

        val PACKAGE_25 = "product_25"
        val PACKAGE_50 = "product_50"

        /**
         * Durations in milliseconds: 45 × 60 × 1000 = 2,700,000, and likewise for 30 and 15
         * minutes.
         */
        val MINUTE_45__LONG_VALUE:Int = 2700000
        val MINUTE_30__LONG_VALUE:Int = 1800000
        val MINUTE_15__LONG_VALUE:Int = 900000

        /**
         * ONE_HOUR counts minutes, so 60 / DIVIDE_TIME gives four 15-minute steps per hour.
         */
        val ONE_HOUR = 60
        val DIVIDE_TIME = 15

        val OPTION_15=15
        val OPTION_30=30
        val OPTION_45=45

        val MEETINGID = "MEETINGID"
        val COURSETYPE="COURSETYPE"
        val SESSIONID="SESSIONID"

        val ENCRYPTIONKEY="YOUR_ENCRYPTION_KEY"


        val TWITTER_PACKAGE_NAME="com.twitter.android"
        val INSTAGRAM_PACKAGE_NAME="com.instagram.android"
        val FACEBOOK_PACKAGE_NAME="com.facebook.katana"
        val LINKEDIN_PACKAGE_NAME="com.linkedin.android"

        //Zoom notification id
        val ZOOM_NOTIFICATIONID=1001
    }
}
