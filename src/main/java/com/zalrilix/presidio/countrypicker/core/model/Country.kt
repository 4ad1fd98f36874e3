package com.zalrilix.presidio.countrypicker.core.model

/**
 * A country the phone-number steps offer, by its ISO code.
 */
data class Country(val isoCode: String)
