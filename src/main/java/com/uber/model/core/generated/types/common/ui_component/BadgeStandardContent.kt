/*
 * Immutable protobuf message with a required title and an optional icon, which the companion's
 * Wire ProtoAdapter writes as fields 1 and 2. Decoding keeps unrecognized fields as raw
 * unknownItems bytes, and encoding writes them back out. Equality, hashing and the Builder ignore
 * those bytes. Builder, builderWithDefaults and stub are the other ways to construct an instance,
 * and by-name field access is delegated to BadgeStandardContent_Retriever.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(BadgeStandardContent_GsonTypeAdapter::class)
open class BadgeStandardContent @JvmOverloads constructor(
	private val title: String,
	private val iconContent: BadgeIconContent? = null,
	open val unknownItems: ByteString = ByteString.EMPTY,
) : Message<BadgeStandardContent, Nothing>(ADAPTER, unknownItems), Retrievable by BadgeStandardContent_Retriever {

	open fun title(): String = title

	open fun iconContent(): BadgeIconContent? = iconContent

	/**
	 * This call always throws, so get a builder through toBuilder, builder or builderWithDefaults
	 * instead.
	 */
	override fun newBuilder(): Nothing = throw AssertionError()

	// unknownItems are not part of equality
	override fun equals(other: Any?): Boolean {
		if (other === this) return true
		if (other !is com.uber.model.core.generated.types.common.ui_component.BadgeStandardContent) return false
		return title() == other.title() &&
				iconContent() == other.iconContent()
	}

	open fun toBuilder(): com.uber.model.core.generated.types.common.ui_component.BadgeStandardContent.Builder {
		// Only title and iconContent are carried over, so building from this builder gives a
		// message whose unknownItems is EMPTY.
		return Builder(title(), iconContent())
	}

	operator fun component1(): String = title()

	operator fun component2(): BadgeIconContent? = iconContent()

	operator fun component3(): ByteString = unknownItems

	fun copy(
		title: String = title(),
		iconContent: BadgeIconContent? = iconContent(),
		unknownItems: ByteString = this.unknownItems,
	): BadgeStandardContent = BadgeStandardContent(title, iconContent, unknownItems)

	/**
	 * Like equals, this leaves out unknownItems; e.g. title "a" (hash 97) with a null iconContent
	 * gives 97*31+0 = 3007.
	 */
	override fun hashCode(): Int {
		var result = title().hashCode()
		result = result * 31 + (iconContent()?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String = "BadgeStandardContent(title=${title()}, iconContent=${iconContent()}, unknownItems=$unknownItems)"
	open class Builder(
		private var title: String? = null,
		private var iconContent: BadgeIconContent? = null,
		) {

		open fun title(title: String) = apply { this.title = title }
		open fun iconContent(iconContent: BadgeIconContent?) = apply { this.iconContent = iconContent }

		open fun build(): BadgeStandardContent {
			// title must be set before build, or this throws NullPointerException; iconContent may
			// stay null.
			val title = title ?: throw NullPointerException("title is null!")
			val iconContent = iconContent
			return BadgeStandardContent(
					title,
					iconContent
					)
		}

	}

	companion object {
		@JvmField
		val ADAPTER = object : ProtoAdapter<com.uber.model.core.generated.types.common.ui_component.BadgeStandardContent>(
			FieldEncoding.LENGTH_DELIMITED, 
			com.uber.model.core.generated.types.common.ui_component.BadgeStandardContent::class
		) {
			override fun encodedSize(value: com.uber.model.core.generated.types.common.ui_component.BadgeStandardContent): Int {
				// Wire sizes a null iconContent as zero bytes, so an absent icon adds nothing
				// beyond the title and the raw unknown bytes.
				return STRING.encodedSizeWithTag(1, value.title()) +
					BadgeIconContent.ADAPTER.encodedSizeWithTag(2, value.iconContent()) +
					value.unknownItems.size
			}

			override fun encode(writer: ProtoWriter, value: com.uber.model.core.generated.types.common.ui_component.BadgeStandardContent) {
				STRING.encodeWithTag(writer, 1, value.title())
				BadgeIconContent.ADAPTER.encodeWithTag(writer, 2, value.iconContent())
				// Unknown fields are appended unchanged after the known ones, so fields this
				// adapter doesn't recognize survive a decode and encode round trip.
				writer.writeBytes(value.unknownItems)
			}

			override fun decode(reader: ProtoReader): com.uber.model.core.generated.types.common.ui_component.BadgeStandardContent {
				val token = reader.beginMessage()
				var title: String? = null
				var iconContent: BadgeIconContent? = null
				while (true) {
					val tag = reader.nextTag()
					if (tag == -1) break
					when (tag) {
						// A repeated tag overwrites the earlier value, so the last occurrence
						// wins.
						1 -> title = STRING.decode(reader)
						2 -> iconContent = BadgeIconContent.ADAPTER.decode(reader)
						else -> reader.readUnknownField(tag)
					}
				}
				// Collects the bytes skipped by readUnknownField so they are kept in the decoded
				// message.
				val unknownItems = reader.endMessageAndGetUnknownFields(token)
				// A stream without tag 1 fails here through missingRequiredFields, while
				// iconContent may be absent.
				return BadgeStandardContent(
					title = title ?: throw missingRequiredFields(title, "title"),
					iconContent = iconContent,
					unknownItems = unknownItems
				)
			}

			// Keeps title as it is, redacts a present icon through its own adapter and drops the
			// unknown bytes.
			override fun redact(value: BadgeStandardContent): BadgeStandardContent = value.copy(
				iconContent = value.iconContent()?.let { BadgeIconContent.ADAPTER.redact(it) },
				unknownItems = ByteString.EMPTY
			)
		}

		@JvmStatic
		fun builder(): com.uber.model.core.generated.types.common.ui_component.BadgeStandardContent.Builder = Builder()
		/**
		 * The builder is prefilled from stub(), so title is already set and build won't throw.
		 */
		@JvmStatic
		fun builderWithDefaults(): com.uber.model.core.generated.types.common.ui_component.BadgeStandardContent.Builder = stub().toBuilder()
		/**
		 * Test instance with a random title; iconContent is chosen by RandomUtil.nullableOf from
		 * BadgeIconContent's stub factory.
		 */
		@JvmStatic
		fun stub(): com.uber.model.core.generated.types.common.ui_component.BadgeStandardContent = BadgeStandardContent(
			RandomUtil.randomString(),
			RandomUtil.nullableOf(BadgeIconContent.Companion::stub)
		)
	}
}
