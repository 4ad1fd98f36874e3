/*
 * Function object whose every call returns the EaterItemAnalytics produced by
 * EaterItemAnalytics.stub().
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

private class EaterItemAnalyticsStub : () -> EaterItemAnalytics {
  override fun invoke() = EaterItemAnalytics.stub()
}
