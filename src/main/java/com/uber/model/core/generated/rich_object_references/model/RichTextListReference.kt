/*
 * Holds an optional object reference and optional transforms as a data-binding element bound to a
 * list of RichText. Builder fields mirror the data class but accept any List for transforms.
 * build() and stub() turn a non-null list into an ImmutableList and leave null as null. Because it
 * is a data class, two instances with equal reference and equal transforms compare equal.
 */
package com.uber.model.core.generated.rich_object_references.model

import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(RichTextListReference_GsonTypeAdapter::class)
data class RichTextListReference(
    @get:JvmName("objectReference") val objectReference: ObjectReference? = null,
    @get:JvmName("transforms") val transforms: ImmutableList<Transform>? = null
) : BaseDataBindingElement<List<RichText>> {

    fun toBuilder(): Builder = Builder(objectReference, transforms)

    open class Builder(
        private var objectReference: ObjectReference? = null,
        private var transforms: List<Transform>? = null
    ) {

        open fun objectReference(objectReference: ObjectReference?): Builder = apply {
            this.objectReference = objectReference
        }

        // Stores the caller's list as given. Changes made to that list before build() show up in
        // the result, and changes made after build() do not.
        open fun transforms(transforms: List<Transform>?): Builder = apply {
            this.transforms = transforms
        }

        open fun build(): RichTextListReference = RichTextListReference(
            objectReference, transforms?.let { ImmutableList.copyOf(it) }
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): RichTextListReference {
            val objectReference: ObjectReference? = RandomUtil.nullableOf(ObjectReference.Companion::stub)
            val transforms: List<Transform>? = RandomUtil.nullableRandomListOf(Transform.Companion::stub)
            return RichTextListReference(objectReference, transforms?.let { ImmutableList.copyOf(it) })
        }
    }
}
