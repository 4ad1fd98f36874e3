/*
 * Holds the value of an image-list input as a list of SupportWorkflowImageToken. Builder collects
 * the list and build() stores it as a Guava ImmutableList. stub() fills the list with random
 * strings from RandomUtil, each wrapped as a token through SupportWorkflowImageToken.wrap.
 */
package com.uber.model.core.generated.rtapi.services.support

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SupportWorkflowImageListInputComponentValue_GsonTypeAdapter::class)
data class SupportWorkflowImageListInputComponentValue(
    @get:JvmName("imageTokens") val imageTokens: ImmutableList<SupportWorkflowImageToken>
) {

    /**
     * Hands the stored ImmutableList back unchanged; Guava's copyOf in build() normally returns
     * such a list as-is instead of copying it.
     */
    fun toBuilder() = Builder(
        imageTokens = this.imageTokens
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): SupportWorkflowImageListInputComponentValue {
            return SupportWorkflowImageListInputComponentValue(
                imageTokens = ImmutableList.copyOf(
                    RandomUtil.randomListOf { RandomUtil.randomStringTypedef(SupportWorkflowImageToken.Companion::wrap) }
                )
            )
        }
    }

    class Builder(
        private var imageTokens: List<SupportWorkflowImageToken>? = null
    ) {

        fun imageTokens(imageTokens: List<SupportWorkflowImageToken>) = apply {
            this.imageTokens = imageTokens
        }

        fun build(): SupportWorkflowImageListInputComponentValue {
            // Copying into an ImmutableList keeps the stored value apart from later changes to the
            // caller's list; an empty list is accepted, and only an unset list throws.
            val imageTokens = imageTokens?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("imageTokens is null!")
            return SupportWorkflowImageListInputComponentValue(
                imageTokens = imageTokens
            )
        }
    }
}
