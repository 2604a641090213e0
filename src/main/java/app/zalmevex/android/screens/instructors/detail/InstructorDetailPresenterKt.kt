/*
 * Maps a loaded profile into the "about" section data. A null about text becomes an empty string.
 * The social links object is built only when at least one of the four links is non-null; otherwise
 * it is null.
 */
@file:JvmName("InstructorDetailPresenterKt")

package app.zalmevex.android.screens.instructors.detail

import app.zalmevex.android.network.models.domain.InstructorDomain.InstructorProfileDomain

fun InstructorProfileDomain.toAboutData(): InstructorDetailContract.InstructorAboutData {
    return InstructorDetailContract.InstructorAboutData(about ?: "", comments, expertises, certificates, createSocial())
}

fun InstructorProfileDomain.createSocial() = if (listOfNotNull(twitter, facebook, instagram, linkedin).isNotEmpty()) {
    // The arguments follow the order instagram, twitter, linkedin, facebook, which differs from
    // the order in the check.
    InstructorDetailContract.Social(instagram, twitter, linkedin, facebook)
} else null
