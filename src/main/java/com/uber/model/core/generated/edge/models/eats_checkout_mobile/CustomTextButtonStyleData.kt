/*
 * Groups three optional SemanticColor values (normal, disabled and selected) for a text button's
 * background as an immutable value with a Builder; toBuilder copies all three into a fresh
 * Builder, build turns it back into a value, and the companion makes an empty builder, a stub, or
 * a builder seeded from that stub.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.SemanticColor
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CustomTextButtonStyleData_GsonTypeAdapter::class)
data class CustomTextButtonStyleData(
  @get:JvmName("backgroundColor") val backgroundColor: SemanticColor? = null,
  @get:JvmName("disabledBackgroundColor") val disabledBackgroundColor: SemanticColor? = null,
  @get:JvmName("selectedBackgroundColor") val selectedBackgroundColor: SemanticColor? = null
) {
  /**
   * Calling toBuilder then build with no setter calls gives an object equal to this one, because
   * data-class equality compares the three colors.
   */
  fun toBuilder() = Builder(
    backgroundColor = backgroundColor,
    disabledBackgroundColor = disabledBackgroundColor,
    selectedBackgroundColor = selectedBackgroundColor
  )

  class Builder(
    private var backgroundColor: SemanticColor? = null,
    private var disabledBackgroundColor: SemanticColor? = null,
    private var selectedBackgroundColor: SemanticColor? = null
  ) {
    fun backgroundColor(backgroundColor: SemanticColor?) = apply { this.backgroundColor = backgroundColor }
    // Each setter takes a nullable color, so passing null clears that state and build() keeps it
    // as null.
    fun disabledBackgroundColor(disabledBackgroundColor: SemanticColor?) = apply { this.disabledBackgroundColor = disabledBackgroundColor }
    fun selectedBackgroundColor(selectedBackgroundColor: SemanticColor?) = apply { this.selectedBackgroundColor = selectedBackgroundColor }
    fun build() = CustomTextButtonStyleData(
      backgroundColor = backgroundColor,
      disabledBackgroundColor = disabledBackgroundColor,
      selectedBackgroundColor = selectedBackgroundColor
    )
  }

  companion object {
    @JvmStatic
    fun builder() = Builder()

    @JvmStatic
    fun builderWithDefaults() = stub().toBuilder()

    /**
     * Each color is made by SemanticColor.stub() inside RandomUtil.nullableOf, so callers get an
     * object without choosing colors themselves.
     */
    @JvmStatic
    fun stub() = CustomTextButtonStyleData(
      backgroundColor = RandomUtil.nullableOf { SemanticColor.stub() },
      disabledBackgroundColor = RandomUtil.nullableOf { SemanticColor.stub() },
      selectedBackgroundColor = RandomUtil.nullableOf { SemanticColor.stub() }
    )
  }
}
