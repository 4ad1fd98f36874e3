/*
 * Wraps a value together with a vendor string and exposes only the value.
 */
package com.zalrilix.presidio.albelix.core

open class VendorValue<S>(open val value: S, private val vendor: String)
