/*
 * Copies each field of the user detail network object one to one into the domain object, with no
 * conversion or defaults.
 */
package app.zalmevex.android.screens.profile

import app.zalmevex.android.network.models.domain.UserDomain.UserDetailDomain
import app.zalmevex.android.network.models.network.UserDto.UserDetailDto

object UserDetailMapper {

    fun map(dto: UserDetailDto): UserDetailDomain {
        return UserDetailDomain(
            balance = dto.balance,
            email = dto.email,
            id = dto.id,
            isPhoneConfirmed = dto.isPhoneConfirmed,
            password = dto.password,
            phoneNumber = dto.phoneNumber,
            regionCode = dto.regionCode,
            role = dto.role
        )
    }

}
