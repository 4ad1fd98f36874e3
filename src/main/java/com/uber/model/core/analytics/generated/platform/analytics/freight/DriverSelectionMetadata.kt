/*
 * Holds a required driver identifier and an optional search flag as an immutable analytics event
 * and flattens them into a string map under a prefix. The Builder keeps both in nullable slots;
 * its build logs a failure event and throws when the identifier is missing, while the flag may
 * stay null. toBuilder and builderWithDefaults return Builders that already carry an identifier,
 * so building from them passes that check. Equality and hashing treat a null flag as distinct from
 * both true and false.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import logging.Logger

open class DriverSelectionMetadata(
    private val driverUUID: String,
    private val isFromSearch: Boolean? = null,
) : BaseEvent() {
    open fun driverUUID(): String = driverUUID

    open fun isFromSearch(): Boolean? = isFromSearch

    open fun toBuilder(): Builder = Builder(driverUUID(), isFromSearch())

    override fun schemaName(): String {
        return this::class.java.simpleName
    }

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map["${prefix}driverUUID"] = driverUUID().toString()
        // The flag has three states in the map: "true", "false", or no key at all when it is null.
        isFromSearch()?.let { map["${prefix}isFromSearch"] = it.toString() }
    }

    operator fun component1(): String = driverUUID()

    operator fun component2(): Boolean? = isFromSearch()

    fun copy(
        driverUUID: String = this.driverUUID(),
        isFromSearch: Boolean? = this.isFromSearch(),
    ): DriverSelectionMetadata = DriverSelectionMetadata(driverUUID, isFromSearch)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DriverSelectionMetadata) return false
        if (driverUUID() != other.driverUUID()) return false
        if (isFromSearch() != other.isFromSearch()) return false
        return true
    }

    /**
     * The flag adds the JVM Boolean hash, 1231 for true or 1237 for false, or 0 when null;
     * driverUUID "a" with true gives 97 * 31 + 1231 = 4238.
     */
    override fun hashCode(): Int = driverUUID().hashCode() * 31 + (isFromSearch()?.hashCode() ?: 0)

    override fun toString(): String =
        "DriverSelectionMetadata(driverUUID=${driverUUID()}, isFromSearch=${isFromSearch()})"

    open class Builder(
        private var driverUUID: String? = null,
        private var isFromSearch: Boolean? = null
    ) {

        open fun driverUUID(driverUUID: String) = apply {
            this.driverUUID = driverUUID
        }

        open fun isFromSearch(isFromSearch: Boolean?) = apply {
            this.isFromSearch = isFromSearch
        }

        open fun build(): DriverSelectionMetadata {
            var errorMessage = "driverUUID is null!"
            if (driverUUID == null) {
                val npe = NullPointerException(errorMessage)
                // The failure is logged before the exception is thrown, so it is recorded even if
                // a caller catches the exception.
                Logger.event("analytics_event_creation_failed").error(errorMessage)
                throw npe
            }

            return DriverSelectionMetadata(
                driverUUID = driverUUID as String,
                isFromSearch = isFromSearch,
            )
        }

    }

    companion object {
        /**
         * Returns a new, empty Builder.
         */
        @JvmStatic
        fun builder() = Builder()


        /**
         * Sets all properties to a random value.
         */
        @JvmStatic
        fun stub() = DriverSelectionMetadata(
            driverUUID = RandomUtil.randomString(),
            isFromSearch = RandomUtil.nullableRandomBoolean(),
        )

        /**
         * Returns a Builder initialized with stub().
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
    }

}
