/*
 * Has the same shape as RichTextReference, an optional ObjectReference plus an optional Transform
 * list, but implements BaseDataBindingElement for List<String>. Values reach build() either from
 * the constructor through toBuilder() or from setter calls, and build() freezes the List into an
 * ImmutableList. toBuilder() hands the stored values back for editing.
 */
package com.uber.model.core.generated.rich_object_references.model

import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(StringListReference_GsonTypeAdapter::class)
data class StringListReference(
    @get:JvmName("objectReference") val objectReference: ObjectReference? = null,
    @get:JvmName("transforms") val transforms: ImmutableList<Transform>? = null
) : BaseDataBindingElement<List<String>> {
    /**
     * Compiles only because ImmutableList<Transform> is a List<Transform>, so it fits the builder's List
     * parameter.
     */
    fun toBuilder() = Builder(objectReference, transforms)

    class Builder(
        private var objectReference: ObjectReference? = null,
        private var transforms: List<Transform>? = null
    ) {
        fun objectReference(objectReference: ObjectReference?) = apply { this.objectReference = objectReference }
        // Keeps the caller's list by reference, so changes made to that list before build() are
        // still captured; build() then copies it.
        fun transforms(transforms: List<Transform>?) = apply { this.transforms = transforms }
        fun build(): StringListReference = StringListReference(
            objectReference = objectReference,
            transforms = transforms?.let { ImmutableList.copyOf(it) }
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Both fields come from RandomUtil, and transforms is wrapped into an ImmutableList only
         * when a list comes back.
         */
        @JvmStatic
        fun stub() = StringListReference(
            objectReference = RandomUtil.nullableOf { ObjectReference.stub() },
            transforms = RandomUtil.nullableRandomListOf { Transform.stub() }?.let { ImmutableList.copyOf(it) }
        )
    }
}
