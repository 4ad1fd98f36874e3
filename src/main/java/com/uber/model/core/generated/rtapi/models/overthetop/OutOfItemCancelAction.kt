/*
 * Holds the optional fields of an out-of-item cancel action as an immutable data class, with a
 * Builder for assembling or changing one. toBuilder copies every field into a fresh Builder, and
 * build passes them back to the constructor, so a round trip gives an equal instance. The
 * companion supplies an empty builder, a builder prefilled through RandomUtil, and a stub built
 * from the prefilled one. Every field is nullable and defaults to null, so an instance needs no
 * arguments.
 */
package com.uber.model.core.generated.rtapi.models.overthetop

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@ThriftElement
@GsonSerializable(OutOfItemCancelAction_GsonTypeAdapter::class)
data class OutOfItemCancelAction(
        @Property
        @get:JvmName("cancelFeedbackID")
        val cancelFeedbackID: Int? = null,
        @Property
        @get:JvmName("actionCTA")
        val actionCTA: String? = null,
        @Property
        @get:JvmName("undoActionCTA")
        val undoActionCTA: String? = null,
        @Property
        @get:JvmName("title")
        val title: String? = null,
        @Property
        @get:JvmName("subtitle")
        val subtitle: String? = null,
        @Property
        @get:JvmName("message")
        val message: String? = null,
        @Property
        @get:JvmName("reassuranceMessage")
        val reassuranceMessage: String? = null
) {
    /**
     * The arguments are positional and must follow the Builder's parameter order. Six of them are
     * String?, so swapping title and subtitle here would still compile but would silently exchange
     * the two values.
     */
    fun toBuilder(): Builder = Builder(cancelFeedbackID, actionCTA, undoActionCTA, title, subtitle, message, reassuranceMessage)

    @ThriftElement.Builder
    class Builder (
            private var cancelFeedbackID: Int? = null,
            private var actionCTA: String? = null,
            private var undoActionCTA: String? = null,
            private var title: String? = null,
            private var subtitle: String? = null,
            private var message: String? = null,
            private var reassuranceMessage: String? = null
    ) {
        // Each setter returns the same Builder through apply, so calls can be chained. A later
        // call for the same field overwrites the earlier value.
        fun cancelFeedbackID(cancelFeedbackID: Int?) = apply { this.cancelFeedbackID = cancelFeedbackID }
        fun actionCTA(actionCTA: String?) = apply { this.actionCTA = actionCTA }
        fun undoActionCTA(undoActionCTA: String?) = apply { this.undoActionCTA = undoActionCTA }
        fun title(title: String?) = apply { this.title = title }
        fun subtitle(subtitle: String?) = apply { this.subtitle = subtitle }
        fun message(message: String?) = apply { this.message = message }
        fun reassuranceMessage(reassuranceMessage: String?) = apply { this.reassuranceMessage = reassuranceMessage }
        fun build(): OutOfItemCancelAction = OutOfItemCancelAction(
                cancelFeedbackID,
                actionCTA,
                undoActionCTA,
                title,
                subtitle,
                message,
                reassuranceMessage
        )
    }
    companion object {
        @JvmStatic
        fun builder() = Builder()
        /**
         * Each field is filled by the RandomUtil helper that matches its type, so the content of
         * stub() depends only on those helpers.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
                .cancelFeedbackID(RandomUtil.nullableRandomInt())
                .actionCTA(RandomUtil.nullableRandomString())
                .undoActionCTA(RandomUtil.nullableRandomString())
                .title(RandomUtil.nullableRandomString())
                .subtitle(RandomUtil.nullableRandomString())
                .message(RandomUtil.nullableRandomString())
                .reassuranceMessage(RandomUtil.nullableRandomString())
        @JvmStatic
        fun stub(): OutOfItemCancelAction = builderWithDefaults().build()
    }
}
