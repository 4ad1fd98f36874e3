/*
 * Carries a request with three optional values: a message UUID string, a driver UUID string and an
 * AppMessageUserActionType. Every field defaults to null, so a bare constructor call,
 * builder().build() and any partly filled Builder all yield a valid instance. toBuilder copies the
 * values into a Builder whose setters return the builder itself for chaining, and build copies
 * them back into a new immutable instance.
 */
package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ActOnAppMessageReq_GsonTypeAdapter::class)
data class ActOnAppMessageReq(
    @get:JvmName("messageUUID")
    val messageUUID: String? = null,
    @get:JvmName("driverUUID")
    val driverUUID: String? = null,
    @get:JvmName("appMessageUserActionType")
    val appMessageUserActionType: AppMessageUserActionType? = null
) {

    open fun toBuilder(): Builder = Builder(
            messageUUID = this.messageUUID,
            driverUUID = this.driverUUID,
            appMessageUserActionType = this.appMessageUserActionType
        )

    open class Builder(
        private var messageUUID: String? = null,
        private var driverUUID: String? = null,
        private var appMessageUserActionType: AppMessageUserActionType? = null
    ) {

        // Passing null clears a value set earlier, such as one copied in by toBuilder or
        // builderWithDefaults.
        open fun messageUUID(messageUUID: String?) = apply { this.messageUUID = messageUUID }

        open fun driverUUID(driverUUID: String?) = apply { this.driverUUID = driverUUID }

        open fun appMessageUserActionType(appMessageUserActionType: AppMessageUserActionType?) = apply { this.appMessageUserActionType = appMessageUserActionType }

        open fun build(): ActOnAppMessageReq = ActOnAppMessageReq(
            messageUUID = messageUUID,
            driverUUID = driverUUID,
            appMessageUserActionType = appMessageUserActionType
        )
    }

    companion object {
        @JvmStatic
        open fun builder() = Builder()

        @JvmStatic
        open fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each field comes from a RandomUtil call, and the action type is chosen using the
         * AppMessageUserActionType class object.
         */
        @JvmStatic
        open fun stub() = ActOnAppMessageReq(
            messageUUID = RandomUtil.nullableRandomString(),
            driverUUID = RandomUtil.nullableRandomString(),
            appMessageUserActionType = RandomUtil.nullableRandomMemberOf(AppMessageUserActionType::class.java)
        )
    }
}
