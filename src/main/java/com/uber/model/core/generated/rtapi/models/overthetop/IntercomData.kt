/*
 * Defines an immutable value type of three optional strings and an optional OutOfItemCancelAction,
 * with a nested Builder whose setters chain and whose build() creates the instance; toBuilder()
 * copies the fields back out for edited copies. The companion supplies an empty builder, a builder
 * filled through RandomUtil, and stub(), which builds from that filled builder.
 */
package com.uber.model.core.generated.rtapi.models.overthetop

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(IntercomData_GsonTypeAdapter::class)
@ThriftElement
data class IntercomData(
    @Property @get:JvmName("bannerText") val bannerText: String? = null,
    @Property @get:JvmName("linkText") val linkText: String? = null,
    @Property @get:JvmName("backgroundText") val backgroundText: String? = null,
    @Property @get:JvmName("cancelData") val cancelData: OutOfItemCancelAction? = null
) {
    @ThriftElement.Builder
    class Builder(
        private var bannerText: String? = null,
        private var linkText: String? = null,
        private var backgroundText: String? = null,
        private var cancelData: OutOfItemCancelAction? = null
    ) {

        fun bannerText(bannerText: String?) = apply { this.bannerText = bannerText }
        fun linkText(linkText: String?) = apply { this.linkText = linkText }
        fun backgroundText(backgroundText: String?) = apply { this.backgroundText = backgroundText }
        fun cancelData(cancelData: OutOfItemCancelAction?) = apply { this.cancelData = cancelData }
        /**
         * Here and in toBuilder() the arguments are positional, so their order must match the
         * declaration order bannerText, linkText, backgroundText, cancelData. Swapping two of the
         * strings would still compile but mix up the values.
         */
        fun build(): IntercomData = IntercomData(bannerText, linkText, backgroundText, cancelData)
    }

    fun toBuilder() = Builder(bannerText, linkText, backgroundText, cancelData)

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .bannerText(RandomUtil.nullableRandomString())
            .linkText(RandomUtil.nullableRandomString())
            .backgroundText(RandomUtil.nullableRandomString())
            .cancelData(RandomUtil.nullableOf(OutOfItemCancelAction.Companion::stub))

        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }
}
