/*
 * Holds a learning content item for an upfront offer, made of a content key and a deep link URL,
 * as an immutable protobuf message encoded and decoded by the companion ADAPTER. Both fields are
 * optional strings under tags 1 and 2. Unrecognised fields read by decode are kept in
 * unknownItems, and encode writes them back after the known fields. New values come from the
 * constructor, from builder() or builderWithDefaults(), or from toBuilder() on an existing
 * message, since newBuilder() only throws.
 */
package com.uber.model.core.generated.edge.models.upfrontofferviewv2

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import java.io.IOException
import okio.ByteString

/**
 * LearningContent object.
 */
@GsonSerializable(UpfrontOfferLearningContent_GsonTypeAdapter::class)
data class UpfrontOfferLearningContent @JvmOverloads constructor(

    /**
     * Content key.
     */
    @get:JvmName("contentKey")
    val contentKey: String? = null,

    /**
     * Deep link URL.
     */
    @get:JvmName("deeplinkUrl")
    val deeplinkUrl: String? = null,

    val unknownItems: ByteString = ByteString.EMPTY

) : Message<UpfrontOfferLearningContent, Nothing>(ADAPTER, unknownItems) {

    /**
     * Always throws AssertionError, so toBuilder() is the working path to an editable copy.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError()
    }

    /**
     * Unknown items are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UpfrontOfferLearningContent) return false
        return contentKey == other.contentKey && deeplinkUrl == other.deeplinkUrl
    }

    /**
     * Hashes the same two fields that equals compares, so unknownItems never affects either.
     */
    override fun hashCode(): Int = listOf(contentKey, deeplinkUrl).hashCode()

    /**
     * unknownItems is not passed on, so a message rebuilt through the Builder drops any unknown
     * fields it carried.
     */
    open fun toBuilder(): Builder {
        return Builder(contentKey, deeplinkUrl)
    }

    open class Builder(
        private var contentKey: String? = null,
        private var deeplinkUrl: String? = null
    ) {

        /**
         * Content key.
         */
        open fun contentKey(contentKey: String?): Builder {
            this.contentKey = contentKey
            return this
        }

        /**
         * Deep link URL.
         */
        open fun deeplinkUrl(deeplinkUrl: String?): Builder {
            this.deeplinkUrl = deeplinkUrl
            return this
        }

        /**
         * Build a new UpfrontOfferLearningContent object.
         */
        open fun build(): UpfrontOfferLearningContent {
            // No field is required. Building with nothing set gives a message whose encoding is
            // zero bytes long.
            return UpfrontOfferLearningContent(
                    contentKey,
                    deeplinkUrl
            )
        }
    }

    companion object {
        @JvmField val ADAPTER: ProtoAdapter<UpfrontOfferLearningContent> = object : ProtoAdapter<UpfrontOfferLearningContent> (
            FieldEncoding.LENGTH_DELIMITED, 
            UpfrontOfferLearningContent::class
        ) {
            // Has to match the bytes encode writes. Example: contentKey "k" with deeplinkUrl null
            // gives 3 (one tag byte, one length byte, one data byte) plus unknownItems.size.
            override fun encodedSize(value: UpfrontOfferLearningContent): Int {
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.contentKey) +
                    ProtoAdapter.STRING.encodedSizeWithTag(2, value.deeplinkUrl) +
                    value.unknownItems.size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: UpfrontOfferLearningContent) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.contentKey)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.deeplinkUrl)
                writer.writeBytes(value.unknownItems)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): UpfrontOfferLearningContent {
                var contentKey: String? = null
                var deeplinkUrl: String? = null
                // The token goes to endMessageAndGetUnknownFields, which returns the bytes of
                // every tag other than 1 and 2 seen in the loop.
                val unknownItems = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // -1 marks the end of the message. A tag seen twice keeps its last value.
                    when(tag) {
                        -1 -> break
                        1 -> contentKey = ProtoAdapter.STRING.decode(reader)
                        2 -> deeplinkUrl = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UpfrontOfferLearningContent(
                    contentKey = contentKey,
                    deeplinkUrl = deeplinkUrl,
                    unknownItems = reader.endMessageAndGetUnknownFields(unknownItems)
                )
            }

            // Neither string is redacted, and only the unknown bytes are cleared.
            override fun redact(value: UpfrontOfferLearningContent): UpfrontOfferLearningContent {
                return value.copy(
                    unknownItems = ByteString.EMPTY
                )
            }
        }
         

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
 
        @JvmStatic
        fun builderWithDefaults(): Builder {
            return UpfrontOfferLearningContent.stub().toBuilder()
        }

        @JvmStatic
        fun stub(): UpfrontOfferLearningContent {
            // Each field is independently either null or a random string from RandomUtil.
            return UpfrontOfferLearningContent(
                contentKey = RandomUtil.nullableRandomString(), 
                deeplinkUrl = RandomUtil.nullableRandomString()
            )
        }
    }
}
