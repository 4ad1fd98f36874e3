/*
 * Signals AdContentView reacts to: clicks carrying an impression id or a full ad event, plus three
 * signals that each trigger a visibility report.
 */
package com.uber.adssdk.instrumentation

import app.ads.CommonAdEvent

sealed class AdUiEvent {
    data class OnAdUnitClick(
        val adImpressionUuid: String,
        val clientDataMap: Map<String, String>? = null
    ) : AdUiEvent()

    data class OnAdUnitClickWithEvent(
        val commonAdEvent: CommonAdEvent
    ) : AdUiEvent()

    object OnAdImpressionStart : AdUiEvent()
    object OnAdVisible : AdUiEvent()
    object OnAdHidden : AdUiEvent()
}
