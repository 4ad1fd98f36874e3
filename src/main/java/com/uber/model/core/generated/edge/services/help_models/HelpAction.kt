/*
 * Models a help action as a tagged union: five nullable slots, one per action kind, plus a
 * HelpActionUnionType discriminator, serialized through HelpAction_GsonTypeAdapter. The companion
 * factories set one slot together with its matching type, while the constructor, copy and Builder
 * accept any combination of values. The is* getters read only type and never inspect the slots.
 * Equality, hashing, destructuring and toBuilder each cover all six properties in constructor
 * order, and stub() fills them with random values.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.edge.services.help_models

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(HelpAction_GsonTypeAdapter::class)
open class HelpAction(
    @get:JvmName("customAction") open val customAction: HelpFeatureCustomAction? = null,
    @get:JvmName("urlAction") open val urlAction: HelpURLAction? = null,
    @get:JvmName("pluginAction") open val pluginAction: HelpPluginAction? = null,
    @get:JvmName("noOpAction") open val noOpAction: NoOpAction? = null,
    @get:JvmName("uiComponentAction") open val uiComponentAction: HelpUiComponentAction? = null,
    @get:JvmName("type") open val type: HelpActionUnionType = HelpActionUnionType.UNKNOWN
) {

    /**
     * Built on the first toString call and then reused for every later call on this instance.
     */
    internal open val _toString: String by lazy {
        buildString {
            append("HelpAction(")
            append("type=$type, ")
            // Only the first non-null slot in this order is printed, so an action holding both
            // urlAction and noOpAction shows just urlAction. With every slot null the else branch
            // runs, e.g. createUnknown() prints "HelpAction(type=UNKNOWN,
            // uiComponentAction=null)".
            when {
                customAction != null -> { append("customAction=$customAction") }
                urlAction != null -> { append("urlAction=$urlAction") }
                pluginAction != null -> { append("pluginAction=$pluginAction") }
                noOpAction != null -> { append("noOpAction=$noOpAction") }
                else -> { append("uiComponentAction=$uiComponentAction") }
            }
            append(")")
        }
    }

    /**
     * Depends on type alone, so createUrlAction(null) still reports isUrlAction true even though
     * urlAction is null.
     */
    open val isCustomAction: Boolean
        get() = type == HelpActionUnionType.CUSTOM_ACTION

    open val isUrlAction: Boolean
        get() = type == HelpActionUnionType.URL_ACTION

    open val isPluginAction: Boolean
        get() = type == HelpActionUnionType.PLUGIN_ACTION

    open val isNoOpAction: Boolean
        get() = type == HelpActionUnionType.NO_OP_ACTION

    open val isUiComponentAction: Boolean
        get() = type == HelpActionUnionType.UI_COMPONENT_ACTION

    /**
     * Carries over all six values, so build() on the result gives an instance equal to this one;
     * builderWithDefaults relies on this.
     */
    internal open fun toBuilder() = Builder(
        customAction = customAction,
        urlAction = urlAction,
        pluginAction = pluginAction,
        noOpAction = noOpAction,
        uiComponentAction = uiComponentAction,
        type = type
    )

    /**
     * The component functions follow constructor order, so destructuring works as val (custom,
     * url, plugin, noOp, ui, type) = action.
     */
    operator fun component1(): HelpFeatureCustomAction? = customAction

    operator fun component2(): HelpURLAction? = urlAction

    operator fun component3(): HelpPluginAction? = pluginAction

    operator fun component4(): NoOpAction? = noOpAction

    operator fun component5(): HelpUiComponentAction? = uiComponentAction

    operator fun component6(): HelpActionUnionType = type

    /**
     * Any argument left out keeps this instance's current value, as with a data class copy.
     */
    fun copy(
        customAction: HelpFeatureCustomAction? = this.customAction,
        urlAction: HelpURLAction? = this.urlAction,
        pluginAction: HelpPluginAction? = this.pluginAction,
        noOpAction: NoOpAction? = this.noOpAction,
        uiComponentAction: HelpUiComponentAction? = this.uiComponentAction,
        type: HelpActionUnionType = this.type
    ): HelpAction = HelpAction(customAction, urlAction, pluginAction, noOpAction, uiComponentAction, type)

    /**
     * Two actions are equal only when all five slots and the type match, and an instance of an
     * open subclass can compare equal to a plain HelpAction.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HelpAction) return false
        if (customAction != other.customAction) return false
        if (urlAction != other.urlAction) return false
        if (pluginAction != other.pluginAction) return false
        if (noOpAction != other.noOpAction) return false
        if (uiComponentAction != other.uiComponentAction) return false
        return type == other.type
    }

    /**
     * Folds the six fields with multiplier 31, and a null slot contributes 0. It hashes the same
     * fields equals compares, so equal actions get equal hashes; Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        return (((((customAction?.hashCode() ?: 0) * 31 +
            (urlAction?.hashCode() ?: 0)) * 31 +
            (pluginAction?.hashCode() ?: 0)) * 31 +
            (noOpAction?.hashCode() ?: 0)) * 31 +
            (uiComponentAction?.hashCode() ?: 0)) * 31 + type.hashCode()
    }

    /**
     * Main builder for creating HelpAction instances
     */
    open class Builder(
        private var customAction: HelpFeatureCustomAction? = null,
        private var urlAction: HelpURLAction? = null,
        private var pluginAction: HelpPluginAction? = null,
        private var noOpAction: NoOpAction? = null,
        private var uiComponentAction: HelpUiComponentAction? = null,
        private var type: HelpActionUnionType? = HelpActionUnionType.UNKNOWN,
    ) {
        open fun customAction(customAction: HelpFeatureCustomAction?) = apply { this.customAction = customAction }
        open fun urlAction(urlAction: HelpURLAction?) = apply { this.urlAction = urlAction }
        open fun pluginAction(pluginAction: HelpPluginAction?) = apply { this.pluginAction = pluginAction }
        open fun noOpAction(noOpAction: NoOpAction?) = apply { this.noOpAction = noOpAction }
        open fun uiComponentAction(uiComponentAction: HelpUiComponentAction?) = apply { this.uiComponentAction = uiComponentAction }
        open fun type(type: HelpActionUnionType) = apply { this.type = type }
        open fun build(): HelpAction {
            // The type() setter only accepts a non-null value, so this throws only when the
            // Builder was constructed directly with type = null.
            val type = type ?: throw NullPointerException("type is null!")
            return HelpAction(
                customAction = customAction,
                urlAction = urlAction,
                pluginAction = pluginAction,
                noOpAction = noOpAction,
                uiComponentAction = uiComponentAction,
                type = type
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * RandomUtil.nullableOf decides each slot on its own and the type is a random enum member,
         * so a stub's type need not match the slot that is set.
         */
        @JvmStatic
        fun stub() = HelpAction(
            customAction = RandomUtil.nullableOf { HelpFeatureCustomAction.stub() },
            urlAction = RandomUtil.nullableOf { HelpURLAction.stub() },
            pluginAction = RandomUtil.nullableOf { HelpPluginAction.stub() },
            noOpAction = RandomUtil.nullableOf { NoOpAction.stub() },
            uiComponentAction = RandomUtil.nullableOf { HelpUiComponentAction.stub() },
            type = RandomUtil.randomMemberOf(HelpActionUnionType::class.java)
        )

        /**
         * The other four slots keep their null defaults. A null action is accepted, giving a
         * CUSTOM_ACTION type with an empty slot.
         */
        @JvmStatic
        fun createCustomAction(action: HelpFeatureCustomAction?): HelpAction {
            val type = HelpActionUnionType.CUSTOM_ACTION
            return HelpAction(customAction = action, type = type)
        }

        @JvmStatic
        fun createUrlAction(action: HelpURLAction?): HelpAction {
            val type = HelpActionUnionType.URL_ACTION
            return HelpAction(urlAction = action, type = type)
        }

        @JvmStatic
        fun createPluginAction(action: HelpPluginAction?): HelpAction {
            val type = HelpActionUnionType.PLUGIN_ACTION
            return HelpAction(pluginAction = action, type = type)
        }

        @JvmStatic
        fun createNoOpAction(action: NoOpAction?): HelpAction {
            val type = HelpActionUnionType.NO_OP_ACTION
            return HelpAction(noOpAction = action, type = type)
        }

        @JvmStatic
        fun createUiComponentAction(action: HelpUiComponentAction?): HelpAction {
            val type = HelpActionUnionType.UI_COMPONENT_ACTION
            return HelpAction(uiComponentAction = action, type = type)
        }

        /**
         * Every slot stays null, so isUnknown is true and every other is* getter is false.
         */
        @JvmStatic
        fun createUnknown(): HelpAction {
            return HelpAction(type = HelpActionUnionType.UNKNOWN)
        }
    }

    open val isUnknown: Boolean
        get() = type == HelpActionUnionType.UNKNOWN

    /**
     * Returns the lazily cached string, so the formatting above runs at most once per instance.
     */
    override fun toString() = _toString
}
