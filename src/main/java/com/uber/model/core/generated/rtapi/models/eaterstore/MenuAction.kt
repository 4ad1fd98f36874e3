/*
 * Carries four UUID-keyed maps, a list of display items, an operation and a location, all
 * nullable. Values enter through the constructor or through builder(), whose chained setters each
 * return the same builder, and leave through open accessors. equals, hashCode and toString cover
 * all seven fields in one fixed order.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.ItemUuid
import com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.SubsectionUuid

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(MenuAction_GsonTypeAdapter::class)
open class MenuAction(
    private val dishItemComplementsMetadata: ImmutableMap<ItemUuid, ComplementsV2Metadata>? = null,
    private val productAds: ImmutableMap<ItemUuid, StoreAd>? = null,
    private val dishItemComplementsIncentives: ImmutableMap<ItemUuid, ComplementsIncentivePayload>? = null,
    private val modifiedSubsections: ImmutableMap<SubsectionUuid, Subsection>? = null,
    private val displayItems: ImmutableList<DisplayItem>? = null,
    private val operation: OperationType? = null,
    private val location: MenuActionLocation? = null
) {
    open fun dishItemComplementsMetadata(): ImmutableMap<ItemUuid, ComplementsV2Metadata>? = dishItemComplementsMetadata
    open fun productAds(): ImmutableMap<ItemUuid, StoreAd>? = productAds
    open fun dishItemComplementsIncentives(): ImmutableMap<ItemUuid, ComplementsIncentivePayload>? = dishItemComplementsIncentives
    open fun modifiedSubsections(): ImmutableMap<SubsectionUuid, Subsection>? = modifiedSubsections
    open fun displayItems(): ImmutableList<DisplayItem>? = displayItems
    open fun operation(): OperationType? = operation
    open fun location(): MenuActionLocation? = location

    /**
     * The maps compare as Guava maps, by entries regardless of insertion order. displayItems
     * compares element by element in order, so [a, b] differs from [b, a]. A null field never
     * equals an empty collection, so MenuAction() and one built with
     * displayItems(ImmutableList.of()) are unequal.
     */
    override fun equals(other: Any?): Boolean = other is MenuAction && dishItemComplementsMetadata == other.dishItemComplementsMetadata && productAds == other.productAds && dishItemComplementsIncentives == other.dishItemComplementsIncentives && modifiedSubsections == other.modifiedSubsections && displayItems == other.displayItems && operation == other.operation && location == other.location

    /**
     * With every field null each contributes 0, so stub().hashCode() is 31^7 wrapped to 32 bits:
     * 27512614111 minus 6 times 2^32 gives 1742810335.
     */
    override fun hashCode(): Int = java.util.Objects.hash(dishItemComplementsMetadata, productAds, dishItemComplementsIncentives, modifiedSubsections, displayItems, operation, location)

    /**
     * Maps print in their iteration order, which for ImmutableMap is insertion order, so two equal
     * instances can print differently.
     */
    override fun toString(): String = "MenuAction(dishItemComplementsMetadata=$dishItemComplementsMetadata, productAds=$productAds, dishItemComplementsIncentives=$dishItemComplementsIncentives, modifiedSubsections=$modifiedSubsections, displayItems=$displayItems, operation=$operation, location=$location)"

    /**
     * Every slot starts null, so any field never set stays null in the built MenuAction.
     */
    open class Builder(
        private var dishItemComplementsMetadata: ImmutableMap<ItemUuid, ComplementsV2Metadata>? = null,
        private var productAds: ImmutableMap<ItemUuid, StoreAd>? = null,
        private var dishItemComplementsIncentives: ImmutableMap<ItemUuid, ComplementsIncentivePayload>? = null,
        private var modifiedSubsections: ImmutableMap<SubsectionUuid, Subsection>? = null,
        private var displayItems: ImmutableList<DisplayItem>? = null,
        private var operation: OperationType? = null,
        private var location: MenuActionLocation? = null
    ) {
        /**
         * Each setter stores the reference it is given and returns this builder through apply, so
         * calls chain. Passing null clears a slot that was set earlier.
         */
        open fun dishItemComplementsMetadata(dishItemComplementsMetadata: ImmutableMap<ItemUuid, ComplementsV2Metadata>?) = apply { this.dishItemComplementsMetadata = dishItemComplementsMetadata }
        open fun productAds(productAds: ImmutableMap<ItemUuid, StoreAd>?) = apply { this.productAds = productAds }
        open fun dishItemComplementsIncentives(dishItemComplementsIncentives: ImmutableMap<ItemUuid, ComplementsIncentivePayload>?) = apply { this.dishItemComplementsIncentives = dishItemComplementsIncentives }
        open fun modifiedSubsections(modifiedSubsections: ImmutableMap<SubsectionUuid, Subsection>?) = apply { this.modifiedSubsections = modifiedSubsections }
        open fun displayItems(displayItems: ImmutableList<DisplayItem>?) = apply { this.displayItems = displayItems }
        open fun operation(operation: OperationType?) = apply { this.operation = operation }
        open fun location(location: MenuActionLocation?) = apply { this.location = location }
        /**
         * Passes the seven slots positionally in constructor order, and the builder stays usable
         * afterwards.
         */
        open fun build(): MenuAction = MenuAction(dishItemComplementsMetadata, productAds, dishItemComplementsIncentives, modifiedSubsections, displayItems, operation, location)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Equal to MenuAction() and to builder().build(), since all three hold seven null fields.
         */
        @JvmStatic
        fun stub(): MenuAction = MenuAction()
    }
}
