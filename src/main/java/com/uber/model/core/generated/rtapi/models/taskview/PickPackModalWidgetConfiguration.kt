/*
 * Models a pick-pack modal widget's configuration as an immutable data class with five optional
 * fields, plus a mutable Builder for making changes. toBuilder copies an instance into a Builder.
 * Chained setters then change its fields, and build returns a new instance while the original
 * stays as it was. The companion offers three starting points: an all-null builder, a stub filled
 * through RandomUtil, and a builder seeded from that stub.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * The JvmName on each getter keeps the property name for Java callers, so Java calls triggerId()
 * rather than getTriggerId().
 */
@GsonSerializable(PickPackModalWidgetConfiguration_GsonTypeAdapter::class)
data class PickPackModalWidgetConfiguration(
  @get:JvmName("triggerId") val triggerId: PickPackModalWidgetTriggerID? = null,
  @get:JvmName("viewId") val viewId: PickPackModalWidgetViewID? = null,
  @get:JvmName("templateId") val templateId: PickPackModalWidgetTemplateID? = null,
  @get:JvmName("contentOverrideId") val contentOverrideId: PickPackModalWidgetContentOverrideID? = null,
  @get:JvmName("modalIdentifier") val modalIdentifier: String? = null
) {
  /**
   * Arguments go by position, so their order must match the Builder constructor; swapping the
   * three ID types would fail to compile, but this holds only while the types differ.
   */
  fun toBuilder(): Builder = Builder(
      triggerId,
      viewId,
      templateId,
      contentOverrideId,
      modalIdentifier
  )
  
  class Builder(
    private var triggerId: PickPackModalWidgetTriggerID? = null,
    private var viewId: PickPackModalWidgetViewID? = null,
    private var templateId: PickPackModalWidgetTemplateID? = null,
    private var contentOverrideId: PickPackModalWidgetContentOverrideID? = null,
    private var modalIdentifier: String? = null
  ) {
    // Each setter returns this same Builder through apply, so calls chain, and passing null clears
    // that field.
    fun triggerId(triggerId: PickPackModalWidgetTriggerID?) = apply { this.triggerId = triggerId }
    fun viewId(viewId: PickPackModalWidgetViewID?) = apply { this.viewId = viewId }
    fun templateId(templateId: PickPackModalWidgetTemplateID?) = apply { this.templateId = templateId }
    fun contentOverrideId(contentOverrideId: PickPackModalWidgetContentOverrideID?) = apply { this.contentOverrideId = contentOverrideId }
    fun modalIdentifier(modalIdentifier: String?) = apply { this.modalIdentifier = modalIdentifier }
    // Each call makes a fresh instance from the current fields, so one Builder can produce several
    // independent objects.
    fun build(): PickPackModalWidgetConfiguration = PickPackModalWidgetConfiguration(
        triggerId,
        viewId,
        templateId,
        contentOverrideId,
        modalIdentifier
    )
  }
  
  companion object {
    @JvmStatic
    fun builder() = Builder()
    
    /**
     * Starts from stub values instead of nulls, so a caller sets only the fields a case cares
     * about.
     */
    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()
    
    /**
     * The typed IDs are built by passing wrap, or the trigger ID's own stub, into RandomUtil as a
     * factory.
     */
    @JvmStatic
    fun stub() = PickPackModalWidgetConfiguration(
        triggerId = RandomUtil.nullableOf(PickPackModalWidgetTriggerID::stub),
        viewId = RandomUtil.nullableRandomStringTypedef(PickPackModalWidgetViewID::wrap),
        templateId = RandomUtil.nullableRandomStringTypedef(PickPackModalWidgetTemplateID::wrap),
        contentOverrideId = RandomUtil.nullableRandomStringTypedef(PickPackModalWidgetContentOverrideID::wrap),
        modalIdentifier = RandomUtil.nullableRandomString()
    )
  }
}
