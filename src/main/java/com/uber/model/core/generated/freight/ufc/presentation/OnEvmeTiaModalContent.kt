/*
 * Holds modal content as a tagged union: a type tag plus up to three optional payloads (a time
 * picker, an input, or on-trip text). The create* factories set exactly one payload with its
 * matching tag, but the constructor, copy, Builder and stub accept any combination, so nothing
 * keeps the tag and the set payload in agreement. Equality and hashing cover all four fields,
 * while toString is computed once and reused. A Builder or copy is the way to get a changed
 * instance.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.InputViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OnEvmeTiaModalContent_GsonTypeAdapter::class)
open class OnEvmeTiaModalContent(
    timePickerContent: FreightTimePickerViewModel? = null,
    input: InputViewModel? = null,
    onTripText: OnTripText? = null,
    type: OnEvmeTiaModalContentUnionType = OnEvmeTiaModalContentUnionType.UNKNOWN
) {

    private val timePickerContent: FreightTimePickerViewModel? = timePickerContent
    private val input: InputViewModel? = input
    private val onTripText: OnTripText? = onTripText
    private val type: OnEvmeTiaModalContentUnionType = type

    open fun timePickerContent(): FreightTimePickerViewModel? {
        return timePickerContent
    }

    open fun input(): InputViewModel? {
        return input
    }

    open fun onTripText(): OnTripText? {
        return onTripText
    }

    open fun type(): OnEvmeTiaModalContentUnionType {
        return type
    }

    /**
     * Each is* check looks at the tag alone, so createTimePickerContent(null) still reports true
     * here although timePickerContent() is null.
     */
    open fun isTimePickerContent(): Boolean {
        return type() === OnEvmeTiaModalContentUnionType.TIME_PICKER_CONTENT
    }

    open fun isInput(): Boolean {
        return type() === OnEvmeTiaModalContentUnionType.INPUT
    }

    open fun isOnTripText(): Boolean {
        return type() === OnEvmeTiaModalContentUnionType.ON_TRIP_TEXT
    }

    open fun isUnknown(): Boolean {
        return type() === OnEvmeTiaModalContentUnionType.UNKNOWN
    }

    /**
     * Carries all four values, tag included, into a new Builder; builderWithDefaults relies on
     * this to turn a random stub into a Builder.
     */
    internal open fun toBuilder(): Builder {
        return Builder(
            timePickerContent(),
            input(),
            onTripText(),
            type()
        )
    }

    /**
     * The lazy value is safe to cache because every field it reads is a private val fixed at
     * construction.
     */
    override fun toString(): String {
        return _toString
    }

    // Built once: the type plus the first member that is set (onTripText otherwise).
    internal val _toString: String by lazy {
        // The member is chosen by nullness, not by type, so a mismatched instance shows whichever
        // member is set. With nothing set, createUnknown() prints
        // "OnEvmeTiaModalContent(type=UNKNOWN, onTripText=null)".
        val value: String
        val name: String
        if (timePickerContent() != null) {
            value = timePickerContent().toString()
            name = "timePickerContent"
        } else if (input() != null) {
            value = input().toString()
            name = "input"
        } else {
            value = onTripText().toString()
            name = "onTripText"
        }
        "OnEvmeTiaModalContent(" +
                "type" + "=" + type().toString() +
                ", " +
                name +
                "=" + value +
                ")"
    }

    /**
     * The component functions follow constructor order, so val (picker, input, text, tag) =
     * content destructures in that order.
     */
    operator fun component1(): FreightTimePickerViewModel? {
        return timePickerContent()
    }

    operator fun component2(): InputViewModel? {
        return input()
    }

    operator fun component3(): OnTripText? {
        return onTripText()
    }

    operator fun component4(): OnEvmeTiaModalContentUnionType {
        return type()
    }

    /**
     * Each omitted argument keeps the current value, and the tag is never adjusted; copy(input =
     * x) on a time-picker instance keeps TIME_PICKER_CONTENT and keeps its timePickerContent too.
     */
    fun copy(
        timePickerContent: FreightTimePickerViewModel? = this.timePickerContent(),
        input: InputViewModel? = this.input(),
        onTripText: OnTripText? = this.onTripText(),
        type: OnEvmeTiaModalContentUnionType = this.type()
    ): OnEvmeTiaModalContent {
        return OnEvmeTiaModalContent(timePickerContent, input, onTripText, type)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // An is-check rather than a class comparison, so an instance of a subclass can compare
        // equal to a base instance with the same fields.
        if (other !is OnEvmeTiaModalContent) {
            return false
        }
        val that: OnEvmeTiaModalContent = other as OnEvmeTiaModalContent
        // Two nulls count as equal, null against non-null as unequal, and two non-null payloads
        // defer to their own equals.
        if (if (timePickerContent() == null) (that.timePickerContent() != null) else !(timePickerContent() == that.timePickerContent())) {
            return false
        }
        if (if (input() == null) (that.input() != null) else !(input() == that.input())) {
            return false
        }
        return if (if (onTripText() == null) (that.onTripText() != null) else !(onTripText() == that.onTripText())) {
            // Enum constants are singletons, so identity comparison is enough for the tag.
            false
        } else type() === that.type()
    }

    /**
     * Nulls contribute 0 and each step multiplies by 31. For createUnknown() the result is just
     * UNKNOWN's hashCode, because the three null payloads add 0 at each step.
     */
    override fun hashCode(): Int {
        return (((timePickerContent()?.hashCode() ?: 0) * 31 +
                (input()?.hashCode() ?: 0)) * 31 +
                (onTripText()?.hashCode() ?: 0)) * 31 + type().hashCode()
    }

    /**
     * The type field is nullable only so build can reject null; the type setter accepts only
     * non-null values, so null can arrive only through this constructor.
     */
    open class Builder(
        private var timePickerContent: FreightTimePickerViewModel? = null,
        private var input: InputViewModel? = null,
        private var onTripText: OnTripText? = null,
        private var type: OnEvmeTiaModalContentUnionType? = OnEvmeTiaModalContentUnionType.UNKNOWN
    ) {

        open fun timePickerContent(timePickerContent: FreightTimePickerViewModel?): Builder {
            this.timePickerContent = timePickerContent
            return this
        }

        open fun input(input: InputViewModel?): Builder {
            this.input = input
            return this
        }

        open fun onTripText(onTripText: OnTripText?): Builder {
            this.onTripText = onTripText
            return this
        }

        open fun type(type: OnEvmeTiaModalContentUnionType): Builder {
            this.type = type
            return this
        }

        open fun build(): OnEvmeTiaModalContent {
            // Fails with a NullPointerException rather than building an instance without a tag.
            val type = this.type ?: throw NullPointerException("type is null!")
            return OnEvmeTiaModalContent(timePickerContent, input, onTripText, type)
        }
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
        fun createTimePickerContent(model: FreightTimePickerViewModel?): OnEvmeTiaModalContent {
            return OnEvmeTiaModalContent(
                model,
                null,
                null,
                OnEvmeTiaModalContentUnionType.TIME_PICKER_CONTENT
            )
        }

        @JvmStatic
        fun createInput(model: InputViewModel?): OnEvmeTiaModalContent {
            return OnEvmeTiaModalContent(null, model, null, OnEvmeTiaModalContentUnionType.INPUT)
        }

        @JvmStatic
        fun createOnTripText(text: OnTripText?): OnEvmeTiaModalContent {
            return OnEvmeTiaModalContent(null, null, text, OnEvmeTiaModalContentUnionType.ON_TRIP_TEXT)
        }

        @JvmStatic
        fun createUnknown(): OnEvmeTiaModalContent {
            return OnEvmeTiaModalContent(
                null,
                null,
                null,
                OnEvmeTiaModalContentUnionType.UNKNOWN
            )
        }

        @JvmStatic
        fun stub(): OnEvmeTiaModalContent {
            return OnEvmeTiaModalContent(
                RandomUtil.nullableOf(FreightTimePickerViewModel.Companion::stub),
                RandomUtil.nullableOf(InputViewModel.Companion::stub),
                RandomUtil.nullableOf(OnTripText.Companion::stub),
                RandomUtil.randomMemberOf(OnEvmeTiaModalContentUnionType::class.java)
            )
        }
    }
}
