/*
 * Wraps one optional offer expiry timer as an immutable value, with a Builder, a copy path through
 * toBuilder and random stub instances.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(BiddingRejectAction_GsonTypeAdapter::class)
data class BiddingRejectAction(
  /** Timer for the offer's expiry */
  @get:JvmName("offerExpiryTimer")
  val offerExpiryTimer: ExpiryTimer? = null
) {

  override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    return other is BiddingRejectAction &&
      offerExpiryTimer == other.offerExpiryTimer
  }

  override fun hashCode(): Int {
    // With one field the hash is just the timer's hash, or 0 when it is null, matching equals,
    // which compares only that field.
    return offerExpiryTimer?.hashCode() ?: 0
  }

  override fun toString(): String = "BiddingRejectAction(" +
    "offerExpiryTimer=$offerExpiryTimer" +
    ")"

  fun toBuilder(): Builder {
    return Builder(offerExpiryTimer)
  }

  open class Builder(
    private var offerExpiryTimer: ExpiryTimer? = null
  ) {

    open fun offerExpiryTimer(offerExpiryTimer: ExpiryTimer?): Builder {
      this.offerExpiryTimer = offerExpiryTimer
      return this
    }

    open fun build(): BiddingRejectAction {
      // Nothing is checked because the only field is optional, so builder().build() yields an
      // instance with a null timer.
      val offerExpiryTimer = offerExpiryTimer
      return BiddingRejectAction(
        offerExpiryTimer = offerExpiryTimer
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
      return stub().toBuilder()
    }

    @JvmStatic
    fun stub(): BiddingRejectAction {
      return BiddingRejectAction(
        offerExpiryTimer = RandomUtil.nullableOf { ExpiryTimer.stub() }
      )
    }
  }
}
