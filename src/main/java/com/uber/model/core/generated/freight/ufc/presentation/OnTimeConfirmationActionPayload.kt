/*
 * Stands for a payload with no real content. Its only property is marked Transient, so Gson skips
 * it, and the Builder and stub always produce an instance where it is null. Any two such instances
 * are therefore equal and hash to 0. Equality, copy and toString still take the property into
 * account, so an instance built in code with a non-null value differs from the empty one.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(OnTimeConfirmationActionPayload_GsonTypeAdapter::class)
open class OnTimeConfirmationActionPayload(
    @Transient internal open val syntheticFieldDoNotUse: Boolean? = null
) {

    internal operator fun component1(): Boolean? = syntheticFieldDoNotUse

    fun copy(syntheticFieldDoNotUse: Boolean? = this.syntheticFieldDoNotUse): OnTimeConfirmationActionPayload =
        OnTimeConfirmationActionPayload(syntheticFieldDoNotUse)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnTimeConfirmationActionPayload) return false
        return syntheticFieldDoNotUse == other.syntheticFieldDoNotUse
    }

    override fun hashCode(): Int = syntheticFieldDoNotUse?.hashCode() ?: 0

    override fun toString(): String =
        "OnTimeConfirmationActionPayload(syntheticFieldDoNotUse=$syntheticFieldDoNotUse)"

    /**
     * Has no setters; build returns a new empty payload on every call.
     */
    open class Builder {
        open fun build(): OnTimeConfirmationActionPayload = OnTimeConfirmationActionPayload()
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): OnTimeConfirmationActionPayload = OnTimeConfirmationActionPayload()
    }
}
