/*
 * Holds the content of a prompt to place a bid as an immutable value that Gson can serialize: a
 * product, a header card, texts, counters for price and loads per week, available days, a
 * submission channel and optional button labels. Instances are made directly, through a mutable
 * Builder whose build() checks that required fields were set, or through stub(), which fills
 * fields with random values. toBuilder() and builderWithDefaults() turn an existing or stubbed
 * value back into a Builder, so single fields can be changed before building again.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.truckrec.offer.SubmissionChannel
import com.uber.model.core.generated.freight.common.time.DayOfWeek
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

/**
 * Represents a call to action to place a bid
 */
@GsonSerializable(PlaceBidAction_GsonTypeAdapter::class)
data class PlaceBidAction(
  @get:JvmName("carrierLaneProduct")
  val carrierLaneProduct: Product,
  @get:JvmName("header")
  val header: HeaderWithMarkdownTextCard,
  @get:JvmName("description")
  val description: String,
  /** The bid price input. */
  @get:JvmName("bidPriceInput")
  val bidPriceInput: PriceCounterCard? = null,
  @get:JvmName("bidInputTitle")
  val bidInputTitle: String,
  /** The loads per week input. */
  @get:JvmName("loadsPerWeekInput")
  val loadsPerWeekInput: IntegerCounterCard,
  @get:JvmName("availability")
  val availability: ImmutableList<DayOfWeek>,
  @get:JvmName("availabilityTitle")
  val availabilityTitle: String,
  @get:JvmName("submissionChannel")
  val submissionChannel: SubmissionChannel = SubmissionChannel.UNKNOWN,
  @get:JvmName("primaryButtonText")
  val primaryButtonText: String? = null,
  @get:JvmName("secondaryButtonText")
  val secondaryButtonText: String? = null,
  /** The bid price entry input. */
  @get:JvmName("bidPriceEntryInput")
  val bidPriceEntryInput: PriceEntryCard
) {
  /**
   * Copies every property into a new Builder. build() later passes availability through
   * ImmutableList.copyOf again.
   */
  fun toBuilder(): Builder = Builder(
      carrierLaneProduct = carrierLaneProduct,
      header = header,
      description = description,
      bidPriceInput = bidPriceInput,
      bidInputTitle = bidInputTitle,
      loadsPerWeekInput = loadsPerWeekInput,
      availability = availability,
      availabilityTitle = availabilityTitle,
      submissionChannel = submissionChannel,
      primaryButtonText = primaryButtonText,
      secondaryButtonText = secondaryButtonText,
      bidPriceEntryInput = bidPriceEntryInput
  )

  /**
   * Every field is nullable so a partly filled builder can exist, and required fields are checked
   * only when build() runs. submissionChannel starts as UNKNOWN, matching the data class default.
   * Its setter takes a non-null value, so it is null only if this constructor is given null
   * explicitly.
   */
  class Builder(
    private var carrierLaneProduct: Product? = null,
    private var header: HeaderWithMarkdownTextCard? = null,
    private var description: String? = null,
    private var bidPriceInput: PriceCounterCard? = null,
    private var bidInputTitle: String? = null,
    private var loadsPerWeekInput: IntegerCounterCard? = null,
    private var availability: List<DayOfWeek>? = null,
    private var availabilityTitle: String? = null,
    private var submissionChannel: SubmissionChannel? = SubmissionChannel.UNKNOWN,
    private var primaryButtonText: String? = null,
    private var secondaryButtonText: String? = null,
    private var bidPriceEntryInput: PriceEntryCard? = null
  ) {
    // Each setter stores its argument and returns this same builder through apply, so calls chain,
    // e.g. builder().header(h).description("d").
    fun carrierLaneProduct(carrierLaneProduct: Product) = 
        apply { this.carrierLaneProduct = carrierLaneProduct }
    fun header(header: HeaderWithMarkdownTextCard) = apply { this.header = header }
    fun description(description: String) = apply { this.description = description }
    /** The bid price input. */
    fun bidPriceInput(bidPriceInput: PriceCounterCard?) = 
        apply { this.bidPriceInput = bidPriceInput }
    fun bidInputTitle(bidInputTitle: String) = apply { this.bidInputTitle = bidInputTitle }
    /** The loads per week input. */
    fun loadsPerWeekInput(loadsPerWeekInput: IntegerCounterCard) = 
        apply { this.loadsPerWeekInput = loadsPerWeekInput }
    // The list is stored as given and only copied into an ImmutableList when build() runs. Changes
    // made to it before then show up in the built value.
    fun availability(availability: List<DayOfWeek>) = apply { this.availability = availability }
    fun availabilityTitle(availabilityTitle: String) = 
        apply { this.availabilityTitle = availabilityTitle }
    fun submissionChannel(submissionChannel: SubmissionChannel) = 
        apply { this.submissionChannel = submissionChannel }
    // Passing null clears a label set earlier, and build() accepts null here.
    fun primaryButtonText(primaryButtonText: String?) = 
        apply { this.primaryButtonText = primaryButtonText }
    fun secondaryButtonText(secondaryButtonText: String?) = 
        apply { this.secondaryButtonText = secondaryButtonText }
    /** The bid price entry input. */
    fun bidPriceEntryInput(bidPriceEntryInput: PriceEntryCard) = 
        apply { this.bidPriceEntryInput = bidPriceEntryInput }
    // Arguments are checked in the order written, so the NullPointerException names the first
    // missing required field. For example, a builder with only header set fails with
    // "carrierLaneProduct is null!". bidPriceInput, primaryButtonText and secondaryButtonText may
    // stay null.
    fun build(): PlaceBidAction = PlaceBidAction(
        carrierLaneProduct = carrierLaneProduct ?: throw NullPointerException("carrierLaneProduct is null!"),
        header = header ?: throw NullPointerException("header is null!"),
        description = description ?: throw NullPointerException("description is null!"),
        bidPriceInput = bidPriceInput,
        bidInputTitle = bidInputTitle ?: throw NullPointerException("bidInputTitle is null!"),
        loadsPerWeekInput = loadsPerWeekInput ?: throw NullPointerException("loadsPerWeekInput is null!"),
        availability = availability?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("availability is null!"),
        availabilityTitle = availabilityTitle ?: throw NullPointerException("availabilityTitle is null!"),
        submissionChannel = submissionChannel ?: throw NullPointerException("submissionChannel is null!"),
        primaryButtonText = primaryButtonText,
        secondaryButtonText = secondaryButtonText,
        bidPriceEntryInput = bidPriceEntryInput ?: throw NullPointerException("bidPriceEntryInput is null!")
    )
  }

  companion object {
    /**
     * Starts empty, so build() fails until the eight required fields other than submissionChannel
     * are set. That one already holds UNKNOWN.
     */
    @JvmStatic
    fun builder(): Builder = Builder()

    /**
     * Starts from a random stub, so every required field is already filled and build() succeeds at
     * once. The preset values are random, not fixed defaults.
     */
    @JvmStatic
    fun builderWithDefaults(): Builder = PlaceBidAction.stub().toBuilder()

    /**
     * Fills every field at random. Nullable fields may come out null through nullableOf or
     * nullableRandomString, and availability holds DayOfWeek members picked one at a time by
     * randomMemberOf.
     */
    @JvmStatic
    fun stub(): PlaceBidAction = PlaceBidAction(
        carrierLaneProduct = Product.stub(),
        header = HeaderWithMarkdownTextCard.stub(),
        description = RandomUtil.randomString(),
        bidPriceInput = RandomUtil.nullableOf { PriceCounterCard.stub() },
        bidInputTitle = RandomUtil.randomString(),
        loadsPerWeekInput = IntegerCounterCard.stub(),
        availability = ImmutableList.copyOf(RandomUtil.randomListOf { RandomUtil.randomMemberOf(DayOfWeek::class.java) }),
        availabilityTitle = RandomUtil.randomString(),
        submissionChannel = RandomUtil.randomMemberOf(SubmissionChannel::class.java),
        primaryButtonText = RandomUtil.nullableRandomString(),
        secondaryButtonText = RandomUtil.nullableRandomString(),
        bidPriceEntryInput = PriceEntryCard.stub()
    )
  }
}
