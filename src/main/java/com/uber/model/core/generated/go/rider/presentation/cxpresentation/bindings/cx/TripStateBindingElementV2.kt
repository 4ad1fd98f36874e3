/*
 * Identifies a trip through an optional StringBinding instead of a plain UUID string, as a data
 * binding element with declared bound type String. To edit it, toBuilder() copies the reference
 * into a Builder, and build() produces a new instance.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.bindings.cx

import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.bindings.model.StringBinding
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TripStateBindingElementV2_GsonTypeAdapter::class)
data class TripStateBindingElementV2(@get:JvmName("tripUUID") val tripUUID: StringBinding? = null) :
  BaseDataBindingElement<String> {

  fun toBuilder(): Builder {
    return Builder(tripUUID = tripUUID)
  }

  class Builder internal constructor(private var tripUUID: StringBinding? = null) {

    fun tripUUID(tripUUID: StringBinding?) = apply { this.tripUUID = tripUUID }

    fun build(): TripStateBindingElementV2 {
      return TripStateBindingElementV2(tripUUID = tripUUID)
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
    fun stub(): TripStateBindingElementV2 {
      // Unlike the string-based elements, this stub delegates to StringBinding.stub(), which is
      // passed as a lambda to RandomUtil.nullableOf.
      return TripStateBindingElementV2(tripUUID = RandomUtil.nullableOf { StringBinding.stub() })
    }
  }
}
