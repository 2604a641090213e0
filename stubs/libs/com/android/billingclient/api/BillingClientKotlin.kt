// Stand-in for billing-ktx (com.android.billingclient:billing-ktx), whose served versions do not fit
// billing 4.0.0: the coroutine wrapper of querySkuDetailsAsync the app calls.
@file:JvmName("BillingClientKotlin")

package com.android.billingclient.api

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

data class SkuDetailsResult(
    val billingResult: BillingResult,
    val skuDetailsList: List<SkuDetails>?
)

/** Suspends until the billing client answers querySkuDetailsAsync. */
suspend fun BillingClient.querySkuDetails(params: SkuDetailsParams): SkuDetailsResult =
    suspendCancellableCoroutine { continuation ->
        querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            if (continuation.isActive) {
                continuation.resume(SkuDetailsResult(billingResult, skuDetailsList))
            }
        }
    }
