/*
 * Immutable user record holding a balance, an id and a phone-confirmation flag, along with
 * nullable email, password, phone, region and role strings.
 */
package app.zalmevex.android.network.models.domain.UserDomain

data class UserDetailDomain (val balance:Int,
                             val email:String?,
                             val id:Int,
                             val isPhoneConfirmed:Boolean,
                             val password:String?,
                             val phoneNumber:String?,
                             val regionCode:String?,
                             val role:String?)
