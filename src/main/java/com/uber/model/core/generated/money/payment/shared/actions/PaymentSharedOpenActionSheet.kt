/*
 * Describes an action sheet as an immutable value with an optional title, message, list of button
 * actions and icon URL, converted to JSON by the Gson adapter named in its annotation. Values come
 * from the constructor, whose arguments all default to null, or from a chaining Builder that hands
 * its current values to the constructor on build. equals, hashCode and toString each cover all
 * four fields.
 */
package com.uber.model.core.generated.money.payment.shared.actions

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.URL

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(PaymentSharedOpenActionSheet_GsonTypeAdapter::class)
open class PaymentSharedOpenActionSheet(
    private val title: String? = null,
    private val message: String? = null,
    private val actions: ImmutableList<PaymentSharedButtonAction>? = null,
    private val iconUrl: URL? = null
) {
    open fun title(): String? = title
    open fun message(): String? = message
    open fun actions(): ImmutableList<PaymentSharedButtonAction>? = actions
    open fun iconUrl(): URL? = iconUrl

    /**
     * The actions lists compare by ImmutableList equality, element by element in order, so two
     * sheets holding the same actions in a different order are not equal.
     */
    override fun equals(other: Any?): Boolean = other is PaymentSharedOpenActionSheet && title == other.title && message == other.message && actions == other.actions && iconUrl == other.iconUrl

    override fun hashCode(): Int = java.util.Objects.hash(title, message, actions, iconUrl)

    override fun toString(): String = "PaymentSharedOpenActionSheet(title=$title, message=$message, actions=$actions, iconUrl=$iconUrl)"

    open class Builder(
        private var title: String? = null,
        private var message: String? = null,
        private var actions: ImmutableList<PaymentSharedButtonAction>? = null,
        private var iconUrl: URL? = null
    ) {
        open fun title(title: String?) = apply { this.title = title }
        open fun message(message: String?) = apply { this.message = message }
        /**
         * The list reference is kept as given and passed unchanged to every instance that build
         * creates afterwards.
         */
        open fun actions(actions: ImmutableList<PaymentSharedButtonAction>?) = apply { this.actions = actions }
        open fun iconUrl(iconUrl: URL?) = apply { this.iconUrl = iconUrl }
        open fun build(): PaymentSharedOpenActionSheet = PaymentSharedOpenActionSheet(title, message, actions, iconUrl)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): PaymentSharedOpenActionSheet = PaymentSharedOpenActionSheet()
    }
}
