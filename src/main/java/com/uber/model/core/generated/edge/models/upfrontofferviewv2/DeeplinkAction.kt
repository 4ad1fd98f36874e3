// Java callers use the deeplinkUrl() accessor on this open property.
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.edge.models.upfrontofferviewv2

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.internal.missingRequiredFields
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import okio.ByteString

/**
 * Message with one required string at tag 1. unknownItems preserves the bytes of unrecognised
 * fields across a decode and encode.
 */
@GsonSerializable(DeeplinkAction_GsonTypeAdapter::class)
open class DeeplinkAction @JvmOverloads constructor(
    @get:JvmName("deeplinkUrl") open val deeplinkUrl: String,
    open val unknownItems: ByteString = ByteString.EMPTY
) : Message<DeeplinkAction, Nothing>(ADAPTER, unknownItems) {
    /**
     * Typing the return as Nothing makes this always throw; callers build through toBuilder() or
     * builder().
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // Unknown fields are not part of equality.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DeeplinkAction) return false
        // Equality rests on deeplinkUrl alone, matching hashCode and ignoring unknownItems.
        return deeplinkUrl == other.deeplinkUrl
    }

    /**
     * Only deeplinkUrl is carried over, so rebuilding drops unknownItems, whereas copy() keeps
     * them.
     */
    open fun toBuilder(): Builder = Builder(deeplinkUrl)

    operator fun component1(): String = deeplinkUrl

    operator fun component2(): ByteString = unknownItems

    fun copy(
        deeplinkUrl: String = this.deeplinkUrl,
        unknownItems: ByteString = this.unknownItems
    ): DeeplinkAction = DeeplinkAction(deeplinkUrl, unknownItems)

    override fun hashCode(): Int = deeplinkUrl.hashCode()

    override fun toString(): String = "DeeplinkAction(deeplinkUrl=$deeplinkUrl, unknownItems=$unknownItems)"

    open class Builder(
        private var deeplinkUrl: String? = null
    ) {
        open fun deeplinkUrl(deeplinkUrl: String): Builder = apply { this.deeplinkUrl = deeplinkUrl }
        /**
         * Throws NullPointerException if deeplinkUrl was never set. The result has empty
         * unknownItems.
         */
        open fun build(): DeeplinkAction = DeeplinkAction(
            deeplinkUrl = deeplinkUrl ?: throw NullPointerException("deeplinkUrl is null!")
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DeeplinkAction> = object : ProtoAdapter<DeeplinkAction>(
            FieldEncoding.LENGTH_DELIMITED,
            DeeplinkAction::class
        ) {
            // Must match encode: the string's tagged size plus the length of the retained unknown
            // bytes.
            override fun encodedSize(value: DeeplinkAction): Int =
                ProtoAdapter.STRING.encodedSizeWithTag(1, value.deeplinkUrl) +
                value.unknownItems.size

            // Writes tag 1 first, then appends the unknown bytes as they were read.
            override fun encode(writer: ProtoWriter, value: DeeplinkAction) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.deeplinkUrl)
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): DeeplinkAction {
                var deeplinkUrl: String? = null
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        // If tag 1 repeats, the last value read replaces earlier ones.
                        1 -> deeplinkUrl = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Must run after the loop with the token from beginMessage. It yields the bytes of
                // every skipped field.
                val unknownBytes = reader.endMessageAndGetUnknownFields(token)
                // A message without tag 1 throws through missingRequiredFields instead of
                // producing a half-built object.
                return DeeplinkAction(
                    deeplinkUrl = deeplinkUrl ?: throw missingRequiredFields(deeplinkUrl, "deeplinkUrl"),
                    unknownItems = unknownBytes
                )
            }

            // The URL is kept unchanged and only the unknown bytes are cleared.
            override fun redact(value: DeeplinkAction): DeeplinkAction = value.copy(
                unknownItems = ByteString.EMPTY
            )
        }

        /**
         * build() on this empty builder throws until deeplinkUrl is set.
         */
        @JvmStatic fun builder(): Builder = Builder()
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        /**
         * Fills deeplinkUrl with RandomUtil.randomString(). builderWithDefaults starts from these
         * stub values.
         */
        @JvmStatic fun stub(): DeeplinkAction = DeeplinkAction(
            deeplinkUrl = RandomUtil.randomString()
        )
    }
}
