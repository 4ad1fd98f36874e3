/*
 * Holds three optional strings, title, action and actionType, in read-only fields; a chaining
 * Builder or stub() creates instances, and equality compares the three strings by content.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_errors

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(DisplayAction_GsonTypeAdapter::class)
open class DisplayAction(
    private val title: String? = null,
    private val action: String? = null,
    private val actionType: String? = null
) {
    open fun title(): String? = title
    open fun action(): String? = action
    open fun actionType(): String? = actionType

    /**
     * Strings compare by content, so builder().title("Retry").build() equals
     * DisplayAction("Retry").
     */
    override fun equals(other: Any?): Boolean = other is DisplayAction && title == other.title && action == other.action && actionType == other.actionType

    /**
     * Three null fields hash to 29791, that is 31 cubed.
     */
    override fun hashCode(): Int = java.util.Objects.hash(title, action, actionType)

    /**
     * Unset fields print as null, e.g. DisplayAction(title=Retry, action=null, actionType=null).
     */
    override fun toString(): String = "DisplayAction(title=$title, action=$action, actionType=$actionType)"

    open class Builder(
        private var title: String? = null,
        private var action: String? = null,
        private var actionType: String? = null
    ) {
        open fun title(title: String?) = apply { this.title = title }
        open fun action(action: String?) = apply { this.action = action }
        open fun actionType(actionType: String?) = apply { this.actionType = actionType }
        /**
         * Builds from the current builder values; later setter calls do not change an instance
         * already built.
         */
        open fun build(): DisplayAction = DisplayAction(title, action, actionType)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): DisplayAction = DisplayAction()
    }
}
