/*
 * Holds an optional object reference and an optional list of transforms, typed as a data-binding
 * element whose value type is a list of RichIllustration. Instances come from the constructor,
 * from a Builder, or from stub(), which fills both fields through RandomUtil.
 * builderWithDefaults() starts a Builder from such a stub. Builder.build() and stub() both pass
 * the transform list through ImmutableList.copyOf, so the stored list cannot be changed through
 * the caller's list.
 */
package com.uber.model.core.generated.rich_object_references.model

import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(RichIllustrationListReference_GsonTypeAdapter::class)
data class RichIllustrationListReference(
    @get:JvmName("objectReference") val objectReference: ObjectReference? = null,
    @get:JvmName("transforms") val transforms: ImmutableList<Transform>? = null
) : BaseDataBindingElement<List<RichIllustration>> {

    fun toBuilder(): Builder = Builder(objectReference, transforms)

    open class Builder(
        private var objectReference: ObjectReference? = null,
        private var transforms: List<Transform>? = null
    ) {

        open fun objectReference(objectReference: ObjectReference?): Builder = apply {
            this.objectReference = objectReference
        }

        open fun transforms(transforms: List<Transform>?): Builder = apply {
            this.transforms = transforms
        }

        // No field is required: build() on an empty Builder gives an object with both fields null,
        // and a null transform list stays null instead of becoming an empty list.
        open fun build(): RichIllustrationListReference = RichIllustrationListReference(
            objectReference, transforms?.let { ImmutableList.copyOf(it) }
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): RichIllustrationListReference {
            val objectReference: ObjectReference? = RandomUtil.nullableOf(ObjectReference.Companion::stub)
            val transforms: List<Transform>? = RandomUtil.nullableRandomListOf(Transform.Companion::stub)
            return RichIllustrationListReference(objectReference, transforms?.let { ImmutableList.copyOf(it) })
        }
    }
}
