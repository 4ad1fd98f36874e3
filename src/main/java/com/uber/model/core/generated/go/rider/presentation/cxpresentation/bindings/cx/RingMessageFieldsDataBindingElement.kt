/*
 * Describes an immutable binding element made of a required list of RingPresentableMessage values,
 * a RingMessageField that defaults to TITLE, and two optional strings, identifier and traceID. To
 * change one, call toBuilder(), use the Builder's setters, then call build(), which copies the
 * list into an ImmutableList and rejects a missing one. The companion offers builder() for an
 * empty Builder, and stub() and builderWithDefaults() for elements filled from RandomUtil.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.bindings.cx

import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

/**
 * Data binding element holding ring messages and the field expected from them.
 */

@GsonSerializable(RingMessageFieldsDataBindingElement_GsonTypeAdapter::class)
data class RingMessageFieldsDataBindingElement(
    @get:JvmName("messages") val messages: ImmutableList<RingPresentableMessage>,
    @get:JvmName("expectedField") val expectedField: RingMessageField = RingMessageField.TITLE,
    @get:JvmName("identifier") val identifier: String? = null,
    @get:JvmName("traceID") val traceID: String? = null
) : BaseDataBindingElement<String> {
    /**
     * Hands the current values to a Builder so a changed copy can be built. messages is held as
     * ImmutableList and is accepted where the Builder takes a List.
     */
    fun toBuilder() = Builder(
        messages = messages,
        expectedField = expectedField,
        identifier = identifier,
        traceID = traceID
    )

    /**
     * Holds mutable state with no locking, and nothing is checked until build(). Each setter
     * returns the same Builder, so calls can be chained. Its expectedField starts at TITLE,
     * matching the constructor default.
     */
    class Builder constructor(
        private var messages: List<RingPresentableMessage>? = null,
        private var expectedField: RingMessageField? = RingMessageField.TITLE,
        private var identifier: String? = null,
        private var traceID: String? = null
    ) {
        // Keeps a reference to the caller's list. Changes made to that list before build() show up
        // in the result; later changes do not, because build() copies it.
        fun messages(messages: List<RingPresentableMessage>): Builder {
            this.messages = messages
            return this
        }

        fun expectedField(expectedField: RingMessageField): Builder {
            this.expectedField = expectedField
            return this
        }

        fun identifier(identifier: String?): Builder {
            this.identifier = identifier
            return this
        }

        fun traceID(traceID: String?): Builder {
            this.traceID = traceID
            return this
        }

        fun build(): RingMessageFieldsDataBindingElement {
            // messages is required, so an unset list makes build() throw NullPointerException. A
            // set list goes through ImmutableList.copyOf before it reaches the constructor.
            val messages = messages?.let { ImmutableList.copyOf(it) }
                ?: throw NullPointerException("messages is null!")
            // The expectedField setter takes a non-null value, so this throws only when the
            // Builder constructor was given null explicitly.
            val expectedField = expectedField
                ?: throw NullPointerException("expectedField is null!")
            val identifier = identifier
            val traceID = traceID
            return RingMessageFieldsDataBindingElement(
                messages = messages,
                expectedField = expectedField,
                identifier = identifier,
                traceID = traceID
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * expectedField here is whatever member of RingMessageField RandomUtil.randomMemberOf
         * returns, not necessarily the TITLE default.
         */
        @JvmStatic
        fun stub() = RingMessageFieldsDataBindingElement(
            messages = ImmutableList.copyOf(RandomUtil.randomListOf(RingPresentableMessage.Companion::stub)),
            expectedField = RandomUtil.randomMemberOf(RingMessageField::class.java),
            identifier = RandomUtil.nullableRandomString(),
            traceID = RandomUtil.nullableRandomString()
        )

        /**
         * The defaults are the stub's values, so calling build() at once gives an element equal to
         * that stub, not one with TITLE and null strings.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder {
            return RingMessageFieldsDataBindingElement.stub().toBuilder()
        }
    }
}
