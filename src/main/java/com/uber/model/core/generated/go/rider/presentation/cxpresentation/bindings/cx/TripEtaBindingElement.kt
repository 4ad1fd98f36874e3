/*
 * Names a trip by an optional UUID string as a data binding element with declared bound type Int.
 * To edit it, toBuilder() copies tripUuid into a Builder, and build() makes a new instance while
 * the original stays unchanged.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.bindings.cx

import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TripEtaBindingElement_GsonTypeAdapter::class)
data class TripEtaBindingElement(@get:JvmName("tripUuid") val tripUuid: String? = null) :
  BaseDataBindingElement<Int> {

  fun toBuilder(): Builder {
    return Builder(tripUuid = tripUuid)
  }

  class Builder internal constructor(private var tripUuid: String? = null) {

    /**
     * Returns this same Builder so setters can be chained, and a null argument clears the field.
     */
    fun tripUuid(tripUuid: String?) = apply { this.tripUuid = tripUuid }

    fun build(): TripEtaBindingElement {
      return TripEtaBindingElement(tripUuid = tripUuid)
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
    fun stub(): TripEtaBindingElement {
      return TripEtaBindingElement(tripUuid = RandomUtil.nullableRandomString())
    }
  }
}
