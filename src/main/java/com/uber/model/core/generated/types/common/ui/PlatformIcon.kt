/*
 * Lists the icons a UI model can name, with UNKNOWN first. ADAPTER carries them over protobuf and
 * PlatformIcon_GsonTypeAdapter carries them over JSON. None of the constants has @SerializedName,
 * so each JSON name is the constant name itself, such as VIDEO_CAMERA_2.
 */
package com.uber.model.core.generated.types.common.ui

import com.squareup.wire.ProtoAdapter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.EnumNameAdapter

/**
 * Wire names are the constant names (see EnumNameAdapter). An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(PlatformIcon_GsonTypeAdapter::class)
enum class PlatformIcon {
    /**
     * PlatformIcon_GsonTypeAdapter returns UNKNOWN for any unmatched string, so this constant must
     * stay.
     */
    UNKNOWN,
    AIRPLANE,
    ALERT,
    ARROW_CIRCULAR,
    ARROW_CLOCKWISE,
    ARROW_DIVERT,
    ARROW_LANE_CLOSED,
    ARROW_LEFT,
    ARROW_LEFT_RIGHT,
    ARROW_RIGHT_UP,
    BELL,
    BELL_OFF,
    BOOKMARK,
    CAR_CLOCK,
    CAR_PICKUP,
    CAR_SIDE_CRASH,
    CHECKMARK,
    CHEVRON_DOWN,
    CHEVRON_DOWN_SMALL,
    CHEVRON_RIGHT_SMALL,
    CIRCLE,
    CIRCLE_SLASH,
    CLOCK,
    COIN_TIP,
    ENVELOPE,
    FINGER_SWIPE,
    FREIGHT,
    HEART,
    HEART_OUTLINE,
    HOME,
    ID_CHECK,
    LIST_REORDER,
    LOCATION_MARKER,
    PENCIL,
    PERSON_CONSTRUCTION_WORKER,
    PHONE,
    PLUS,
    PLUS_SMALL,
    SEARCH,
    SHIELD_CHECK,
    SLIDERS,
    SNOWFLAKE,
    SQUARE,
    STAR,
    THREE_DOTS,
    TRAFFIC,
    TRAILER,
    VIDEO_CAMERA_2,
    WAREHOUSE,
    WIFI,
    X;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PlatformIcon> = EnumNameAdapter(PlatformIcon::class.java, UNKNOWN)
    }
}
