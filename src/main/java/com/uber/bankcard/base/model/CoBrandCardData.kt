package com.uber.bankcard.base.model

/**
 * @param selectedByUser this boolean signals whether or not it was selected by the user
 */
data class CoBrandCardData(
    val selectedBrand: CoBrandCardNames,
    val secondaryCardBrand: CoBrandCardNames,
    val selectedByUser: Boolean = false,
)
