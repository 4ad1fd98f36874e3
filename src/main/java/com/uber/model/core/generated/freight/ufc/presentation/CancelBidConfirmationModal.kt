/*
 * Holds a confirmation modal together with an offer bid UUID as an immutable value. Instances come
 * from the constructor, from Builder, whose build() fails while either field is unset, or from
 * stub(), which fills both fields through ConfirmationModal.stub() and RandomUtil. toBuilder()
 * copies an instance back into a Builder for editing.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CancelBidConfirmationModal_GsonTypeAdapter::class)
data class CancelBidConfirmationModal(
  @get:JvmName("cancelBidModal") val cancelBidModal: ConfirmationModal,
  @get:JvmName("offerBidUUID") val offerBidUUID: UUID
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CancelBidConfirmationModal) return false
    other as CancelBidConfirmationModal

    if (cancelBidModal != other.cancelBidModal) return false
    if (offerBidUUID != other.offerBidUUID) return false

    return true
  }

  override fun hashCode(): Int {
    var result = cancelBidModal.hashCode()
    // Folds the two field hashes with multiplier 31, so hashes 5 and 2 give 31 * 5 + 2 = 157,
    // while the swapped pair gives 67.
    result = 31 * result + offerBidUUID.hashCode()
    return result
  }

    open fun toBuilder(): Builder {
      return Builder(cancelBidModal, offerBidUUID)
    }

    open class Builder(private var cancelBidModal: ConfirmationModal? = null, private var offerBidUUID: UUID? = null) {
    
        open fun cancelBidModal(cancelBidModal: ConfirmationModal): Builder {
          this.cancelBidModal = cancelBidModal
          return this
        }

        open fun offerBidUUID(offerBidUUID: UUID): Builder {
          this.offerBidUUID = offerBidUUID
          return this
        }

        open fun build(): CancelBidConfirmationModal {
          // Fields are checked in declaration order and only the first unset one is named, so a
          // builder with neither field set throws "cancelBidModal is null!"; when both are set,
          // the else branch returns straight out of build().
          val missingProperty: String = when {
            cancelBidModal == null -> "cancelBidModal"
            offerBidUUID == null -> "offerBidUUID"
            else -> return CancelBidConfirmationModal(
              cancelBidModal = cancelBidModal!!, 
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
        fun stub(): CancelBidConfirmationModal {
          return CancelBidConfirmationModal(
            cancelBidModal = ConfirmationModal.stub(),
            offerBidUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap)
          )
        }
  }
}
