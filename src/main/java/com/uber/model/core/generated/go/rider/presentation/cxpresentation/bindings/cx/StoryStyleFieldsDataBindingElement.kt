/*
 * Describes an immutable binding element made of a required list of IllustrationRingMessage
 * values, a RingStoryStyleRequiredField that defaults to TITLE, and two optional strings,
 * identifier and traceID. To change one, call toBuilder(), use the Builder's setters, then call
 * build(), which copies msgs into an ImmutableList and rejects a missing list or a missing
 * expected_field. builder() gives an empty Builder, while stub() and builderWithDefaults() produce
 * values drawn from RandomUtil. The @get:JvmName annotations give Java callers accessors named
 * exactly as the properties, for example expected_field() rather than getExpected_field().
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.bindings.cx

import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx.IllustrationRingMessage
import com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx.RingStoryStyleRequiredField
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

/**
 * Data binding element holding illustration ring messages and the field expected from them.
 */

@GsonSerializable(StoryStyleFieldsDataBindingElement_GsonTypeAdapter::class)
data class StoryStyleFieldsDataBindingElement(
    @get:JvmName("msgs") val msgs: ImmutableList<IllustrationRingMessage>,
    @get:JvmName("expected_field") val expected_field: RingStoryStyleRequiredField = RingStoryStyleRequiredField.TITLE,
    @get:JvmName("identifier") val identifier: String? = null,
    @get:JvmName("traceID") val traceID: String? = null
) : BaseDataBindingElement<String> {
    /**
     * Copies the current values into a Builder. msgs is held as ImmutableList and is accepted where the
     * Builder takes a List.
     */
    fun toBuilder() = Builder(
        msgs = msgs,
        expected_field = expected_field,
        identifier = identifier,
        traceID = traceID
    )

    /**
     * Holds mutable state with no locking. msgs starts unset, so a fresh Builder needs msgs()
     * before build() can succeed. expected_field starts at TITLE, the same as the constructor
     * default.
     */
    class Builder constructor(
        private var msgs: List<IllustrationRingMessage>? = null,
        private var expected_field: RingStoryStyleRequiredField? = RingStoryStyleRequiredField.TITLE,
        private var identifier: String? = null,
        private var traceID: String? = null
    ) {
        // Stores the caller's list by reference. Edits to it before build() reach the result;
        // edits afterwards do not, because build() copies it.
        fun msgs(msgs: List<IllustrationRingMessage>): Builder {
            this.msgs = msgs
            return this
        }

        // The parameter is non-null, so this setter cannot clear expected_field. Only passing null
        // to the Builder constructor leaves it null, which build() then rejects.
        fun expected_field(expected_field: RingStoryStyleRequiredField): Builder {
            this.expected_field = expected_field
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

        fun build(): StoryStyleFieldsDataBindingElement {
            // msgs is required, so an unset list makes build() throw NullPointerException. A set
            // list goes through ImmutableList.copyOf before it reaches the constructor.
            val msgs = msgs?.let { ImmutableList.copyOf(it) }
                ?: throw NullPointerException("msgs is null!")
            val expected_field = expected_field
                ?: throw NullPointerException("expected_field is null!")
            // identifier and traceID have no checks, and null passes through to the element.
            val identifier = identifier
            val traceID = traceID
            return StoryStyleFieldsDataBindingElement(
                msgs = msgs,
                expected_field = expected_field,
                identifier = identifier,
                traceID = traceID
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * expected_field here is the member that RandomUtil.randomMemberOf returns, not
         * necessarily TITLE. msgs is built from IllustrationRingMessage stubs through
         * RandomUtil.randomListOf.
         */
        @JvmStatic
        fun stub() = StoryStyleFieldsDataBindingElement(
            msgs = ImmutableList.copyOf(RandomUtil.randomListOf(IllustrationRingMessage.Companion::stub)),
            expected_field = RandomUtil.randomMemberOf(RingStoryStyleRequiredField::class.java),
            identifier = RandomUtil.nullableRandomString(),
            traceID = RandomUtil.nullableRandomString()
        )

        /**
         * Prefills every field from stub(), so build() without further setters returns an element
         * equal to that stub.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder {
            return StoryStyleFieldsDataBindingElement.stub().toBuilder()
        }
    }
}
