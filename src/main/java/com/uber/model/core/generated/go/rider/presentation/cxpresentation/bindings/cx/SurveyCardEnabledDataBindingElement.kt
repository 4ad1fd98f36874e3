/*
 * Holds a data binding element whose bound value is a Boolean and whose only field is an optional
 * Int index. Every field is optional, so build() always succeeds, even on an empty builder.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.bindings.cx

import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SurveyCardEnabledDataBindingElement_GsonTypeAdapter::class)
data class SurveyCardEnabledDataBindingElement(
    @get:JvmName("index") val index: Int? = null
) : BaseDataBindingElement<Boolean> {
    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic
        fun stub(): SurveyCardEnabledDataBindingElement =
            SurveyCardEnabledDataBindingElement(index = RandomUtil.nullableRandomInt())
    }
    fun toBuilder(): Builder = Builder(index = index)

    open class Builder(
        private var index: Int? = null
    ) {
        open fun index(index: Int?): Builder = apply { this.index = index }
        // An unset index simply stays null.
        open fun build(): SurveyCardEnabledDataBindingElement =
            SurveyCardEnabledDataBindingElement(index = index)
    }
}
