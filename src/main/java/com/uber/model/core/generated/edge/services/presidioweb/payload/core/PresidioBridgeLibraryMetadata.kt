/*
 * Immutable value object holding a bridge version string and a timeout in milliseconds, both
 * required. The Builder keeps them in nullable slots so build() can tell an unset value from a set
 * one and reject missing values. toBuilder(), copy() and builderWithDefaults() all begin from
 * existing values, so their results can be built at once.
 */
package com.uber.model.core.generated.edge.services.presidioweb.payload.core

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PresidioBridgeLibraryMetadata_GsonTypeAdapter::class)
open class PresidioBridgeLibraryMetadata(
    private val bridgeVersion: String,
    private val timeoutMillis: Int
) {

    open fun bridgeVersion(): String = bridgeVersion

    open fun timeoutMillis(): Int = timeoutMillis

    open fun toBuilder(): Builder {
        return Builder(bridgeVersion(), timeoutMillis())
    }

    operator fun component1(): String = bridgeVersion()

    operator fun component2(): Int = timeoutMillis()

    fun copy(
        bridgeVersion: String = this.bridgeVersion(),
        timeoutMillis: Int = this.timeoutMillis()
    ): PresidioBridgeLibraryMetadata {
        return PresidioBridgeLibraryMetadata(bridgeVersion, timeoutMillis)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PresidioBridgeLibraryMetadata) {
            return false
        }
        if (bridgeVersion() != other.bridgeVersion()) {
            return false
        }
        return timeoutMillis() == other.timeoutMillis()
    }

    override fun hashCode(): Int {
        // Int.hashCode() is the value itself, so a version hashing to 10 with a timeout of 500
        // gives 10*31+500 = 810.
        return bridgeVersion().hashCode() * 31 + timeoutMillis().hashCode()
    }

    override fun toString(): String {
        return "PresidioBridgeLibraryMetadata(bridgeVersion=${bridgeVersion()}, timeoutMillis=${timeoutMillis()})"
    }

    /**
     * timeoutMillis is held as Int? here only so that unset can be told apart from set, while the
     * built object stores a plain Int.
     */
    open class Builder(
        private var bridgeVersion: String? = null,
        private var timeoutMillis: Int? = null) {

        open fun bridgeVersion(bridgeVersion: String): Builder {
            this.bridgeVersion = bridgeVersion
            return this
        }

        open fun timeoutMillis(timeoutMillis: Int): Builder {
            this.timeoutMillis = timeoutMillis
            return this
        }

        open fun build(): PresidioBridgeLibraryMetadata {
            val bridgeVersionNonNull = bridgeVersion ?: throw NullPointerException("bridgeVersion is null!")

            // Only null counts as missing, so an explicit timeout of 0 passes and is kept. The
            // version is checked first, so with both unset the message names bridgeVersion.
            val timeoutMillisNonNull = timeoutMillis ?: throw NullPointerException("timeoutMillis is null!")

            return PresidioBridgeLibraryMetadata(bridgeVersionNonNull, timeoutMillisNonNull)
        }
    }

    companion object {

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): PresidioBridgeLibraryMetadata {
            // Both parameters are non-null, so these helpers must supply non-null values, unlike
            // the nullable helpers used for the optional payload types.
            return PresidioBridgeLibraryMetadata(
                bridgeVersion = RandomUtil.randomString(),
                timeoutMillis = RandomUtil.randomInt()
            )
        }
    }
}
