/*
 * Carries an optional card count as a server-driven data binding element whose declared bound type
 * is Int. Instances are immutable, so changes go through toBuilder(), the Builder setter and
 * build(). The companion supplies empty builders and builders seeded from a stub.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.bindings.cx

import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SurveyLeadingIndexDataBindingElement_GsonTypeAdapter::class)
data class SurveyLeadingIndexDataBindingElement(@get:JvmName("cardCount") val cardCount: Int? = null) :
  BaseDataBindingElement<Int> {

  fun toBuilder(): Builder {
    return Builder(cardCount = cardCount)
  }

  /**
   * The constructor is internal, so callers outside the module reach a Builder only through
   * builder(), builderWithDefaults() or toBuilder().
   */
  class Builder internal constructor(private var cardCount: Int? = null) {

    fun cardCount(cardCount: Int?) = apply { this.cardCount = cardCount }

    fun build(): SurveyLeadingIndexDataBindingElement {
      return SurveyLeadingIndexDataBindingElement(cardCount = cardCount)
    }
  }

  companion object {

    @JvmStatic
    fun builder() = Builder()

    @JvmStatic
    fun builderWithDefaults(): Builder {
      return stub().toBuilder()
    }

    @JvmStatic
    fun stub(): SurveyLeadingIndexDataBindingElement {
      return SurveyLeadingIndexDataBindingElement(cardCount = RandomUtil.nullableRandomInt())
    }
  }
}
