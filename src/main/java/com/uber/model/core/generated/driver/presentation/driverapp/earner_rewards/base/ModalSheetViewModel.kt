/*
 * Holds four optional values for a modal sheet (a title, a RichText description and the confirm
 * and cancel button labels) in an immutable object, with a mutable Builder for assembling or
 * changing them. toBuilder copies the current values into a new Builder, and build() returns a
 * fresh instance, so edits never reach the original. Equality, hashing, toString, copy and
 * destructuring all read through the open accessor methods rather than the fields, so a subclass
 * that overrides an accessor changes all of them. The GsonSerializable annotation names the
 * adapter class used for JSON.
 */
package com.uber.model.core.generated.driver.presentation.driverapp.earner_rewards.base

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

/**
 * The view model for the ModalSheet
 */
@GsonSerializable(ModalSheetViewModel_GsonTypeAdapter::class)
open class ModalSheetViewModel(
    /**
     * Title of the ModalSheet
     */
    private val title: String? = null,
    /**
     * description of the ModalSheet
     */
    private val description: RichText? = null,
    /**
     * text for the confirm button
     */
    private val confirmButtonText: String? = null,
    /**
     * text for the cancel button
     */
    private val cancelButtonText: String? = null
) {

    open fun title(): String? = title

    open fun description(): RichText? = description

    open fun confirmButtonText(): String? = confirmButtonText

    open fun cancelButtonText(): String? = cancelButtonText

    /**
     * Reads through the accessors, so values a subclass overrides are what the Builder receives;
     * later changes to the Builder leave this instance as it was.
     */
    open fun toBuilder(): Builder = Builder(
        title = title(),
        description = description(),
        confirmButtonText = confirmButtonText(),
        cancelButtonText = cancelButtonText()
    )

    /**
     * The componentN operators allow val (title, description, confirm, cancel) = model, in
     * constructor order.
     */
    operator fun component1(): String? = title()

    operator fun component2(): RichText? = description()

    operator fun component3(): String? = confirmButtonText()

    operator fun component4(): String? = cancelButtonText()

    /**
     * Each parameter defaults to the current value, so copy(title = null) clears only the title
     * and keeps the other three; the result is always a plain ModalSheetViewModel, even when
     * called on a subclass.
     */
    fun copy(
        title: String? = this.title(),
        description: RichText? = this.description(),
        confirmButtonText: String? = this.confirmButtonText(),
        cancelButtonText: String? = this.cancelButtonText()
    ): ModalSheetViewModel = ModalSheetViewModel(title, description, confirmButtonText, cancelButtonText)

    /**
     * Uses == on each value, so two nulls match; the is check lets a subclass instance equal a
     * base instance holding the same four values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModalSheetViewModel) return false
        if (title() != other.title()) return false
        if (description() != other.description()) return false
        if (confirmButtonText() != other.confirmButtonText()) return false
        if (cancelButtonText() != other.cancelButtonText()) return false
        return true
    }

    /**
     * Each null counts as 0 and each step multiplies by 31, so a title hashing to 1 with the rest
     * null gives ((1*31)*31)*31 = 29791, and all-null gives 0; it uses the same four values as
     * equals.
     */
    override fun hashCode(): Int =
        (((title()?.hashCode() ?: 0) * 31 + (description()?.hashCode() ?: 0)) * 31 +
            (confirmButtonText()?.hashCode() ?: 0)) * 31 + (cancelButtonText()?.hashCode() ?: 0)

    override fun toString(): String =
        "ModalSheetViewModel(title=${title()}, description=${description()}, confirmButtonText=${confirmButtonText()}, cancelButtonText=${cancelButtonText()})"

    open class Builder(
        private var title: String? = null,
        private var description: RichText? = null,
        private var confirmButtonText: String? = null,
        private var cancelButtonText: String? = null
    ) {

        /**
         * Every setter returns this same Builder so calls chain, and passing null clears that
         * value.
         */
        open fun title(title: String?): Builder = this.also { it.title = title }
        open fun description(description: RichText?): Builder = this.also { it.description = description }
        open fun confirmButtonText(confirmButtonText: String?): Builder = this.also { it.confirmButtonText = confirmButtonText }
        open fun cancelButtonText(cancelButtonText: String?): Builder = this.also { it.cancelButtonText = cancelButtonText }
        /**
         * Can be called more than once, and each call makes a new instance from the Builder's
         * current values.
         */
        open fun build(): ModalSheetViewModel = ModalSheetViewModel(
            title = title,
            description = description,
            confirmButtonText = confirmButtonText,
            cancelButtonText = cancelButtonText
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Fills each field through RandomUtil, and the description through RichText.stub();
         * builderWithDefaults starts from one of these.
         */
        @JvmStatic
        fun stub(): ModalSheetViewModel = ModalSheetViewModel(
            title = RandomUtil.nullableRandomString(),
            description = RandomUtil.nullableOf { RichText.stub() },
            confirmButtonText = RandomUtil.nullableRandomString(),
            cancelButtonText = RandomUtil.nullableRandomString()
        )
    }
}
