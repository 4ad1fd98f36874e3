/*
 * Wraps one required EncodedViewModel as a Wire protobuf message under tag 1, and keeps any
 * unrecognized wire fields in unknownItems so they are written back on encode. The companion
 * ADAPTER sizes, encodes, decodes and redacts the message. Builder and toBuilder give a mutable
 * path to a new instance, and lookups by member name go through PassthroughViewModel_Retriever.
 */
package com.uber.model.core.generated.mobile.sdui

import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
@GsonSerializable(PassthroughViewModel_GsonTypeAdapter::class)
data class PassthroughViewModel @JvmOverloads constructor(
	@get:JvmName("contents") val contents: EncodedViewModel,
	val unknownItems: ByteString = ByteString.EMPTY
) : Message<PassthroughViewModel, Nothing>(ADAPTER, unknownItems), Retrievable {
	private val delegate = PassthroughViewModel_Retriever

	/**
	 * Always throws, so changed copies have to come from toBuilder or the data-class copy.
	 */
	override fun newBuilder(): Nothing {
		throw AssertionError()
	}

	/**
	 * Only contents is compared, so two messages that differ only in unknownItems are equal, which
	 * matches hashCode below.
	 */
	override fun equals(other: Any?): Boolean {
		if (other === this) return true
		if (other !is PassthroughViewModel) return false
		return contents == other.contents
	}

	override fun hashCode(): Int {
		var result = contents.hashCode()
		return result
	}

	override fun toString(): String = "PassthroughViewModel(contents=$contents, unknownItems=$unknownItems)"

	/**
	 * Passes the call to the retriever, which casts obj to PassthroughViewModel and returns
	 * contents for "contents" and null for any other name.
	 */
	override fun getValue(obj: Any, member: String): Any? = delegate.getValue(obj, member)

	fun toBuilder() = Builder(contents)

	open class Builder @JvmOverloads constructor(private var contents: EncodedViewModel? = null) {

		open fun contents(contents: EncodedViewModel): Builder = apply { this.contents = contents }

		// contents is required, so calling build without setting it throws NullPointerException.
		open fun build(): PassthroughViewModel = PassthroughViewModel(
			contents = contents ?: throw NullPointerException("contents is null!")
		)
	}

	companion object {
		@JvmField
		val ADAPTER: ProtoAdapter<PassthroughViewModel> = object : ProtoAdapter<PassthroughViewModel>(
			FieldEncoding.LENGTH_DELIMITED, 
			PassthroughViewModel::class
		) {
			override fun encodedSize(value: PassthroughViewModel): Int {
				var size = 0
				// The size must match what encode writes: the tagged contents field followed by
				// the raw unknown bytes.
				size += EncodedViewModel.ADAPTER.encodedSizeWithTag(1, value.contents)
				size += value.unknownItems.size
				return size
			}

			override fun encode(writer: ProtoWriter, value: PassthroughViewModel) {
				EncodedViewModel.ADAPTER.encodeWithTag(writer, 1, value.contents)
				writer.writeBytes(value.unknownItems)
			}

			// If tag 1 appears more than once, the last value wins. Other tags are kept as unknown
			// fields and returned by endMessageAndGetUnknownFields.
			override fun decode(reader: ProtoReader): PassthroughViewModel {
				var contents: EncodedViewModel? = null
				val token = reader.beginMessage()
				while (true) {
					val tag = reader.nextTag()
					when (tag) {
						-1 -> break
						1 -> contents = EncodedViewModel.ADAPTER.decode(reader)
						else -> reader.readUnknownField(tag)
					}
				}
				val unknownItems = reader.endMessageAndGetUnknownFields(token)
				// A message with no tag 1 fails to decode instead of getting a default value.
				return PassthroughViewModel(
					contents = contents ?: throw missingRequiredFields(contents, "contents"),
					unknownItems = unknownItems
				)
			}

			// Redaction recurses into contents through its own adapter and drops all unknown
			// fields.
			override fun redact(value: PassthroughViewModel): PassthroughViewModel = value.copy(
				contents = EncodedViewModel.ADAPTER.redact(value.contents),
				unknownItems = ByteString.EMPTY
			)
		}

		@JvmStatic
		fun builder() = Builder()

		@JvmStatic
		fun builderWithDefaults() = stub().toBuilder()

		@JvmStatic
		fun stub(): PassthroughViewModel = PassthroughViewModel(
			contents = EncodedViewModel.stub()
		)
	}
}
