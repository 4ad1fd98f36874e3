/*
 * Holds consent parameters as raw strings and flags; every field has a default, so an instance can
 * be built with no arguments.
 */
package com.uber.consentsnotice.source.model

data class ParametersConsentData(
    val disclosureVersionUuid: String = "",
    val featureUuid: String = "",
    val type: String = "",
    val displayOption: String = "",
    val displayStyle: String = "",
    val shouldDisplay: Boolean = false,
    val isEuropeanCheckEnabled: Boolean = false
)
