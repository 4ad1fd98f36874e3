/*
 * Models an action payload with no data of its own. The only field is internal, @Transient and
 * null by default, and Builder has no setters, so builder().build() and stub() both yield an
 * instance equal to CancelConfirmationActionPayload().
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(CancelConfirmationActionPayload_GsonTypeAdapter::class)
data class CancelConfirmationActionPayload(
  @Transient
  internal val syntheticFieldDoNotUse: Boolean? = null
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CancelConfirmationActionPayload) return false
    other as CancelConfirmationActionPayload

    if (syntheticFieldDoNotUse != other.syntheticFieldDoNotUse) return false

    return true
  }

  override fun hashCode(): Int {
    // A null field hashes to 0, in line with equals above, which treats two null fields as equal.
    return syntheticFieldDoNotUse?.hashCode() ?: 0
  }

    open class Builder {
    
        open fun build(): CancelConfirmationActionPayload {
          return CancelConfirmationActionPayload()
        }
  }

  companion object {
        @JvmStatic
        fun builder(): Builder {
          return Builder()
        }
        
        @JvmStatic
        fun stub(): CancelConfirmationActionPayload {
          return CancelConfirmationActionPayload()
        }
  }
}
