/*
 * Names a trip by an optional UUID string as a data binding element whose declared bound type is
 * String, unlike the Int of the trip ETA element. Copies are made through toBuilder(), the Builder
 * and build().
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.bindings.cx

import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TripEtdBindingElement_GsonTypeAdapter::class)
data class TripEtdBindingElement(@get:JvmName("tripUuid") val tripUuid: String? = null) :
  BaseDataBindingElement<String> {

  fun toBuilder(): Builder {
    return Builder(tripUuid = tripUuid)
  }

  class Builder internal constructor(private var tripUuid: String? = null) {

    fun tripUuid(tripUuid: String?) = apply { this.tripUuid = tripUuid }

    /**
     * Reads the Builder's current value, so one Builder can build several instances. Later setter
     * calls leave the instances built earlier unchanged.
     */
    fun build(): TripEtdBindingElement {
      return TripEtdBindingElement(tripUuid = tripUuid)
    }
  }

  companion object {

    @JvmStatic
    fun builder() = Builder()

    @JvmStatic
    fun builderWithDefaults(): Builder {
      return stub().toBuilder()
    }

    @JvmStatic
    fun stub(): TripEtdBindingElement {
      return TripEtdBindingElement(tripUuid = RandomUtil.nullableRandomString())
    }
  }
}
