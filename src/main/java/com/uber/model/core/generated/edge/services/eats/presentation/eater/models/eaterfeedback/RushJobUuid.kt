/*
 * Wraps a String as a typed UUID for a rush job, built on TypeSafeUuid. wrapFrom re-wraps the
 * string value of another TypeSafeUuid, and wrapOrNull returns null for a null input instead of
 * building a wrapper.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eaterfeedback

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.wrapper.TypeSafeUuid

@GsonSerializable(RushJobUuid_GsonTypeAdapter::class)
class RushJobUuid(value: String) : TypeSafeUuid(value = value) {

  companion object {
    @JvmStatic
    fun wrapFrom(other: TypeSafeUuid): RushJobUuid = wrap(other.get())

    @JvmStatic
    fun wrap(value: String): RushJobUuid = RushJobUuid(value)

    @JvmStatic
    fun wrapOrNull(value: String?): RushJobUuid? = value?.let { RushJobUuid(it) }
  }
}
