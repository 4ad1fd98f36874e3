package com.uber.model.core.generated.rtapi.models.overthetop

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.generated.ue.types.common.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(Item_GsonTypeAdapter::class)
@ThriftElement
data class Item(

    @Property
    @get:JvmName("uuid")
    val uuid: UUID? = null,

    @Property
    @get:JvmName("quantity")
    val quantity: Int? = null,

    @Property
    @get:JvmName("name")
    val name: String? = null,

    @Property
    @get:JvmName("price")
    val price: OTTFormattedAmount? = null,

    @Property
    @get:JvmName("modifiers")
    val modifiers: ImmutableList<Modifier>? = null,

    @Property
    @get:JvmName("specialInstructions")
    val specialInstructions: String? = null,

    @Property
    @get:JvmName("selectedOutOfItemActions")
    val selectedOutOfItemActions: ImmutableList<OutOfItemAction>? = null,

    @Property
    @get:JvmName("defaultOutOfItemAction")
    val defaultOutOfItemAction: OutOfItemAction? = null
)
 {
    
    /**
     * Seeds a new Builder with this Item's current values. Because the Item's properties are
     * read-only, changes made through the returned builder never alter this instance.
     */
    fun toBuilder(): Builder {
        return Builder(uuid, quantity, name, price, modifiers, specialInstructions, selectedOutOfItemActions, defaultOutOfItemAction)
    }

    companion object {
        
        @JvmStatic
        fun builder(): Builder {
            // A builder made this way starts with every field null, so build() on it right away
            // yields an Item whose properties are all null.
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Each of the eight fields is filled through a RandomUtil helper. Nested values come
            // from OTTFormattedAmount.stub and Modifier.stub, and OutOfItemAction values come from
            // RandomUtil given that class, so the result is never a fixed value.
            return builder()
                .uuid(RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap))
                .quantity(RandomUtil.nullableRandomInt())
                .name(RandomUtil.nullableRandomString())
                .price(RandomUtil.nullableOf(OTTFormattedAmount.Companion::stub))
                .modifiers(RandomUtil.nullableRandomListOf(Modifier.Companion::stub))
                .specialInstructions(RandomUtil.nullableRandomString())
                .selectedOutOfItemActions(RandomUtil.nullableRandomListOf { RandomUtil.randomMemberOf(OutOfItemAction::class.java) })
                .defaultOutOfItemAction(RandomUtil.nullableRandomMemberOf(OutOfItemAction::class.java))
        }

        @JvmStatic
        fun stub(): Item {
            // Draws fresh values through builderWithDefaults on every call, so stubs from separate
            // calls are built independently.
            return builderWithDefaults().build()
        }
    }

    /**
     * The builder is mutable and takes plain List parameters, so callers may pass any list.
     * Conversion to ImmutableList is deferred to build(), which keeps Item's list fields
     * immutable.
     */
    @ThriftElement.Builder
    class Builder(
        private var uuid: UUID? = null,
        private var quantity: Int? = null,
        private var name: String? = null,
        private var price: OTTFormattedAmount? = null,
        private var modifiers: List<Modifier>? = null,
        private var specialInstructions: String? = null,
        private var selectedOutOfItemActions: List<OutOfItemAction>? = null,
        private var defaultOutOfItemAction: OutOfItemAction? = null
    ) {
        
        /**
         * Each setter stores its argument and returns this same builder through apply, which
         * allows chaining. Passing null clears a field that was set earlier.
         */
        fun uuid(uuid: UUID?) = apply { this.uuid = uuid }
        
        fun quantity(quantity: Int?) = apply { this.quantity = quantity }
        
        fun name(name: String?) = apply { this.name = name }
        
        fun price(price: OTTFormattedAmount?) = apply { this.price = price }
        
        fun modifiers(modifiers: List<Modifier>?) = apply { this.modifiers = modifiers }
        
        fun specialInstructions(specialInstructions: String?) = apply { this.specialInstructions = specialInstructions }
        
        fun selectedOutOfItemActions(selectedOutOfItemActions: List<OutOfItemAction>?) = apply { this.selectedOutOfItemActions = selectedOutOfItemActions }
        
        fun defaultOutOfItemAction(defaultOutOfItemAction: OutOfItemAction?) = apply { this.defaultOutOfItemAction = defaultOutOfItemAction }
        
        /**
         * The builder's state is read at the moment of the call, so it can be reused. Changing a
         * setter or mutating a passed-in list afterwards does not reach an Item already built,
         * because non-null lists are copied.
         */
        fun build(): Item {
            // A null list stays null instead of becoming empty, so an absent list and an empty one
            // remain distinct; only non-null lists are passed through ImmutableList.copyOf.
            return Item(
                uuid = uuid,
                quantity = quantity,
                name = name,
                price = price,
                modifiers = modifiers?.let { ImmutableList.copyOf(it) },
                specialInstructions = specialInstructions,
                selectedOutOfItemActions = selectedOutOfItemActions?.let { ImmutableList.copyOf(it) },
                defaultOutOfItemAction = defaultOutOfItemAction
            )
        }
    }
 }
