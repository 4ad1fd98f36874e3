/*
 * Requests a draft order by its UUID string, with three optional Boolean flags that stay null when
 * unset. A Builder collects values in nullable fields. Its build enforces that the UUID has been
 * set and passes the flags through unchanged. toBuilder copies the current values out for editing,
 * and the companion supplies an empty builder, a random stub, and a builder seeded from that stub.
 */
package com.uber.model.core.generated.edge.services.eats

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@Suppress("INAPPLICABLE_JVM_NAME")
@GsonSerializable(GetDraftOrderByUUIDRequest_GsonTypeAdapter::class)
data class GetDraftOrderByUUIDRequest(
    @get:JvmName("draftOrderUUID") open val draftOrderUUID: String,
    @get:JvmName("shouldReturnShoppingCart") open val shouldReturnShoppingCart: Boolean? = null,
    @get:JvmName("shouldReturnFareInfo") open val shouldReturnFareInfo: Boolean? = null,
    @get:JvmName("shouldReturnCustomerInfos") open val shouldReturnCustomerInfos: Boolean? = null
) {
    // Builder

    open fun toBuilder(): Builder {
        return Builder(
            draftOrderUUID = draftOrderUUID,
            shouldReturnShoppingCart = shouldReturnShoppingCart,
            shouldReturnFareInfo = shouldReturnFareInfo,
            shouldReturnCustomerInfos = shouldReturnCustomerInfos
        )
    }

    /**
     * draftOrderUUID is nullable here so a Builder can start empty, even though the built request
     * requires it.
     */
    open class Builder(
        private var draftOrderUUID: String? = null,
        private var shouldReturnShoppingCart: Boolean? = null,
        private var shouldReturnFareInfo: Boolean? = null,
        private var shouldReturnCustomerInfos: Boolean? = null
    ) {
        /**
         * The parameter is a non-null String, so this setter cannot clear the UUID once it is set.
         */
        open fun draftOrderUUID(draftOrderUUID: String) = apply { this.draftOrderUUID = draftOrderUUID }
        open fun shouldReturnShoppingCart(shouldReturnShoppingCart: Boolean?) = apply { this.shouldReturnShoppingCart = shouldReturnShoppingCart }
        open fun shouldReturnFareInfo(shouldReturnFareInfo: Boolean?) = apply { this.shouldReturnFareInfo = shouldReturnFareInfo }
        open fun shouldReturnCustomerInfos(shouldReturnCustomerInfos: Boolean?) = apply { this.shouldReturnCustomerInfos = shouldReturnCustomerInfos }
        /**
         * For example, Builder().shouldReturnFareInfo(true).build() throws
         * NullPointerException("draftOrderUUID is null!") because the UUID was never set, while
         * unset flags simply stay null.
         */
        open fun build(): GetDraftOrderByUUIDRequest {
            return GetDraftOrderByUUIDRequest(
                draftOrderUUID = draftOrderUUID ?: throw NullPointerException("draftOrderUUID is null!"),
                shouldReturnShoppingCart = shouldReturnShoppingCart,
                shouldReturnFareInfo = shouldReturnFareInfo,
                shouldReturnCustomerInfos = shouldReturnCustomerInfos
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
            // The stub already supplies a UUID, so build on this Builder succeeds without calling
            // draftOrderUUID.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): GetDraftOrderByUUIDRequest {
            // The UUID always gets a random string because the constructor requires one. Each flag
            // comes from nullableRandomBoolean.
            return GetDraftOrderByUUIDRequest(
                draftOrderUUID = RandomUtil.randomString(),
                shouldReturnShoppingCart = RandomUtil.nullableRandomBoolean(),
                shouldReturnFareInfo = RandomUtil.nullableRandomBoolean(),
                shouldReturnCustomerInfos = RandomUtil.nullableRandomBoolean()
            )
        }
    }
}
