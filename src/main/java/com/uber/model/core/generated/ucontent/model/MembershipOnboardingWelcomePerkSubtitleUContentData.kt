/*
 * Models a protobuf message that declares no fields, so every tag read is treated as unknown and
 * kept as raw bytes in unknownItems, and encoding writes those bytes back unchanged. The ADAPTER
 * never writes the in-memory property syntheticFieldDoNotUse and always sets it to null when
 * decoding, yet equals, hashCode and copy still use it. Builder and stub() both return the default
 * instance, with a null property and empty bytes.
 */
package com.uber.model.core.generated.ucontent.model

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(MembershipOnboardingWelcomePerkSubtitleUContentData_GsonTypeAdapter::class)
open class MembershipOnboardingWelcomePerkSubtitleUContentData @JvmOverloads constructor(
    @Transient
    internal open val syntheticFieldDoNotUse: Boolean? = null,
    open val unknownItems: ByteString = ByteString.EMPTY
) : Message<MembershipOnboardingWelcomePerkSubtitleUContentData, Nothing>(ADAPTER, unknownItems) {

    /**
     * The declared builder type is Nothing, so this override can only throw; Builder() and
     * builder() are the available paths.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Only syntheticFieldDoNotUse is compared, and decoding always leaves it null, so any two
     * decoded instances are equal whatever their unknown bytes.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MembershipOnboardingWelcomePerkSubtitleUContentData) return false
        return syntheticFieldDoNotUse == other.syntheticFieldDoNotUse
    }

    override fun hashCode(): Int {
        return syntheticFieldDoNotUse?.hashCode() ?: 0
    }

    override fun toString() = "MembershipOnboardingWelcomePerkSubtitleUContentData(syntheticFieldDoNotUse=$syntheticFieldDoNotUse, unknownItems=$unknownItems)"

    /**
     * This is internal like the property it returns, so code outside the module can destructure
     * only the second component.
     */
    internal operator fun component1(): Boolean? = syntheticFieldDoNotUse

    operator fun component2(): ByteString = unknownItems

    /**
     * Any argument left out keeps its current value; this is the only way shown here to set
     * syntheticFieldDoNotUse after construction.
     */
    fun copy(syntheticFieldDoNotUse: Boolean? = this.syntheticFieldDoNotUse, unknownItems: ByteString = this.unknownItems): MembershipOnboardingWelcomePerkSubtitleUContentData {
        return MembershipOnboardingWelcomePerkSubtitleUContentData(syntheticFieldDoNotUse, unknownItems)
    }

    /**
     * Builder has no setters and no state, so build() always returns a fresh default instance.
     */
    open class Builder {

        open fun build(): MembershipOnboardingWelcomePerkSubtitleUContentData = MembershipOnboardingWelcomePerkSubtitleUContentData()
    }

    companion object {
        @JvmStatic
        fun builder() = MembershipOnboardingWelcomePerkSubtitleUContentData.Builder()

        /**
         * Creates an instance with default values.
         */
        @JvmStatic
        fun stub(): MembershipOnboardingWelcomePerkSubtitleUContentData {
            return MembershipOnboardingWelcomePerkSubtitleUContentData()
        }

        @JvmField
        val ADAPTER: ProtoAdapter<MembershipOnboardingWelcomePerkSubtitleUContentData> = object : ProtoAdapter<MembershipOnboardingWelcomePerkSubtitleUContentData>(
            FieldEncoding.LENGTH_DELIMITED, 
            MembershipOnboardingWelcomePerkSubtitleUContentData::class
        ) {
            // With no declared fields the size is exactly the unknown byte count, for example 0
            // for the default instance, which then encodes to an empty body.
            override fun encodedSize(value: MembershipOnboardingWelcomePerkSubtitleUContentData): Int {
                var size = value.unknownItems.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: MembershipOnboardingWelcomePerkSubtitleUContentData) {
                // Only the kept unknown bytes are written, so syntheticFieldDoNotUse never reaches
                // the wire.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): MembershipOnboardingWelcomePerkSubtitleUContentData {
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // nextTag returns -1 once this message's bytes are used up, which ends the
                    // loop.
                    if (tag == -1) break
                    // With no declared field tags, every tag goes to the reader as unknown and
                    // ends up in unknownItems.
                    when (tag) {
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownItems = reader.endMessageAndGetUnknownFields(token)
                // The property is always null here, so a value set through copy is lost after an
                // encode and decode round trip.
                return MembershipOnboardingWelcomePerkSubtitleUContentData(
                    syntheticFieldDoNotUse = null,
                    unknownItems = unknownItems
                )
            }

            // Redaction clears the unknown bytes and leaves syntheticFieldDoNotUse as it was.
            override fun redact(value: MembershipOnboardingWelcomePerkSubtitleUContentData): MembershipOnboardingWelcomePerkSubtitleUContentData {
                return value.copy(
                    unknownItems = ByteString.EMPTY
                )
            }
        }
    }
}
