/*
 * Wraps an optional identifier string as a request value with equality, destructuring and a
 * builder. Because the only field is nullable, every path yields a valid instance, including
 * builder().build() with nothing set.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetFuelStopDetailsReq_GsonTypeAdapter::class)
open class GetFuelStopDetailsReq(
    private val identifier: String? = null
) {

    open fun identifier(): String? {
        return identifier
    }

    open fun toBuilder(): Builder {
        return Builder(
            identifier = identifier()
        )
    }

    operator fun component1(): String? {
        return identifier()
    }

    /**
     * Passing null explicitly clears the identifier, because the default applies only when the
     * argument is omitted.
     */
    fun copy(identifier: String? = identifier()): GetFuelStopDetailsReq {
        return GetFuelStopDetailsReq(identifier)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetFuelStopDetailsReq) {
            return false
        }
        if (identifier() != other.identifier()) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null identifier hashes to 0, so two instances without an identifier are equal and
        // share that hash.
        return identifier()?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "GetFuelStopDetailsReq(identifier=${identifier()})"
    }

    open class Builder(
        private var identifier: String? = null
    ) {
        /**
         * Accepts null, so a builder obtained from toBuilder() can reset the identifier.
         */
        open fun identifier(identifier: String?): Builder {
            this.identifier = identifier
            return this
        }

        /**
         * No field is required, so this never throws.
         */
        open fun build(): GetFuelStopDetailsReq {
            return GetFuelStopDetailsReq(
                identifier = identifier
            )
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
        fun stub(): GetFuelStopDetailsReq {
            return GetFuelStopDetailsReq(
                identifier = RandomUtil.nullableRandomString()
            )
        }
    }
}
