/*
 * Holds an optional rich illustration binding, an optional resolution timeout in milliseconds and
 * an optional fallback illustration, and maps them to protobuf fields 1, 2 and 3. The companion
 * ADAPTER sizes, encodes, decodes and redacts instances, keeping unrecognised field bytes in
 * unknownItems so that a decode-then-encode round trip passes them through. Builder is a mutable
 * copy of the three fields used to derive new instances, and stub gives randomly filled values.
 * Named field lookups are delegated to the retriever object.
 */
package com.uber.model.core.generated.features.model

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.bindings.model.RichIllustrationBinding
import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FeatureRichIllustrationBinding_GsonTypeAdapter::class)
data class FeatureRichIllustrationBinding @JvmOverloads constructor(
	@get:JvmName("binding")
	val binding: RichIllustrationBinding? = null,
	@get:JvmName("resolutionTimeoutInMilliseconds")
	val resolutionTimeoutInMilliseconds: Int? = null,
	@get:JvmName("fallback")
	val fallback: RichIllustration? = null,
	val unknownItems: ByteString = ByteString.EMPTY
) : Message<FeatureRichIllustrationBinding, Nothing>(Companion.ADAPTER, unknownItems), Retrievable {
	override fun getValue(obj: Any, member: String): Any? =
			FeatureRichIllustrationBinding_Retriever.getValue(obj, member)

	/**
	 * Building goes through toBuilder and Builder instead, so the Wire-style newBuilder always
	 * throws.
	 */
	override fun newBuilder(): Nothing = throw AssertionError()

	/**
	 * Equality compares only the three fields, so two instances that differ only in unknownItems
	 * are equal.
	 */
	override fun equals(other: Any?): Boolean {
		if (other === this) return true
		if (other !is FeatureRichIllustrationBinding) return false
		return binding == other.binding &&
				resolutionTimeoutInMilliseconds == other.resolutionTimeoutInMilliseconds &&
				fallback == other.fallback
	}

	/**
	 * Combines the field hashes with the multiplier 31 and counts null as 0: binding null, timeout
	 * 5 and fallback null give (0*31+5)*31+0 = 155.
	 */
	override fun hashCode(): Int = (((binding?.hashCode() ?: 0) * 31 +
			(resolutionTimeoutInMilliseconds?.hashCode() ?: 0)) * 31 +
			(fallback?.hashCode() ?: 0))

	override fun toString(): String =
			"FeatureRichIllustrationBinding(binding=$binding, resolutionTimeoutInMilliseconds=$resolutionTimeoutInMilliseconds, fallback=$fallback, unknownItems=$unknownItems)"

	/**
	 * The builder receives only the three fields, so instances made from it have empty
	 * unknownItems.
	 */
	fun toBuilder(): Builder = Builder(binding=binding,
			resolutionTimeoutInMilliseconds=resolutionTimeoutInMilliseconds,
			fallback=fallback)

	open class Builder(
		private var binding: RichIllustrationBinding? = null,
		private var resolutionTimeoutInMilliseconds: Int? = null,
		private var fallback: RichIllustration? = null
	) {
		open fun binding(binding: RichIllustrationBinding?): Builder {
			this.binding = binding
			return this
		}

		open fun resolutionTimeoutInMilliseconds(resolutionTimeoutInMilliseconds: Int?): Builder {
			this.resolutionTimeoutInMilliseconds = resolutionTimeoutInMilliseconds
			return this
		}

		open fun fallback(fallback: RichIllustration?): Builder {
			this.fallback = fallback
			return this
		}

		open fun build(): FeatureRichIllustrationBinding = FeatureRichIllustrationBinding(
			binding=binding,
			resolutionTimeoutInMilliseconds=resolutionTimeoutInMilliseconds,
			fallback=fallback)
	}

	companion object {
		@JvmField
		val ADAPTER: ProtoAdapter<FeatureRichIllustrationBinding> = object : ProtoAdapter<FeatureRichIllustrationBinding>(
			FieldEncoding.LENGTH_DELIMITED, 
			FeatureRichIllustrationBinding::class
		) {
			override fun encodedSize(value: FeatureRichIllustrationBinding): Int {
				// Starts from the raw unknown bytes because encode writes them out after the known
				// fields.
				var size = value.unknownItems.size
				// Null fields are left out of the encoding and add nothing to the size.
				size += RichIllustrationBinding.ADAPTER.encodedSizeWithTag(1, value.binding)
				size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.resolutionTimeoutInMilliseconds)
				size += RichIllustration.ADAPTER.encodedSizeWithTag(3, value.fallback)
				return size
			}

			override fun encode(writer: ProtoWriter, value: FeatureRichIllustrationBinding) {
				RichIllustrationBinding.ADAPTER.encodeWithTag(writer, 1, value.binding)
				ProtoAdapter.INT32.encodeWithTag(writer, 2, value.resolutionTimeoutInMilliseconds)
				RichIllustration.ADAPTER.encodeWithTag(writer, 3, value.fallback)
				writer.writeBytes(value.unknownItems)
			}

			override fun decode(reader: ProtoReader): FeatureRichIllustrationBinding {
				var binding: RichIllustrationBinding? = null
				var resolutionTimeoutInMilliseconds: Int? = null
				var fallback: RichIllustration? = null
				// The token from beginMessage must be passed back to endMessageAndGetUnknownFields
				// to close this message and collect its skipped fields.
				val token = reader.beginMessage()
				while (true) {
					// A tag of -1 marks the end of the message, and a repeated tag overwrites the
					// earlier value.
					when (val tag = reader.nextTag()) {
						-1 -> break
						1 -> binding = RichIllustrationBinding.ADAPTER.decode(reader)
						2 -> resolutionTimeoutInMilliseconds = ProtoAdapter.INT32.decode(reader)
						3 -> fallback = RichIllustration.ADAPTER.decode(reader)
						else -> reader.readUnknownField(tag)
					}
				}
				return FeatureRichIllustrationBinding(
					binding = binding,
					resolutionTimeoutInMilliseconds = resolutionTimeoutInMilliseconds,
					fallback = fallback,
					unknownItems = reader.endMessageAndGetUnknownFields(token)
				)
			}

			// The integer timeout is kept, the nested messages are redacted by their own adapters,
			// and unknown bytes are dropped.
			override fun redact(value: FeatureRichIllustrationBinding) = value.copy(
				binding = value.binding?.let(RichIllustrationBinding.ADAPTER::redact),
				fallback = value.fallback?.let(RichIllustration.ADAPTER::redact),
				unknownItems = ByteString.EMPTY
			)
		}

		@JvmStatic
		fun builder(): Builder = Builder()

		@JvmStatic
		fun builderWithDefaults(): Builder = stub().toBuilder()

		@JvmStatic
		fun stub(): FeatureRichIllustrationBinding = FeatureRichIllustrationBinding(
			binding = RandomUtil.nullableOf(RichIllustrationBinding.Companion::stub),
			resolutionTimeoutInMilliseconds = RandomUtil.nullableRandomInt(),
			fallback = RandomUtil.nullableOf(RichIllustration.Companion::stub)
		)
	}
}
