/*
 * Describes one checkout presentation component as an immutable value made of a type, a payload,
 * metadata and a list of actions, each of them optional. The Builder holds the actions as a plain
 * List that callers may keep changing. build turns that list into an ImmutableList copy, so the
 * built value cannot be changed through the caller's list. toBuilder and build are the path
 * between the mutable and immutable forms, and stub supplies the starting values for
 * builderWithDefaults.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CheckoutPresentationComponent_GsonTypeAdapter::class)
data class CheckoutPresentationComponent constructor(
    @get:JvmName("presentationComponentType") val presentationComponentType: CheckoutPresentationComponentType? = null,
    @get:JvmName("presentationComponentPayload") val presentationComponentPayload: CheckoutPresentationComponentPayload? = null,
    @get:JvmName("presentationComponentMetadata") val presentationComponentMetadata: CheckoutPresentationComponentMetadata? = null,
    @get:JvmName("presentationComponentActions") val presentationComponentActions: ImmutableList<CheckoutPresentationComponentAction>? = null
) {

    /**
     * The stored ImmutableList actions are passed where the Builder expects a List, so ImmutableList must be usable as
     * a List here.
     */
    fun toBuilder() = Builder(presentationComponentType, presentationComponentPayload, presentationComponentMetadata, presentationComponentActions)

    /**
     * Every field defaults to null, so a component built straight from builder() has all four
     * fields null. Each setter replaces its field rather than merging, so passing a new list drops
     * any actions set earlier.
     */
    open class Builder(
        private var presentationComponentType: CheckoutPresentationComponentType? = null,
        private var presentationComponentPayload: CheckoutPresentationComponentPayload? = null,
        private var presentationComponentMetadata: CheckoutPresentationComponentMetadata? = null,
        private var presentationComponentActions: List<CheckoutPresentationComponentAction>? = null
    ) {
        open fun presentationComponentType(presentationComponentType: CheckoutPresentationComponentType?) = apply { this.presentationComponentType = presentationComponentType }
        open fun presentationComponentPayload(presentationComponentPayload: CheckoutPresentationComponentPayload?) = apply { this.presentationComponentPayload = presentationComponentPayload }
        open fun presentationComponentMetadata(presentationComponentMetadata: CheckoutPresentationComponentMetadata?) = apply { this.presentationComponentMetadata = presentationComponentMetadata }
        // Only the reference is stored here, so changes made to the list before build still appear
        // in the built value, because the copy is taken in build.
        open fun presentationComponentActions(presentationComponentActions: List<CheckoutPresentationComponentAction>?) = apply { this.presentationComponentActions = presentationComponentActions }

        open fun build() = CheckoutPresentationComponent(
                presentationComponentType = presentationComponentType,
                presentationComponentPayload = presentationComponentPayload,
                presentationComponentMetadata = presentationComponentMetadata,
                presentationComponentActions = presentationComponentActions?.let { ImmutableList.copyOf(it) }
              )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Copies the stub action list into an ImmutableList the same way build does, and picks the
         * type from the members of CheckoutPresentationComponentType through RandomUtil.
         */
        @JvmStatic
fun stub() = CheckoutPresentationComponent(
        presentationComponentType = RandomUtil.nullableRandomMemberOf(CheckoutPresentationComponentType::class.java),
        presentationComponentPayload = RandomUtil.nullableOf { CheckoutPresentationComponentPayload.stub() },
        presentationComponentMetadata = RandomUtil.nullableOf { CheckoutPresentationComponentMetadata.stub() },
        presentationComponentActions = RandomUtil.nullableRandomListOf { CheckoutPresentationComponentAction.stub() }?.let { ImmutableList.copyOf(it) })
    }

}
