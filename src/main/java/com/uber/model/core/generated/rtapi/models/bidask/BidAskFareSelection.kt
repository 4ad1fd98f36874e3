/*
 * Holds a bid-ask fare selection screen as a Wire protobuf message, with required header, content,
 * footer and submit button plus an optional list of sections. The companion ADAPTER turns it to
 * and from wire bytes using field tags 1 to 5, and keeps any fields it does not recognise as raw
 * bytes. The Builder builds instances in steps, and it can also edit the submit button in place
 * through a nested builder. The stub helpers build sample values with random sections.
 */
package com.uber.model.core.generated.rtapi.models.bidask

import com.google.common.collect.ImmutableList
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.redactElements
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(BidAskFareSelection_GsonTypeAdapter::class)
data class BidAskFareSelection @JvmOverloads constructor(
    @get:JvmName("header")
    val header: BidAskHeader,
    @get:JvmName("content")
    val content: BidAskContent,
    @get:JvmName("footer")
    val footer: BidAskFooter,
    @get:JvmName("submit")
    val submit: ButtonViewModel,
    @get:JvmName("sections")
    val sections: ImmutableList<BidAskSection>? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<BidAskFareSelection, Nothing>(ADAPTER, unknownItems) {

    // A null and an empty section list compare equal; unknown items are ignored.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BidAskFareSelection) {
            return false
        }
        // The sections check passes when one side is null and the other is null or empty, or when
        // both lists are equal; so null versus an empty list is true, but an empty list versus a
        // one-element list is false.
        return this.header == other.header && this.content == other.content && this.footer == other.footer && this.submit == other.submit && ((this.sections == null && other.sections.isNullOrEmpty()) || ((this.sections.isNullOrEmpty() && other.sections == null) || this.sections == other.sections))
    }

    override fun hashCode(): Int {
        // Null and empty sections both add 0, which keeps the hash in line with equals; with part
        // hashes 1, 2, 3, 4 and no sections this gives ((((1*31+2)*31+3)*31+4)*31)+0 = 986110,
        // with Int overflow wrapping.
        return ((((((((this.header.hashCode() * 31) + this.content.hashCode()) * 31) + this.footer.hashCode()) * 31) + this.submit.hashCode()) * 31) + (this.sections?.takeIf { it.isNotEmpty() }?.hashCode() ?: 0))
    }

    /**
     * Throws on every call, so copies must go through toBuilder.
     */
    override fun newBuilder() = throw AssertionError()

    companion object {
        // Every field is written and read by its tag: header 1, content 2, footer 3, submit 4, and
        // each section as its own tag 5 entry.
        @JvmField
        val ADAPTER: ProtoAdapter<BidAskFareSelection> = object : ProtoAdapter<BidAskFareSelection>(
            FieldEncoding.LENGTH_DELIMITED,
            BidAskFareSelection::class
        ) {
            // Adds up the tagged sizes of all fields, then the raw length of the unknown bytes,
            // which encode writes unchanged.
            public override fun encodedSize(value: BidAskFareSelection): Int {
                return BidAskHeader.ADAPTER.encodedSizeWithTag(1, value.header) + BidAskContent.ADAPTER.encodedSizeWithTag(2, value.content) + BidAskFooter.ADAPTER.encodedSizeWithTag(
                    3,
                    value.footer
                ) + ButtonViewModel.ADAPTER.encodedSizeWithTag(
                    4,
                    value.submit
                ) + BidAskSection.ADAPTER.asRepeated().encodedSizeWithTag(
                    5,
                    value.sections
                ) + value.unknownItems.size
            }

            public override fun encode(writer: ProtoWriter, value: BidAskFareSelection) {
                BidAskHeader.ADAPTER.encodeWithTag(writer, 1, value.header)
                BidAskContent.ADAPTER.encodeWithTag(writer, 2, value.content)
                BidAskFooter.ADAPTER.encodeWithTag(writer, 3, value.footer)
                ButtonViewModel.ADAPTER.encodeWithTag(writer, 4, value.submit)
                BidAskSection.ADAPTER.asRepeated().encodeWithTag(
                    writer,
                    5,
                    value.sections
                )
                // Unknown fields kept from an earlier decode are written last, so they survive a
                // decode followed by an encode.
                writer.writeBytes(value.unknownItems)
            }

            // Reads tags until the reader returns -1, then builds the message; if any of the four
            // required fields never appeared, this throws instead of returning.
            public override fun decode(reader: ProtoReader): BidAskFareSelection {
                val startingToken = reader.beginMessage()
                var header: BidAskHeader? = null
                var content: BidAskContent? = null
                var footer: BidAskFooter? = null
                var submit: ButtonViewModel? = null
                // Always starts empty, so a decoded message has a non-null, possibly empty,
                // sections list, which equals counts as equal to null.
                val sections = arrayListOf<BidAskSection>()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) {
                        val unknownItems = reader.endMessageAndGetUnknownFields(startingToken)
                        return BidAskFareSelection(
                            header = header ?: throw missingRequiredFields(
                                header,
                                "header"
                            ),
                            content = content ?: throw missingRequiredFields(
                                content,
                                "content"
                            ),
                            footer = footer ?: throw missingRequiredFields(
                                footer,
                                "footer"
                            ),
                            submit = submit ?: throw missingRequiredFields(
                                submit,
                                "submit"
                            ),
                            sections = ImmutableList.copyOf(sections),
                            unknownItems = unknownItems
                        )
                    }
                    when (tag) {
                        // If a single-value tag appears more than once, the last value read
                        // replaces the earlier ones.
                        1 -> header = BidAskHeader.ADAPTER.decode(reader)
                        2 -> content = BidAskContent.ADAPTER.decode(reader)
                        3 -> footer = BidAskFooter.ADAPTER.decode(reader)
                        4 -> submit = ButtonViewModel.ADAPTER.decode(reader)
                        // Each tag 5 entry adds one section, so sections keep their wire order.
                        5 -> sections.add(BidAskSection.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
            }

            // Redacts each nested message through its own adapter, turns null sections into an
            // empty list, and drops the unknown bytes.
            public override fun redact(value: BidAskFareSelection): BidAskFareSelection {
                return value.copy(
                    header = BidAskHeader.ADAPTER.redact(value.header),
                    content = BidAskContent.ADAPTER.redact(value.content),
                    footer = BidAskFooter.ADAPTER.redact(value.footer),
                    submit = ButtonViewModel.ADAPTER.redact(value.submit),
                    sections = ImmutableList.copyOf(
                        value.sections?.redactElements(BidAskSection.ADAPTER) ?: emptyList()
                    ),
                    unknownItems = ByteString.EMPTY
                )
            }
        }

        @JvmStatic
        fun builder() = Builder()

        // Starts from a stub, so every required field is already set and build succeeds without
        // more calls.
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): BidAskFareSelection {
            return BidAskFareSelection(
                header = BidAskHeader.stub(),
                content = BidAskContent.stub(),
                footer = BidAskFooter.stub(),
                submit = ButtonViewModel.stub(),
                sections = RandomUtil.nullableRandomListOf {
                    BidAskSection.stub()
                }?.let { ImmutableList.copyOf(it) }
            )
        }
    }

    /**
     * The current section list is passed on as is; build copies it again into an ImmutableList.
     */
    fun toBuilder(): Builder {
        return Builder(
            header = header,
            content = content,
            footer = footer,
            submit = submit,
            sections = sections
        )
    }

    /**
     * Fields stay nullable while building; build checks the required ones only at the end.
     */
    class Builder(
        private var header: BidAskHeader? = null,
        private var content: BidAskContent? = null,
        private var footer: BidAskFooter? = null,
        private var submit: ButtonViewModel? = null,
        private var sections: List<BidAskSection>? = null
    ) {

        /**
         * Once this nested builder exists, it owns the submit value until build is called.
         */
        private var _submitBuilder: ButtonViewModel.Builder? = null

        fun header(header: BidAskHeader) = apply { this.header = header }

        fun content(content: BidAskContent) = apply { this.content = content }

        fun footer(footer: BidAskFooter) = apply { this.footer = footer }

        /**
         * On the first call it wraps the current submit button, or a fresh one if none is set;
         * later calls return that same builder.
         */
        fun submitBuilder(): ButtonViewModel.Builder {
            var submitBuilder = _submitBuilder
            if (submitBuilder == null) {
                val usubmit = submit
                submitBuilder = if (usubmit != null) {
                    // Clearing the plain value leaves the nested builder as the only source of
                    // submit, so build cannot pick up a stale copy.
                    this.submit = null
                    usubmit.toBuilder()
                } else {
                    ButtonViewModel.builder()
                }
                _submitBuilder = submitBuilder
            }
            return submitBuilder
        }

        fun submit(submit: ButtonViewModel) =
            apply {
                // Setting a plain value after the nested builder exists would be overridden in
                // build, so this throws instead.
                if (this._submitBuilder != null) {
                    throw IllegalStateException("Cannot set submit after calling submitBuilder()")
                }
                this.submit = submit
            }

        fun sections(sections: List<BidAskSection>?) = apply {
            this.sections = sections
        }

        fun build(): BidAskFareSelection {
            val _submitBuilder = _submitBuilder
            // Uses the nested builder first, then the plain value, and finally a default-built
            // button, so submit is never missing here.
            val submit =
                _submitBuilder?.build() ?: this.submit ?: ButtonViewModel.builder().build()
            // Header, content and footer have no fallback, and a missing one throws
            // NullPointerException with the field name.
            return BidAskFareSelection(
                header = header ?: throw NullPointerException("header is null!"),
                content = content ?: throw NullPointerException("content is null!"),
                footer = footer ?: throw NullPointerException("footer is null!"),
                submit = submit,
                sections = sections?.let { ImmutableList.copyOf(it) }
            )
        }
    }
}
