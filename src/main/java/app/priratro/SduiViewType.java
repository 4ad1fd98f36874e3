/*
 * Error codes for server-driven UI views and processing steps, exposed through the ErrorCode
 * interface. Most entries name a kind of view. A few name failures in decoding, parsing, modal
 * composition, partial updates, visibility events or the scope provider.
 */
package app.priratro;

import monitoring.ErrorCode;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SduiViewType implements ErrorCode {
    SDUI_DRIVEN_VIEW,
    SDUI_DECODING_ERROR,
    SDUI_PASSTHROUGH_VIEW,
    SDUI_RICH_TEXT_PARSING,
    SDUI_BUTTON_VIEW,
    SDUI_LABEL_VIEW,
    SDUI_LIST_VIEW,
    SDUI_CAROUSEL_VIEW,
    SDUI_ILLUSTRATION_VIEW,
    SDUI_TAG_VIEW,
    SDUI_INPUT_VIEW,
    SDUI_SWITCH_VIEW,
    SDUI_LIST_CONTENT_VIEW,
    SDUI_CHECK_VIEW,
    SDUI_BADGE_VIEW,
    SDUI_TAPPABLE_VIEW,
    SDUI_SEGMENTED_BAR_LOADING_VIEW,
    SDUI_PROGRESS_LOADING_VIEW,
    SDUI_PULSE_LOADING_VIEW,
    SDUI_SLIDING_BUTTON_VIEW,
    SDUI_EMPTY_VIEW,
    SDUI_BANNER_VIEW,
    SDUI_BUTTON_GROUP_VIEW,
    SDUI_DRIVEN_VIEW_BUILDER,
    SDUI_MODAL_COMPOSITION_ERROR,
    SDUI_SLIDER_VIEW,
    SDUI_BUTTON_DOCK_VIEW,
    SDUI_HYBRID_LIST,
    SDUI_AVATAR_VIEW,
    SDUI_PRIMITIVE_VIEW,
    SDUI_PARTIAL_UPDATES,
    VISIBILITY_EVENTS,
    SCOPE_PROVIDER_ERROR,
    SDUI_ACTIONABLE_TILE;

    /**
     * Kotlin entries list of every value, set once in the static initializer. Reordering the
     * constants changes both its order and the ordinals.
     */
    private static final EnumEntries lookup;

    static {
        lookup = EnumEntriesKt.enumEntries(values());
    }
}
