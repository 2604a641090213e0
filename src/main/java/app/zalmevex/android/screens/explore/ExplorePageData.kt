/*
 * Bundles a credit amount with the feature list shown on the explore page.
 */
package app.zalmevex.android.screens.explore

import app.zalmevex.android.network.models.domain.InstructorDomain.Feature

data class ExplorePageData(val creditAmount: Int, val features: List<Feature>)
