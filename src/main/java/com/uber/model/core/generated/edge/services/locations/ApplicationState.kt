/*
 * Maps the wire integers 0 and 1 to background and foreground and back, and ADAPTER routes
 * protobuf decoding through fromValue so both paths agree.
 */
package com.uber.model.core.generated.edge.services.locations

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum

enum class ApplicationState(
  override val value: Int
) : WireEnum {
  BACKGROUND(0),

  FOREGROUND(1);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ApplicationState> = object : EnumAdapter<ApplicationState>(
        ApplicationState::class
      ) {
      override fun fromValue(value: Int): ApplicationState = ApplicationState.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): ApplicationState = when (value) {
      0 -> BACKGROUND
      1 -> FOREGROUND
      else -> throw IllegalArgumentException("Unexpected value: $value")
    }
  }
}
