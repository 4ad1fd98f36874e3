/*
 * Pairs an optional ObjectReference with an optional list of Transform and implements
 * BaseDataBindingElement for RichText. The Builder holds transforms as a plain List, and build()
 * turns it into a Guava ImmutableList. That lets callers pass any List while the built value
 * always keeps an ImmutableList. stub() and builderWithDefaults() fill both fields through
 * RandomUtil.
 */
package com.uber.model.core.generated.rich_object_references.model

import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(RichTextReference_GsonTypeAdapter::class)
data class RichTextReference(
    @get:JvmName("objectReference") val objectReference: ObjectReference? = null,
    @get:JvmName("transforms") val transforms: ImmutableList<Transform>? = null
) : BaseDataBindingElement<RichText> {
    /**
     * Passes transforms as List<Transform>, which compiles only because ImmutableList<Transform> is a
     * List<Transform>.
     */
    fun toBuilder() = Builder(objectReference, transforms)

    class Builder(
        private var objectReference: ObjectReference? = null,
        private var transforms: List<Transform>? = null
    ) {
        fun objectReference(objectReference: ObjectReference?) = apply { this.objectReference = objectReference }
        fun transforms(transforms: List<Transform>?) = apply { this.transforms = transforms }
        // A null list stays null, and an empty list becomes an empty ImmutableList; copyOf throws
        // NullPointerException if a list passed in from Java holds a null element.
        fun build(): RichTextReference = RichTextReference(
            objectReference = objectReference,
            transforms = transforms?.let { ImmutableList.copyOf(it) }
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = RichTextReference(
            objectReference = RandomUtil.nullableOf { ObjectReference.stub() },
            transforms = RandomUtil.nullableRandomListOf { Transform.stub() }?.let { ImmutableList.copyOf(it) }
        )
    }
}
