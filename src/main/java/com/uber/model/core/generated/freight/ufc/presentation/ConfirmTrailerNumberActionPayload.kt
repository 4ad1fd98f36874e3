/*
 * An action payload that carries no data; Builder.build and stub both give an instance with its
 * one field null.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(ConfirmTrailerNumberActionPayload_GsonTypeAdapter::class)
data class ConfirmTrailerNumberActionPayload @JvmOverloads constructor(
  @Transient
  internal val syntheticFieldDoNotUse: Boolean? = null,
) {

  class Builder {
    fun build(): ConfirmTrailerNumberActionPayload =
        ConfirmTrailerNumberActionPayload(
        )
  }

  companion object {

    @JvmStatic
    fun builder() = Builder()

    @JvmStatic
    fun stub(): ConfirmTrailerNumberActionPayload = ConfirmTrailerNumberActionPayload()
  }
}
