/*
 * Builds one PushNotificationDomain from the key-value extras of an Android Bundle, such as push
 * message data, holding every value as a string. The extension function in the companion object
 * creates the object from pushId and then copies each known key it finds onto the matching mutable
 * property. A key missing from the Bundle leaves its property at the empty string, so callers test
 * for "" rather than null.
 */
package app.zalmevex.android.network.models.domain.PushNotificationDomain

import android.os.Bundle

/**
 * Only pushId is in the primary constructor, so the data-class equals, hashCode, toString and copy
 * use pushId alone. Two notifications with the same pushId but different fields compare equal, and
 * copy resets the var properties to "".
 */
data class PushNotificationDomain(val pushId:String?){
    var customLink:String=""
    var instructorName:String=""
    var instructorSurname:String=""
    var instructorId:String=""
    var duration:String=""
    var status:String=""
    var requestedStartTime:String=""
    var price:String=""
    var requestId:String=""
    /**
     * Properties without a declared type, like this one, are still String, inferred from the ""
     * initializer.
     */
    var pushType=""
    var priceCurrencyCode:String=""
    var requestType:String=""
    var memberName:String=""
    var memberSurname:String=""
    var expirationTime:String=""
    var leftTimeToExpire:String=""
    var cancelledBy:String=""
    var name:String=""
    var surname:String=""
    var plannedStartTime:String=""
    var courseType=""
    var reservationNo=""
    var sessionId=""
    var startDate=""
    var endDate=""
    var title=""
    var courseCatId=""
    var userBalance=""
    var paidAmount=""
    var paidCurrencyName=""
    var refundedAmount=""
    var requestedEndTime:String =""

    var actualDuration=""
    var priceCurrencyName:String=""


    companion object{
        /**
         * The function is declared in the companion object, so it can be called on a Bundle only
         * where the companion's members are in scope or the function is imported. It returns a new
         * object on each call and reads the Bundle without changing it.
         */
        fun Bundle.parsePushNotification():PushNotificationDomain{
            // The untyped get returns Any?, and Kotlin's toString on null gives the text "null". A
            // Bundle without pushId therefore yields pushId "null", not a null value.
            val pushNotification=PushNotificationDomain(this["pushId"].toString())

            // Each block copies a value only when its key maps to a non-null value, and toString
            // converts whatever type is stored. For example, an Integer 150 under "price" becomes
            // "150", while a missing key leaves "".
            this["instructorName"]?.let {
                pushNotification.instructorName=this["instructorName"].toString()
            }

            this["instructorSurname"]?.let {
                pushNotification.instructorSurname=this["instructorSurname"].toString()
            }

            // Unlike the other keys, getString returns the default "" when the value is absent,
            // null or not stored as a String. An instructorId put in as a number therefore ends up
            // as "", not its digits.
            this.getString("instructorId", "").let {
                pushNotification.instructorId = it
            }

            this["duration"]?.let {
                pushNotification.duration=this["duration"].toString()
            }

            this["status"]?.let {
                pushNotification.status=this["status"].toString()
            }

            this["requestedStartTime"]?.let {
                pushNotification.requestedStartTime=this["requestedStartTime"].toString()
            }
            this["requestedEndTime"]?.let {
                pushNotification.requestedEndTime=this["requestedEndTime"].toString()
            }
            this["price"]?.let {
                pushNotification.price=this["price"].toString()
            }
            this["requestId"]?.let {
                pushNotification.requestId=this["requestId"].toString()
            }
            this["pushType"]?.let {
                pushNotification.pushType=this["pushType"].toString()
            }
            this["priceCurrencyCode"]?.let {
                pushNotification.priceCurrencyCode=this["priceCurrencyCode"].toString()
            }
            this["requestType"]?.let {
                pushNotification.requestType=this["requestType"].toString()
            }
            this["memberName"]?.let {
                pushNotification.memberName=this["memberName"].toString()
            }
            this["memberSurname"]?.let {
                pushNotification.memberSurname=this["memberSurname"].toString()
            }
            this["expirationTime"]?.let {
                pushNotification.expirationTime=this["expirationTime"].toString()
            }
            this["leftTimeToExpire"]?.let {
                pushNotification.leftTimeToExpire=this["leftTimeToExpire"].toString()
            }
            this["cancelledBy"]?.let {
                pushNotification.cancelledBy=this["cancelledBy"].toString()
            }
            this["name"]?.let {
                pushNotification.name=this["name"].toString()
            }
            this["surname"]?.let {
                pushNotification.surname=this["surname"].toString()
            }
            this["plannedStartTime"]?.let {
                pushNotification.plannedStartTime=this["plannedStartTime"].toString()
            }
            this["courseType"]?.let {
                pushNotification.courseType=this["courseType"].toString()
            }
            this["courseCatId"]?.let {
                pushNotification.courseCatId=this["courseCatId"].toString()
            }
            this["reservationNo"]?.let {
                pushNotification.reservationNo=this["reservationNo"].toString()
            }
            this["sessionId"]?.let {
                pushNotification.sessionId=this["sessionId"].toString()
            }
            this["startDate"]?.let {
                pushNotification.startDate=this["startDate"].toString()
            }
            this["endDate"]?.let {
                pushNotification.endDate=this["endDate"].toString()
            }
            this["title"]?.let {
                pushNotification.title=this["title"].toString()
            }
            this["userBalance"]?.let {
                pushNotification.userBalance=this["userBalance"].toString()
            }
            this["paidAmount"]?.let {
                pushNotification.paidAmount=this["paidAmount"].toString()
            }
            this["paidCurrencyName"]?.let {
                pushNotification.paidCurrencyName=this["paidCurrencyName"].toString()
            }
            this["refundedAmount"]?.let {
                pushNotification.refundedAmount=this["refundedAmount"].toString()
            }
            this["actualDuration"]?.let {
                pushNotification.actualDuration=this["actualDuration"].toString()
            }
            // Keys in the Bundle other than the names read above are ignored and do not reach the
            // returned object.
            return pushNotification

        }
    }
}
