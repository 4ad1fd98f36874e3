/*
 * Holds an optional component key and rank for a wallet menu item as an immutable value that Gson
 * serializes through its named type adapter. Instances come from the constructor, from copy, or
 * from the mutable Builder. toBuilder and builderWithDefaults go the other way, seeding a Builder
 * from an existing instance or a random stub. Equality, hashing and destructuring all read the
 * same two fields, so two instances with equal key and rank behave as one value.
 */
package com.uber.model.core.generated.money.walletux.thrift.walletmenu.menuitemv1

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.money.walletux.thrift.common.ComponentKey
import com.uber.model.core.generated.money.walletux.thrift.common.ComponentRank
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(MenuItemMetadata_GsonTypeAdapter::class)
open class MenuItemMetadata(
    @get:JvmName("componentKey") val componentKey: ComponentKey? = null,
    @get:JvmName("componentRank") val componentRank: ComponentRank? = null
) {

    open class Builder(
        private var componentKey: ComponentKey? = null,
        private var componentRank: ComponentRank? = null
    ) {
        /**
         * Each setter returns the same Builder through apply so calls chain, and passing null
         * clears the field.
         */
        open fun componentKey(componentKey: ComponentKey?) = apply {
            this.componentKey = componentKey
        }

        open fun componentRank(componentRank: ComponentRank?) = apply {
            this.componentRank = componentRank
        }

        /**
         * The Builder is not tied to the built object, so it can keep being changed and built
         * again.
         */
        open fun build() = MenuItemMetadata(
            componentKey = componentKey,
            componentRank = componentRank
        )
    }

    open fun toBuilder() = Builder(
        componentKey = componentKey,
        componentRank = componentRank
    )

    operator fun component1(): ComponentKey? = componentKey

    operator fun component2(): ComponentRank? = componentRank

    fun copy(
        componentKey: ComponentKey? = this.componentKey,
        componentRank: ComponentRank? = this.componentRank
    ) = MenuItemMetadata(componentKey, componentRank)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuItemMetadata) return false
        if (componentKey != other.componentKey) return false
        if (componentRank != other.componentRank) return false
        return true
    }

    /**
     * A null field counts as 0, so a null key with a rank hashing to 5 gives 0 * 31 + 5 = 5, and
     * this stays consistent with equals comparing the same two fields.
     */
    override fun hashCode(): Int =
        (componentKey?.hashCode() ?: 0) * 31 + (componentRank?.hashCode() ?: 0)

    override fun toString(): String =
        "MenuItemMetadata(componentKey=$componentKey, componentRank=$componentRank)"

    companion object {
        @kotlin.jvm.JvmStatic
        fun builder() = Builder()

        /**
         * Starts from a random stub rather than empty fields, so the Builder already carries stub
         * values before any setter runs.
         */
        @kotlin.jvm.JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Both fields come from RandomUtil's nullable helpers, so either may be absent in a stub,
         * and the key wraps a random string through ComponentKey.wrap.
         */
        @kotlin.jvm.JvmStatic
        fun stub() = MenuItemMetadata(
            componentKey = RandomUtil.nullableRandomStringTypedef { ComponentKey.wrap(it) },
            componentRank = RandomUtil.nullableOf { ComponentRank.stub() }
        )
    }
}
