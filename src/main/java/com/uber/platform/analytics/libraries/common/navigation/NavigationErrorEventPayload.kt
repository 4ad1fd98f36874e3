/*
 * Holds the optional fields of a navigation error analytics payload: origin coordinates and
 * heading, two destination coordinate pairs plus a heading, and an error description, domain and
 * code. PayloadBuilder collects values through chained setters, build() freezes them into an
 * immutable instance, and builder() is the usual entry point. Once built, addToMap flattens the
 * set fields into a string map, while equals, hashCode and toString cover all eleven fields. Each
 * of these methods reads through the open accessors rather than the backing properties, so a
 * subclass that overrides an accessor changes what is serialized, compared and printed.
 */
package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.BaseEvent

/**
 * Every constructor argument defaults to null, so an instance created with no arguments is valid
 * and adds nothing to the map.
 */
open class NavigationErrorEventPayload(private val originLat: Double? = null, private val originLng: Double? = null, private val originHeading: Double? = null, private val destinationEORLat: Double? = null, private val destinationEORLng: Double? = null, private val destinationDisplayLat: Double? = null, private val destinationDisplayLng: Double? = null, private val destinationHeading: Double? = null, private val errorDescription: String? = null, private val errorDomain: String? = null, private val errorCode: Int? = null) : BaseEvent() {
    open fun originLat(): Double? = originLat
    open fun originLng(): Double? = originLng
    open fun originHeading(): Double? = originHeading
    open fun destinationEORLat(): Double? = destinationEORLat
    open fun destinationEORLng(): Double? = destinationEORLng
    open fun destinationDisplayLat(): Double? = destinationDisplayLat
    open fun destinationDisplayLng(): Double? = destinationDisplayLng
    open fun destinationHeading(): Double? = destinationHeading
    open fun errorDescription(): String? = errorDescription
    open fun errorDomain(): String? = errorDomain
    open fun errorCode(): Int? = errorCode

    /**
     * Only non-null fields are written, each under the prefix joined directly to the field name,
     * so an absent key means the value was null; with prefix "nav_" and errorCode 404 the map
     * gains "nav_errorCode" -> "404", and a latitude of 37.5 becomes "37.5". An entry already in
     * the map under the same key is overwritten.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        originLat()?.also { map["${prefix}originLat"] = it.toString() }
        originLng()?.also { map["${prefix}originLng"] = it.toString() }
        originHeading()?.also { map["${prefix}originHeading"] = it.toString() }
        destinationEORLat()?.also { map["${prefix}destinationEORLat"] = it.toString() }
        destinationEORLng()?.also { map["${prefix}destinationEORLng"] = it.toString() }
        destinationDisplayLat()?.also { map["${prefix}destinationDisplayLat"] = it.toString() }
        destinationDisplayLng()?.also { map["${prefix}destinationDisplayLng"] = it.toString() }
        destinationHeading()?.also { map["${prefix}destinationHeading"] = it.toString() }
        errorDescription()?.also { map["${prefix}errorDescription"] = it.toString() }
        errorDomain()?.also { map["${prefix}errorDomain"] = it.toString() }
        errorCode()?.also { map["${prefix}errorCode"] = it.toString() }
    }

    /**
     * Uses the runtime class, so a subclass reports its own simple name rather than this class's
     * name.
     */
    override fun schemaName(): String = this::class.java.simpleName

    /**
     * The is check accepts subclasses, so a subclass instance equals a base instance when all
     * eleven accessors return equal values.
     */
    override fun equals(other: Any?): Boolean = this === other || (other is NavigationErrorEventPayload && originLat() == other.originLat() && originLng() == other.originLng() && originHeading() == other.originHeading() && destinationEORLat() == other.destinationEORLat() && destinationEORLng() == other.destinationEORLng() && destinationDisplayLat() == other.destinationDisplayLat() && destinationDisplayLng() == other.destinationDisplayLng() && destinationHeading() == other.destinationHeading() && errorDescription() == other.errorDescription() && errorDomain() == other.errorDomain() && errorCode() == other.errorCode())

    override fun hashCode(): Int {
        // Null fields hash to 0 through Kotlin's nullable hashCode, the multiplier 31 makes field
        // order matter, and Int overflow simply wraps.
        var result = originLat().hashCode()
        result = 31 * result + originLng().hashCode()
        result = 31 * result + originHeading().hashCode()
        result = 31 * result + destinationEORLat().hashCode()
        result = 31 * result + destinationEORLng().hashCode()
        result = 31 * result + destinationDisplayLat().hashCode()
        result = 31 * result + destinationDisplayLng().hashCode()
        result = 31 * result + destinationHeading().hashCode()
        result = 31 * result + errorDescription().hashCode()
        result = 31 * result + errorDomain().hashCode()
        result = 31 * result + errorCode().hashCode()
        return result
    }

    /**
     * Unset fields appear as "null" in the text.
     */
    override fun toString(): String = "NavigationErrorEventPayload(originLat=${originLat()}, originLng=${originLng()}, originHeading=${originHeading()}, destinationEORLat=${destinationEORLat()}, destinationEORLng=${destinationEORLng()}, destinationDisplayLat=${destinationDisplayLat()}, destinationDisplayLng=${destinationDisplayLng()}, destinationHeading=${destinationHeading()}, errorDescription=${errorDescription()}, errorDomain=${errorDomain()}, errorCode=${errorCode()})"

    /**
     * Every field has a setter here and can also be set through these constructor arguments.
     */
    open class PayloadBuilder(private var originLat: Double? = null, private var originLng: Double? = null, private var originHeading: Double? = null, private var destinationEORLat: Double? = null, private var destinationEORLng: Double? = null, private var destinationDisplayLat: Double? = null, private var destinationDisplayLng: Double? = null, private var destinationHeading: Double? = null, private var errorDescription: String? = null, private var errorDomain: String? = null, private var errorCode: Int? = null) {
        /**
         * Each setter returns this builder so calls chain, and passing null clears a value set
         * earlier.
         */
        open fun originLat(originLat: Double?) = apply { this.originLat = originLat }
        open fun originLng(originLng: Double?) = apply { this.originLng = originLng }
        open fun destinationDisplayLat(destinationDisplayLat: Double?) = apply { this.destinationDisplayLat = destinationDisplayLat }
        open fun destinationDisplayLng(destinationDisplayLng: Double?) = apply { this.destinationDisplayLng = destinationDisplayLng }
        open fun errorDescription(errorDescription: String?) = apply { this.errorDescription = errorDescription }
        open fun originHeading(originHeading: Double?) = apply { this.originHeading = originHeading }
        open fun destinationEORLat(destinationEORLat: Double?) = apply { this.destinationEORLat = destinationEORLat }
        open fun destinationEORLng(destinationEORLng: Double?) = apply { this.destinationEORLng = destinationEORLng }
        open fun destinationHeading(destinationHeading: Double?) = apply { this.destinationHeading = destinationHeading }
        open fun errorDomain(errorDomain: String?) = apply { this.errorDomain = errorDomain }
        open fun errorCode(errorCode: Int?) = apply { this.errorCode = errorCode }
        /**
         * The new payload captures the current values; later setter calls affect only later
         * builds, so one builder can produce several independent payloads.
         */
        open fun build() = NavigationErrorEventPayload(originLat, originLng, originHeading, destinationEORLat, destinationEORLng, destinationDisplayLat, destinationDisplayLng, destinationHeading, errorDescription, errorDomain, errorCode)
    }

    companion object {
        /**
         * JvmStatic lets Java call NavigationErrorEventPayload.builder() without going through
         * Companion.
         */
        @JvmStatic
        fun builder() = PayloadBuilder()
    }
}
