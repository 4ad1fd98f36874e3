/*
 * Holds an identity-verification analytics event whose three fields, error, speed and
 * verificationUUID, are all optional. addToMap flattens the event into a string map for the
 * BaseEvent pipeline. Instances come from the constructor, copy, Builder or stub, and
 * Builder.build never fails because every field may be null. equals, hashCode, toString and
 * destructuring all read through the open accessors, so subclass overrides affect every one of
 * them.
 */
package com.uber.model.core.analytics.generated.platform.analytics.carbon

import app.analytics4.BaseEvent

import com.uber.model.core.internal.RandomUtil

open class DriverIdentityVerificationMetadata(
    private val error: String? = null,
    private val speed: Double? = null,
    private val verificationUUID: String? = null
) : BaseEvent() {
    open fun error(): String? = error
    open fun speed(): Double? = speed
    open fun verificationUUID(): String? = verificationUUID

    open fun toBuilder(): Builder {
        return Builder(error(), speed(), verificationUUID())
    }

    /**
     * Only non-null fields are written, so an instance with all fields null adds nothing. speed is
     * written with Double's toString, e.g. 12.5 becomes "12.5".
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        this.error()?.let { map["${prefix}error"] = it.toString() }
        this.speed()?.let { map["${prefix}speed"] = it.toString() }
        this.verificationUUID()?.let { map["${prefix}verificationUUID"] = it.toString() }
    }

    /**
     * A subclass instance reports its own simple name.
     */
    override fun schemaName(): String {
        return this.javaClass.simpleName
    }

    operator fun component1(): String? = error()
    operator fun component2(): Double? = speed()
    operator fun component3(): String? = verificationUUID()

    /**
     * Defaults come from the accessors, and the result is always this base class.
     */
    fun copy(
        error: String? = error(),
        speed: Double? = speed(),
        verificationUUID: String? = verificationUUID()
    ): DriverIdentityVerificationMetadata {
        return DriverIdentityVerificationMetadata(error, speed, verificationUUID)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DriverIdentityVerificationMetadata) return false
        if (error() != other.error()) return false
        // Compared as objects, so NaN equals NaN and 0.0 differs from -0.0
        if ((speed() as Any?) != other.speed()) return false
        if (verificationUUID() != other.verificationUUID()) return false
        return true
    }

    /**
     * Uses boxed Double hashing, which agrees with the object comparison in equals. The fold is
     * (e*31+s)*31+v with null as 0, so an all-null instance hashes to 0.
     */
    override fun hashCode(): Int {
        return ((error()?.hashCode() ?: 0) * 31 + (speed()?.hashCode() ?: 0)) * 31 +
                (verificationUUID()?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "DriverIdentityVerificationMetadata(error=${error()}, speed=${speed()}, verificationUUID=" +
                "${verificationUUID()})"
    }

    /**
     * Every field is optional, and each setter accepts null to clear a value.
     */
    open class Builder(
        private var error: String? = null,
        private var speed: Double? = null,
        private var verificationUUID: String? = null
    ) {
        open fun error(error: String?): Builder = apply { this.error = error }
        open fun speed(speed: Double?): Builder = apply { this.speed = speed }
        open fun verificationUUID(verificationUUID: String?): Builder = apply { this.verificationUUID = verificationUUID }

        /**
         * No checks are done, so this always returns an instance, even with every field null.
         */
        open fun build(): DriverIdentityVerificationMetadata {
            return DriverIdentityVerificationMetadata(error, speed, verificationUUID)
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

        /**
         * All three values come from the nullable RandomUtil variants.
         */
        @JvmStatic
        fun stub(): DriverIdentityVerificationMetadata {
            return DriverIdentityVerificationMetadata(
                    RandomUtil.nullableRandomString(),
                    RandomUtil.nullableRandomDouble(),
                    RandomUtil.nullableRandomString())
        }
    }
}
