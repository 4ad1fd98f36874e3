/*
 * Wraps a required first EncodedViewModel and an optional second one as a Wire protobuf message,
 * with first in field 1 and second in field 2. The companion ADAPTER sizes, encodes, decodes and
 * redacts it, hands each child to EncodedViewModel.ADAPTER and carries unread fields through
 * unknownItems. Instances come from the constructor, from Builder, or from a random stub. Field
 * reads by name go through IfViewModel_Retriever.
 */
package com.uber.model.core.generated.mobile.sdui

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.internal.missingRequiredFields
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import java.io.IOException
import okio.ByteString

@GsonSerializable(IfViewModel_GsonTypeAdapter::class)
data class IfViewModel
@JvmOverloads
constructor(
    @get:JvmName("first") val first: EncodedViewModel,
    @get:JvmName("second") val second: EncodedViewModel? = null,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<IfViewModel, Nothing>(ADAPTER, unknownItems), Retrievable by IfViewModel_Retriever {

    // The Wire builder type is Nothing, so this always throws; copying goes through toBuilder and
    // the nested Builder instead.
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IfViewModel) return false
        // unknownItems is left out, so two messages that differ only in unread wire fields are
        // equal.
        return first == other.first &&
            second == other.second
    }

    override fun hashCode(): Int {
        var hash = first.hashCode()
        // A missing second adds 0, so if first hashes to 2 and second is null the result is 2 * 31
        // + 0 = 62.
        hash = hash * 31 + (second?.hashCode() ?: 0)
        return hash
    }

    override fun toString(): String {
        return "IfViewModel(first=$first, second=$second, unknownItems=$unknownItems)"
    }

    open class Builder(
        private var first: EncodedViewModel? = null,
        private var second: EncodedViewModel? = null
    ) {
        open fun first(first: EncodedViewModel) = apply { this.first = first }

        open fun second(second: EncodedViewModel?) = apply { this.second = second }

        /**
         * first must have been set or this throws NullPointerException; second may stay null.
         */
        open fun build(): IfViewModel {
            return com.uber.model.core.generated.mobile.sdui.IfViewModel(
                first = first ?: throw NullPointerException("first is null!"),
                second = second)
        }
    }

    fun toBuilder() = Builder(
        first = first,
        second = second)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<IfViewModel> = object : ProtoAdapter<IfViewModel>(
            FieldEncoding.LENGTH_DELIMITED,
            IfViewModel::class
        ) {
            override fun encodedSize(value: IfViewModel): Int {
                var size = EncodedViewModel.ADAPTER.encodedSizeWithTag(1, value.first)
                // Wire skips a null value when sizing and writing, so an absent second adds no
                // bytes; the unknown bytes are counted last, matching encode.
                size += EncodedViewModel.ADAPTER.encodedSizeWithTag(2, value.second)
                size += value.unknownItems.size
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: IfViewModel) {
                EncodedViewModel.ADAPTER.encodeWithTag(writer, 1, value.first)
                EncodedViewModel.ADAPTER.encodeWithTag(writer, 2, value.second)
                writer.writeBytes(value.unknownItems)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): IfViewModel {
                var first: EncodedViewModel? = null
                var second: EncodedViewModel? = null
                // Fields may arrive in any order; if a tag repeats, the last value read wins, and
                // tags other than 1 and 2 are kept as unknown bytes.
                val unknownItems = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> first = EncodedViewModel.ADAPTER.decode(reader)
                        2 -> second = EncodedViewModel.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // A stream without field 1 fails here with the error from missingRequiredFields
                // instead of producing a message.
                return IfViewModel(
                    first = first ?: throw missingRequiredFields(first, "first"),
                    second = second,
                    unknownItems = unknownItems)
            }

            // Each child is redacted by its own adapter, second only when present, and all unknown
            // bytes are dropped.
            override fun redact(value: IfViewModel): IfViewModel = value.copy(
                first = EncodedViewModel.ADAPTER.redact(value.first),
                second = value.second?.let { EncodedViewModel.ADAPTER.redact(it) },
                unknownItems = ByteString.EMPTY)
        }

        @JvmStatic
        fun builder() = Builder(
            first = null,
            second = null)

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = IfViewModel(
            first = EncodedViewModel.stub(),
            second = RandomUtil.nullableOf(EncodedViewModel.Companion::stub))
    }
}
