/*
 * Pairs a co-brand card's display name with its analytics name.
 */
package com.uber.bankcard.base.model

data class CoBrandCardNames(
    val name: String,
    val analyticsName: String,
)
