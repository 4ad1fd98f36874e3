/*
 * Holds an optional PathSelector and implements BaseDataBindingElement for String, matching
 * RichTextPathBinding except for that type argument.
 */
package com.uber.model.core.generated.rich_object_references.model

import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(StringPathBinding_GsonTypeAdapter::class)
data class StringPathBinding(
    @get:JvmName("pathSelector") val pathSelector: PathSelector? = null
) : BaseDataBindingElement<String> {
    fun toBuilder() = Builder(pathSelector)

    class Builder(
        private var pathSelector: PathSelector? = null
    ) {
        fun pathSelector(pathSelector: PathSelector?) = apply { this.pathSelector = pathSelector }
        // Creates a fresh instance on each call, so one Builder can produce several independent
        // values.
        fun build(): StringPathBinding = StringPathBinding(
            pathSelector = pathSelector
        )
    }

    companion object {
        /**
         * JvmStatic lets Java call builder() and the other factories as static methods on
         * StringPathBinding itself.
         */
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = StringPathBinding(
            pathSelector = RandomUtil.nullableOf { PathSelector.stub() }
        )
    }
}
