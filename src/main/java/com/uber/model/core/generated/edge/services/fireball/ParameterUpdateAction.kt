/*
 * Immutable pair of an optional ParameterPushPayload and an optional userUUID string, serialized
 * by its Gson adapter. Builder sets one field at a time, toBuilder() starts a Builder from an
 * existing instance, and stub() leaves both fields null.
 */
package com.uber.model.core.generated.edge.services.fireball

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.services.parameterpush.ParameterPushPayload

@GsonSerializable(ParameterUpdateAction_GsonTypeAdapter::class)
data class ParameterUpdateAction(
  @get:JvmName("payload")
  val payload: ParameterPushPayload? = null,
  @get:JvmName("userUUID")
  val userUUID: String? = null
) {

    class Builder(
        private var payload: ParameterPushPayload? = null,
        private var userUUID: String? = null
    ) {

        fun payload(payload: ParameterPushPayload?) = apply { this.payload = payload }
        fun userUUID(userUUID: String?) = apply { this.userUUID = userUUID }

        fun build(): ParameterUpdateAction {
            return ParameterUpdateAction(
                payload = this.payload,
                userUUID = this.userUUID
            )
        }
    }

    /**
     * Copies the field references, not the payload itself, so the new Builder shares the same
     * ParameterPushPayload object until a setter replaces it.
     */
    fun toBuilder(): Builder {
        return Builder(
            payload = this.payload,
            userUUID = this.userUUID
        )
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): ParameterUpdateAction = ParameterUpdateAction()
    }
}
