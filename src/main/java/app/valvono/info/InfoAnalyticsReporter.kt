/*
 * Reports the four interactions of an info step, each as its own event type with its own ID enum.
 * Every call builds a fresh payload through ValvoNoPayloadMapper from the single step context
 * given at construction. The reporter keeps no other state and needs no call order.
 */
package app.valvono.info

import com.uber.platform.analytics.libraries.feature.doc_scan.valvono.ValvoNoSubtitleUrlTapEnum
import com.uber.platform.analytics.libraries.feature.doc_scan.valvono.ValvoNoSubtitleUrlTapEvent
import com.uber.platform.analytics.libraries.feature.doc_scan.valvono.InfoBackButtonTapEnum
import com.uber.platform.analytics.libraries.feature.doc_scan.valvono.InfoBackButtonTapEvent
import com.uber.platform.analytics.libraries.feature.doc_scan.valvono.InfoImpressionEnum
import com.uber.platform.analytics.libraries.feature.doc_scan.valvono.InfoImpressionEvent
import com.uber.platform.analytics.libraries.feature.doc_scan.valvono.InfoNextButtonTapEnum
import com.uber.platform.analytics.libraries.feature.doc_scan.valvono.InfoNextButtonTapEvent
import com.uber.safety.identity.verification.valvono.model.ValvoNoStepTypeContext
import com.zalrilix.analytics.core.AnalyticsTracker
import app.valvono.analytics.ValvoNoPayloadMapper

/** Reports info step events for ValvoNo. */
class InfoAnalyticsReporter(
  private val analytics: AnalyticsTracker,
  private val stepTypeContext: ValvoNoStepTypeContext,
) : InfoAnalytics {
  override fun onSubtitleUrlTap() {
    // The payload is built for this call and not cached, so it shows the context's values at the
    // time of the tap.
    analytics.track(
      ValvoNoSubtitleUrlTapEvent(
        ValvoNoSubtitleUrlTapEnum.ID_3184CF83_C816,
        payload = ValvoNoPayloadMapper.toPayload(stepTypeContext),
      )
    )
  }

  /**
   * Carries the same payload as the other three methods, so only the event class and its ID tell
   * them apart.
   */
  override fun onInfoImpression() {
    analytics.track(
      InfoImpressionEvent(
        InfoImpressionEnum.ID_39E8975A_1850,
        payload = ValvoNoPayloadMapper.toPayload(stepTypeContext),
      )
    )
  }

  override fun onBackButtonTap() {
    // The step context is used as is, with no check, so a Back tap reports the same step fields as
    // the impression.
    analytics.track(
      InfoBackButtonTapEvent(
        InfoBackButtonTapEnum.ID_C0EDE98A_2460,
        payload = ValvoNoPayloadMapper.toPayload(stepTypeContext),
      )
    )
  }

  override fun onNextButtonTap() {
    // Next carries no detail of where the flow goes next; only the current step's fields are sent.
    analytics.track(
      InfoNextButtonTapEvent(
        InfoNextButtonTapEnum.ID_10BE4634_3629,
        payload = ValvoNoPayloadMapper.toPayload(stepTypeContext),
      )
    )
  }
}
