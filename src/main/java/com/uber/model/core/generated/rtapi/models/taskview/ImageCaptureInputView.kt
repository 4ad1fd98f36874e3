/*
 * Holds seven optional display settings for an image capture input: three title strings, three
 * icons and an allowEmpty flag, each returned by an open getter. Values come either from the
 * constructor's null defaults or from Builder, which collects them and passes them by position to
 * the constructor in build(). Equality, hashing and toString cover all seven fields, so views
 * holding the same values act alike as map or set keys.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(ImageCaptureInputView_GsonTypeAdapter::class)
open class ImageCaptureInputView(
    private val addImageTitle: String? = null,
    private val addImageIcon: StyledIcon? = null,
    private val viewImageTitle: String? = null,
    private val viewImageIcon: StyledIcon? = null,
    private val retakeImageTitle: String? = null,
    private val retakeImageIcon: StyledIcon? = null,
    private val allowEmpty: Boolean? = null
) {
    open fun addImageTitle(): String? = addImageTitle
    open fun addImageIcon(): StyledIcon? = addImageIcon
    open fun viewImageTitle(): String? = viewImageTitle
    open fun viewImageIcon(): StyledIcon? = viewImageIcon
    open fun retakeImageTitle(): String? = retakeImageTitle
    open fun retakeImageIcon(): StyledIcon? = retakeImageIcon
    open fun allowEmpty(): Boolean? = allowEmpty

    /**
     * A null field equals only another null, so a view with allowEmpty = null and one with
     * allowEmpty = false are unequal.
     */
    override fun equals(other: Any?): Boolean = other is ImageCaptureInputView && addImageTitle == other.addImageTitle && addImageIcon == other.addImageIcon && viewImageTitle == other.viewImageTitle && viewImageIcon == other.viewImageIcon && retakeImageTitle == other.retakeImageTitle && retakeImageIcon == other.retakeImageIcon && allowEmpty == other.allowEmpty

    /**
     * Hashes the same seven fields that equals compares, so equal views hash alike.
     */
    override fun hashCode(): Int = java.util.Objects.hash(addImageTitle, addImageIcon, viewImageTitle, viewImageIcon, retakeImageTitle, retakeImageIcon, allowEmpty)

    override fun toString(): String = "ImageCaptureInputView(addImageTitle=$addImageTitle, addImageIcon=$addImageIcon, viewImageTitle=$viewImageTitle, viewImageIcon=$viewImageIcon, retakeImageTitle=$retakeImageTitle, retakeImageIcon=$retakeImageIcon, allowEmpty=$allowEmpty)"

    /**
     * A mutable builder separate from any view. build() passes the current values, so setter calls
     * made later affect only views built afterwards.
     */
    open class Builder(
        private var addImageTitle: String? = null,
        private var addImageIcon: StyledIcon? = null,
        private var viewImageTitle: String? = null,
        private var viewImageIcon: StyledIcon? = null,
        private var retakeImageTitle: String? = null,
        private var retakeImageIcon: StyledIcon? = null,
        private var allowEmpty: Boolean? = null
    ) {
        /**
         * apply returns the builder itself so calls chain, e.g.
         * builder().addImageTitle("Add").allowEmpty(true).build().
         */
        open fun addImageTitle(addImageTitle: String?) = apply { this.addImageTitle = addImageTitle }
        open fun addImageIcon(addImageIcon: StyledIcon?) = apply { this.addImageIcon = addImageIcon }
        open fun viewImageTitle(viewImageTitle: String?) = apply { this.viewImageTitle = viewImageTitle }
        open fun viewImageIcon(viewImageIcon: StyledIcon?) = apply { this.viewImageIcon = viewImageIcon }
        open fun retakeImageTitle(retakeImageTitle: String?) = apply { this.retakeImageTitle = retakeImageTitle }
        open fun retakeImageIcon(retakeImageIcon: StyledIcon?) = apply { this.retakeImageIcon = retakeImageIcon }
        open fun allowEmpty(allowEmpty: Boolean?) = apply { this.allowEmpty = allowEmpty }
        /**
         * Arguments follow the constructor's parameter order. Swapping two of them would move
         * values between same-typed fields such as the three titles.
         */
        open fun build(): ImageCaptureInputView = ImageCaptureInputView(addImageTitle, addImageIcon, viewImageTitle, viewImageIcon, retakeImageTitle, retakeImageIcon, allowEmpty)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Every field null; equal to builder().build().
         */
        @JvmStatic
        fun stub(): ImageCaptureInputView = ImageCaptureInputView()
    }
}
