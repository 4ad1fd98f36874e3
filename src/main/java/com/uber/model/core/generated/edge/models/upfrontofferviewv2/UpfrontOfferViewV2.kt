/*
 * Holds one upfront offer page as an immutable Wire protobuf message and converts it to and from
 * the protobuf wire format. The data class keeps a required list of sections, four required title
 * strings, and optional alerts, learning content, analytics and actions. The companion ADAPTER
 * sizes, encodes, decodes and redacts it by tags 1 to 15, and keeps unrecognized tags as raw
 * unknownItems bytes. Builder, reached through builder(), toBuilder() or builderWithDefaults(),
 * collects values and enforces the same required fields in build(), while stub() fills the fields
 * with values from RandomUtil.
 */
package com.uber.model.core.generated.edge.models.upfrontofferviewv2

import com.google.common.collect.ImmutableList
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.redactElements
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import java.io.IOException
import okio.ByteString

/**
 * The JvmOverloads constructor gives Java callers overloads that omit trailing optional fields,
 * which then default to null, with unknownItems defaulting to empty bytes. The get:JvmName
 * annotations keep Java getter names equal to the field names, such as sections() rather than
 * getSections().
 */
@GsonSerializable(UpfrontOfferViewV2_GsonTypeAdapter::class)
data class UpfrontOfferViewV2 @JvmOverloads constructor(
    @get:JvmName("sections")
    val sections: ImmutableList<UpfrontOfferSection>,

    @get:JvmName("pageTitle")
    val pageTitle: String,

    @get:JvmName("acceptOfferActionTitle")
    val acceptOfferActionTitle: String,

    @get:JvmName("declineOfferActionTitle")
    val declineOfferActionTitle: String,

    @get:JvmName("cancelOfferActionTitle")
    val cancelOfferActionTitle: String,

    @get:JvmName("onOpenAlert")
    val onOpenAlert: UpfrontOfferAlertContent? = null,

    @get:JvmName("blockFutureRiderAlert")
    val blockFutureRiderAlert: UpfrontOfferAlertContent? = null,

    @get:JvmName("acceptOfferLearningContent")
    val acceptOfferLearningContent: UpfrontOfferAcceptLearningContent? = null,

    @get:JvmName("policyContent")
    val policyContent: UpfrontOfferLearningContent? = null,

    @get:JvmName("learningContents")
    val learningContents: ImmutableList<UpfrontOfferLearningContentData>? = null,

    @get:JvmName("analyticsData")
    val analyticsData: UpfrontOfferAnalyticsData? = null,

    @get:JvmName("acceptOfferDeeplinkAction")
    val acceptOfferDeeplinkAction: DeeplinkAction? = null,

    @get:JvmName("cancelOfferAlert")
    val cancelOfferAlert: UpfrontOfferAlertContent? = null,

    @get:JvmName("cancelOfferConfirmationScreen")
    val cancelOfferConfirmationScreen: UpfrontOfferAlertContent? = null,

    @get:JvmName("intercomAction")
    val intercomAction: UpfrontOfferIntercomAction? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<UpfrontOfferViewV2, Nothing>(ADAPTER, unknownItems) {

    // The builder type parameter of Message is Nothing, so Wire's own builder path is closed:
    // calling newBuilder always throws AssertionError, and toBuilder() is the way to derive a
    // changed copy.
    override fun newBuilder(): Nothing = throw AssertionError()

    // The comparison is field by field. Because unknownItems is left out, two messages decoded
    // from bytes that differ only in unrecognized tags are equal, and hashCode agrees with that.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UpfrontOfferViewV2) return false
        // The lists are read into locals before the null-or-empty clauses below. Example: when
        // this is null and other is empty, the second clause gives true, while null against a
        // one-element list fails all three clauses.
        val learningContentsValue = learningContents
        val otherLearningContents = other.learningContents
        // A null learningContents list and an empty one count as equal; unknownItems are not compared.
        return sections == other.sections &&
                pageTitle == other.pageTitle &&
                acceptOfferActionTitle == other.acceptOfferActionTitle &&
                declineOfferActionTitle == other.declineOfferActionTitle &&
                cancelOfferActionTitle == other.cancelOfferActionTitle &&
                onOpenAlert == other.onOpenAlert &&
                blockFutureRiderAlert == other.blockFutureRiderAlert &&
                acceptOfferLearningContent == other.acceptOfferLearningContent &&
                policyContent == other.policyContent &&
                ((otherLearningContents == null && learningContentsValue != null && learningContentsValue.isEmpty()) ||
                        (learningContentsValue == null && otherLearningContents != null && otherLearningContents.isEmpty()) ||
                        otherLearningContents == learningContentsValue) &&
                analyticsData == other.analyticsData &&
                acceptOfferDeeplinkAction == other.acceptOfferDeeplinkAction &&
                cancelOfferAlert == other.cancelOfferAlert &&
                cancelOfferConfirmationScreen == other.cancelOfferConfirmationScreen &&
                intercomAction == other.intercomAction
    }

    // Hashes the same fields equals compares, with a null learningContents hashed as an empty list.
    override fun hashCode(): Int = listOf(sections, pageTitle, acceptOfferActionTitle, declineOfferActionTitle,
            cancelOfferActionTitle, onOpenAlert, blockFutureRiderAlert, acceptOfferLearningContent, policyContent,
            learningContents ?: emptyList<UpfrontOfferLearningContentData>(), analyticsData,
            acceptOfferDeeplinkAction, cancelOfferAlert, cancelOfferConfirmationScreen, intercomAction).hashCode()

    // Seeds a Builder with every current field so a caller can change a few and rebuild.
    // unknownItems are not carried over, so the message that build() returns has empty
    // unknownItems.
    fun toBuilder() = Builder(
        sections = sections,
        pageTitle = pageTitle,
        acceptOfferActionTitle = acceptOfferActionTitle,
        declineOfferActionTitle = declineOfferActionTitle,
        cancelOfferActionTitle = cancelOfferActionTitle,
        onOpenAlert = onOpenAlert,
        blockFutureRiderAlert = blockFutureRiderAlert,
        acceptOfferLearningContent = acceptOfferLearningContent,
        policyContent = policyContent,
        learningContents = learningContents,
        analyticsData = analyticsData,
        acceptOfferDeeplinkAction = acceptOfferDeeplinkAction,
        cancelOfferAlert = cancelOfferAlert,
        cancelOfferConfirmationScreen = cancelOfferConfirmationScreen,
        intercomAction = intercomAction
    )

    companion object {
        // @JvmField exposes ADAPTER to Java as a static field, and the Message superclass receives
        // this same adapter through the constructor call.
        @JvmField
        val ADAPTER: ProtoAdapter<UpfrontOfferViewV2> = object : ProtoAdapter<UpfrontOfferViewV2>(
                FieldEncoding.LENGTH_DELIMITED, UpfrontOfferViewV2::class) {
            // This must count exactly the tags that encode writes, because Wire writes this size
            // as the length prefix when the message is nested in another. A field added to encode
            // but not here would misframe the output.
            override fun encodedSize(value: UpfrontOfferViewV2): Int {
                // Each element of a repeated field costs one tagged entry, so an empty sections
                // list adds zero bytes. Unknown bytes are counted at their raw length because
                // encode copies them verbatim.
                return UpfrontOfferSection.ADAPTER.asRepeated().encodedSizeWithTag(1, value.sections) +
                        ProtoAdapter.STRING.encodedSizeWithTag(2, value.pageTitle) +
                        ProtoAdapter.STRING.encodedSizeWithTag(3, value.acceptOfferActionTitle) +
                        ProtoAdapter.STRING.encodedSizeWithTag(4, value.declineOfferActionTitle) +
                        ProtoAdapter.STRING.encodedSizeWithTag(5, value.cancelOfferActionTitle) +
                        UpfrontOfferAlertContent.ADAPTER.encodedSizeWithTag(6, value.onOpenAlert) +
                        UpfrontOfferAlertContent.ADAPTER.encodedSizeWithTag(7, value.blockFutureRiderAlert) +
                        UpfrontOfferAcceptLearningContent.ADAPTER.encodedSizeWithTag(8,
                                value.acceptOfferLearningContent) +
                        UpfrontOfferLearningContent.ADAPTER.encodedSizeWithTag(9, value.policyContent) +
                        UpfrontOfferLearningContentData.ADAPTER.asRepeated()
                                .encodedSizeWithTag(10, value.learningContents) +
                        UpfrontOfferAnalyticsData.ADAPTER.encodedSizeWithTag(11, value.analyticsData) +
                        DeeplinkAction.ADAPTER.encodedSizeWithTag(12, value.acceptOfferDeeplinkAction) +
                        UpfrontOfferAlertContent.ADAPTER.encodedSizeWithTag(13, value.cancelOfferAlert) +
                        UpfrontOfferAlertContent.ADAPTER.encodedSizeWithTag(14, value.cancelOfferConfirmationScreen) +
                        UpfrontOfferIntercomAction.ADAPTER.encodedSizeWithTag(15, value.intercomAction) +
                        value.unknownItems.size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: UpfrontOfferViewV2) {
                // Fields are written in tag order 1 to 15, followed by the saved unknown bytes
                // unchanged, so tags this class does not know survive a decode and encode round
                // trip.
                UpfrontOfferSection.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.sections)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pageTitle)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.acceptOfferActionTitle)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.declineOfferActionTitle)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.cancelOfferActionTitle)
                UpfrontOfferAlertContent.ADAPTER.encodeWithTag(writer, 6, value.onOpenAlert)
                UpfrontOfferAlertContent.ADAPTER.encodeWithTag(writer, 7, value.blockFutureRiderAlert)
                UpfrontOfferAcceptLearningContent.ADAPTER.encodeWithTag(writer, 8, value.acceptOfferLearningContent)
                UpfrontOfferLearningContent.ADAPTER.encodeWithTag(writer, 9, value.policyContent)
                UpfrontOfferLearningContentData.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.learningContents)
                UpfrontOfferAnalyticsData.ADAPTER.encodeWithTag(writer, 11, value.analyticsData)
                DeeplinkAction.ADAPTER.encodeWithTag(writer, 12, value.acceptOfferDeeplinkAction)
                UpfrontOfferAlertContent.ADAPTER.encodeWithTag(writer, 13, value.cancelOfferAlert)
                UpfrontOfferAlertContent.ADAPTER.encodeWithTag(writer, 14, value.cancelOfferConfirmationScreen)
                UpfrontOfferIntercomAction.ADAPTER.encodeWithTag(writer, 15, value.intercomAction)
                // writeBytes appends bytes that already carry their own tags, which is why no tag
                // number is passed here.
                writer.writeBytes(value.unknownItems)
            }

            // Singular fields keep the last value seen for their tag, while tags 1 and 10 append
            // one element per occurrence in arrival order. Example: tag 2 "A" followed by tag 2
            // "B" gives pageTitle "B", and three tag-1 entries give three sections.
            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): UpfrontOfferViewV2 {
                // Repeated fields gather into mutable lists and are frozen with
                // ImmutableList.copyOf only when the message is constructed.
                val sections = mutableListOf<UpfrontOfferSection>()
                val learningContents = mutableListOf<UpfrontOfferLearningContentData>()
                // The token from beginMessage must be handed to endMessageAndGetUnknownFields
                // after the loop. In between, every tag has to be consumed by a decode or
                // readUnknownField call so the reader stays positioned on the next tag.
                val token = reader.beginMessage()
                // The required strings start as null so that a missing tag can be detected after
                // the loop instead of silently taking a default.
                var pageTitle: String? = null
                var acceptOfferActionTitle: String? = null
                var declineOfferActionTitle: String? = null
                var cancelOfferActionTitle: String? = null
                var onOpenAlert: UpfrontOfferAlertContent? = null
                var blockFutureRiderAlert: UpfrontOfferAlertContent? = null
                var acceptOfferLearningContent: UpfrontOfferAcceptLearningContent? = null
                var policyContent: UpfrontOfferLearningContent? = null
                var analyticsData: UpfrontOfferAnalyticsData? = null
                var acceptOfferDeeplinkAction: DeeplinkAction? = null
                var cancelOfferConfirmationScreen: UpfrontOfferAlertContent? = null
                var intercomAction: UpfrontOfferIntercomAction? = null
                var cancelOfferAlert: UpfrontOfferAlertContent? = null
                while (true) {
                    val tag = reader.nextTag()
                    // A value of -1 marks the end of this message's bytes, the scope opened by
                    // beginMessage, and ends the loop.
                    if (tag == -1) break
                    when (tag) {
                        1 -> sections.add(UpfrontOfferSection.ADAPTER.decode(reader))
                        2 -> pageTitle = ProtoAdapter.STRING.decode(reader)
                        3 -> acceptOfferActionTitle = ProtoAdapter.STRING.decode(reader)
                        4 -> declineOfferActionTitle = ProtoAdapter.STRING.decode(reader)
                        5 -> cancelOfferActionTitle = ProtoAdapter.STRING.decode(reader)
                        6 -> onOpenAlert = UpfrontOfferAlertContent.ADAPTER.decode(reader)
                        7 -> blockFutureRiderAlert = UpfrontOfferAlertContent.ADAPTER.decode(reader)
                        8 -> acceptOfferLearningContent = UpfrontOfferAcceptLearningContent.ADAPTER.decode(reader)
                        9 -> policyContent = UpfrontOfferLearningContent.ADAPTER.decode(reader)
                        // The decoded list is never null: if no tag 10 arrives it is empty. A
                        // message built with null learningContents therefore comes back with an
                        // empty list, which equals and hashCode treat as the same.
                        10 -> learningContents.add(UpfrontOfferLearningContentData.ADAPTER.decode(reader))
                        11 -> analyticsData = UpfrontOfferAnalyticsData.ADAPTER.decode(reader)
                        12 -> acceptOfferDeeplinkAction = DeeplinkAction.ADAPTER.decode(reader)
                        13 -> cancelOfferAlert = UpfrontOfferAlertContent.ADAPTER.decode(reader)
                        14 -> cancelOfferConfirmationScreen = UpfrontOfferAlertContent.ADAPTER.decode(reader)
                        15 -> intercomAction = UpfrontOfferIntercomAction.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // This gathers the bytes of every tag passed to readUnknownField, in arrival
                // order, and they become unknownItems.
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                // The required titles are checked only after the whole message has been read, and
                // missingRequiredFields builds the exception thrown when one is null. Sections has
                // no such check, so a message with no tag 1 decodes to an empty list.
                return UpfrontOfferViewV2(
                        sections = ImmutableList.copyOf(sections),
                        pageTitle = pageTitle
                                ?: throw missingRequiredFields(pageTitle, "pageTitle"),
                        acceptOfferActionTitle = acceptOfferActionTitle
                                ?: throw missingRequiredFields(acceptOfferActionTitle, "acceptOfferActionTitle"),
                        declineOfferActionTitle = declineOfferActionTitle
                                ?: throw missingRequiredFields(declineOfferActionTitle, "declineOfferActionTitle"),
                        cancelOfferActionTitle = cancelOfferActionTitle
                                ?: throw missingRequiredFields(cancelOfferActionTitle, "cancelOfferActionTitle"),
                        onOpenAlert = onOpenAlert,
                        blockFutureRiderAlert = blockFutureRiderAlert,
                        acceptOfferLearningContent = acceptOfferLearningContent,
                        policyContent = policyContent,
                        learningContents = ImmutableList.copyOf(learningContents),
                        analyticsData = analyticsData,
                        acceptOfferDeeplinkAction = acceptOfferDeeplinkAction,
                        cancelOfferAlert = cancelOfferAlert,
                        cancelOfferConfirmationScreen = cancelOfferConfirmationScreen,
                        intercomAction = intercomAction,
                        unknownItems = unknownItems
                )
            }

            // Returns a copy in which every nested message and each list element is redacted by
            // its own adapter and unknownItems are dropped. The four title strings are kept as
            // they are. A null learningContents becomes an empty list, which still compares equal
            // to the original's null.
            override fun redact(value: UpfrontOfferViewV2): UpfrontOfferViewV2 {
                return value.copy(
                        sections = ImmutableList.copyOf(value.sections.redactElements(UpfrontOfferSection.ADAPTER)),
                        onOpenAlert = value.onOpenAlert?.let { UpfrontOfferAlertContent.ADAPTER.redact(it) },
                        blockFutureRiderAlert = value.blockFutureRiderAlert?.let {
                            UpfrontOfferAlertContent.ADAPTER.redact(it)
                        },
                        acceptOfferLearningContent = value.acceptOfferLearningContent?.let {
                            UpfrontOfferAcceptLearningContent.ADAPTER.redact(it)
                        },
                        policyContent = value.policyContent?.let { UpfrontOfferLearningContent.ADAPTER.redact(it) },
                        learningContents = ImmutableList.copyOf(
                                value.learningContents?.redactElements(UpfrontOfferLearningContentData.ADAPTER)
                                        ?: emptyList()),
                        analyticsData = value.analyticsData?.let { UpfrontOfferAnalyticsData.ADAPTER.redact(it) },
                        acceptOfferDeeplinkAction = value.acceptOfferDeeplinkAction?.let {
                            DeeplinkAction.ADAPTER.redact(it)
                        },
                        cancelOfferAlert = value.cancelOfferAlert?.let { UpfrontOfferAlertContent.ADAPTER.redact(it) },
                        cancelOfferConfirmationScreen = value.cancelOfferConfirmationScreen?.let {
                            UpfrontOfferAlertContent.ADAPTER.redact(it)
                        },
                        intercomAction = value.intercomAction?.let { UpfrontOfferIntercomAction.ADAPTER.redact(it) },
                        unknownItems = ByteString.EMPTY
                )
            }
        }

        // Every field starts as null, so build() fails until sections and the four titles are set.
        @JvmStatic
        fun builder() = Builder()

        // The defaults here are the random values from stub(), not empty ones, so any field the
        // caller leaves unset keeps a random value.
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        // The required fields always receive a value, and the optional ones are produced through
        // RandomUtil's nullable helpers. Nested messages are made by their own stub(), and list
        // fields are copied into ImmutableList.
        @JvmStatic
        fun stub() = UpfrontOfferViewV2(
                sections = ImmutableList.copyOf(RandomUtil.randomListOf(UpfrontOfferSection.Companion::stub)),
                pageTitle = RandomUtil.randomString(),
                acceptOfferActionTitle = RandomUtil.randomString(),
                declineOfferActionTitle = RandomUtil.randomString(),
                cancelOfferActionTitle = RandomUtil.randomString(),
                onOpenAlert = RandomUtil.nullableOf(UpfrontOfferAlertContent.Companion::stub),
                blockFutureRiderAlert = RandomUtil.nullableOf(UpfrontOfferAlertContent.Companion::stub),
                acceptOfferLearningContent = RandomUtil.nullableOf(UpfrontOfferAcceptLearningContent.Companion::stub),
                policyContent = RandomUtil.nullableOf(UpfrontOfferLearningContent.Companion::stub),
                learningContents = RandomUtil.nullableRandomListOf(UpfrontOfferLearningContentData.Companion::stub)
                        ?.let { ImmutableList.copyOf(it) },
                analyticsData = RandomUtil.nullableOf(UpfrontOfferAnalyticsData.Companion::stub),
                acceptOfferDeeplinkAction = RandomUtil.nullableOf(DeeplinkAction.Companion::stub),
                cancelOfferAlert = RandomUtil.nullableOf(UpfrontOfferAlertContent.Companion::stub),
                cancelOfferConfirmationScreen = RandomUtil.nullableOf(UpfrontOfferAlertContent.Companion::stub),
                intercomAction = RandomUtil.nullableOf(UpfrontOfferIntercomAction.Companion::stub)
        )
    }

    // Every field is held as a nullable var so values can be set in any order, and required ones
    // are checked only in build(). Each setter changes this same mutable instance and returns it
    // for chaining.
    class Builder(
            private var sections: List<UpfrontOfferSection>? = null,
            private var pageTitle: String? = null,
            private var acceptOfferActionTitle: String? = null,
            private var declineOfferActionTitle: String? = null,
            private var cancelOfferActionTitle: String? = null,
            private var onOpenAlert: UpfrontOfferAlertContent? = null,
            private var blockFutureRiderAlert: UpfrontOfferAlertContent? = null,
            private var acceptOfferLearningContent: UpfrontOfferAcceptLearningContent? = null,
            private var policyContent: UpfrontOfferLearningContent? = null,
            private var learningContents: List<UpfrontOfferLearningContentData>? = null,
            private var analyticsData: UpfrontOfferAnalyticsData? = null,
            private var acceptOfferDeeplinkAction: DeeplinkAction? = null,
            private var cancelOfferAlert: UpfrontOfferAlertContent? = null,
            private var cancelOfferConfirmationScreen: UpfrontOfferAlertContent? = null,
            private var intercomAction: UpfrontOfferIntercomAction? = null
    ) {

        /**
         * The caller's list is stored as given and copied only at build(), so changes made to that
         * list before build() show up in the message.
         */
        fun sections(sections: List<UpfrontOfferSection>) = apply { this.sections = sections }

        fun pageTitle(pageTitle: String) = apply { this.pageTitle = pageTitle }

        fun acceptOfferActionTitle(acceptOfferActionTitle: String) = apply { this.acceptOfferActionTitle = acceptOfferActionTitle }

        fun declineOfferActionTitle(declineOfferActionTitle: String) = apply { this.declineOfferActionTitle = declineOfferActionTitle }

        fun cancelOfferActionTitle(cancelOfferActionTitle: String) = apply { this.cancelOfferActionTitle = cancelOfferActionTitle }

        /**
         * The optional setters accept null, which clears a value, for example one carried over by
         * toBuilder().
         */
        fun onOpenAlert(onOpenAlert: UpfrontOfferAlertContent?) = apply { this.onOpenAlert = onOpenAlert }

        fun blockFutureRiderAlert(blockFutureRiderAlert: UpfrontOfferAlertContent?) = apply { this.blockFutureRiderAlert = blockFutureRiderAlert }

        fun acceptOfferLearningContent(acceptOfferLearningContent: UpfrontOfferAcceptLearningContent?) = apply { this.acceptOfferLearningContent = acceptOfferLearningContent }

        fun policyContent(policyContent: UpfrontOfferLearningContent?) = apply { this.policyContent = policyContent }

        /**
         * Passing null keeps learningContents null in the built message, whereas an empty list
         * yields an empty ImmutableList. equals treats the two alike.
         */
        fun learningContents(learningContents: List<UpfrontOfferLearningContentData>?) = apply { this.learningContents = learningContents }

        fun analyticsData(analyticsData: UpfrontOfferAnalyticsData?) = apply { this.analyticsData = analyticsData }

        fun acceptOfferDeeplinkAction(acceptOfferDeeplinkAction: DeeplinkAction?) = apply { this.acceptOfferDeeplinkAction = acceptOfferDeeplinkAction }

        fun cancelOfferAlert(cancelOfferAlert: UpfrontOfferAlertContent?) = apply { this.cancelOfferAlert = cancelOfferAlert }

        fun cancelOfferConfirmationScreen(cancelOfferConfirmationScreen: UpfrontOfferAlertContent?) = apply { this.cancelOfferConfirmationScreen = cancelOfferConfirmationScreen }

        fun intercomAction(intercomAction: UpfrontOfferIntercomAction?) = apply { this.intercomAction = intercomAction }

        /**
         * The required fields are checked in declaration order, and a NullPointerException names
         * the first one missing. Example: with sections set but pageTitle unset, it reports
         * "pageTitle is null!". unknownItems stays at its default of empty bytes.
         */
        fun build(): UpfrontOfferViewV2 {
            // ImmutableList.copyOf takes a snapshot, so later edits to the caller's list do not
            // reach the message. It also rejects null elements with a NullPointerException.
            val sections = this.sections?.let { ImmutableList.copyOf(it) }
                    ?: throw NullPointerException("sections is null!")
            val pageTitle = this.pageTitle ?: throw NullPointerException("pageTitle is null!")
            val acceptOfferActionTitle = this.acceptOfferActionTitle
                    ?: throw NullPointerException("acceptOfferActionTitle is null!")
            val declineOfferActionTitle = this.declineOfferActionTitle
                    ?: throw NullPointerException("declineOfferActionTitle is null!")
            val cancelOfferActionTitle = this.cancelOfferActionTitle
                    ?: throw NullPointerException("cancelOfferActionTitle is null!")
            return UpfrontOfferViewV2(
                    sections = sections,
                    pageTitle = pageTitle,
                    acceptOfferActionTitle = acceptOfferActionTitle,
                    declineOfferActionTitle = declineOfferActionTitle,
                    cancelOfferActionTitle = cancelOfferActionTitle,
                    onOpenAlert = onOpenAlert,
                    blockFutureRiderAlert = blockFutureRiderAlert,
                    acceptOfferLearningContent = acceptOfferLearningContent,
                    policyContent = policyContent,
                    learningContents = learningContents?.let { ImmutableList.copyOf(it) },
                    analyticsData = analyticsData,
                    acceptOfferDeeplinkAction = acceptOfferDeeplinkAction,
                    cancelOfferAlert = cancelOfferAlert,
                    cancelOfferConfirmationScreen = cancelOfferConfirmationScreen,
                    intercomAction = intercomAction
            )
        }
    }
}
