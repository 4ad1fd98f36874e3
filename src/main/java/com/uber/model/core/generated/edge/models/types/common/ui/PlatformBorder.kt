package com.uber.model.core.generated.edge.models.types.common.ui

import com.uber.model.core.generated.types.common.ui.PlatformDimension
import com.uber.model.core.generated.types.common.ui.SemanticColor
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(PlatformBorder_GsonTypeAdapter::class)
data class PlatformBorder(
  @get:JvmName("borderWidth") val borderWidth: PlatformDimension,
  @get:JvmName("borderColor") val borderColor: SemanticColor
) {
  class Builder constructor(
    private var borderWidth: PlatformDimension? = null,
    private var borderColor: SemanticColor? = null
  ) {
    fun borderWidth(borderWidth: PlatformDimension): Builder = apply {
      this.borderWidth = borderWidth
    }

    fun borderColor(borderColor: SemanticColor): Builder = apply {
      this.borderColor = borderColor
    }

    /**
     * Both fields are required. A missing one throws NullPointerException, and width is checked
     * before color.
     */
    fun build(): PlatformBorder {
      val borderWidth = borderWidth ?: throw NullPointerException("borderWidth is null!")
      val borderColor = borderColor ?: throw NullPointerException("borderColor is null!")
      return PlatformBorder(
        borderWidth = borderWidth,
        borderColor = borderColor
      )
    }
  }

  fun toBuilder(): Builder = Builder(
    borderWidth = borderWidth,
    borderColor = borderColor
  )

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()

    // Starts from stub values, so a field that is never set keeps its stub value instead of making
    // build throw.
    @JvmStatic
    fun builderWithDefaults(): Builder = PlatformBorder.stub().toBuilder()

    @JvmStatic
    fun stub(): PlatformBorder = PlatformBorder(
      borderWidth = PlatformDimension.stub(),
      borderColor = SemanticColor.stub()
    )
  }
}
