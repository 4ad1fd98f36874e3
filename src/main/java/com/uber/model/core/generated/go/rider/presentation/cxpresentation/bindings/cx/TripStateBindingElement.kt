/*
 * Identifies a trip by an optional UUID string as a data binding element with declared bound type
 * String. Because this is a data class, two instances are equal exactly when their tripUuid values
 * are equal. Edits go through toBuilder() and build().
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.bindings.cx

import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TripStateBindingElement_GsonTypeAdapter::class)
data class TripStateBindingElement(@get:JvmName("tripUuid") val tripUuid: String? = null) :
  BaseDataBindingElement<String> {

  fun toBuilder(): Builder {
    return Builder(tripUuid = tripUuid)
  }

  class Builder internal constructor(private var tripUuid: String? = null) {

    fun tripUuid(tripUuid: String?) = apply { this.tripUuid = tripUuid }

    fun build(): TripStateBindingElement {
      return TripStateBindingElement(tripUuid = tripUuid)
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
    fun stub(): TripStateBindingElement {
      return TripStateBindingElement(tripUuid = RandomUtil.nullableRandomString())
    }
  }
}
