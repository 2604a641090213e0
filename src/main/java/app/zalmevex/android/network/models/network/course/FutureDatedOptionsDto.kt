/*
 * Carries instructor name, price, currency and user balance as strings alongside a list of
 * domain-level CourseOption values.
 */
package app.zalmevex.android.network.models.network.course

import app.zalmevex.android.network.models.domain.course.CourseOption

data class FutureDatedOptionsDto(
    val instructorName: String,
    val instructorSurname: String,
    val price: String,
    val currencyName: String,
    val userBalance: String,
    val options: List<CourseOption>
)
