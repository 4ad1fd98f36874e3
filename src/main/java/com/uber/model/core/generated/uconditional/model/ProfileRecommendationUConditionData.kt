/*
 * Carries one optional string field, variantId, as a Wire protobuf message under field number 1.
 * The companion ADAPTER does all binary work: decode walks the tags, keeps field 1 and stores
 * every other field's bytes in unknownItems, and encode writes field 1 and then those stored bytes
 * back out, so unrecognized data survives a round trip. Modified copies come from the nested
 * Builder or the data-class copy, since newBuilder always throws.
 */
package com.uber.model.core.generated.uconditional.model

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

@GsonSerializable(ProfileRecommendationUConditionData_GsonTypeAdapter::class)
data class ProfileRecommendationUConditionData @JvmOverloads constructor(
    @get:JvmName("variantId") val variantId: String? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<ProfileRecommendationUConditionData, Nothing>(ADAPTER, unknownItems) {
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Equality and hashCode look only at variantId, so two messages that differ only in
     * unknownItems are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        return other is ProfileRecommendationUConditionData && variantId == other.variantId
    }

    override fun hashCode(): Int = variantId?.hashCode() ?: 0

    override fun toString(): String = "ProfileRecommendationUConditionData(variantId=$variantId, unknownItems=$unknownItems)"

    fun toBuilder() = Builder(variantId)

    class Builder(private var variantId: String? = null) {
        fun variantId(variantId: String?) = apply { this.variantId = variantId }
        // A built message always starts with empty unknownItems; only decode fills that field.
        fun build() = ProfileRecommendationUConditionData(variantId)
    }

    companion object {
        @JvmField val ADAPTER: ProtoAdapter<ProfileRecommendationUConditionData> = object : ProtoAdapter<ProfileRecommendationUConditionData>(
            FieldEncoding.LENGTH_DELIMITED, 
            ProfileRecommendationUConditionData::class
        ) {
            override fun encodedSize(value: ProfileRecommendationUConditionData): Int {
                var result = value.unknownItems.size
                // A null variantId adds nothing here and is not written by encode, so it decodes
                // back as null.
                result += ProtoAdapter.STRING.encodedSizeWithTag(1, value.variantId)
                return result
            }

            override fun encode(writer: ProtoWriter, value: ProfileRecommendationUConditionData) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.variantId)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): ProfileRecommendationUConditionData {
                var variantId: String? = null
                val unknownItems = reader.forEachTag { tag ->
                        when (tag) {
                            // If tag 1 appears more than once, the last value read wins.
                            1 -> variantId = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                return ProfileRecommendationUConditionData(
                    variantId = variantId,
                    unknownItems = unknownItems
                )
            }

            // Redaction clears only the preserved unknown bytes; variantId is kept.
            override fun redact(value: ProfileRecommendationUConditionData): ProfileRecommendationUConditionData = value.copy(
                unknownItems = ByteString.EMPTY
            )
        }

        @JvmStatic fun builder() = Builder()

        /**
         * Starts from a stub holding a random value rather than from an empty builder.
         */
        @JvmStatic fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic fun stub() = ProfileRecommendationUConditionData(variantId = RandomUtil.nullableRandomString())
    }
}
