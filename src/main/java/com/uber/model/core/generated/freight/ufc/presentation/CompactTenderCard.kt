/*
 * Holds the data for a compact tender card: a tender UUID and title text that must be present,
 * plus optional stop-count text, price, deadhead time and distance text, indicator and product.
 * Gson reads and writes it through the type adapter named in the annotation. The nested Builder
 * collects values in nullable slots and checks the required ones only in build(). toBuilder()
 * copies an instance back into a Builder, and the companion can start from an empty Builder or
 * from one pre-filled with random values.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CompactTenderCard_GsonTypeAdapter::class)
data class CompactTenderCard(
  @get:JvmName("tenderUUID") val tenderUUID: UUID,
  @get:JvmName("titleText") val titleText: String,
  @get:JvmName("numberOfStopsText") val numberOfStopsText: String? = null,
  @get:JvmName("price") val price: JobCardPrice? = null,
  @get:JvmName("deadheadTimeText") val deadheadTimeText: String? = null,
  @get:JvmName("deadheadDistanceText") val deadheadDistanceText: String? = null,
  @get:JvmName("indicator") val indicator: Indicator? = null,
  @get:JvmName("product") val product: Product? = null,
) {
  /**
   * Every slot is nullable and settable in any order, so a partly filled Builder is valid until
   * build() is called.
   */
  class Builder(
    private var tenderUUID: UUID? = null,
    private var titleText: String? = null,
    private var numberOfStopsText: String? = null,
    private var price: JobCardPrice? = null,
    private var deadheadTimeText: String? = null,
    private var deadheadDistanceText: String? = null,
    private var indicator: Indicator? = null,
    private var product: Product? = null,
  ) {
    fun tenderUUID(tenderUUID: UUID) = apply { this.tenderUUID = tenderUUID }
    fun titleText(titleText: String) = apply { this.titleText = titleText }
    fun numberOfStopsText(numberOfStopsText: String?) = apply { this.numberOfStopsText = numberOfStopsText }
    fun price(price: JobCardPrice?) = apply { this.price = price }
    fun deadheadTimeText(deadheadTimeText: String?) = apply { this.deadheadTimeText = deadheadTimeText }
    fun deadheadDistanceText(deadheadDistanceText: String?) = apply { this.deadheadDistanceText = deadheadDistanceText }
    fun indicator(indicator: Indicator?) = apply { this.indicator = indicator }
    fun product(product: Product?) = apply { this.product = product }
    /**
     * Throws NullPointerException if tenderUUID or titleText was never set; tenderUUID is checked
     * first, so when both are missing the message names tenderUUID. The six optional fields pass
     * through, staying null if unset.
     */
    fun build(): CompactTenderCard =
        CompactTenderCard(
          tenderUUID = tenderUUID ?: throw NullPointerException("tenderUUID is null!"),
          titleText = titleText ?: throw NullPointerException("titleText is null!"),
          numberOfStopsText = numberOfStopsText,
          price = price,
          deadheadTimeText = deadheadTimeText,
          deadheadDistanceText = deadheadDistanceText,
          indicator = indicator,
          product = product,
        )
  }

  /**
   * Arguments are positional and must follow the Builder constructor's parameter order; swapping
   * two same-typed String fields such as deadheadTimeText and deadheadDistanceText would still
   * compile but would copy values into the wrong slots.
   */
  fun toBuilder(): Builder = Builder(tenderUUID, titleText, numberOfStopsText, price, deadheadTimeText, deadheadDistanceText, indicator, product)
  companion object {
    // builder() starts with all slots null, so build() fails unless tenderUUID and titleText are
    // set first.
    @JvmStatic
    fun builder() = Builder()
    /**
     * Returns a builder pre-filled from [stub].
     */
    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()
    /**
     * Creates an instance with random field values.
     */
    @JvmStatic
    fun stub(): CompactTenderCard =
        CompactTenderCard(
          tenderUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
          titleText = RandomUtil.randomString(),
          numberOfStopsText = RandomUtil.nullableRandomString(),
          price = RandomUtil.nullableOf(JobCardPrice.Companion::stub),
          deadheadTimeText = RandomUtil.nullableRandomString(),
          deadheadDistanceText = RandomUtil.nullableRandomString(),
          indicator = RandomUtil.nullableOf(Indicator.Companion::stub),
          product = RandomUtil.nullableOf(Product.Companion::stub),
        )
  }
}
