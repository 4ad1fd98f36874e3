/*
 * Holds an optional leading and trailing RichText pair as an immutable value. Changes are made by
 * copying it into a mutable Builder and rebuilding, and the companion's stub and
 * builderWithDefaults start from generated sample content.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(LineItem_GsonTypeAdapter::class)
data class LineItem(
    @get:JvmName("leadingText") val leadingText: RichText? = null,
    @get:JvmName("trailingText") val trailingText: RichText? = null
) {

  /**
   * Copies both current fields into a new Builder, so edits made there never change this instance.
   */
  fun toBuilder(): Builder {
      return Builder(leadingText, trailingText)
  }

  /**
   * Setters change the field in place and return the same Builder for chaining; build can be
   * called repeatedly, and each call makes a fresh LineItem.
   */
  open class Builder(private var leadingText: RichText? = null, private var trailingText: RichText? = null) {

    open fun leadingText(leadingText: RichText?): Builder {
        this.leadingText = leadingText
        return this
    }

    open fun trailingText(trailingText: RichText?): Builder {
        this.trailingText = trailingText
        return this
    }

    open fun build(): LineItem {
        return LineItem(leadingText = leadingText,trailingText = trailingText)
    }
}

  companion object {
    @JvmStatic
    fun builder(): Builder {
        return Builder()
    }

    @JvmStatic
    fun builderWithDefaults(): Builder {
        return stub().toBuilder()
    }

    @JvmStatic
    fun stub(): LineItem {
        return LineItem(leadingText = RandomUtil.nullableOf{ RichText.stub() },trailingText = RandomUtil.nullableOf{ RichText.stub() })
    }
  }
}
