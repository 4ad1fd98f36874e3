/*
 * Holds four optional values: an OrderVerifyItemViewState, a RichText label, a
 * PlatformIllustration and a StyledIcon. Equality, hashing and toString cover all four. The
 * Builder sets them one at a time, and stub() yields the all-null instance.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration
import com.uber.model.core.generated.types.common.ui_component.RichText

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(ScannedItemMetadata_GsonTypeAdapter::class)
open class ScannedItemMetadata(
    private val itemViewState: OrderVerifyItemViewState? = null,
    private val label: RichText? = null,
    private val imageURL: PlatformIllustration? = null,
    private val expandIcon: StyledIcon? = null
) {
    open fun itemViewState(): OrderVerifyItemViewState? = itemViewState
    open fun label(): RichText? = label
    open fun imageURL(): PlatformIllustration? = imageURL
    open fun expandIcon(): StyledIcon? = expandIcon

    /**
     * Two instances are equal only when all four fields are equal, with null matching null; the is
     * check lets a subclass instance equal a base one.
     */
    override fun equals(other: Any?): Boolean = other is ScannedItemMetadata && itemViewState == other.itemViewState && label == other.label && imageURL == other.imageURL && expandIcon == other.expandIcon

    /**
     * Hashes in declaration order, so the all-null stub hashes to 31^4 = 923521.
     */
    override fun hashCode(): Int = java.util.Objects.hash(itemViewState, label, imageURL, expandIcon)

    override fun toString(): String = "ScannedItemMetadata(itemViewState=$itemViewState, label=$label, imageURL=$imageURL, expandIcon=$expandIcon)"

    open class Builder(
        private var itemViewState: OrderVerifyItemViewState? = null,
        private var label: RichText? = null,
        private var imageURL: PlatformIllustration? = null,
        private var expandIcon: StyledIcon? = null
    ) {
        open fun itemViewState(itemViewState: OrderVerifyItemViewState?) = apply { this.itemViewState = itemViewState }
        open fun label(label: RichText?) = apply { this.label = label }
        open fun imageURL(imageURL: PlatformIllustration?) = apply { this.imageURL = imageURL }
        open fun expandIcon(expandIcon: StyledIcon?) = apply { this.expandIcon = expandIcon }
        /**
         * Copies the builder's current references into a new instance; setters called afterwards
         * affect only later builds.
         */
        open fun build(): ScannedItemMetadata = ScannedItemMetadata(itemViewState, label, imageURL, expandIcon)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): ScannedItemMetadata = ScannedItemMetadata()
    }
}
