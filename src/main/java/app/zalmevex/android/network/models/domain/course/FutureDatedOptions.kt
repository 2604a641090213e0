/*
 * Bundles instructor name, price, currency and balance, all held as strings, with course options.
 */
package app.zalmevex.android.network.models.domain.course

data class FutureDatedOptions(
	val instructorName: String,
	val instructorSurname: String,
	val price: String,
	val currencyName: String,
	val userBalance: String,
	val options: List<CourseOption>
)
