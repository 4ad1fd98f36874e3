/*
 * Defines a protobuf message as a tagged union of five optional parts: a header, an info item, a
 * policy, a map image and bundled offer content. A separate `type` value names which part is
 * meant. The companion `ADAPTER` writes every non-null part under tags 2 to 6 and never writes
 * `type`. On decode it rebuilds `type` from the tags it reads and keeps unrecognised tags as raw
 * `unknownItems` bytes. The `create*` factories set one part together with its matching type,
 * while `Builder` and `stub()` set parts and type independently.
 */
package com.uber.model.core.generated.edge.models.upfrontofferviewv2

import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(UpfrontOfferContent_GsonTypeAdapter::class)
data class UpfrontOfferContent @JvmOverloads constructor(
        @get:JvmName("header") val header: UpfrontOfferHeader? = null,
        @get:JvmName("infoItem") val infoItem: UpfrontOfferInfoItem? = null,
        @get:JvmName("policy") val policy: UpfrontOfferPolicy? = null,
        @get:JvmName("mapImage") val mapImage: MapImage? = null,
        @get:JvmName("bundledOfferContent") val bundledOfferContent: BundledOfferContent? = null,
        @get:JvmName("type") val type: UpfrontOfferContentUnionType = UpfrontOfferContentUnionType.UNKNOWN,
        val unknownItems: ByteString = ByteString.EMPTY
) : Message<UpfrontOfferContent, Nothing>(
        Companion.ADAPTER,
        unknownItems
) {
        /**
         * Calling this always throws, since the message declares `Nothing` as its builder type;
         * use `toBuilder()` or the companion `builder()` instead.
         */
        override fun newBuilder(): Nothing = throw AssertionError()

        /**
         * Each `is*` check looks only at `type`, so it can return true while the matching part is
         * null, for example after `createHeader(null)`.
         */
        fun isHeader(): Boolean = type  == UpfrontOfferContentUnionType.HEADER
        fun isInfoItem(): Boolean = type  == UpfrontOfferContentUnionType.INFO_ITEM
        fun isPolicy(): Boolean = type  == UpfrontOfferContentUnionType.POLICY
        fun isMapImage(): Boolean = type  == UpfrontOfferContentUnionType.MAP_IMAGE
        fun isBundledOfferContent(): Boolean = type  == UpfrontOfferContentUnionType.BUNDLED_OFFER_CONTENT

        /**
         * Compares the five parts and `type` but not `unknownItems`, so two messages that differ
         * only in preserved unknown bytes are equal.
         */
        override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is UpfrontOfferContent) return false
                return header == other.header &&
                        infoItem == other.infoItem &&
                        policy == other.policy &&
                        mapImage == other.mapImage &&
                        bundledOfferContent == other.bundledOfferContent &&
                type == other.type
        }

        /**
         * Hashes the same six values that `equals` compares, which keeps the two consistent by
         * leaving `unknownItems` out.
         */
        override fun hashCode(): Int = listOf(header, infoItem, policy, mapImage, bundledOfferContent, type).hashCode()

        /**
         * Built once on first use and cached. It reports the first non-null part in the fixed
         * order header, infoItem, policy, mapImage, bundledOfferContent, whatever `type` says. It
         * falls back to `unknownItems` only when all five parts are null.
         */
        internal val _toString: String by lazy {
                val (key, value) = when {
                        header  != null -> "header" to  header .toString()
                        infoItem  != null -> "infoItem" to  infoItem .toString()
                        policy  != null -> "policy" to  policy .toString()
                        mapImage  != null -> "mapImage" to  mapImage .toString()
                        bundledOfferContent  != null -> "bundledOfferContent" to  bundledOfferContent .toString()
                        else -> "unknownItems" to  unknownItems.toString()
                }
                "UpfrontOfferContent(type=${this.type}, $key=$value)"
        }

        override fun toString(): String = _toString

        /**
         * Copies the parts and `type` but not `unknownItems`, so a message rebuilt through the
         * builder loses any preserved unknown fields.
         */
        internal fun toBuilder(): Builder = Builder(
                header = header,
                infoItem = infoItem,
                policy = policy,
                mapImage = mapImage,
                bundledOfferContent = bundledOfferContent,
                type = type
        )

        fun isUnknown(): Boolean = type == UpfrontOfferContentUnionType.UNKNOWN

        /**
         * Holds every part and `type` as mutable fields with no check that they agree. Setting a
         * header and a POLICY type together builds without error.
         */
        class Builder(
                private var header: UpfrontOfferHeader? = null,
                private var infoItem: UpfrontOfferInfoItem? = null,
                private var policy: UpfrontOfferPolicy? = null,
                private var mapImage: MapImage? = null,
                private var bundledOfferContent: BundledOfferContent? = null,
                private var type: UpfrontOfferContentUnionType? = UpfrontOfferContentUnionType.UNKNOWN
        ) {
                fun header(header: UpfrontOfferHeader?): Builder = apply { this.header = header }
                fun infoItem(infoItem: UpfrontOfferInfoItem?): Builder = apply { this.infoItem = infoItem }
                fun policy(policy: UpfrontOfferPolicy?): Builder = apply { this.policy = policy }
                fun mapImage(mapImage: MapImage?): Builder = apply { this.mapImage = mapImage }
                fun bundledOfferContent(bundledOfferContent: BundledOfferContent?): Builder = apply { this.bundledOfferContent = bundledOfferContent }
                /**
                 * Takes a non-null type, so the null check in `build()` can only fail when null
                 * was passed to the constructor.
                 */
                fun type(type: UpfrontOfferContentUnionType): Builder = apply { this.type = type }
                /**
                 * Throws `NullPointerException` if `type` is null; the five parts may all stay
                 * null.
                 */
                fun build(): UpfrontOfferContent = UpfrontOfferContent(
                        header = header,
                        infoItem = infoItem,
                        policy = policy,
                        mapImage = mapImage,
                        bundledOfferContent = bundledOfferContent,
                        type = type ?: throw NullPointerException("type is null!")
                )
        }

        companion object {
                @JvmField
                val ADAPTER: ProtoAdapter<UpfrontOfferContent> = object : ProtoAdapter<UpfrontOfferContent> (
                        FieldEncoding.LENGTH_DELIMITED, 
                        UpfrontOfferContent::class 
                ) {
                        // Sums the tagged size of each part plus the raw `unknownItems` length.
                        // Wire's `encodedSizeWithTag` gives 0 for a null value, so only parts that
                        // are set add bytes. This must stay in step with `encode` below, which
                        // writes the same tags in the same order.
                        override fun encodedSize(value: UpfrontOfferContent): Int {
                                var sum = 0
                                sum += UpfrontOfferHeader.ADAPTER.encodedSizeWithTag(2, value.header)
                                sum += UpfrontOfferInfoItem.ADAPTER.encodedSizeWithTag(3, value.infoItem)
                                sum += UpfrontOfferPolicy.ADAPTER.encodedSizeWithTag(4, value.policy)
                                sum += MapImage.ADAPTER.encodedSizeWithTag(5, value.mapImage)
                                sum += BundledOfferContent.ADAPTER.encodedSizeWithTag(6, value.bundledOfferContent)
                                sum += value.unknownItems.size
                                return sum
                        }

                        // Writes each non-null part under its tag, then appends the preserved
                        // unknown bytes verbatim. `type` is not written at all; a reader recovers
                        // it only from which tags appear.
                        override fun encode(writer: ProtoWriter, value: UpfrontOfferContent) {
                                UpfrontOfferHeader.ADAPTER.encodeWithTag(writer, 2, value.header)
                                UpfrontOfferInfoItem.ADAPTER.encodeWithTag(writer, 3, value.infoItem)
                                UpfrontOfferPolicy.ADAPTER.encodeWithTag(writer, 4, value.policy)
                                MapImage.ADAPTER.encodeWithTag(writer, 5, value.mapImage)
                                BundledOfferContent.ADAPTER.encodeWithTag(writer, 6, value.bundledOfferContent)
                                writer.writeBytes(value.unknownItems)
                        }

                        // Starts every part as null and `type` as UNKNOWN, then fills them from
                        // whatever tags the stream holds.
                        override fun decode(reader: ProtoReader): UpfrontOfferContent {
                                var header: UpfrontOfferHeader? = null
                                var infoItem: UpfrontOfferInfoItem? = null
                                var policy: UpfrontOfferPolicy? = null
                                var mapImage: MapImage? = null
                                var bundledOfferContent: BundledOfferContent? = null
                                var type: UpfrontOfferContentUnionType = UpfrontOfferContentUnionType.UNKNOWN
                                // `forEachTag` gathers the bytes of every field handed to
                                // `readUnknownField` and returns them, which becomes
                                // `unknownItems`.
                                val unknownItems = reader.forEachTag { tag ->
                                        // The first tag read decides the union type.
                                        if (type == UpfrontOfferContentUnionType.UNKNOWN) {
                                                // While `type` is still UNKNOWN, each tag is passed
                                                // to `fromValue`. Once it yields another member,
                                                // later tags no longer change it. If tag 4 arrives
                                                // first and tag 2 second, both `policy` and `header`
                                                // are filled, but `type` comes from 4 alone.
                                                type = UpfrontOfferContentUnionType.fromValue(tag)
                                        }
                                        when (tag) {
                                                // A repeated tag replaces the earlier value, so only
                                                // the last occurrence of each part is kept.
                                                2 -> header = UpfrontOfferHeader.ADAPTER.decode(reader)
                                                3 -> infoItem = UpfrontOfferInfoItem.ADAPTER.decode(reader)
                                                4 -> policy = UpfrontOfferPolicy.ADAPTER.decode(reader)
                                                5 -> mapImage = MapImage.ADAPTER.decode(reader)
                                                6 -> bundledOfferContent = BundledOfferContent.ADAPTER.decode(reader)
                                                else -> reader.readUnknownField(tag)
                                        }
                                }
                                // Builds through the primary constructor so the captured unknown
                                // bytes are carried along, which `Builder` cannot do.
                                return UpfrontOfferContent(
                                        header = header,
                                        infoItem = infoItem,
                                        policy = policy,
                                        mapImage = mapImage,
                                        bundledOfferContent = bundledOfferContent,
                                        type = type ?: throw missingRequiredFields(type, "type"),
                                        unknownItems = unknownItems
                                )
                        }

                        // Redacts each non-null part through its own adapter, leaves `type`
                        // unchanged and drops all unknown bytes.
                        override fun redact(value: UpfrontOfferContent): UpfrontOfferContent = value.copy(
                                header = value.header?.let(UpfrontOfferHeader.ADAPTER::redact),
                                infoItem = value.infoItem?.let(UpfrontOfferInfoItem.ADAPTER::redact),
                                policy = value.policy?.let(UpfrontOfferPolicy.ADAPTER::redact),
                                mapImage = value.mapImage?.let(MapImage.ADAPTER::redact),
                                bundledOfferContent = value.bundledOfferContent?.let(BundledOfferContent.ADAPTER::redact),
                                unknownItems = ByteString.EMPTY
                        )
                }

                /**
                 * Returns an empty builder whose `type` starts at UNKNOWN and whose parts start
                 * null.
                 */
                @JvmStatic
                fun builder(): Builder = Builder()

                /**
                 * Starts from a random `stub()`, so the builder's initial parts and type differ
                 * from call to call.
                 */
                @JvmStatic
                fun builderWithDefaults(): Builder = stub().toBuilder()

                /**
                 * Chooses each part and the type independently at random, so the result can have a
                 * type whose part is null, or several parts set at once.
                 */
                @JvmStatic
                fun stub() = UpfrontOfferContent(
                        header = RandomUtil.nullableOf(UpfrontOfferHeader.Companion::stub),
                        infoItem = RandomUtil.nullableOf(UpfrontOfferInfoItem.Companion::stub),
                        policy = RandomUtil.nullableOf(UpfrontOfferPolicy.Companion::stub),
                        mapImage = RandomUtil.nullableOf(MapImage.Companion::stub),
                        bundledOfferContent = RandomUtil.nullableOf(BundledOfferContent.Companion::stub),
                        type = RandomUtil.randomMemberOf(UpfrontOfferContentUnionType::class.java)
                )

                /**
                 * Each `create*` factory sets exactly one part and the type that matches it.
                 * Passing null still sets the type, so `isHeader()` is true while `header` is
                 * null.
                 */
                @JvmStatic
                fun createHeader(header: UpfrontOfferHeader?) = UpfrontOfferContent(
                        header = header,
                        type = UpfrontOfferContentUnionType.HEADER
                )

                @JvmStatic
                fun createInfoItem(infoItem: UpfrontOfferInfoItem?) = UpfrontOfferContent(
                        infoItem = infoItem,
                        type = UpfrontOfferContentUnionType.INFO_ITEM
                )

                @JvmStatic
                fun createPolicy(policy: UpfrontOfferPolicy?) = UpfrontOfferContent(
                        policy = policy,
                        type = UpfrontOfferContentUnionType.POLICY
                )

                @JvmStatic
                fun createMapImage(mapImage: MapImage?) = UpfrontOfferContent(
                        mapImage = mapImage,
                        type = UpfrontOfferContentUnionType.MAP_IMAGE
                )

                @JvmStatic
                fun createBundledOfferContent(bundledOfferContent: BundledOfferContent?) = UpfrontOfferContent(
                        bundledOfferContent = bundledOfferContent,
                        type = UpfrontOfferContentUnionType.BUNDLED_OFFER_CONTENT
                )

                @JvmStatic
                fun createUnknown() = UpfrontOfferContent(
                        type = UpfrontOfferContentUnionType.UNKNOWN
                )
        }
}
