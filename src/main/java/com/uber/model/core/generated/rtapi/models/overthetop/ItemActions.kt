/*
 * Holds two optional texts and an optional map from OutOfItemAction to OutOfItemActionUnion in an
 * immutable data class, with JSON handled by the adapter named in its annotation. Data goes into
 * Builder through toBuilder or builder, is changed with chained setters, and comes back through
 * build, which is the only place the map becomes an ImmutableMap. builderWithDefaults fills every
 * field from RandomUtil, and stub builds that result, so each map value comes from
 * OutOfItemActionUnion.stub.
 */
package com.uber.model.core.generated.rtapi.models.overthetop

import com.google.common.collect.ImmutableMap
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil


@GsonSerializable(ItemActions_GsonTypeAdapter::class)
@ThriftElement
data class ItemActions(
        @get:JvmName("removeItemActionText") @Property val removeItemActionText: String? = null,
        @get:JvmName("undoRemoveItemActionText") @Property val undoRemoveItemActionText: String? = null,
        @get:JvmName("outOfItemActions") @Property val outOfItemActions: ImmutableMap<OutOfItemAction, OutOfItemActionUnion>? = null
) {

    fun toBuilder(): Builder {
        // The stored ImmutableMap goes into the Builder's plain Map field, so toBuilder().build()
        // passes it through copyOf again and gives an equal instance.
        return Builder(removeItemActionText, undoRemoveItemActionText, outOfItemActions)
    }

    @ThriftElement.Builder
    class Builder(
            private var removeItemActionText: String? = null,
            private var undoRemoveItemActionText: String? = null,
            private var outOfItemActions: Map<OutOfItemAction, OutOfItemActionUnion>? = null) {

        fun removeItemActionText(removeItemActionText: String?) = apply { this.removeItemActionText = removeItemActionText}
        fun undoRemoveItemActionText(undoRemoveItemActionText: String?) = apply { this.undoRemoveItemActionText = undoRemoveItemActionText}
        /**
         * The reference is kept as given, so changes made to a mutable map after this call but
         * before build still reach the built instance.
         */
        fun outOfItemActions(outOfItemActions: Map<OutOfItemAction, OutOfItemActionUnion>?) = apply { this.outOfItemActions = outOfItemActions}

        /**
         * A null map stays null without calling ImmutableMap.copyOf. A non-null map goes through ImmutableMap.copyOf before it
         * is stored.
         */
        fun build(): ItemActions = ItemActions(
                removeItemActionText = removeItemActionText,
                undoRemoveItemActionText = undoRemoveItemActionText,
                outOfItemActions = this.outOfItemActions?.let { ImmutableMap.copyOf(it) }
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = builder()
                .removeItemActionText(RandomUtil.nullableRandomString())
                .undoRemoveItemActionText(RandomUtil.nullableRandomString())
                .outOfItemActions(RandomUtil.nullableRandomMapOf({ RandomUtil.randomMemberOf(OutOfItemAction::class.java) }, OutOfItemActionUnion.Companion::stub))

        @JvmStatic
        fun stub(): ItemActions = builderWithDefaults().build()
    }
}
