/*
 * Models a message with no known fields: every field read from the wire is kept as raw bytes and
 * written back unchanged. ADAPTER's size, encode and decode methods work only with those bytes.
 * Equality and hashing rely only on syntheticFieldDoNotUse, never on the bytes.
 */
package com.uber.model.core.generated.rtapi.models.driveralerts

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import okio.ByteString

@GsonSerializable(OpenPreferences_GsonTypeAdapter::class)
data class OpenPreferences @JvmOverloads constructor(
    @Transient internal val syntheticFieldDoNotUse: Boolean? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<OpenPreferences, Nothing>(ADAPTER, unknownItems) {
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OpenPreferences> = object : ProtoAdapter<OpenPreferences>(
            FieldEncoding.LENGTH_DELIMITED,
            OpenPreferences::class
        ) {
            override fun encodedSize(value: OpenPreferences): Int {
                // With no modeled fields, the encoded size is just the count of preserved bytes,
                // so an empty instance encodes to zero bytes.
                return value.unknownItems.size
            }

            override fun encode(writer: ProtoWriter, value: OpenPreferences) {
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): OpenPreferences {
                val endTag = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    // Every tag counts as unknown here, so the whole content is collected for
                    // endMessageAndGetUnknownFields.
                    reader.readUnknownField(tag)
                }
                return OpenPreferences(
                    unknownItems = reader.endMessageAndGetUnknownFields(endTag)
                )
            }

            override fun redact(value: OpenPreferences): OpenPreferences {
                // This returns an instance with no content at all.
                return value.copy(unknownItems = ByteString.EMPTY)
            }
        }

        @JvmStatic
        fun stub(): OpenPreferences {
            return OpenPreferences()
        }

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
    }

    override fun newBuilder(): Nothing {
        throw AssertionError()
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        // decode, stub and Builder all leave syntheticFieldDoNotUse null. Any two instances made
        // by them are therefore equal, whatever unknown bytes they carry.
        return other is OpenPreferences && syntheticFieldDoNotUse == other.syntheticFieldDoNotUse
    }

    /**
     * A null value hashes to 0, matching equals, which treats two null values as equal.
     */
    override fun hashCode(): Int = syntheticFieldDoNotUse?.hashCode() ?: 0

    open class Builder {
        open fun build(): OpenPreferences {
            return OpenPreferences()
        }
    }
}
