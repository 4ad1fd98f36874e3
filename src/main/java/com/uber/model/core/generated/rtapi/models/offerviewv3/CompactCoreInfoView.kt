/*
 * CompactCoreInfoView is an immutable Wire protobuf message that pairs one required ElementPill
 * under tag 1 with a list of ClusterView under tag 2, and keeps any unrecognized wire bytes. Its
 * adapter hands each cluster to ClusterView.ADAPTER, so nested sizing, encoding, decoding and
 * redaction follow ClusterView's own rules. The Builder, toBuilder, stub and builderWithDefaults
 * follow the same pattern as in ClusterView.
 */
package com.uber.model.core.generated.rtapi.models.offerviewv3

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
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CompactCoreInfoView_GsonTypeAdapter::class)
data class CompactCoreInfoView @JvmOverloads constructor(
    @get:JvmName("pill") val pill: ElementPill,
    @get:JvmName("clusters") val clusters: ImmutableList<ClusterView>,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<CompactCoreInfoView, Nothing>(ADAPTER, unknownItems) {
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * unknownItems is ignored here and in hashCode, so values that differ only in unrecognized
     * wire data are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CompactCoreInfoView) return false
        return pill == other.pill && clusters == other.clusters
    }

    /**
     * unknownItems is not carried into the Builder, so rebuilding a value drops it.
     */
    fun toBuilder(): Builder = Builder(pill, clusters)

    override fun hashCode(): Int {
        var result = pill.hashCode()
        result = 31 * result + clusters.hashCode()
        return result
    }

    override fun toString(): String {
        return "CompactCoreInfoView(" +
            "pill=$pill, " +
            "clusters=$clusters, " +
            "unknownItems=$unknownItems)"
    }

    /**
     * Both fields start null, and build() requires both of them.
     */
    class Builder(
        private var pill: ElementPill? = null,
        private var clusters: List<ClusterView>? = null
    ) {
        fun pill(pill: ElementPill) = apply {
            this.pill = pill
        }

        fun clusters(clusters: List<ClusterView>) = apply {
            this.clusters = clusters
        }

        /**
         * For example, builder().pill(p).build() throws "clusters is null!" because clusters was
         * never set, while adding .clusters(emptyList()) succeeds with no clusters.
         */
        fun build(): CompactCoreInfoView {
            return CompactCoreInfoView(
                pill = pill ?: throw NullPointerException("pill is null!"),
                clusters = clusters?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("clusters is null!")
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CompactCoreInfoView> = object : ProtoAdapter<CompactCoreInfoView>(
            FieldEncoding.LENGTH_DELIMITED,
            CompactCoreInfoView::class
        ) {
            // Each cluster is sized as its own tag-2 record through ClusterView.ADAPTER; the
            // unknown bytes are added last, matching the order in which encode writes them.
            override fun encodedSize(value: CompactCoreInfoView): Int {
                var size = 0
                size += ElementPill.ADAPTER.encodedSizeWithTag(1, value.pill)
                size += ClusterView.ADAPTER.asRepeated().encodedSizeWithTag(2, value.clusters)
                size += value.unknownItems.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: CompactCoreInfoView) {
                ElementPill.ADAPTER.encodeWithTag(writer, 1, value.pill)
                ClusterView.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.clusters)
                writer.writeBytes(value.unknownItems)
            }

            // pill has no default, so a message without tag 1 fails through missingRequiredFields,
            // while a message without tag 2 decodes with an empty cluster list.
            override fun decode(reader: ProtoReader): CompactCoreInfoView {
                var pill: ElementPill? = null
                val clusters = mutableListOf<ClusterView>()
                return reader.forEachTag { tag ->
                    when (tag) {
                        1 -> pill = ElementPill.ADAPTER.decode(reader)
                        // Each tag-2 record is decoded separately by ClusterView.ADAPTER, and
                        // clusters keep their wire order.
                        2 -> clusters.add(ClusterView.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }.let {
                    CompactCoreInfoView(
                        pill = pill ?: throw missingRequiredFields(pill, "pill"),
                        clusters = ImmutableList.copyOf(clusters),
                        unknownItems = it
                    )
                }
            }

            // The pill and each cluster are redacted by their own adapters, and this message's
            // unknown bytes are dropped as well.
            override fun redact(value: CompactCoreInfoView): CompactCoreInfoView {
                return value.copy(
                    pill = ElementPill.ADAPTER.redact(value.pill),
                    clusters = ImmutableList.copyOf(value.clusters.redactElements(ClusterView.ADAPTER)),
                    unknownItems = ByteString.EMPTY
                )
            }
        }

        @JvmStatic
        fun builder() = Builder()

        /**
         * The builder starts from random stub values, not from empty fields.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Builds a random pill and a random-length list of ClusterView stubs, each with its own
         * random elements.
         */
        @JvmStatic
        fun stub(): CompactCoreInfoView {
            return CompactCoreInfoView(
                pill = ElementPill.stub(),
                clusters = ImmutableList.copyOf(RandomUtil.randomListOf(ClusterView.Companion::stub))
            )
        }
    }
}
