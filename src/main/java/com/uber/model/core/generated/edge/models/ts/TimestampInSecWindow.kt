/*
 * Holds a start and an end TimestampInSec, and the annotation ties the class to its Gson type
 * adapter. A Builder gathers the two ends, and toBuilder starts one from an existing window.
 * build() throws NullPointerException for any end left unset, checking startAt before endAt. The
 * companion's stub path fills the ends with random wrapped longs.
 */
package com.uber.model.core.generated.edge.models.ts

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(TimestampInSecWindow_GsonTypeAdapter::class)
data class TimestampInSecWindow(@get:JvmName("startAt") val startAt: TimestampInSec, @get:JvmName("endAt") val endAt: TimestampInSec) {

  fun toBuilder() = Builder(
    startAt = startAt, 
    endAt = endAt 
  )
  
  
  
  open class Builder(
    private var startAt: TimestampInSec? = null,
    private var endAt: TimestampInSec? = null
  ) {
    open fun startAt(startAt: TimestampInSec) = apply {  
      this.startAt = startAt
    }

    open fun endAt(endAt: TimestampInSec) = apply {  
      this.endAt = endAt
    }

    open fun build(): TimestampInSecWindow {
      return TimestampInSecWindow(
        startAt = startAt ?: throw NullPointerException("startAt is null!"), 
        endAt = endAt ?: throw NullPointerException("endAt is null!") 
      )
    }
  }
  
  companion object {
    
    
    @JvmStatic
    fun builder() = Builder()
    
    @JvmStatic
    @JvmName("builderWithDefaults")
    fun builderWithDefaults(): Builder {
        // Each end is drawn on its own, and neither this method nor build() compares them, so a
        // stub's startAt may fall after its endAt.
        return builder()
          .startAt(com.uber.model.core.internal.RandomUtil.randomLongTypedef(TimestampInSec.Companion::wrap))
          .endAt(com.uber.model.core.internal.RandomUtil.randomLongTypedef(TimestampInSec.Companion::wrap))
    }
    @JvmName("stub")
    @JvmStatic
    fun stub(): TimestampInSecWindow = builderWithDefaults().build()
  }
}
