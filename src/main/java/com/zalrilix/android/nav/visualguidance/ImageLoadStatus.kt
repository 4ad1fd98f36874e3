package com.zalrilix.android.nav.visualguidance

/**
 * Load state of a visual guidance image: INITIAL until a load ends in SUCCESS or ERROR.
 */
enum class ImageLoadStatus {
    INITIAL,
    SUCCESS,
    ERROR
}
