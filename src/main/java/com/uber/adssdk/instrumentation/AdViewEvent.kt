/*
 * Reports AdContentView posts. Their fields are private, so observers here can only tell the two
 * kinds apart.
 */
package com.uber.adssdk.instrumentation

import app.ads.CommonAdEvent

sealed class AdViewEvent {
    class AdVisibilityEvent(
        private val percentVisible: Double,
        private val commonAdEvent: CommonAdEvent
    ) : AdViewEvent()

    class AdClickEvent(
        private val commonAdEvent: CommonAdEvent
    ) : AdViewEvent()
}
