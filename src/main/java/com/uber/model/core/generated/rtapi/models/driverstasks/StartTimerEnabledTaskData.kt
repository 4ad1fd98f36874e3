/*
 * Wraps a single Boolean task flag in an immutable value built through a Builder. build() throws
 * NullPointerException if the flag was never set. toBuilder() copies the value back into a
 * Builder. The companion object supplies empty builders, random-valued builders and stubs.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(StartTimerEnabledTaskData_GsonTypeAdapter::class)
@ThriftElement
data class StartTimerEnabledTaskData(
  /**
   * Whether the task is start timer enabled
   */
  @Property
  @get:JvmName("startTimerEnabled")
  val startTimerEnabled: Boolean
) {
  /**
   * The flag is nullable here so that a missing call can be caught in build(), separately from an
   * explicit false.
   */
  open class Builder(
    private var startTimerEnabled: Boolean? = null
  ) {
    open fun startTimerEnabled(startTimerEnabled: Boolean) = apply { 
      this.startTimerEnabled = startTimerEnabled
    }

    @RequiredMethods("startTimerEnabled")
    open fun build(): StartTimerEnabledTaskData {
      val startTimerEnabledInternal = startTimerEnabled ?: throw NullPointerException("startTimerEnabled is null!")
      return StartTimerEnabledTaskData(startTimerEnabledInternal)
    }
  }

  fun toBuilder(): Builder {
    return Builder(
      startTimerEnabled = startTimerEnabled
    )
  }

  companion object {
    @JvmStatic
    fun builder(): Builder {
      return Builder()
    }

    @JvmStatic
    fun builderWithDefaults(): Builder {
      // The flag is random, so stub() may return either true or false.
      return builder()
        .startTimerEnabled(RandomUtil.randomBoolean())
    }

    @JvmStatic
    fun stub(): StartTimerEnabledTaskData {
      return builderWithDefaults().build()
    }
  }
}
