/*
 * Wraps one optional deeplink URL string, with a Builder for staged construction, toBuilder to
 * copy a value back for edits, and stub for random test data.
 */
package com.uber.model.core.generated.mobile.listmaker.platform.action

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OpenDeeplinkActionModel_GsonTypeAdapter::class)
data class OpenDeeplinkActionModel(
    @get:JvmName("deeplinkUrl") val deeplinkUrl: String? = null
) {
    class Builder(
            private var deeplinkUrl: String? = null
    ) {
        fun deeplinkUrl(deeplinkUrl: String?) = apply { this.deeplinkUrl = deeplinkUrl }
        /**
         * Runs no checks, so a null or empty URL builds as given.
         */
        fun build(): OpenDeeplinkActionModel {
            val liveDeeplinkUrl = deeplinkUrl
            return OpenDeeplinkActionModel(
                    deeplinkUrl = liveDeeplinkUrl
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): OpenDeeplinkActionModel {
            return OpenDeeplinkActionModel(
                    deeplinkUrl = RandomUtil.nullableRandomString()
            )
        }
    }

    fun toBuilder(): Builder {
        return Builder(
                deeplinkUrl
        )
    }

    /**
     * A null URL prints as deeplinkUrl=null; unlike the union model's cached form, this string is
     * rebuilt on every call.
     */
    override fun toString(): String {
        return "OpenDeeplinkActionModel(" +
                "deeplinkUrl=$deeplinkUrl" +
                ")"
    }
}
