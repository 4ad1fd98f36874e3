/*
 * Holds a bidding indicator's text, status, optional styled text and optional type as an immutable
 * value, with a mutable Builder for step-by-step construction and random stub instances. toBuilder
 * copies the four fields into a Builder, the setters overwrite them in place, and build checks the
 * required ones before creating a new instance. equals and hashCode use the same four fields, so
 * equal indicators hash alike.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(BiddingIndicator_GsonTypeAdapter::class)
data class BiddingIndicator(
  /** Bidding indicator display text */
  @get:JvmName("biddingText")
  val biddingText: String,
  /** bidding indicator status */
  @get:JvmName("status")
  val status: BiddingIndicatorStatus = BiddingIndicatorStatus.UNKNOWN,
  /** bidding indicator styled text */
  @get:JvmName("styledText")
  val styledText: StyledText? = null,
  /** The type of the bidding indicator */
  @get:JvmName("biddingType")
  val biddingType: BiddingType? = null
) {

  override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    return other is BiddingIndicator &&
      biddingText == other.biddingText &&
      status == other.status &&
      styledText == other.styledText &&
      biddingType == other.biddingType
  }

  override fun hashCode(): Int {
    // Fields are folded in declaration order with multiplier 31, and a null optional adds 0, so
    // with styledText and biddingType both null the result is (biddingText.hashCode() * 31 +
    // status.hashCode()) * 961.
    var result = biddingText.hashCode()
    result = result * 31 + status.hashCode()
    result = result * 31 + (styledText?.hashCode() ?: 0)
    result = result * 31 + (biddingType?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "BiddingIndicator(" +
    "biddingText=$biddingText, " +
    "status=$status, " +
    "styledText=$styledText, " +
    "biddingType=$biddingType" +
    ")"

  fun toBuilder(): Builder {
    return Builder(biddingText, status, styledText, biddingType)
  }

  /**
   * The fields are nullable even where the model's are not, so a Builder from builder() fails in
   * build until biddingText is set.
   */
  open class Builder(
    private var biddingText: String? = null,
    private var status: BiddingIndicatorStatus? = BiddingIndicatorStatus.UNKNOWN,
    private var styledText: StyledText? = null,
    private var biddingType: BiddingType? = null
  ) {

    open fun biddingText(biddingText: String): Builder {
      this.biddingText = biddingText
      return this
    }

    open fun status(status: BiddingIndicatorStatus): Builder {
      this.status = status
      return this
    }

    open fun styledText(styledText: StyledText?): Builder {
      this.styledText = styledText
      return this
    }

    open fun biddingType(biddingType: BiddingType?): Builder {
      this.biddingType = biddingType
      return this
    }

    open fun build(): BiddingIndicator {
      // Required fields are checked only here; status can be null only if the constructor was
      // given null, since its setter takes a non-null value and its default is UNKNOWN.
      val biddingText = biddingText ?: throw NullPointerException("biddingText is null!")
      val status = status ?: throw NullPointerException("status is null!")
      val styledText = styledText
      val biddingType = biddingType
      return BiddingIndicator(
        biddingText = biddingText,
        status = status,
        styledText = styledText,
        biddingType = biddingType
      )
    }
  }

  companion object {

    @JvmStatic
    fun builder(): Builder {
      return Builder()
    }

    @JvmStatic
    fun builderWithDefaults(): Builder {
      // Starts from random stub values rather than the constructor defaults, so fields left unset
      // hold random content.
      return stub().toBuilder()
    }

    @JvmStatic
    fun stub(): BiddingIndicator {
      return BiddingIndicator(
        biddingText = RandomUtil.randomString(),
        status = RandomUtil.randomMemberOf(BiddingIndicatorStatus::class.java),
        styledText = RandomUtil.nullableOf { StyledText.stub() },
        biddingType = RandomUtil.nullableRandomMemberOf(BiddingType::class.java)
      )
    }
  }
}
