/*
 * Holds four optional strings for a confirmation prompt: a title, a description, and texts for a
 * positive and a negative action. Instances are immutable. The nested Builder collects values step
 * by step, and build() turns them into a Confirmation. toBuilder() goes the other way, so an
 * existing value can be copied and changed. The companion offers an empty builder, a builder
 * filled through RandomUtil, and stub(), which builds from that filled builder.
 */
package com.uber.model.core.generated.rtapi.models.cashdrops

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(Confirmation_GsonTypeAdapter::class)
@ThriftElement
data class Confirmation(
  @Property
  @get:JvmName("title")
  val title: String? = null,
  @Property
  @get:JvmName("description")
  val description: String? = null,
  @Property
  @get:JvmName("actionPositiveText")
  val actionPositiveText: String? = null,
  @Property
  @get:JvmName("actionNegativeText")
  val actionNegativeText: String? = null
) {
  /**
   * Passes the four values by position in declaration order; all are String?, so swapped arguments
   * would still compile.
   */
  fun toBuilder(): Builder = Builder(title, description, actionPositiveText, actionNegativeText)
  @ThriftElement.Builder
  class Builder(
    private var title: String? = null,
    private var description: String? = null,
    private var actionPositiveText: String? = null,
    private var actionNegativeText: String? = null
  ) {
    fun title(title: String?) = apply { this.title = title }
    fun description(description: String?) = apply { this.description = description }
    fun actionPositiveText(actionPositiveText: String?) = apply { this.actionPositiveText = actionPositiveText }
    fun actionNegativeText(actionNegativeText: String?) = apply { this.actionNegativeText = actionNegativeText }
    // Each call makes a new Confirmation from the current fields, so one builder can produce
    // several instances.
    fun build() = Confirmation(title, description, actionPositiveText, actionNegativeText)
  }
  companion object {
    @JvmStatic
    fun builder() = Builder()
    @JvmStatic
    fun builderWithDefaults() = builder().title(RandomUtil.nullableRandomString())
        .description(RandomUtil.nullableRandomString())
        .actionPositiveText(RandomUtil.nullableRandomString())
        .actionNegativeText(RandomUtil.nullableRandomString())
    @JvmStatic
    fun stub() = builderWithDefaults().build()
  }
}
