package com.uber.safety.identity.verification.web.based.screens.intro.models

/**
 * What the intro screen of the web-based verification shows: an optional spot illustration, the
 * texts and the continue button's label.
 */
data class IntroScreenContent(
    val spotResId: Int?,
    val title: CharSequence?,
    val subtitle: CharSequence?,
    val footnote: CharSequence?,
    val continueButtonLabel: CharSequence?,
) {
    /** The spot illustration shows only when there is one. */
    val isImageVisible: Boolean
        get() = spotResId != null
}
