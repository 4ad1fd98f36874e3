/*
 * Holds a data binding element whose bound value is a Boolean and which carries a required Int
 * index plus an optional identifier and traceID. Instances are immutable and are made directly,
 * through the Builder, or as random stubs. The Builder holds every field as nullable, and build()
 * throws when index was never given.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.bindings.cx

import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(StoryStyleValidateCurrentIndexDataBindingElement_GsonTypeAdapter::class)
data class StoryStyleValidateCurrentIndexDataBindingElement(
    @get:JvmName("index") val index: Int,
    @get:JvmName("identifier") val identifier: String? = null,
    @get:JvmName("traceID") val traceID: String? = null
) : BaseDataBindingElement<Boolean> {
    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic
        fun stub(): StoryStyleValidateCurrentIndexDataBindingElement =
            StoryStyleValidateCurrentIndexDataBindingElement(
                index = RandomUtil.randomInt(),
                identifier = RandomUtil.nullableRandomString(),
                traceID = RandomUtil.nullableRandomString()
            )
    }
    fun toBuilder(): Builder = Builder(
        index = index,
        identifier = identifier,
        traceID = traceID
    )

    open class Builder(
        private var index: Int? = null,
        private var identifier: String? = null,
        private var traceID: String? = null
    ) {
        open fun index(index: Int): Builder = apply { this.index = index }
        open fun identifier(identifier: String?): Builder = apply { this.identifier = identifier }
        open fun traceID(traceID: String?): Builder = apply { this.traceID = traceID }
        open fun build(): StoryStyleValidateCurrentIndexDataBindingElement =
            StoryStyleValidateCurrentIndexDataBindingElement(
                index = index ?: throw NullPointerException("index is null!"),
                identifier = identifier,
                traceID = traceID
            )
    }
}
