/*
 * Holds the optional message of an internal-server error as an immutable value, the type
 * GenerateUserCloudIdErrors carries in its internalError field. toBuilder seeds a builder from the
 * message, and build makes a new instance from it.
 */
package com.uber.model.core.generated.edge.services.usercloudid

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(InternalException_GsonTypeAdapter::class)
data class InternalException(

    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("message")
    val message: String? = null

) {
    fun toBuilder(): Builder {
            return Builder(message = message)
        }

    class Builder (
private var message: String? = null

    ) {
        fun message(message: String?): Builder = apply {
         this.message = message
     }

        fun build(): InternalException{
     
     return InternalException(
                message = message 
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
            // Starts from a stub whose message comes from RandomUtil.nullableRandomString(),
            // unlike builder(), which starts with a null message.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): InternalException {
            return InternalException(
                message = RandomUtil.nullableRandomString()
)
        }


    }
}
