/*
 * Pairs an optional BodyItemAction with optional list content in read-only fields, reachable
 * through accessor methods; instances come from the constructor, stub() or a chaining Builder.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_errors

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(BodyActionableItem_GsonTypeAdapter::class)
open class BodyActionableItem(
    private val action: BodyItemAction? = null,
    private val listContent: ListContentViewModel? = null
) {
    open fun action(): BodyItemAction? = action
    open fun listContent(): ListContentViewModel? = listContent

    /**
     * Equal only when both fields are equal, so two instances with null action and null list
     * content match.
     */
    override fun equals(other: Any?): Boolean = other is BodyActionableItem && action == other.action && listContent == other.listContent

    /**
     * With both fields null the hash is 961, from Objects.hash over two nulls.
     */
    override fun hashCode(): Int = java.util.Objects.hash(action, listContent)

    override fun toString(): String = "BodyActionableItem(action=$action, listContent=$listContent)"

    open class Builder(
        private var action: BodyItemAction? = null,
        private var listContent: ListContentViewModel? = null
    ) {
        open fun action(action: BodyItemAction?) = apply { this.action = action }
        open fun listContent(listContent: ListContentViewModel?) = apply { this.listContent = listContent }
        /**
         * Each call creates a fresh item from the builder's current values, so one builder can
         * produce several items.
         */
        open fun build(): BodyActionableItem = BodyActionableItem(action, listContent)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): BodyActionableItem = BodyActionableItem()
    }
}
