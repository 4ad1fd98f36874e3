/*
 * Carries an optional message string as an immutable value, with its Gson type adapter named in
 * the annotation. Changes go through toBuilder, the chained message setter and build, which
 * returns a new instance.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TrailerNumberV2Verified_GsonTypeAdapter::class)
data class TrailerNumberV2Verified(
    @get:JvmName("message") val message: String? = null
) {

    open fun toBuilder(): Builder = Builder(message)

    open class Builder(
private var message: String? = null
    ) {
        open fun message(message: String?): Builder = apply { this.message = message }
        open fun build(): TrailerNumberV2Verified {
            return TrailerNumberV2Verified(
message = message    
            )
        }
    }

    companion object {
        @JvmStatic fun builder() = Builder()

        @JvmStatic 
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): TrailerNumberV2Verified {
            // The stub takes its message from RandomUtil.nullableRandomString, and
            // builderWithDefaults begins its Builder from such a stub.
            return TrailerNumberV2Verified(
message = RandomUtil.nullableRandomString()
            )
        }
    }
}
