/*
 * Pairs spoken instruction audio with the origin reported for analytics; either may be null.
 */
package com.zalrilix.android.nav

import app.navigation.TtsAudio
import com.uber.platform.analytics.libraries.common.navigation.NavigationAudioInstructionsOrigin

data class TtsAudioWithOrigin(
    val ttsAudio: TtsAudio?,
    val origin: NavigationAudioInstructionsOrigin?
)
