/*
 * Wraps one offer bid UUID as an immutable request value. It is created directly, through Builder,
 * whose build() throws a NullPointerException until the UUID is set, or through stub(), which gets
 * the UUID from RandomUtil and UUID.wrap. toBuilder() and builderWithDefaults() seed a Builder
 * from an existing or stubbed instance.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CancelOfferBidReq_GsonTypeAdapter::class)
data class CancelOfferBidReq(
  @get:JvmName("offerBidUUID") val offerBidUUID: UUID
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CancelOfferBidReq) return false
    other as CancelOfferBidReq

    if (offerBidUUID != other.offerBidUUID) return false

    return true
  }

  override fun hashCode(): Int {
    // With a single field, the hash is the UUID's own hash, so requests with equal UUIDs hash
    // alike, as equals requires.
    return offerBidUUID.hashCode()
  }

    open fun toBuilder(): Builder {
      return Builder(offerBidUUID)
    }

    open class Builder(private var offerBidUUID: UUID? = null) {
    
        open fun offerBidUUID(offerBidUUID: UUID): Builder {
          this.offerBidUUID = offerBidUUID
          return this
        }

        open fun build(): CancelOfferBidReq {
          // builder().build() with no UUID set throws "offerBidUUID is null!"; otherwise the else
          // branch returns directly and the throw is skipped.
          val missingProperty: String = when {
            offerBidUUID == null -> "offerBidUUID"
            else -> return CancelOfferBidReq(
              offerBidUUID = offerBidUUID!!
            )
          }
          throw NullPointerException("$missingProperty is null!")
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
        fun stub(): CancelOfferBidReq {
          return CancelOfferBidReq(
            offerBidUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap)
          )
        }
  }
}
