/*
 * Has the same shape as the list reference, but the bound value type is a single RichIllustration
 * rather than a list: an optional object reference plus optional transforms. toBuilder() hands the
 * current fields to a Builder. Setters replace them one at a time and return the same Builder for
 * chaining. build() creates a new instance, so the original is never changed.
 */
package com.uber.model.core.generated.rich_object_references.model

import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(RichIllustrationReference_GsonTypeAdapter::class)
data class RichIllustrationReference(
    @get:JvmName("objectReference") val objectReference: ObjectReference? = null,
    @get:JvmName("transforms") val transforms: ImmutableList<Transform>? = null
) : BaseDataBindingElement<RichIllustration> {

    /**
     * The ImmutableList is passed on as a plain List. build() runs it through ImmutableList.copyOf
     * again, which for an ImmutableList input can return that same list.
     */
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

        open fun build(): RichIllustrationReference = RichIllustrationReference(
            objectReference, transforms?.let { ImmutableList.copyOf(it) }
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): RichIllustrationReference {
            val objectReference: ObjectReference? = RandomUtil.nullableOf(ObjectReference.Companion::stub)
            val transforms: List<Transform>? = RandomUtil.nullableRandomListOf(Transform.Companion::stub)
            return RichIllustrationReference(objectReference, transforms?.let { ImmutableList.copyOf(it) })
        }
    }
}
