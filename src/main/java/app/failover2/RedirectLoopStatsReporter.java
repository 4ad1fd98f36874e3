/*
 * Reports redirect-loop measurements as Failover records named REDIRECT_LOOP_STATS, reusing the
 * event-name enum from FailoverStatsReporter. A single flag, read from RedirectSettings at
 * construction, decides whether logTiming builds and hands off a record. No version field is set,
 * unlike the records built in FailoverStatsReporter.
 */
package app.failover2;

import app.failover.TimingLogger;
import app.failover.RedirectSettings;

import com.uber.reporter.MessageQueue3;
import com.uber.reporter.model.data.Failover;

import inject.DaggerLazy;

public class RedirectLoopStatsReporter implements TimingLogger {

    private final DaggerLazy<MessageQueue3> reporterProvider;
    /**
     * Set once in the constructor and not changed afterwards.
     */
    private boolean enabled;

    public RedirectLoopStatsReporter(DaggerLazy<MessageQueue3> reporterProvider, RedirectSettings redirectSettings) {
        this.reporterProvider = reporterProvider;
        this.enabled = redirectSettings.isRedirectLoopStatsEnabled();
    }

    @Override
    public void logTiming( String policyName, String dcHostNameStart, String dcHostNameInLoop,
                           long numOfEndPoints, String listOfEndpoints, long totalEndPoints) {
        if (enabled) {
            // numOfEndPoints fills the soft redirect loop count, listOfEndpoints the endpoints
            // causing the loop, and totalEndPoints the total endpoints in the loop.
            final Failover.Builder builder = Failover.builder()
                    .setName(FailoverStatsReporter.FailoverStatsType.REDIRECT_LOOP_STATS.name())
                    .setPolicyName(policyName)
                    .setRedirectLoopStatsHostA(dcHostNameStart)
                    .setRedirectLoopStatsHostB(dcHostNameInLoop)
                    .setRedirectLoopStatsSoftRedirectLoopCount(numOfEndPoints)
                    .setRedirectLoopStatsEndpointsCausingRedirectLoop(listOfEndpoints)
                    .setRedirectLoopStatsTotalEndpointsInLoop(totalEndPoints);
            reporterProvider.get().a(builder.build());
        }
    }
}
