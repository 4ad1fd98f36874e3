package app.ui.textstyle

import monitoring.ErrorCode

/** Errors TextStyler reports when a message colour can't be resolved. */
enum class ColorResolutionError : ErrorCode {
    UNABLE_TO_RESOLVE_COLOR
}
