/*
 * Immutable value with a single optional readyToLogin flag, plus hand-written equals, hashCode,
 * copy, builder and random stub in the same pattern as the other models.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AcceptTOSRes_GsonTypeAdapter::class)
open class AcceptTOSRes(
    private val readyToLogin: Boolean? = null
) {
    open fun readyToLogin(): Boolean? = readyToLogin

    open fun toBuilder(): Builder = Builder(readyToLogin())

    fun component1(): Boolean? = readyToLogin()

    fun copy(readyToLogin: Boolean? = this.readyToLogin()): AcceptTOSRes = AcceptTOSRes(readyToLogin)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AcceptTOSRes) {
            return false
        }
        if (readyToLogin() != other.readyToLogin()) {
            return false
        }
        return true
    }

    /**
     * A null flag hashes to 0; a set flag uses Boolean's hash, which on the JVM is 1231 for true
     * and 1237 for false.
     */
    override fun hashCode(): Int = readyToLogin()?.hashCode() ?: 0

    override fun toString(): String = "AcceptTOSRes(readyToLogin=${readyToLogin()})"

    @Suppress("RedundantVisibilityModifier")
    open class Builder(
        private var readyToLogin: Boolean? = null
    ) {
        open fun readyToLogin(readyToLogin: Boolean?): Builder = apply {
            this.readyToLogin = readyToLogin
        }

        /**
         * Unlike builders with required fields, this one never throws: an unset flag simply builds
         * with null.
         */
        open fun build(): AcceptTOSRes =
            AcceptTOSRes(
                readyToLogin = readyToLogin
            )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() =
            AcceptTOSRes(
                readyToLogin = RandomUtil.nullableRandomBoolean()
            )
    }
}
