/*
 * Pairs an optional StyledText label with an optional StyledText value in an immutable data class.
 * Instances come from the constructor, from a Builder filled through chained setters, or from
 * stub(). toBuilder() and builderWithDefaults() seed a Builder from an existing or stubbed
 * instance, so single fields can be changed before build().
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OrderItemAttributes_GsonTypeAdapter::class)
data class OrderItemAttributes(
    @get:JvmName("attributeLabel")
    val attributeLabel: StyledText? = null,
    @get:JvmName("attributeValue")
    val attributeValue: StyledText? = null
) {

    /**
     * Builder for OrderItemAttributes
     */
    open class Builder(
        private var attributeLabel: StyledText? = null,
        private var attributeValue: StyledText? = null
    ) {

        /**
         * Setters only record values, and nothing is checked until build(). build() accepts both
         * fields as null, which gives an object equal to OrderItemAttributes().
         */
        open fun attributeLabel(attributeLabel: StyledText?) = apply { this.attributeLabel = attributeLabel }
        open fun attributeValue(attributeValue: StyledText?) = apply { this.attributeValue = attributeValue }

        open fun build(): OrderItemAttributes {
            return OrderItemAttributes(
                attributeLabel = attributeLabel,
                attributeValue = attributeValue
            )
        }
    }

    /**
     * Creates a new OrderItemAttributes.Builder
     *
     * @return An OrderItemAttributes.Builder
     */
    fun toBuilder(): OrderItemAttributes.Builder {
        return Builder(attributeLabel=attributeLabel, attributeValue=attributeValue)
    }

    companion object {

        /**
         * Creates a new OrderItemAttributes.Builder
         *
         */
        @JvmStatic
        fun builder(): OrderItemAttributes.Builder {
            return Builder()
        }

        /**
         * Creates a new OrderItemAttributes.Builder with stub data
         *
         */
        @JvmStatic
        fun builderWithDefaults(): OrderItemAttributes.Builder {
            // Starts from stub(), so the fields hold whatever stub() produced rather than the
            // nulls that builder() starts with, until a setter overrides them.
            return stub().toBuilder()
        }

        /**
         * Creates a new stubbed OrderItemAttributes
         *
         */
        @JvmStatic
        fun stub(): OrderItemAttributes {
            return OrderItemAttributes(
                attributeLabel = RandomUtil.nullableOf { StyledText.stub() },
                attributeValue = RandomUtil.nullableOf { StyledText.stub() }
            )
        }
    }
}
