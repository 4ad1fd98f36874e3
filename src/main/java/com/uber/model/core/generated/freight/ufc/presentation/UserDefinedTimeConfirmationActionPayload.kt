/*
 * Represents a payload that carries no data of its own. Its Builder has no setters, and both build
 * and stub return the no-argument instance.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(UserDefinedTimeConfirmationActionPayload_GsonTypeAdapter::class)
data class UserDefinedTimeConfirmationActionPayload(
    @Transient
    internal val syntheticFieldDoNotUse: Boolean? = null
) {

    open class Builder {

        /**
         * Every result has a null field, so all built instances are equal to each other and to
         * stub().
         */
        open fun build(): UserDefinedTimeConfirmationActionPayload {
            return UserDefinedTimeConfirmationActionPayload()
        }
    }

    companion object {

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun stub(): UserDefinedTimeConfirmationActionPayload {
            return UserDefinedTimeConfirmationActionPayload()
        }
    }
}
