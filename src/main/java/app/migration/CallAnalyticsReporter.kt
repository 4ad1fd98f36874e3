/*
 * Reports analytics when a migrated or shadowed network call completes, gated per call by a
 * FeatureGate. Each report method asks the gate about the call's metadata and returns early if it
 * is off. Otherwise it builds a completion event with a fixed event ID and a payload from the
 * MigrationPayloads extensions, and passes it to the tracker.
 */
package app.migration

import add.ErrorUnion
import com.uber.platform.analytics.libraries.foundations.network.MigrationShadowCallCompleteEnum
import com.uber.platform.analytics.libraries.foundations.network.MigrationShadowCallCompleteEvent
import com.uber.platform.analytics.libraries.foundations.network.MigrationTreatedCallCompleteEnum
import com.uber.platform.analytics.libraries.foundations.network.MigrationTreatedCallCompleteEvent
import com.zalrilix.analytics.core.AnalyticsTracker

class CallAnalyticsReporter(
  private val analytics: AnalyticsTracker,
  private val preference: FeatureGate,
) : CallCompleteListener {

  /**
   * Convenience path for callers that hold only MigrationParameters; it builds the gate from them.
   */
  constructor(analytics: AnalyticsTracker, params: MigrationParameters) : this(
    analytics = analytics,
    preference = FeatureGate(params)
  )

  override fun <Req, Res, Err : ErrorUnion> reportTreatedCall(data: CallResult<Req, Res, Err>) {
    if (!preference.isEnabled(data.metadata)) return

    analytics.track(
      MigrationTreatedCallCompleteEvent.builder()
        .eventUUID(MigrationTreatedCallCompleteEnum.ID_002DB3AA_404E)
        .payload(data.treatedCompletePayload())
        .build()
    )
  }

  override fun <Req, Res, Err : ErrorUnion, NewReq, NewRes, NewErr : ErrorUnion> reportShadowCall(data: ShadowCallResult<Req, Res, Err, NewReq, NewRes, NewErr>) {
    // The gate is checked against the shadow call's metadata, but the payload's metadata comes
    // from the actual call (see shadowCompletePayload).
    if (!preference.isEnabled(data.shadowCallResult.metadata)) return

    analytics.track(
      MigrationShadowCallCompleteEvent.builder()
        .eventUUID(MigrationShadowCallCompleteEnum.ID_93851506_7611)
        .payload(data.shadowCompletePayload())
        .build()
    )
  }
}
