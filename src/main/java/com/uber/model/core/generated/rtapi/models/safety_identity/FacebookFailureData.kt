/*
 * Holds an optional failure message and reason, both null by default. The Builder collects values
 * and build makes an instance. toBuilder seeds a Builder from an existing instance, so a copy can
 * change one field. The @get:JvmName annotations give Java callers the getters message() and
 * reason(), and stub() returns an all-null instance.
 */
package com.uber.model.core.generated.rtapi.models.safety_identity

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(FacebookFailureData_GsonTypeAdapter::class)
data class FacebookFailureData(
  @get:JvmName("message")
  val message: String? = null,
  @get:JvmName("reason")
  val reason: FacebookFailReason? = null
) {

    class Builder(
        private var message: String? = null,
        private var reason: FacebookFailReason? = null
    ) {

        /**
         * apply returns the builder itself, so setter calls can be chained before build.
         */
        fun message(message: String?) = apply { this.message = message }
        fun reason(reason: FacebookFailReason?) = apply { this.reason = reason }

        fun build(): FacebookFailureData {
            return FacebookFailureData(
                message = this.message,
                reason = this.reason
            )
        }
    }

    fun toBuilder(): Builder {
        return Builder(
            message = this.message,
            reason = this.reason
        )
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): FacebookFailureData = FacebookFailureData()
    }
}
