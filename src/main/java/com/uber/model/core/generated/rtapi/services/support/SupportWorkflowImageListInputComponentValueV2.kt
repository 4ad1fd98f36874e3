/*
 * Holds the value of an image-list input as a list of SupportWorkflowImageAttachment objects,
 * which is the attachment form used as defaultValue by SupportWorkflowImageListInputComponent.
 * Builder gathers the list and build() freezes it into a Guava ImmutableList. stub() creates a
 * list of attachment stubs through RandomUtil.
 */
package com.uber.model.core.generated.rtapi.services.support

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SupportWorkflowImageListInputComponentValueV2_GsonTypeAdapter::class)
data class SupportWorkflowImageListInputComponentValueV2(
    @get:JvmName("imageAttachments") val imageAttachments: ImmutableList<SupportWorkflowImageAttachment>
) {

    /**
     * Reuses the current ImmutableList, so building again without changes produces an equal value.
     */
    fun toBuilder() = Builder(
        imageAttachments = this.imageAttachments
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): SupportWorkflowImageListInputComponentValueV2 {
            return SupportWorkflowImageListInputComponentValueV2(
                imageAttachments = ImmutableList.copyOf(
                    RandomUtil.randomListOf { SupportWorkflowImageAttachment.stub() }
                )
            )
        }
    }

    class Builder(
        private var imageAttachments: List<SupportWorkflowImageAttachment>? = null
    ) {

        fun imageAttachments(imageAttachments: List<SupportWorkflowImageAttachment>) = apply {
            this.imageAttachments = imageAttachments
        }

        fun build(): SupportWorkflowImageListInputComponentValueV2 {
            // The copy stops later changes to the list passed to imageAttachments() from affecting
            // the built value; an empty list is accepted, and only a list that was never set
            // raises the NullPointerException.
            val imageAttachments = imageAttachments?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("imageAttachments is null!")
            return SupportWorkflowImageListInputComponentValueV2(
                imageAttachments = imageAttachments
            )
        }
    }
}
