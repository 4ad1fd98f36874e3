/*
 * Holds an optional badge illustration as an immutable Wire protobuf message, with Gson handled by
 * the named adapter and lookups by field name delegated to
 * EmptyStateViewModelCustomBadgeData_Retriever. ADAPTER.decode keeps any unrecognized wire fields
 * in unknownItems, and encode writes them back out. The Builder path never carries those bytes, so
 * toBuilder().build() gives an instance with empty unknownItems.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

@GsonSerializable(EmptyStateViewModelCustomBadgeData_GsonTypeAdapter::class)
data class EmptyStateViewModelCustomBadgeData @JvmOverloads constructor(
    @get:JvmName("badgeIllustration")
    val badgeIllustration: RichIllustration? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<EmptyStateViewModelCustomBadgeData, Nothing>(ADAPTER, unknownItems), Retrievable by EmptyStateViewModelCustomBadgeData_Retriever {

    /**
     * Every call throws AssertionError, so copies must be made with toBuilder or copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun toString(): String = "EmptyStateViewModelCustomBadgeData(badgeIllustration=$badgeIllustration, unknownItems=$unknownItems)"

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EmptyStateViewModelCustomBadgeData) return false
        // Only badgeIllustration is compared, so instances that differ only in unknownItems are
        // equal. hashCode follows the same rule, and a null illustration hashes to 0.
        return badgeIllustration == other.badgeIllustration
    }

    /**
     * unknownItems is not passed on, so build() falls back to the constructor default
     * ByteString.EMPTY.
     */
    fun toBuilder() = EmptyStateViewModelCustomBadgeData.Builder(badgeIllustration)

    override fun hashCode(): Int {
        return badgeIllustration?.hashCode() ?: 0
    }

    class Builder(
        private var badgeIllustration: RichIllustration? = null
    ) {
        fun badgeIllustration(badgeIllustration: RichIllustration?) = apply { this.badgeIllustration = badgeIllustration }

        fun build(): EmptyStateViewModelCustomBadgeData {
            return EmptyStateViewModelCustomBadgeData(
                badgeIllustration = badgeIllustration
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<EmptyStateViewModelCustomBadgeData> = object : ProtoAdapter<EmptyStateViewModelCustomBadgeData>(
            FieldEncoding.LENGTH_DELIMITED,
            EmptyStateViewModelCustomBadgeData::class
        ) {
            // Must match what encode writes. A null illustration adds 0, and the retained unknown
            // bytes are counted unchanged.
            override fun encodedSize(value: EmptyStateViewModelCustomBadgeData): Int = 
                RichIllustration.ADAPTER.encodedSizeWithTag(1, value.badgeIllustration) +
                value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: EmptyStateViewModelCustomBadgeData) {
                RichIllustration.ADAPTER.encodeWithTag(writer, 1, value.badgeIllustration)
                // Unknown fields are appended after field 1, byte for byte.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): EmptyStateViewModelCustomBadgeData {
                var badgeIllustration: RichIllustration? = null
                // forEachTag runs the lambda once per field and returns the bytes collected
                // through readUnknownField. If tag 1 appears more than once, the last decoded
                // value replaces earlier ones, and if it never appears the field stays null.
                val unknownItems = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> badgeIllustration = RichIllustration.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                
                return EmptyStateViewModelCustomBadgeData(
                    badgeIllustration = badgeIllustration,
                    unknownItems = unknownItems
                )
            }

            // Redacts the nested illustration with its own adapter and drops the unknown bytes. A
            // null illustration stays null.
            override fun redact(value: EmptyStateViewModelCustomBadgeData): EmptyStateViewModelCustomBadgeData = value.copy(
                badgeIllustration = value.badgeIllustration?.let { RichIllustration.ADAPTER.redact(it) },
                unknownItems = ByteString.EMPTY
            )
        }

        @JvmStatic
        fun builder() = Builder()
        
        /**
         * The builder starts from stub()'s field values rather than from the all-null Builder
         * defaults.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = EmptyStateViewModelCustomBadgeData.stub().toBuilder()

        @JvmStatic
        fun stub(): EmptyStateViewModelCustomBadgeData = EmptyStateViewModelCustomBadgeData(
            badgeIllustration = RandomUtil.nullableOf(RichIllustration::stub)
        )
    }
}
