/*
 * Holds a required status title and an optional subtitle as an immutable value, with a Builder for
 * staged construction. Instances come from the constructor, from builder().build(), or from
 * toBuilder() to copy and change an existing value. build() throws NullPointerException if
 * statusTitle was never set. builderWithDefaults() fills both fields from RandomUtil, and stub()
 * builds from it, so callers get a filled instance without choosing values.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(StatusAssistantViewData_GsonTypeAdapter::class)
@ThriftElement
data class StatusAssistantViewData(
  @Property
  @get:JvmName("statusTitle")
  val statusTitle: String,
  @Property
  @get:JvmName("statusSubtitle")
  val statusSubtitle: String? = null
) {

  /**
   * Seeds a new Builder with the current values, so toBuilder().build() gives an equal instance,
   * and setters on that Builder leave this one unchanged.
   */
  fun toBuilder(): Builder {
    return Builder(statusTitle, statusSubtitle)
  }

  @ThriftElement.Builder
  open class Builder constructor(
    private var statusTitle: String? = null,
    private var statusSubtitle: String? = null
  ) {
    open fun statusTitle(statusTitle: String): Builder {
      this.statusTitle = statusTitle
      return this
    }
    open fun statusSubtitle(statusSubtitle: String?): Builder {
      this.statusSubtitle = statusSubtitle
      return this
    }

    @RequiredMethods("statusTitle")
    open fun build(): StatusAssistantViewData {
      return StatusAssistantViewData(
        statusTitle = statusTitle ?: throw NullPointerException("statusTitle is null!"),
        statusSubtitle = statusSubtitle
      )
    }
  }

  companion object {
    @JvmStatic
    fun builder(): Builder {
      return Builder()
    }
    @JvmStatic
    fun builderWithDefaults(): Builder {
      return builder()
        .statusTitle(RandomUtil.randomString())
        .statusSubtitle(RandomUtil.nullableRandomString())
    }
    @JvmStatic
    fun stub(): StatusAssistantViewData {
      return builderWithDefaults().build()
    }
  }
}
