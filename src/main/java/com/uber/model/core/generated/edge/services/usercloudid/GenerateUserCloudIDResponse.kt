/*
 * Holds the userCloudID returned by a successful generate call as an immutable value, paired with
 * a Builder for making changed copies. toBuilder copies the current ID into a builder and build
 * turns it back into a new response; builderWithDefaults seeds the builder from stub() rather than
 * from null.
 */
package com.uber.model.core.generated.edge.services.usercloudid

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GenerateUserCloudIDResponse_GsonTypeAdapter::class)
data class GenerateUserCloudIDResponse(

    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("userCloudID")
    val userCloudID: String? = null

) {
    fun toBuilder(): Builder {
            return Builder(userCloudID = userCloudID)
        }

    class Builder (
private var userCloudID: String? = null

    ) {
        fun userCloudID(userCloudID: String?): Builder = apply {
         this.userCloudID = userCloudID
     }

        /**
         * Each call returns a new response; the builder keeps its userCloudID afterwards, so it
         * can be reused.
         */
        fun build(): GenerateUserCloudIDResponse{
     
     return GenerateUserCloudIDResponse(
                userCloudID = userCloudID 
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
        fun stub(): GenerateUserCloudIDResponse {
            return GenerateUserCloudIDResponse(
                userCloudID = RandomUtil.nullableRandomString()
)
        }


    }
}
