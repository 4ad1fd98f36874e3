/*
 * Holds a pair of required ButtonViewModel values, an outer and an inner one, as an immutable
 * protobuf message that Gson can also serialize through the named type adapter. A value can come
 * from the constructor, or from the Builder, which lets either button be edited through a nested
 * ButtonViewModel.Builder. It can also come from ADAPTER.decode, which reads tags 1 and 2 and
 * keeps any other tags as raw unknownItems bytes. ADAPTER.encode writes both buttons and then
 * those bytes, so fields this type does not recognize are written back out when it is re-encoded.
 * Lookup of a property by name is delegated to the retriever object.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import okio.ByteString
@GsonSerializable(ListContentViewModelTwoButtonTrailingContentData_GsonTypeAdapter::class)
data class ListContentViewModelTwoButtonTrailingContentData @JvmOverloads constructor(
    @get:JvmName("outerButton")
    val outerButton: ButtonViewModel,
    @get:JvmName("innerButton")
    val innerButton: ButtonViewModel,
    val unknownItems: ByteString = ByteString.EMPTY
) : Message<ListContentViewModelTwoButtonTrailingContentData, Nothing>(ADAPTER, unknownItems),
        Retrievable by ListContentViewModelTwoButtonTrailingContentData_Retriever {
    /**
     * The message's builder type parameter is Nothing, so there is no Wire builder and this always
     * throws AssertionError; callers use toBuilder or builder instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * unknownItems takes no part in equality, so two values that differ only in unrecognized bytes
     * compare equal; hashCode follows the same rule.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ListContentViewModelTwoButtonTrailingContentData) return false
        return outerButton == other.outerButton &&
                innerButton == other.innerButton
    }

    fun toBuilder(): Builder = Builder(
            outerButton = outerButton,
            innerButton = innerButton
    )

    override fun hashCode(): Int {
        var result = outerButton.hashCode()
        // Example: if outerButton hashes to 3 and innerButton to 5, the result is 3 * 31 + 5 = 98.
        result = result * 31 + innerButton.hashCode()
        return result
    }

    override fun toString(): String =
            "ListContentViewModelTwoButtonTrailingContentData(outerButton=$outerButton, innerButton=$innerButton, unknownItems=$unknownItems)"

    /**
     * Each button is held as a finished value or, once its nested builder has been handed out, as
     * that builder; build prefers the nested builder.
     */
    class Builder(
        private var outerButton: ButtonViewModel? = null,
        private var innerButton: ButtonViewModel? = null
    ) {
        private var _outerButtonBuilder: ButtonViewModel.Builder? = null
        private var _innerButtonBuilder: ButtonViewModel.Builder? = null

        fun outerButton(outerButton: ButtonViewModel) = apply {
            // After the nested builder exists, build would ignore a value set here, so this throws
            // IllegalStateException rather than drop the value.
            check(_outerButtonBuilder == null) { "Cannot set outerButton after calling outerButtonBuilder()" }
            this.outerButton = outerButton
        }

        /**
         * On the first call this creates the nested builder, seeded from the button already set or
         * from an empty ButtonViewModel builder, and clears the plain field; later calls return
         * the same builder, so edits made through it accumulate.
         */
        fun outerButtonBuilder(): ButtonViewModel.Builder {
            var builder = _outerButtonBuilder
            if (builder == null) {
                builder = outerButton?.toBuilder()
                        ?: ButtonViewModel.builder()
                outerButton = null
                _outerButtonBuilder = builder
            }
            return builder
        }

        fun innerButton(innerButton: ButtonViewModel) = apply {
            check(_innerButtonBuilder == null) { "Cannot set innerButton after calling innerButtonBuilder()" }
            this.innerButton = innerButton
        }

        fun innerButtonBuilder(): ButtonViewModel.Builder {
            var builder = _innerButtonBuilder
            if (builder == null) {
                builder = innerButton?.toBuilder()
                        ?: ButtonViewModel.builder()
                innerButton = null
                _innerButtonBuilder = builder
            }
            return builder
        }

        /**
         * Each button is taken from its nested builder's result, else from the set value, else
         * from an empty ButtonViewModel builder's result, so both required fields are filled even
         * when nothing was set.
         */
        fun build(): ListContentViewModelTwoButtonTrailingContentData = ListContentViewModelTwoButtonTrailingContentData(
                outerButton = _outerButtonBuilder?.build()
                        ?: outerButton
                        ?: ButtonViewModel.builder().build(),
                innerButton = _innerButtonBuilder?.build()
                        ?: innerButton
                        ?: ButtonViewModel.builder().build()
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): ListContentViewModelTwoButtonTrailingContentData = ListContentViewModelTwoButtonTrailingContentData(
                outerButton = ButtonViewModel.stub(),
                innerButton = ButtonViewModel.stub()
        )

        @JvmField
        val ADAPTER: ProtoAdapter<ListContentViewModelTwoButtonTrailingContentData> =
                object : ProtoAdapter<ListContentViewModelTwoButtonTrailingContentData>(
                FieldEncoding.LENGTH_DELIMITED,
                ListContentViewModelTwoButtonTrailingContentData::class
        ) {
            // Must agree with encode: the unknown bytes plus each button with its tag and length
            // prefix.
            override fun encodedSize(value: ListContentViewModelTwoButtonTrailingContentData): Int {
                var size = value.unknownItems.size
                size += ButtonViewModel.ADAPTER.encodedSizeWithTag(1, value.outerButton)
                size += ButtonViewModel.ADAPTER.encodedSizeWithTag(2, value.innerButton)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ListContentViewModelTwoButtonTrailingContentData): Unit {
                ButtonViewModel.ADAPTER.encodeWithTag(writer, 1, value.outerButton)
                ButtonViewModel.ADAPTER.encodeWithTag(writer, 2, value.innerButton)
                // Unknown bytes are written last, after the known fields.
                writer.writeBytes(value.unknownItems)
            }

            override fun decode(reader: ProtoReader): ListContentViewModelTwoButtonTrailingContentData {
                var outerButton: ButtonViewModel? = null
                var innerButton: ButtonViewModel? = null
                // forEachTag returns the bytes of every field passed to readUnknownField; if tag 1
                // or 2 repeats, the last value read wins.
                val unknownItems = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> outerButton = ButtonViewModel.ADAPTER.decode(reader)
                        2 -> innerButton = ButtonViewModel.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Both tags are required: if either one never appeared, missingRequiredFields
                // throws instead of returning a partial message.
                return ListContentViewModelTwoButtonTrailingContentData(
                        outerButton = outerButton ?: throw missingRequiredFields(outerButton, "outerButton"),
                        innerButton = innerButton ?: throw missingRequiredFields(innerButton, "innerButton"),
                        unknownItems = unknownItems
                )
            }

            // Redacts both buttons through their own adapter and drops unknownItems entirely.
            override fun redact(value: ListContentViewModelTwoButtonTrailingContentData): ListContentViewModelTwoButtonTrailingContentData = value.copy(
                    outerButton = ButtonViewModel.ADAPTER.redact(value.outerButton),
                    innerButton = ButtonViewModel.ADAPTER.redact(value.innerButton),
                    unknownItems = ByteString.EMPTY
            )
        }
    }
}
