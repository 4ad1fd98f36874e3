/*
 * Holds three optional modal labels in an immutable data class. Values go in through the Builder's
 * chained setters and come out through build(). toBuilder() copies an instance's current values
 * into a fresh Builder for edits. stub() fills every field from RandomUtil, so
 * builderWithDefaults() starts from such a filled instance rather than from all nulls.
 */
package com.uber.model.core.generated.rtapi.services.hcv

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SubsPaymentPendingModal_GsonTypeAdapter::class)
data class SubsPaymentPendingModal(@get:JvmName("title") val title: String? = null, @get:JvmName("primaryButtonTitle") val primaryButtonTitle: String? = null, @get:JvmName("secondaryButtonTitle") val secondaryButtonTitle: String? = null) {

    /**
     * Copies the current fields into a new Builder, so editing that Builder never changes this
     * instance.
     */
    fun toBuilder(): Builder = Builder(title, primaryButtonTitle, secondaryButtonTitle)
    /**
     * Builder utility class to create [SubsPaymentPendingModal]
     */
    class Builder internal constructor (
        private var title: String? = null,
        private var primaryButtonTitle: String? = null,
        private var secondaryButtonTitle: String? = null
    ) {

        fun title(title: String?) = apply { this.title = title }
        fun primaryButtonTitle(primaryButtonTitle: String?) = apply { this.primaryButtonTitle = primaryButtonTitle }
        fun secondaryButtonTitle(secondaryButtonTitle: String?) = apply { this.secondaryButtonTitle = secondaryButtonTitle }
        fun build() = SubsPaymentPendingModal(title, primaryButtonTitle, secondaryButtonTitle)
    }

    companion object {
        @JvmStatic fun builder() = Builder()
        @JvmStatic fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic fun stub() = SubsPaymentPendingModal(title = RandomUtil.nullableRandomString(), primaryButtonTitle = RandomUtil.nullableRandomString(), secondaryButtonTitle = RandomUtil.nullableRandomString())
    }
}
