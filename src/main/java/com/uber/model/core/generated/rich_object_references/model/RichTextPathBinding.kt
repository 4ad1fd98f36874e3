/*
 * Holds an optional PathSelector as an immutable value that implements BaseDataBindingElement for
 * RichText. Instances come from the constructor, from a Builder through builder() or toBuilder(),
 * or from stub(). builderWithDefaults() seeds its Builder from stub() rather than from nulls.
 */
package com.uber.model.core.generated.rich_object_references.model

import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RichTextPathBinding_GsonTypeAdapter::class)
data class RichTextPathBinding(
    @get:JvmName("pathSelector") val pathSelector: PathSelector? = null
) : BaseDataBindingElement<RichText> {
    /**
     * Copies the current field into a new Builder, so later edits on that Builder never change
     * this instance.
     */
    fun toBuilder() = Builder(pathSelector)

    class Builder(
        private var pathSelector: PathSelector? = null
    ) {
        fun pathSelector(pathSelector: PathSelector?) = apply { this.pathSelector = pathSelector }
        fun build(): RichTextPathBinding = RichTextPathBinding(
            pathSelector = pathSelector
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = RichTextPathBinding(
            pathSelector = RandomUtil.nullableOf { PathSelector.stub() }
        )
    }
}
