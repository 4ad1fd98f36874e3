/*
 * Wraps one optional PrimitiveColor as a Wire protobuf message under tag 1, and keeps unrecognized
 * wire fields in unknownItems so they survive a decode and encode round trip. ADAPTER handles
 * size, encoding, decoding and redaction. Builder and toBuilder produce changed copies, and
 * name-based lookup goes through PrimitiveColorViewModel_Retriever. An absent color stays null and
 * is never an error.
 */
package com.uber.model.core.generated.mobile.sdui

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.PrimitiveColor
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PrimitiveColorViewModel_GsonTypeAdapter::class)
data class PrimitiveColorViewModel @JvmOverloads constructor(
	@get:JvmName("backgroundColor") val backgroundColor: PrimitiveColor? = null,
	val unknownItems: ByteString = ByteString.EMPTY
) : Message<PrimitiveColorViewModel, Nothing>(ADAPTER, unknownItems), Retrievable {
	private val delegate = PrimitiveColorViewModel_Retriever

	/**
	 * Always throws, so use toBuilder to get a changed instance.
	 */
	override fun newBuilder(): Nothing {
		throw AssertionError()
	}

	/**
	 * Only backgroundColor is compared, so unknownItems never affects equality.
	 */
	override fun equals(other: Any?): Boolean {
		if (other === this) return true
		if (other !is PrimitiveColorViewModel) return false
		if (backgroundColor != other.backgroundColor) return false
		return true
	}

	override fun hashCode(): Int {
		// A null color hashes to 0, and the result is then multiplied by 31; for example, a color
		// whose hash is 2 gives 62.
		var result = backgroundColor?.hashCode() ?: 0
		result = result * 31
		return result
	}

	override fun toString(): String = "PrimitiveColorViewModel(backgroundColor=$backgroundColor, unknownItems=$unknownItems)"

	override fun getValue(obj: Any, member: String): Any? = delegate.getValue(obj, member)

	fun toBuilder() = Builder(backgroundColor)

	open class Builder @JvmOverloads constructor(private var backgroundColor: PrimitiveColor? = null) {

		// Accepts null, so a builder can clear a color it already holds.
		open fun backgroundColor(backgroundColor: PrimitiveColor?): Builder = apply { this.backgroundColor = backgroundColor }

		open fun build(): PrimitiveColorViewModel = PrimitiveColorViewModel(
			backgroundColor = backgroundColor
		)
	}

	companion object {
		@JvmField
		val ADAPTER: ProtoAdapter<PrimitiveColorViewModel> = object : ProtoAdapter<PrimitiveColorViewModel>(
			FieldEncoding.LENGTH_DELIMITED, 
			PrimitiveColorViewModel::class
		) {
			override fun encodedSize(value: PrimitiveColorViewModel): Int {
				var size = 0
				// A null color adds no size here and encodeWithTag writes nothing for it, so a
				// message with no color and no unknown fields encodes to zero bytes.
				size += PrimitiveColor.ADAPTER.encodedSizeWithTag(1, value.backgroundColor)
				size += value.unknownItems.size
				return size
			}

			override fun encode(writer: ProtoWriter, value: PrimitiveColorViewModel) {
				PrimitiveColor.ADAPTER.encodeWithTag(writer, 1, value.backgroundColor)
				writer.writeBytes(value.unknownItems)
			}

			override fun decode(reader: ProtoReader): PrimitiveColorViewModel {
				var backgroundColor: PrimitiveColor? = null
				val token = reader.beginMessage()
				while (true) {
					val tag = reader.nextTag()
					when (tag) {
						-1 -> break
						// If tag 1 repeats, the last decoded value is kept. Every other tag is
						// stored as an unknown field.
						1 -> backgroundColor = PrimitiveColor.ADAPTER.decode(reader)
						else -> reader.readUnknownField(tag)
					}
				}
				// When tag 1 is absent, decoding gives a null color and does not fail.
				return PrimitiveColorViewModel(
					backgroundColor = backgroundColor,
					unknownItems = reader.endMessageAndGetUnknownFields(token)
				)
			}

			// Only the unknown fields are dropped; backgroundColor is kept unchanged.
			override fun redact(value: PrimitiveColorViewModel): PrimitiveColorViewModel = value.copy(
				unknownItems = ByteString.EMPTY
			)
		}

		@JvmStatic
		fun builder() = Builder()

		@JvmStatic
		fun builderWithDefaults() = stub().toBuilder()

		/**
		 * backgroundColor comes from RandomUtil.nullableRandomMemberOf, and builderWithDefaults
		 * starts from this stub.
		 */
		@JvmStatic
		fun stub(): PrimitiveColorViewModel = PrimitiveColorViewModel(
			backgroundColor = RandomUtil.nullableRandomMemberOf(PrimitiveColor::class.java)
		)
	}
}
