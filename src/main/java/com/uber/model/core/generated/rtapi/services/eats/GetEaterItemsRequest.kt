/*
 * Holds the parameters of a request for eater items: a required list of item UUIDs plus optional
 * store, section, eater, delivery location, dining mode, order category and item-request options.
 * Instances are immutable and are normally made through the mutable Builder, whose build() freezes
 * list inputs into Guava ImmutableLists and rejects a missing item list. toBuilder() goes the
 * other way, so a copy with a few fields changed is made by toBuilder(), then setters, then
 * build(). The companion adds entry points for an empty builder, a stub filled by RandomUtil
 * helpers, and a builder seeded from that stub.
 */
package com.uber.model.core.generated.rtapi.services.eats

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.ItemUuid
import com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.SectionUuid
import com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.StoreUuid
import com.uber.model.core.generated.ue.types.eats.DiningModeType
import com.uber.model.core.generated.ue.types.eats.OrderCategory
import com.uber.model.core.internal.RandomUtil

/**
 * Names the Gson type adapter class tied to this model through the GsonSerializable annotation;
 * the JvmName getters below keep each Java accessor named exactly as its property, without a get
 * prefix.
 */
@GsonSerializable(GetEaterItemsRequest_GsonTypeAdapter::class)
data class GetEaterItemsRequest(
  @get:JvmName("itemUuids") val itemUuids: ImmutableList<ItemUuid>,
  @get:JvmName("storeUuid") val storeUuid: StoreUuid? = null,
  @get:JvmName("sectionUuid") val sectionUuid: SectionUuid? = null,
  @get:JvmName("eaterUUID") val eaterUUID: EaterUuid? = null,
  @get:JvmName("deliveryLatitude") val deliveryLatitude: Double? = null,
  @get:JvmName("deliveryLongitude") val deliveryLongitude: Double? = null,
  @get:JvmName("diningMode") val diningMode: DiningModeType? = null,
  @get:JvmName("orderCategory") val orderCategory: OrderCategory? = null,
  @get:JvmName("crossSellCriteria") val crossSellCriteria: CrossSellCriteria? = null,
  @get:JvmName("previousOrderInformation") val previousOrderInformation: PreviousOrderInformation? = null,
  @get:JvmName("itemRequestOptions") val itemRequestOptions: ItemRequestOptions? = null,
  @get:JvmName("itemRequestType") val itemRequestType: ItemRequestType? = null,
  @get:JvmName("cbType") val cbType: ConfidenceBuilderType? = null,
  @get:JvmName("primaryBundledStoreUuid") val primaryBundledStoreUuid: StoreUuid? = null,
  @get:JvmName("ItemsWithCollectionContext") val ItemsWithCollectionContext: ImmutableList<ItemWithCollectionContext>? = null
) {
  /**
   * Copies every property into a new Builder, so setters on the result leave this instance
   * untouched; the ImmutableLists are passed in as plain List values and are copied again by
   * build().
   */
  open fun toBuilder(): Builder = Builder (
    itemUuids = itemUuids,
    storeUuid = storeUuid,
    sectionUuid = sectionUuid,
    eaterUUID = eaterUUID,
    deliveryLatitude = deliveryLatitude,
    deliveryLongitude = deliveryLongitude,
    diningMode = diningMode,
    orderCategory = orderCategory,
    crossSellCriteria = crossSellCriteria,
    previousOrderInformation = previousOrderInformation,
    itemRequestOptions = itemRequestOptions,
    itemRequestType = itemRequestType,
    cbType = cbType,
    primaryBundledStoreUuid = primaryBundledStoreUuid,
    ItemsWithCollectionContext = ItemsWithCollectionContext
  )

  /**
   * Every field is nullable here, even itemUuids, so a builder can exist before the required list
   * is set; the gap is caught only when build() runs.
   */
  open class Builder(
    private var itemUuids: List<ItemUuid>? = null,
    private var storeUuid: StoreUuid? = null,
    private var sectionUuid: SectionUuid? = null,
    private var eaterUUID: EaterUuid? = null,
    private var deliveryLatitude: Double? = null,
    private var deliveryLongitude: Double? = null,
    private var diningMode: DiningModeType? = null,
    private var orderCategory: OrderCategory? = null,
    private var crossSellCriteria: CrossSellCriteria? = null,
    private var previousOrderInformation: PreviousOrderInformation? = null,
    private var itemRequestOptions: ItemRequestOptions? = null,
    private var itemRequestType: ItemRequestType? = null,
    private var cbType: ConfidenceBuilderType? = null,
    private var primaryBundledStoreUuid: StoreUuid? = null,
    private var ItemsWithCollectionContext: List<ItemWithCollectionContext>? = null
  ) {
    // Keeps a reference to the caller's list rather than a copy, so changes made to that list
    // before build() show up in the built request.
    open fun itemUuids(itemUuids: List<ItemUuid>): Builder = apply { this.itemUuids = itemUuids }
    // The optional setters accept null, which clears a value set earlier or copied in by
    // toBuilder().
    open fun storeUuid(storeUuid: StoreUuid?): Builder = apply { this.storeUuid = storeUuid }
    open fun sectionUuid(sectionUuid: SectionUuid?): Builder = apply { this.sectionUuid = sectionUuid }
    open fun eaterUUID(eaterUUID: EaterUuid?): Builder = apply { this.eaterUUID = eaterUUID }
    open fun deliveryLatitude(deliveryLatitude: Double?): Builder = apply { this.deliveryLatitude = deliveryLatitude }
    open fun deliveryLongitude(deliveryLongitude: Double?): Builder = apply { this.deliveryLongitude = deliveryLongitude }
    open fun diningMode(diningMode: DiningModeType?): Builder = apply { this.diningMode = diningMode }
    open fun orderCategory(orderCategory: OrderCategory?): Builder = apply { this.orderCategory = orderCategory }
    open fun crossSellCriteria(crossSellCriteria: CrossSellCriteria?): Builder = apply { this.crossSellCriteria = crossSellCriteria }
    open fun previousOrderInformation(previousOrderInformation: PreviousOrderInformation?): Builder = apply { this.previousOrderInformation = previousOrderInformation }
    open fun itemRequestOptions(itemRequestOptions: ItemRequestOptions?): Builder = apply { this.itemRequestOptions = itemRequestOptions }
    open fun itemRequestType(itemRequestType: ItemRequestType?): Builder = apply { this.itemRequestType = itemRequestType }
    open fun cbType(cbType: ConfidenceBuilderType?): Builder = apply { this.cbType = cbType }
    open fun primaryBundledStoreUuid(primaryBundledStoreUuid: StoreUuid?): Builder = apply { this.primaryBundledStoreUuid = primaryBundledStoreUuid }
    // Passing null leaves the built request with no collection-context list at all, which differs
    // from passing an empty list.
    open fun ItemsWithCollectionContext(ItemsWithCollectionContext: List<ItemWithCollectionContext>?): Builder = apply { this.ItemsWithCollectionContext = ItemsWithCollectionContext }
    // An unset itemUuids throws NullPointerException("itemUuids is null!"), while an empty list is
    // accepted and yields an empty ImmutableList. Both lists go through ImmutableList.copyOf,
    // which also throws if any element is null. A null ItemsWithCollectionContext skips the copy
    // and stays null.
    open fun build(): GetEaterItemsRequest = GetEaterItemsRequest(
      itemUuids = itemUuids?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("itemUuids is null!"),
      storeUuid = storeUuid,
      sectionUuid = sectionUuid,
      eaterUUID = eaterUUID,
      deliveryLatitude = deliveryLatitude,
      deliveryLongitude = deliveryLongitude,
      diningMode = diningMode,
      orderCategory = orderCategory,
      crossSellCriteria = crossSellCriteria,
      previousOrderInformation = previousOrderInformation,
      itemRequestOptions = itemRequestOptions,
      itemRequestType = itemRequestType,
      cbType = cbType,
      primaryBundledStoreUuid = primaryBundledStoreUuid,
      ItemsWithCollectionContext = ItemsWithCollectionContext?.let { ImmutableList.copyOf(it) }
    )
  }

  /**
   * JvmStatic on each member lets Java code call these functions directly on GetEaterItemsRequest
   * instead of through Companion.
   */
  companion object {
    @JvmStatic
    fun builder() = Builder()

    /**
     * Seeds the builder from stub(), so the starting values come from the RandomUtil helpers
     * rather than from fixed defaults; setters then override just the chosen fields.
     */
    @JvmStatic
    fun builderWithDefaults() = stub().toBuilder()

    /**
     * Calls the constructor directly rather than going through Builder, so the build() null check
     * is not involved. itemUuids is always set here, while the other fields come from the nullable
     * RandomUtil helpers or from the nested types' own stub() functions.
     */
    @JvmStatic
    fun stub() = GetEaterItemsRequest(
      itemUuids = ImmutableList.copyOf(RandomUtil.randomListOf { RandomUtil.randomUuidTypedef(ItemUuid.Companion::wrap) }),
      storeUuid = RandomUtil.nullableRandomUuidTypedef(StoreUuid.Companion::wrap),
      sectionUuid = RandomUtil.nullableRandomUuidTypedef(SectionUuid.Companion::wrap),
      eaterUUID = RandomUtil.nullableRandomUuidTypedef(EaterUuid.Companion::wrap),
      deliveryLatitude = RandomUtil.nullableRandomDouble(),
      deliveryLongitude = RandomUtil.nullableRandomDouble(),
      diningMode = RandomUtil.nullableRandomMemberOf(DiningModeType::class.java),
      orderCategory = RandomUtil.nullableRandomMemberOf(OrderCategory::class.java),
      crossSellCriteria = RandomUtil.nullableOf { CrossSellCriteria.stub() },
      previousOrderInformation = RandomUtil.nullableOf { PreviousOrderInformation.stub() },
      itemRequestOptions = RandomUtil.nullableOf { ItemRequestOptions.stub() },
      itemRequestType = RandomUtil.nullableRandomMemberOf(ItemRequestType::class.java),
      cbType = RandomUtil.nullableRandomMemberOf(ConfidenceBuilderType::class.java),
      primaryBundledStoreUuid = RandomUtil.nullableRandomUuidTypedef(StoreUuid.Companion::wrap),
      ItemsWithCollectionContext = RandomUtil.nullableRandomListOf { ItemWithCollectionContext.stub() }?.let { ImmutableList.copyOf(it) }
    )
  }
}
