package com.uber.model.core.generated.mobile.sdui

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

/**
 * Unlike CarouselSnappingBehavior, numbering here starts at 1 with UNKNOWN, so no constant has the
 * value 0.
 */
@GsonSerializable(BaseViewModelsUnionType_GsonTypeAdapter::class)
enum class BaseViewModelsUnionType(override val value: Int) : WireEnum {
    @c_2(a = "unknown")
    UNKNOWN(1),

    @c_2(a = "AvatarViewModel")
    AVATAR_VIEW_MODEL(2),

    @c_2(a = "BadgeViewModel")
    BADGE_VIEW_MODEL(3),

    @c_2(a = "BannerViewModel")
    BANNER_VIEW_MODEL(4),

    @c_2(a = "ButtonDockViewModel")
    BUTTON_DOCK_VIEW_MODEL(5),

    @c_2(a = "ButtonGroupViewModel")
    BUTTON_GROUP_VIEW_MODEL(6),

    @c_2(a = "ButtonViewModel")
    BUTTON_VIEW_MODEL(7),

    @c_2(a = "CarouselViewModel")
    CAROUSEL_VIEW_MODEL(8),

    @c_2(a = "CheckViewModel")
    CHECK_VIEW_MODEL(9),

    @c_2(a = "ClientViewModel")
    CLIENT_VIEW_MODEL(10),

    @c_2(a = "DividerViewModel")
    DIVIDER_VIEW_MODEL(11),

    @c_2(a = "EmptyStateViewModel")
    EMPTY_STATE_VIEW_MODEL(12),

    @c_2(a = "IfViewModel")
    IF_VIEW_MODEL(13),

    @c_2(a = "IllustrationViewModel")
    ILLUSTRATION_VIEW_MODEL(14),

    @c_2(a = "InputViewModel")
    INPUT_VIEW_MODEL(15),

    @c_2(a = "LabelViewModel")
    LABEL_VIEW_MODEL(16),

    @c_2(a = "ListContentViewModel")
    LIST_CONTENT_VIEW_MODEL(17),

    @c_2(a = "ListHeadingViewModel")
    LIST_HEADING_VIEW_MODEL(18),

    @c_2(a = "ListViewModel")
    LIST_VIEW_MODEL(19),

    @c_2(a = "MessageCardViewModel")
    MESSAGE_CARD_VIEW_MODEL(20),

    @c_2(a = "PassthroughViewModel")
    PASSTHROUGH_VIEW_MODEL(21),

    @c_2(a = "PrimitiveColorViewModel")
    PRIMITIVE_COLOR_VIEW_MODEL(22),

    @c_2(a = "ProgressLoadingViewModel")
    PROGRESS_LOADING_VIEW_MODEL(23),

    @c_2(a = "PulseLoadingViewModel")
    PULSE_LOADING_VIEW_MODEL(24),

    @c_2(a = "ScrollViewModel")
    SCROLL_VIEW_MODEL(25),

    @c_2(a = "SegmentedBarLoadingViewModel")
    SEGMENTED_BAR_LOADING_VIEW_MODEL(26),

    @c_2(a = "SegmentedProgressBarViewModel")
    SEGMENTED_PROGRESS_BAR_VIEW_MODEL(27),

    @c_2(a = "SliderViewModel")
    SLIDER_VIEW_MODEL(28),

    @c_2(a = "SlidingButtonViewModel")
    SLIDING_BUTTON_VIEW_MODEL(29),

    @c_2(a = "SpacerViewModel")
    SPACER_VIEW_MODEL(30),

    @c_2(a = "SpinnerLoadingViewModel")
    SPINNER_LOADING_VIEW_MODEL(31),

    @c_2(a = "StackViewModel")
    STACK_VIEW_MODEL(32),

    @c_2(a = "SwitchViewModel")
    SWITCH_VIEW_MODEL(33),

    @c_2(a = "TagViewModel")
    TAG_VIEW_MODEL(34),

    @c_2(a = "TappableViewModel")
    TAPPABLE_VIEW_MODEL(35),

    @c_2(a = "TimedButtonViewModel")
    TIMED_BUTTON_VIEW_MODEL(36),

    @c_2(a = "ZStackViewModel")
    Z_STACK_VIEW_MODEL(37),

    @c_2(a = "DeterminateSegmentedProgressBarViewModel")
    DETERMINATE_SEGMENTED_PROGRESS_BAR_VIEW_MODEL(38),

    @c_2(a = "NotificationBadgeViewModel")
    NOTIFICATION_BADGE_VIEW_MODEL(39),

    /**
     * Unlike the entries above, this c_2 string is all lower case, and the next two begin with a
     * lower-case letter.
     */
    @c_2(a = "stepperviewmodel")
    STEPPERVIEWMODEL(40),

    @c_2(a = "selectableTileViewModel")
    SELECTABLE_TILE_VIEW_MODEL(41),

    @c_2(a = "actionableTileViewModel")
    ACTIONABLE_TILE_VIEW_MODEL(42);

    companion object {
        /**
         * The adapter delegates to fromValue, which never returns null, so a wire number with no
         * constant decodes as UNKNOWN.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<BaseViewModelsUnionType> = object : EnumAdapter<BaseViewModelsUnionType>(BaseViewModelsUnionType::class) {
            override fun fromValue(value: Int): BaseViewModelsUnionType = BaseViewModelsUnionType.fromValue(value)
        }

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
            42 -> ACTIONABLE_TILE_VIEW_MODEL
            else -> UNKNOWN
        }
    }
}
