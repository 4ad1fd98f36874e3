/*
 * Identifies a trip by an optional UUID string as a data binding element with declared bound type
 * String. The Gson adapter named in the annotation handles its serialization, and edits run
 * through toBuilder() and build().
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.bindings.cx

import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TripInfoPickupStatusBindingElement_GsonTypeAdapter::class)
data class TripInfoPickupStatusBindingElement(@get:JvmName("tripUuid") val tripUuid: String? = null) :
  BaseDataBindingElement<String> {

  fun toBuilder(): Builder {
    return Builder(tripUuid = tripUuid)
  }

  class Builder internal constructor(private var tripUuid: String? = null) {

    fun tripUuid(tripUuid: String?) = apply { this.tripUuid = tripUuid }

    fun build(): TripInfoPickupStatusBindingElement {
      return TripInfoPickupStatusBindingElement(tripUuid = tripUuid)
    }
  }

  companion object {

    @JvmStatic
    fun builder() = Builder()

    /**
     * Starts from stub() rather than an empty Builder, so the initial tripUuid is whatever
     * RandomUtil.nullableRandomString() returned.
     */
    @JvmStatic
    fun builderWithDefaults(): Builder {
      return stub().toBuilder()
    }

    @JvmStatic
    fun stub(): TripInfoPickupStatusBindingElement {
      return TripInfoPickupStatusBindingElement(tripUuid = RandomUtil.nullableRandomString())
    }
  }
}
