/*
 * Holds one required deeplink string as an immutable value, with a builder that can start empty
 * but refuses to build without it. The non-null rule is kept in two places: the constructor
 * parameter type and the null check in build. stub and builderWithDefaults fill the field with
 * RandomUtil.randomString.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@ThriftElement
@GsonSerializable(PinEntryViewButtonActionDeeplink_GsonTypeAdapter::class)
data class PinEntryViewButtonActionDeeplink (
    @Property @get:JvmName("deepLink") val deepLink: String
) {
    /**
     * Passing the current value back in means build() on the result gives an equal object.
     */
    fun toBuilder(): Builder {
        return Builder(deepLink)
    }

    /**
     * The field is nullable here only so a builder can start empty; the check happens in build.
     */
    @ThriftElement.Builder
    class Builder(
        private var deepLink: String? = null
    ) {
        fun deepLink(deepLink: String): Builder = this.apply {
            this.deepLink = deepLink
        }

        /**
         * Calling build() on builder() without deepLink(...) throws NullPointerException with the
         * message deepLink is null!.
         */
        @RequiredMethods("deepLink")
        fun build(): com.uber.model.core.generated.rtapi.models.driverstasks.PinEntryViewButtonActionDeeplink {
            return com.uber.model.core.generated.rtapi.models.driverstasks.PinEntryViewButtonActionDeeplink(
                deepLink = deepLink ?: throw NullPointerException("deepLink is null!")
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return builder()
                .deepLink(RandomUtil.randomString())
        }

        @JvmStatic
        fun stub(): PinEntryViewButtonActionDeeplink {
            return builderWithDefaults().build()
        }
    }
}
