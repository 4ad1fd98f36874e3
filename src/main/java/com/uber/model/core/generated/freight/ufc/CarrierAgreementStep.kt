/*
 * Immutable value describing one agreement step: an optional title, a list of rich-text
 * paragraphs, an error string and an action. The Builder accepts any List and turns it into an
 * ImmutableList only in build. The constructor and copy take an ImmutableList directly. Equality
 * and hashing cover all four fields, in declaration order.
 */
package com.uber.model.core.generated.freight.ufc

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

/** Information describing agreement step  */
@GsonSerializable(CarrierAgreementStep_GsonTypeAdapter::class)
open class CarrierAgreementStep(
    private val title: RichText? = null,
    private val markdownText: ImmutableList<RichText>? = null,
    private val errorText: String? = null,
    private val action: CarrierAgreementAction? = null
) {
    open fun title(): RichText? = title

    open fun markdownText(): ImmutableList<RichText>? = markdownText

    open fun errorText(): String? = errorText

    open fun action(): CarrierAgreementAction? = action

    /** Builder for [CarrierAgreementStep].  */
    open class Builder(
        private var title: RichText? = null,
        private var markdownText: List<RichText>? = null,
        private var errorText: String? = null,
        private var action: CarrierAgreementAction? = null
    ) {
        open fun title(title: RichText?): Builder {
            this.title = title
            return this
        }

        open fun markdownText(markdownText: List<RichText>?): Builder {
            this.markdownText = markdownText
            return this
        }

        open fun errorText(errorText: String?): Builder {
            this.errorText = errorText
            return this
        }

        open fun action(action: CarrierAgreementAction?): Builder {
            this.action = action
            return this
        }

        open fun build(): CarrierAgreementStep {
            val title = this.title
            val markdownText = this.markdownText
            // Guava's copyOf snapshots the list, so later changes to the caller's list do not
            // reach the step. It throws NullPointerException on a null element. A null list stays
            // null and is not turned into an empty list.
            val immutableMarkdownText = if (markdownText != null) ImmutableList.copyOf(markdownText) else null
            val errorText = this.errorText
            val action = this.action
            return CarrierAgreementStep(
                title,
                immutableMarkdownText,
                errorText,
                action)
        }
    }

    /**
     * The ImmutableList is handed back as a List. A later build copies it through copyOf again.
     */
    open fun toBuilder(): Builder {
        return Builder(
            title(),
            markdownText(),
            errorText(),
            action())
    }

    /**
     * Rebuilt on every call, unlike the cached text in CarrierAgreementAction.
     */
    override fun toString(): String {
        return "CarrierAgreementStep(" + "title=${title()}, " + "markdownText=${markdownText()}, " + "errorText=" + "${errorText()}," + " " + "action=${action()}" + ")"
    }

    operator fun component1(): RichText? = title()

    operator fun component2(): ImmutableList<RichText>? = markdownText()

    operator fun component3(): String? = errorText()

    operator fun component4(): CarrierAgreementAction? = action()

    fun copy(
        title: RichText? = this.title(),
        markdownText: ImmutableList<RichText>? = this.markdownText(),
        errorText: String? = this.errorText(),
        action: CarrierAgreementAction? = this.action()
    ): CarrierAgreementStep {
        return CarrierAgreementStep(title, markdownText, errorText, action)
    }

    /**
     * The lists compare element by element, so two steps with equal paragraphs in the same order
     * are equal even if they are separate list instances.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is CarrierAgreementStep) {
            return false
        }
        val that = other
        if (title() != that.title()) {
            return false
        }
        if (markdownText() != that.markdownText()) {
            return false
        }
        if (errorText() != that.errorText()) {
            return false
        }
        return action() == that.action()
    }

    /**
     * Null fields count as 0. For example, with only errorText = "a" (hash 97): 0, then 0*31 = 0,
     * then 0*31+97 = 97, then 97*31+0 = 3007.
     */
    override fun hashCode(): Int {
        var h = title()?.hashCode() ?: 0
        h = h * 31 + (markdownText()?.hashCode() ?: 0)
        h = h * 31 + (errorText()?.hashCode() ?: 0)
        h = h * 31 + (action()?.hashCode() ?: 0)
        return h
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): CarrierAgreementStep {
            // Each field is independently random and may be null. A generated list is copied into
            // an ImmutableList to match the constructor's type.
            return CarrierAgreementStep(RandomUtil.nullableOf(RichText.Companion::stub), RandomUtil.nullableRandomListOf(RichText.Companion::stub)?.let { ImmutableList.copyOf(it) }, RandomUtil.nullableRandomString(), RandomUtil.nullableOf(CarrierAgreementAction.Companion::stub))
        }
    }
}
