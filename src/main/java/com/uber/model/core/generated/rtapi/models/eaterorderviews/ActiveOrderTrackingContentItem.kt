/*
 * Pairs a content display type with an optional call to action, forming one entry of the list held
 * by ActiveOrderTrackingContent, and is serialized through the Gson adapter named in its
 * annotation. Each builder setter returns the builder through apply, so calls chain. build passes
 * the current values to the constructor unchecked. toBuilder copies both fields into a new
 * builder, and builderWithDefaults starts from stub, whose fields come from RandomUtil.
 */
package com.uber.model.core.generated.rtapi.models.eaterorderviews

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.ue.types.eater_message.CallToAction
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ActiveOrderTrackingContentItem_GsonTypeAdapter::class)
data class ActiveOrderTrackingContentItem(
    @get:JvmName("type") val type: ActiveOrderContentDisplayType? = null,
    @get:JvmName("ctaItem") val ctaItem: CallToAction? = null
) {
    fun toBuilder(): Builder =
        Builder(
            type,
            ctaItem
        )

    open class Builder(
        private var type: ActiveOrderContentDisplayType? = null,
        private var ctaItem: CallToAction? = null
    ) {

        open fun type(type: ActiveOrderContentDisplayType?) =
            apply {
                this.type = type
            }

        open fun ctaItem(ctaItem: CallToAction?) =
            apply {
                this.ctaItem = ctaItem
            }

        // Both fields may still be null here, since neither the setters nor the constructor
        // require a value.
        open fun build(): ActiveOrderTrackingContentItem =
            ActiveOrderTrackingContentItem(
                type,
                ctaItem
            )
    }

    companion object {

        @JvmStatic
        fun builder(): Builder =
            Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder =
            stub().toBuilder()

        @JvmStatic
        fun stub(): ActiveOrderTrackingContentItem =
            ActiveOrderTrackingContentItem(
                type = RandomUtil.nullableRandomMemberOf(ActiveOrderContentDisplayType::class.java),
                ctaItem = RandomUtil.nullableOf { CallToAction.stub() }
            )
    }
}
