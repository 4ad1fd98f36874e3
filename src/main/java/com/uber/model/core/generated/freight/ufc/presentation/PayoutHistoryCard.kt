/*
 * Holds one card of a payout history list as a tagged union: five nullable card members plus a
 * type tag saying which one the value stands for. Instances come from three places: the create
 * factories, which set a single member with its matching tag; the Builder; or random stubs. The is
 * checks read only the tag, while toString picks the member by which is non-null first, so the two
 * can disagree when a member and the tag do not match.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PayoutHistoryCard_GsonTypeAdapter::class)
data class PayoutHistoryCard(
    @get:JvmName("payoutsAvailableBalanceCard")
    val payoutsAvailableBalanceCard: PayoutsAvailableBalanceCard? = null,
    @get:JvmName("headerCard")
    val headerCard: HeaderCard? = null,
    @get:JvmName("payoutItemCard")
    val payoutItemCard: PayoutItemCard? = null,
    @get:JvmName("viewPayoutsButtonCard")
    val viewPayoutsButtonCard: RecentPayoutsViewPayoutsButtonCard? = null,
    @get:JvmName("bannerCard")
    val bannerCard: ActionableBannerCard? = null,

    @get:JvmName("type")
    val type: PayoutHistoryCardUnionType = PayoutHistoryCardUnionType.UNKNOWN
) {

    // Text for toString(), naming the first member that is set; bannerCard when none is
    internal val _toString: String by lazy {
      // Checks members in fixed declaration order and ignores type, so
      // PayoutHistoryCard(headerCard = h, type = BANNER_CARD) prints as type=BANNER_CARD,
      // headerCard=h; the text is built once, on the first toString call, and then reused.
      val value = when {
        payoutsAvailableBalanceCard != null -> "payoutsAvailableBalanceCard" to payoutsAvailableBalanceCard.toString()
        headerCard != null -> "headerCard" to headerCard.toString()
        payoutItemCard != null -> "payoutItemCard" to payoutItemCard.toString()
        viewPayoutsButtonCard != null -> "viewPayoutsButtonCard" to viewPayoutsButtonCard.toString()
        else -> "bannerCard" to bannerCard.toString()
      }

      "PayoutHistoryCard(type=$type, ${value.first}=${value.second})"
    }

  /**
   * Each is check compares only the tag, so isHeaderCard() is true for createHeaderCard(null) even
   * though headerCard is null.
   */
  fun isPayoutsAvailableBalanceCard(): Boolean = type == PayoutHistoryCardUnionType.PAYOUTS_AVAILABLE_BALANCE_CARD

  fun isHeaderCard(): Boolean = type == PayoutHistoryCardUnionType.HEADER_CARD

  fun isPayoutItemCard(): Boolean = type == PayoutHistoryCardUnionType.PAYOUT_ITEM_CARD

  fun isViewPayoutsButtonCard(): Boolean = type == PayoutHistoryCardUnionType.VIEW_PAYOUTS_BUTTON_CARD

  fun isBannerCard(): Boolean = type == PayoutHistoryCardUnionType.BANNER_CARD

  fun isUnknown(): Boolean = type == PayoutHistoryCardUnionType.UNKNOWN

    /**
     * Copies every field, tag included, into a Builder so a caller can change some fields and
     * build a new instance from the rest.
     */
    internal fun toBuilder() = Builder(
      payoutsAvailableBalanceCard,
      headerCard,
      payoutItemCard,
      viewPayoutsButtonCard,
      bannerCard,
      type
)

  override fun toString() = _toString

  /**
   * Setters return the builder for chaining and never touch the tag, so setting a member alone
   * leaves type at UNKNOWN unless type() is also called.
   */
  class Builder(
    private var payoutsAvailableBalanceCard: PayoutsAvailableBalanceCard? = null,
    private var headerCard: HeaderCard? = null,
    private var payoutItemCard: PayoutItemCard? = null,
    private var viewPayoutsButtonCard: RecentPayoutsViewPayoutsButtonCard? = null,
    private var bannerCard: ActionableBannerCard? = null,
    private var type: PayoutHistoryCardUnionType? = PayoutHistoryCardUnionType.UNKNOWN
  ) {
    fun payoutsAvailableBalanceCard(payoutsAvailableBalanceCard: PayoutsAvailableBalanceCard?) = apply { this.payoutsAvailableBalanceCard = payoutsAvailableBalanceCard }
    fun headerCard(headerCard: HeaderCard?) = apply { this.headerCard = headerCard }
    fun payoutItemCard(payoutItemCard: PayoutItemCard?) = apply { this.payoutItemCard = payoutItemCard }
    fun viewPayoutsButtonCard(viewPayoutsButtonCard: RecentPayoutsViewPayoutsButtonCard?) = apply { this.viewPayoutsButtonCard = viewPayoutsButtonCard }
    fun bannerCard(bannerCard: ActionableBannerCard?) = apply { this.bannerCard = bannerCard }
    fun type(type: PayoutHistoryCardUnionType) = apply { this.type = type }
      /**
       * The tag can be null here only if the Builder constructor was given null, since type()
       * accepts only non-null values; that case ends in a NullPointerException.
       */
      fun build() = PayoutHistoryCard(
          payoutsAvailableBalanceCard,
          headerCard,
          payoutItemCard,
          viewPayoutsButtonCard,
          bannerCard,
          type ?: throw NullPointerException("type is null!")
      )
  }

  companion object {

    @JvmStatic
    fun builder() = Builder()

    /**
     * Starts from random stub values, so the tag and which members are set vary from call to call
     * and need not match each other.
     */
    @JvmStatic
    fun builderWithDefaults() = PayoutHistoryCard.stub().toBuilder()

    /**
     * Each member is independently either a stub or null, and the tag is a random enum constant,
     * so the result may set several members or none.
     */
    @JvmStatic
    fun stub() = PayoutHistoryCard(
    payoutsAvailableBalanceCard = RandomUtil.nullableOf {
          PayoutsAvailableBalanceCard.stub()
      },
    headerCard = RandomUtil.nullableOf {
          HeaderCard.stub()
      },
    payoutItemCard = RandomUtil.nullableOf {
          PayoutItemCard.stub()
      },
    viewPayoutsButtonCard = RandomUtil.nullableOf {
          RecentPayoutsViewPayoutsButtonCard.stub()
      },
    bannerCard = RandomUtil.nullableOf {
          ActionableBannerCard.stub()
      },
    type = RandomUtil.randomMemberOf(PayoutHistoryCardUnionType::class.java))

    /**
     * The argument may be null, which yields a value whose tag says PAYOUTS_AVAILABLE_BALANCE_CARD
     * while its member is empty; the other factories below behave the same way.
     */
    @JvmStatic
    fun createPayoutsAvailableBalanceCard(payoutsAvailableBalanceCard: PayoutsAvailableBalanceCard?) = PayoutHistoryCard(
    payoutsAvailableBalanceCard = payoutsAvailableBalanceCard,
    type = PayoutHistoryCardUnionType.PAYOUTS_AVAILABLE_BALANCE_CARD)

    @JvmStatic
    fun createHeaderCard(headerCard: HeaderCard?) = PayoutHistoryCard(
    headerCard = headerCard,
    type = PayoutHistoryCardUnionType.HEADER_CARD)

    @JvmStatic
    fun createPayoutItemCard(payoutItemCard: PayoutItemCard?) = PayoutHistoryCard(
    payoutItemCard = payoutItemCard,
    type = PayoutHistoryCardUnionType.PAYOUT_ITEM_CARD)

    @JvmStatic
    fun createViewPayoutsButtonCard(viewPayoutsButtonCard: RecentPayoutsViewPayoutsButtonCard?) = PayoutHistoryCard(
    viewPayoutsButtonCard = viewPayoutsButtonCard,
    type = PayoutHistoryCardUnionType.VIEW_PAYOUTS_BUTTON_CARD)

    @JvmStatic
    fun createBannerCard(bannerCard: ActionableBannerCard?) = PayoutHistoryCard(
    bannerCard = bannerCard,
    type = PayoutHistoryCardUnionType.BANNER_CARD)

    /**
     * All members stay null, so toString falls through to its last branch and prints type=UNKNOWN,
     * bannerCard=null.
     */
    @JvmStatic
    fun createUnknown() = PayoutHistoryCard(
        type = PayoutHistoryCardUnionType.UNKNOWN)
  }
}
