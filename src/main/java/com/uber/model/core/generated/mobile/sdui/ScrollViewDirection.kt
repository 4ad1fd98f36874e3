/*
 * Lists scroll directions as a Wire enum whose value is the integer on the wire, and maps those
 * integers back to constants for the protobuf adapter.
 */
package com.uber.model.core.generated.mobile.sdui

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(ScrollViewDirection_GsonTypeAdapter::class)
enum class ScrollViewDirection(override val value: Int) : WireEnum {
	UNKNOWN(0),
	VERTICAL(1),
	HORIZONTAL(2);

	companion object {
		@JvmField
		val ADAPTER: ProtoAdapter<ScrollViewDirection> = object : EnumAdapter<ScrollViewDirection>(
			ScrollViewDirection::class
		) {
			override fun fromValue(value: Int): ScrollViewDirection = ScrollViewDirection.fromValue(value)
		}

		@JvmStatic
		fun fromValue(value: Int): ScrollViewDirection = when (value) {
			0 -> UNKNOWN
			1 -> VERTICAL
			2 -> HORIZONTAL
			else -> UNKNOWN
		}
	}
}
