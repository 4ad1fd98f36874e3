/*
 * Holds a bidding progress update's type, optional expiry timer and optional text as an immutable
 * value, with a mutable Builder and random stub instances. toBuilder copies the fields out, the
 * setters overwrite them and return the same Builder for chaining, and build creates a fresh
 * instance. equals and hashCode cover all three fields.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(BiddingProgressStatus_GsonTypeAdapter::class)
data class BiddingProgressStatus(
  /** Type of bidding progress statuses */
  @get:JvmName("type")
  val type: BiddingProgressStatusType = BiddingProgressStatusType.UNKNOWN,
  /** Timer related to the progress update */
  @get:JvmName("expiryTimer")
  val expiryTimer: ExpiryTimer? = null,
  /** Text describing or expanding on the progress update */
  @get:JvmName("text")
  val text: String? = null
) {

  override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    return other is BiddingProgressStatus &&
      type == other.type &&
      expiryTimer == other.expiryTimer &&
      text == other.text
  }

  override fun hashCode(): Int {
    // With expiryTimer and text both null, the result is type.hashCode() * 961, since each null
    // adds 0 after a multiply by 31.
    var result = type.hashCode()
    result = result * 31 + (expiryTimer?.hashCode() ?: 0)
    result = result * 31 + (text?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "BiddingProgressStatus(" +
    "type=$type, " +
    "expiryTimer=$expiryTimer, " +
    "text=$text" +
    ")"

  fun toBuilder(): Builder {
    return Builder(type, expiryTimer, text)
  }

  open class Builder(
    private var type: BiddingProgressStatusType? = BiddingProgressStatusType.UNKNOWN,
    private var expiryTimer: ExpiryTimer? = null,
    private var text: String? = null
  ) {

    open fun type(type: BiddingProgressStatusType): Builder {
      this.type = type
      return this
    }

    open fun expiryTimer(expiryTimer: ExpiryTimer?): Builder {
      this.expiryTimer = expiryTimer
      return this
    }

    open fun text(text: String?): Builder {
      this.text = text
      return this
    }

    open fun build(): BiddingProgressStatus {
      // type is the only checked field; it keeps its UNKNOWN default unless the Builder
      // constructor was passed null, in which case build throws.
      val type = type ?: throw NullPointerException("type is null!")
      val expiryTimer = expiryTimer
      val text = text
      return BiddingProgressStatus(
        type = type,
        expiryTimer = expiryTimer,
        text = text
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
      // The returned Builder holds random stub values, not the UNKNOWN and null defaults that
      // builder() gives.
      return stub().toBuilder()
    }

    @JvmStatic
    fun stub(): BiddingProgressStatus {
      return BiddingProgressStatus(
        type = RandomUtil.randomMemberOf(BiddingProgressStatusType::class.java),
        expiryTimer = RandomUtil.nullableOf { ExpiryTimer.stub() },
        text = RandomUtil.nullableRandomString()
      )
    }
  }
}
