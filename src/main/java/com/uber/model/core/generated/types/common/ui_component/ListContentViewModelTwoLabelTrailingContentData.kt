/*
 * Models two optional RichText labels and an optional chevron flag as an immutable protobuf
 * message that Gson can serialize through the named adapter. Every field may be null. For that
 * reason the Builder has only plain setters, stub fills the fields through RandomUtil helpers, and
 * ADAPTER.decode never rejects a message for missing fields. Tags 1 to 3 map to title, subtitle
 * and showChevron. Any other tag is carried in unknownItems and written back after the known
 * fields.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

@GsonSerializable(ListContentViewModelTwoLabelTrailingContentData_GsonTypeAdapter::class)
data class ListContentViewModelTwoLabelTrailingContentData @JvmOverloads constructor(
    @get:JvmName("title")
    val title: RichText? = null,
    @get:JvmName("subtitle")
    val subtitle: RichText? = null,
    @get:JvmName("showChevron")
    val showChevron: Boolean? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<ListContentViewModelTwoLabelTrailingContentData, Nothing>(ADAPTER, unknownItems),
        Retrievable by ListContentViewModelTwoLabelTrailingContentData_Retriever {
    /**
     * With Nothing as the builder type this always throws AssertionError; toBuilder is the way to
     * get an editable copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Compares only the three fields; unknownItems is left out here and in hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ListContentViewModelTwoLabelTrailingContentData) return false
        return title == other.title &&
                subtitle == other.subtitle &&
                showChevron == other.showChevron
    }

    fun toBuilder(): Builder = Builder(
            title = title,
            subtitle = subtitle,
            showChevron = showChevron
    )

    override fun hashCode(): Int {
        // A null field adds 0. Example: with title null, subtitle hashing to 7 and showChevron
        // true (Boolean hash 1231), the result is (0 * 31 + 7) * 31 + 1231 = 1448.
        var result = title?.hashCode() ?: 0
        result = result * 31 + (subtitle?.hashCode() ?: 0)
        result = result * 31 + (showChevron?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
            "ListContentViewModelTwoLabelTrailingContentData(title=$title, subtitle=$subtitle, showChevron=$showChevron, unknownItems=$unknownItems)"

    /**
     * The setters accept null, which clears a field, and build copies whatever is set, so an empty
     * Builder yields a message with every field null.
     */
    class Builder(
            private var title: RichText? = null,
            private var subtitle: RichText? = null,
            private var showChevron: Boolean? = null
    ) {

        fun title(title: RichText?) = apply { this.title = title }
        fun subtitle(subtitle: RichText?) = apply { this.subtitle = subtitle }
        fun showChevron(showChevron: Boolean?) = apply { this.showChevron = showChevron }

        fun build(): ListContentViewModelTwoLabelTrailingContentData = ListContentViewModelTwoLabelTrailingContentData(
                title = title,
                subtitle = subtitle,
                showChevron = showChevron
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): ListContentViewModelTwoLabelTrailingContentData = ListContentViewModelTwoLabelTrailingContentData(
                title = RandomUtil.nullableOf(RichText.Companion::stub),
                subtitle = RandomUtil.nullableOf(RichText.Companion::stub),
                showChevron = RandomUtil.nullableRandomBoolean()
        )

        @JvmField
        val ADAPTER: ProtoAdapter<ListContentViewModelTwoLabelTrailingContentData> =
                object : ProtoAdapter<ListContentViewModelTwoLabelTrailingContentData>(
                FieldEncoding.LENGTH_DELIMITED,
                ListContentViewModelTwoLabelTrailingContentData::class
        ) {
            // encodedSizeWithTag returns 0 for a null value, so absent fields add nothing to the
            // size.
            override fun encodedSize(value: ListContentViewModelTwoLabelTrailingContentData): Int {
                var size = value.unknownItems.size
                size += RichText.ADAPTER.encodedSizeWithTag(1, value.title)
                size += RichText.ADAPTER.encodedSizeWithTag(2, value.subtitle)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.showChevron)
                return size
            }

            // encodeWithTag skips a null value, so only the fields that are set reach the output,
            // followed by the unknown bytes.
            override fun encode(writer: ProtoWriter, value: ListContentViewModelTwoLabelTrailingContentData): Unit {
                RichText.ADAPTER.encodeWithTag(writer, 1, value.title)
                RichText.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.showChevron)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): ListContentViewModelTwoLabelTrailingContentData {
                var title: RichText? = null
                var subtitle: RichText? = null
                var showChevron: Boolean? = null
                // A tag seen twice keeps its last value; unmatched tags are read into unknownItems
                // instead of causing a failure.
                val unknownItems = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> title = RichText.ADAPTER.decode(reader)
                        2 -> subtitle = RichText.ADAPTER.decode(reader)
                        3 -> showChevron = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // No field is required, so a message that carries none of the tags decodes with
                // every field null.
                return ListContentViewModelTwoLabelTrailingContentData(
                        title = title,
                        subtitle = subtitle,
                        showChevron = showChevron,
                        unknownItems = unknownItems
                )
            }

            // Redacts only the RichText labels, and each one only when present; showChevron is
            // kept as it is and unknownItems is dropped.
            override fun redact(value: ListContentViewModelTwoLabelTrailingContentData): ListContentViewModelTwoLabelTrailingContentData = value.copy(
                    title = value.title?.run { RichText.ADAPTER.redact(this) },
                    subtitle = value.subtitle?.run { RichText.ADAPTER.redact(this) },
                    unknownItems = ByteString.EMPTY
            )
        }
    }
}
