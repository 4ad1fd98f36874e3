/*
 * Keeps four optional text fields as an immutable value, with a mutable Builder for making new or
 * edited copies. toBuilder loads a Builder from an instance, the chained setters change fields,
 * and build returns a new instance while the source stays unchanged. The companion gives an empty
 * builder, a builder prefilled from RandomUtil, and stub, which builds from the prefilled one.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.rtapi.models.overthetop

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OutOfItemRemoveAction_GsonTypeAdapter::class)
@ThriftElement
data class OutOfItemRemoveAction(
    @Property
    @get:JvmName("actionCTA")
    val actionCTA: String? = null,
    @Property
    @get:JvmName("title")
    val title: String? = null,
    @Property
    @get:JvmName("subtitle")
    val subtitle: String? = null,
    @Property
    @get:JvmName("message")
    val message: String? = null
) {

    /**
     * The values are passed by position, so their order must match the Builder's constructor
     * parameters. All four are String?, so a reorder would still compile and would silently swap
     * values.
     */
    fun toBuilder(): OutOfItemRemoveAction.Builder =
        OutOfItemRemoveAction.Builder(actionCTA, title, subtitle, message)

    /**
     * Builder for OutOfItemRemoveAction.
     */
    @ThriftElement.Builder
    class Builder(
        private var actionCTA: String? = null,
        private var title: String? = null,
        private var subtitle: String? = null,
        private var message: String? = null
    ) {

        // Each setter uses apply to return this same builder, so calls chain. Passing null clears
        // the field.
        fun actionCTA(actionCTA: String?): OutOfItemRemoveAction.Builder = apply {
            this.actionCTA = actionCTA
        }

        fun title(title: String?): OutOfItemRemoveAction.Builder = apply {
            this.title = title
        }

        fun subtitle(subtitle: String?): OutOfItemRemoveAction.Builder = apply {
            this.subtitle = subtitle
        }

        fun message(message: String?): OutOfItemRemoveAction.Builder = apply {
            this.message = message
        }

        // Named arguments make this step independent of parameter order. The builder keeps its
        // state, so a second build call returns another equal instance.
        fun build(): OutOfItemRemoveAction = OutOfItemRemoveAction(
            actionCTA = actionCTA,
            title = title,
            subtitle = subtitle,
            message = message
        )
    }

    companion object {
        @JvmStatic
        fun builder(): OutOfItemRemoveAction.Builder = OutOfItemRemoveAction.Builder()
        @JvmStatic
        fun builderWithDefaults(): OutOfItemRemoveAction.Builder =
            OutOfItemRemoveAction.builder()
                .actionCTA(RandomUtil.nullableRandomString())
                .title(RandomUtil.nullableRandomString())
                .subtitle(RandomUtil.nullableRandomString())
                .message(RandomUtil.nullableRandomString())
        /**
         * Each call runs builderWithDefaults again, so every stub requests fresh values from
         * RandomUtil.
         */
        @JvmStatic
        fun stub(): OutOfItemRemoveAction = builderWithDefaults().build()
    }
}
