/*
 * Holds the text of a pick-pack modal widget as four optional strings: a title, a description and
 * two button labels. It uses the same pattern of toBuilder, Builder setters and build, with
 * stub-based defaults in the companion.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PickPackModalWidgetContent_GsonTypeAdapter::class)
data class PickPackModalWidgetContent(
  @get:JvmName("title") val title: String? = null,
  @get:JvmName("description") val description: String? = null,
  @get:JvmName("primaryButtonText") val primaryButtonText: String? = null,
  @get:JvmName("secondaryButtonText") val secondaryButtonText: String? = null
) {
  /**
   * All four fields are Strings, so a reordered argument would still compile and silently put,
   * say, the title into the description.
   */
  fun toBuilder(): Builder = Builder(
      title,
      description,
      primaryButtonText,
      secondaryButtonText
  )
  
  class Builder(
    private var title: String? = null,
    private var description: String? = null,
    private var primaryButtonText: String? = null,
    private var secondaryButtonText: String? = null
  ) {
    // Setters return this Builder through apply for chaining; null clears the field.
    fun title(title: String?) = apply { this.title = title }
    fun description(description: String?) = apply { this.description = description }
    fun primaryButtonText(primaryButtonText: String?) = apply { this.primaryButtonText = primaryButtonText }
    fun secondaryButtonText(secondaryButtonText: String?) = apply { this.secondaryButtonText = secondaryButtonText }
    // The order must match the constructor here too, since every parameter shares the String type.
    fun build(): PickPackModalWidgetContent = PickPackModalWidgetContent(
        title,
        description,
        primaryButtonText,
        secondaryButtonText
    )
  }
  
  companion object {
    @JvmStatic
    fun builder() = Builder()
    
    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()
    
    @JvmStatic
    fun stub() = PickPackModalWidgetContent(
        title = RandomUtil.nullableRandomString(),
        description = RandomUtil.nullableRandomString(),
        primaryButtonText = RandomUtil.nullableRandomString(),
        secondaryButtonText = RandomUtil.nullableRandomString()
    )
  }
}
