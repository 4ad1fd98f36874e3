/*
 * Gives SpinnerLoadingViewModelStyle a protobuf adapter that passes its stored bytes through
 * untouched, plus builder entry points that always produce an instance with empty unknownItems.
 * Since equality ignores the bytes, any two instances are interchangeable as keys or in
 * comparisons, even when they would encode differently.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.model.core.adapter.gson.GsonSerializable
import okio.ByteString

/**
 * The style of a loading spinner. No field of it is read here, so every field the server sends is
 * kept in unknownItems and written back out unchanged.
 */
@GsonSerializable(SpinnerLoadingViewModelStyle_GsonTypeAdapter::class)
class SpinnerLoadingViewModelStyle @JvmOverloads constructor(
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<SpinnerLoadingViewModelStyle, Nothing>(ADAPTER, unknownItems) {
    /**
     * Always throws; use builder() instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    // unknownItems are not part of equality, so all styles compare equal.
    override fun equals(other: Any?): Boolean = other is SpinnerLoadingViewModelStyle

    /**
     * A constant hash matches equals, under which every instance is equal to every other.
     */
    override fun hashCode(): Int = 0

    override fun toString(): String = "SpinnerLoadingViewModelStyle()"

    /**
     * The builder carries nothing over, so toBuilder().build() drops unknownItems. Only decode
     * produces an instance that keeps bytes.
     */
    fun toBuilder(): Builder = Builder()

    class Builder {
        fun build(): SpinnerLoadingViewModelStyle = SpinnerLoadingViewModelStyle()
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = builder()

        @JvmStatic
        fun stub(): SpinnerLoadingViewModelStyle = builderWithDefaults().build()

        @JvmField
        val ADAPTER: ProtoAdapter<SpinnerLoadingViewModelStyle> = object : ProtoAdapter<SpinnerLoadingViewModelStyle>(
            FieldEncoding.LENGTH_DELIMITED,
            SpinnerLoadingViewModelStyle::class
        ) {
            // Matches encode exactly: the size is the byte count of unknownItems, and the
            // enclosing message uses it as the length prefix.
            override fun encodedSize(value: SpinnerLoadingViewModelStyle): Int = value.unknownItems.size

            override fun encode(writer: ProtoWriter, value: SpinnerLoadingViewModelStyle) {
                writer.writeBytes(value.unknownItems)
            }

            // Every tag is unknown here. Each one is recorded until nextTag returns -1, which
            // marks the end of this message.
            override fun decode(reader: ProtoReader): SpinnerLoadingViewModelStyle {
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    reader.readUnknownField(tag)
                }
                return SpinnerLoadingViewModelStyle(reader.endMessageAndGetUnknownFields(token))
            }

            // Redaction returns an empty instance, dropping all stored bytes.
            override fun redact(value: SpinnerLoadingViewModelStyle): SpinnerLoadingViewModelStyle = SpinnerLoadingViewModelStyle()
        }
    }
}
