/*
 * Maps each view-model kind in a union to a fixed integer for Wire protobuf encoding, and gives it
 * a JSON name through Gson's SerializedName. Encoding writes a constant's value. Protobuf decoding
 * goes through ADAPTER, which passes the integer to fromValue. Any number without a branch in
 * fromValue comes back as UNKNOWN. Adding a constant therefore needs both a new entry and a
 * matching when branch, or its number will decode as UNKNOWN.
 */
package com.uber.model.core.generated.mobile.sdui

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

/**
 * Gson handling is delegated to the named type adapter class. The SerializedName strings give each
 * entry a JSON name distinct from its constant name: AVATAR_VIEW_MODEL is "AvatarViewModel".
 */
@GsonSerializable(BaseViewModelsUnionType_GsonTypeAdapter::class)
enum class BaseViewModelsUnionType(override val value: Int) : WireEnum {
    /**
     * Numbering starts at 1, so UNKNOWN holds 1 rather than 0. No entry has the value 0, and
     * fromValue(0) falls to the else branch, which also yields UNKNOWN.
     */
    @SerializedName(value = "unknown")
    UNKNOWN(1),

    @SerializedName(value = "AvatarViewModel")
    AVATAR_VIEW_MODEL(2),

    @SerializedName(value = "BadgeViewModel")
    BADGE_VIEW_MODEL(3),

    @SerializedName(value = "BannerViewModel")
    BANNER_VIEW_MODEL(4),

    @SerializedName(value = "ButtonDockViewModel")
    BUTTON_DOCK_VIEW_MODEL(5),

    @SerializedName(value = "ButtonGroupViewModel")
    BUTTON_GROUP_VIEW_MODEL(6),

    @SerializedName(value = "ButtonViewModel")
    BUTTON_VIEW_MODEL(7),

    @SerializedName(value = "CarouselViewModel")
    CAROUSEL_VIEW_MODEL(8),

    @SerializedName(value = "CheckViewModel")
    CHECK_VIEW_MODEL(9),

    @SerializedName(value = "ClientViewModel")
    CLIENT_VIEW_MODEL(10),

    @SerializedName(value = "DividerViewModel")
    DIVIDER_VIEW_MODEL(11),

    @SerializedName(value = "EmptyStateViewModel")
    EMPTY_STATE_VIEW_MODEL(12),

    @SerializedName(value = "IfViewModel")
    IF_VIEW_MODEL(13),

    @SerializedName(value = "IllustrationViewModel")
    ILLUSTRATION_VIEW_MODEL(14),

    @SerializedName(value = "InputViewModel")
    INPUT_VIEW_MODEL(15),

    @SerializedName(value = "LabelViewModel")
    LABEL_VIEW_MODEL(16),

    @SerializedName(value = "ListContentViewModel")
    LIST_CONTENT_VIEW_MODEL(17),

    @SerializedName(value = "ListHeadingViewModel")
    LIST_HEADING_VIEW_MODEL(18),

    @SerializedName(value = "ListViewModel")
    LIST_VIEW_MODEL(19),

    @SerializedName(value = "MessageCardViewModel")
    MESSAGE_CARD_VIEW_MODEL(20),

    @SerializedName(value = "PassthroughViewModel")
    PASSTHROUGH_VIEW_MODEL(21),

    @SerializedName(value = "PrimitiveColorViewModel")
    PRIMITIVE_COLOR_VIEW_MODEL(22),

    @SerializedName(value = "ProgressLoadingViewModel")
    PROGRESS_LOADING_VIEW_MODEL(23),

    @SerializedName(value = "PulseLoadingViewModel")
    PULSE_LOADING_VIEW_MODEL(24),

    @SerializedName(value = "ScrollViewModel")
    SCROLL_VIEW_MODEL(25),

    @SerializedName(value = "SegmentedBarLoadingViewModel")
    SEGMENTED_BAR_LOADING_VIEW_MODEL(26),

    @SerializedName(value = "SegmentedProgressBarViewModel")
    SEGMENTED_PROGRESS_BAR_VIEW_MODEL(27),

    @SerializedName(value = "SliderViewModel")
    SLIDER_VIEW_MODEL(28),

    @SerializedName(value = "SlidingButtonViewModel")
    SLIDING_BUTTON_VIEW_MODEL(29),

    @SerializedName(value = "SpacerViewModel")
    SPACER_VIEW_MODEL(30),

    @SerializedName(value = "SpinnerLoadingViewModel")
    SPINNER_LOADING_VIEW_MODEL(31),

    @SerializedName(value = "StackViewModel")
    STACK_VIEW_MODEL(32),

    @SerializedName(value = "SwitchViewModel")
    SWITCH_VIEW_MODEL(33),

    @SerializedName(value = "TagViewModel")
    TAG_VIEW_MODEL(34),

    @SerializedName(value = "TappableViewModel")
    TAPPABLE_VIEW_MODEL(35),

    @SerializedName(value = "TimedButtonViewModel")
    TIMED_BUTTON_VIEW_MODEL(36),

    @SerializedName(value = "ZStackViewModel")
    Z_STACK_VIEW_MODEL(37),

    @SerializedName(value = "DeterminateSegmentedProgressBarViewModel")
    DETERMINATE_SEGMENTED_PROGRESS_BAR_VIEW_MODEL(38),

    @SerializedName(value = "NotificationBadgeViewModel")
    NOTIFICATION_BADGE_VIEW_MODEL(39),

    /**
     * Unlike the entries above, this SerializedName string is all lower case, and the next two begin with a
     * lower-case letter.
     */
    @SerializedName(value = "stepperviewmodel")
    STEPPERVIEWMODEL(40),

    @SerializedName(value = "selectableTileViewModel")
    SELECTABLE_TILE_VIEW_MODEL(41),

    @SerializedName(value = "actionableTileViewModel")
    ACTIONABLE_TILE_VIEW_MODEL(42);

    companion object {
        /**
         * Wire's EnumAdapter reads the varint and asks fromValue for the constant. Because this
         * fromValue never returns null, an unrecognized number decodes as UNKNOWN rather than
         * raising an error.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<BaseViewModelsUnionType> = object : EnumAdapter<BaseViewModelsUnionType>(BaseViewModelsUnionType::class) {
            override fun fromValue(value: Int): BaseViewModelsUnionType = BaseViewModelsUnionType.fromValue(value)
        }

        /**
         * Values 1 through 42 map one-to-one onto the entries in declaration order. Everything
         * else, such as 0, 43 or a negative number, returns UNKNOWN. For example, fromValue(16)
         * gives LABEL_VIEW_MODEL, and LABEL_VIEW_MODEL.value is 16 again, so the round trip keeps
         * the constant. fromValue(43), by contrast, gives UNKNOWN, which re-encodes as 1, so the
         * original number is lost.
         */
        @JvmStatic
        fun fromValue(value: Int): BaseViewModelsUnionType = when (value) {
            1 -> UNKNOWN
            2 -> AVATAR_VIEW_MODEL
            3 -> BADGE_VIEW_MODEL
            4 -> BANNER_VIEW_MODEL
            5 -> BUTTON_DOCK_VIEW_MODEL
            6 -> BUTTON_GROUP_VIEW_MODEL
            7 -> BUTTON_VIEW_MODEL
            8 -> CAROUSEL_VIEW_MODEL
            9 -> CHECK_VIEW_MODEL
            10 -> CLIENT_VIEW_MODEL
            11 -> DIVIDER_VIEW_MODEL
            12 -> EMPTY_STATE_VIEW_MODEL
            13 -> IF_VIEW_MODEL
            14 -> ILLUSTRATION_VIEW_MODEL
            15 -> INPUT_VIEW_MODEL
            16 -> LABEL_VIEW_MODEL
            17 -> LIST_CONTENT_VIEW_MODEL
            18 -> LIST_HEADING_VIEW_MODEL
            19 -> LIST_VIEW_MODEL
            20 -> MESSAGE_CARD_VIEW_MODEL
            21 -> PASSTHROUGH_VIEW_MODEL
            22 -> PRIMITIVE_COLOR_VIEW_MODEL
            23 -> PROGRESS_LOADING_VIEW_MODEL
            24 -> PULSE_LOADING_VIEW_MODEL
            25 -> SCROLL_VIEW_MODEL
            26 -> SEGMENTED_BAR_LOADING_VIEW_MODEL
            27 -> SEGMENTED_PROGRESS_BAR_VIEW_MODEL
            28 -> SLIDER_VIEW_MODEL
            29 -> SLIDING_BUTTON_VIEW_MODEL
            30 -> SPACER_VIEW_MODEL
            31 -> SPINNER_LOADING_VIEW_MODEL
            32 -> STACK_VIEW_MODEL
            33 -> SWITCH_VIEW_MODEL
            34 -> TAG_VIEW_MODEL
            35 -> TAPPABLE_VIEW_MODEL
            36 -> TIMED_BUTTON_VIEW_MODEL
            37 -> Z_STACK_VIEW_MODEL
            38 -> DETERMINATE_SEGMENTED_PROGRESS_BAR_VIEW_MODEL
            39 -> NOTIFICATION_BADGE_VIEW_MODEL
            40 -> STEPPERVIEWMODEL
            41 -> SELECTABLE_TILE_VIEW_MODEL
            // This is the branch for the highest value. A constant added after this one needs its
            // own branch here, placed before else.
            42 -> ACTIONABLE_TILE_VIEW_MODEL
            else -> UNKNOWN
        }
    }
}
