/*
 * Turns failover, canary, redirect and DC-offload events into versioned Failover analytics records
 * and puts them on a lazily resolved MessageQueue3; it also writes two kinds of tagged log lines.
 * Every recording method follows the same path: check one feature flag, fill a Failover.Builder
 * with the event name, version 2, the policy name and that event's fields, then enqueue the built
 * record. The constructor reads five booleans from RoutingConfig once, so each flag stays fixed
 * for the life of the reporter. The queue is resolved through the Lazy only when an enabled method
 * first enqueues.
 */
package app.failover2;

import app.failover.FailoverMetrics;
import app.failover.FailoverEvent;
import app.failover.FailoverState;
import app.failover.RoutingConfig;

import logging.Logger;

import com.uber.reporter.MessageQueue3;
import com.uber.reporter.model.data.Failover;

import dagger.Lazy;

public class FailoverStatsReporter implements FailoverMetrics {

    /**
     * Each constant's name() becomes the record's event name, so renaming a constant changes the
     * reported name. CANARY_STATS is used by two methods, and REDIRECT_LOOP_STATS is used by
     * RedirectLoopStatsReporter.
     */
    public enum FailoverStatsType implements com.uber.reporter.model.data.Failover.EventName {
        CANARY_STATS,
        REDIRECT_STATS,
        FAILOVER_STATE_CHANGE_STATS,
        HOSTNAME_CHANGE_STATS,
        EVENTHANDLER_STATS,
        NETWORK_STATS,
        DC_OFFLOAD_STATS,
        REDIRECT_LOOP_STATS,
        REDIRECT_CONFIDENCE_STATS
    }

    /**
     * Wrapped in Lazy so the queue is not created while every flag is off. Dagger's Lazy returns
     * the same instance on every later get().
     */
    private final Lazy<MessageQueue3> reporterProvider;
    private final boolean logEnabled;
    private final boolean failoverStatsEnabled;
    private final boolean eventHandlerStatsEnabled;
    private final boolean dcOffloadStatsEnabled;
    private final boolean redirectConfidenceStatsEnabled;

    /**
     * The flags are matched to config getters as written: logEnabled comes from
     * getHostnameAsyncEnabled, failoverStatsEnabled from getDcOffloadEnabled,
     * eventHandlerStatsEnabled from getTieredFailoverEnabled, dcOffloadStatsEnabled from
     * isRedirectEnabled, and redirectConfidenceStatsEnabled from isCanaryEnabled.
     */
    public FailoverStatsReporter(Lazy<MessageQueue3> reporterProvider, RoutingConfig routingConfig) {
        this.reporterProvider = reporterProvider;
        this.logEnabled = routingConfig.getHostnameAsyncEnabled();
        this.failoverStatsEnabled = routingConfig.getDcOffloadEnabled();
        this.eventHandlerStatsEnabled = routingConfig.getTieredFailoverEnabled();
        this.dcOffloadStatsEnabled = routingConfig.isRedirectEnabled();
        this.redirectConfidenceStatsEnabled = routingConfig.isCanaryEnabled();
    }

    @Override
    public void logEvent(String policyName, String message) {
        // Debug output is gated by logEnabled, while logChange below logs at info level with no
        // flag.
        if (logEnabled) {
            Logger.tag(policyName).debug(message);
        }
    }

    @Override
    public void logChange(String policyName, String message) {
        // log no matter what
        Logger.tag(policyName).info(message);
    }

    @Override
    public void recordCanaryStart( String policyName, long canarySendTime, String canaryHostname) {
        // failoverStatsEnabled gates all eight canary, state, hostname, redirect and network
        // methods. Turning it off silences all of them at once.
        if (failoverStatsEnabled) {
            final Failover.Builder builder = Failover.builder()
                    .setName(FailoverStatsType.CANARY_STATS.name())
                    .setVersion(2)
                    .setPolicyName(policyName)
                    .setCanaryStatsCanarySendTimeMs(canarySendTime)
                    .setCanaryStatsCanaryHostname(canaryHostname);
            reporterProvider.get().enqueue(builder.build());
        }
    }

    @Override
    public void recordFailoverDuration(String policyName, String canaryHostname, long canaryRtt,
                                       boolean isCanaryComplete, boolean isCanarySuccess) {
        if (failoverStatsEnabled) {
            final Failover.Builder builder = Failover.builder()
                    .setName(FailoverStatsType.CANARY_STATS.name())
                    .setVersion(2)
                    .setPolicyName(policyName)
                    .setCanaryStatsCanaryHostname(canaryHostname)
                    .setCanaryStatsIsCanaryComplete(isCanaryComplete)
                    .setCanaryStatsIsCanarySuccess(isCanarySuccess);
            // -1 means no RTT was measured, and the RTT field is then left unset rather than
            // reported. For example, a canary that never completed can pass canaryRtt -1 with
            // isCanaryComplete false.
            if (canaryRtt != -1) {
                builder.setCanaryStatsCanaryRttTimeMs(canaryRtt);
            }
            reporterProvider.get().enqueue(builder.build());
        }
    }

    @Override
    public void recordEventLatency(String policyName, long timeInQueue, long eventProcessingTime, boolean isEventHandlerActive) {
        if (eventHandlerStatsEnabled) {
            final Failover.Builder builder = Failover.builder()
                    .setName(FailoverStatsType.EVENTHANDLER_STATS.name())
                    .setVersion(2)
                    .setPolicyName(policyName)
                    .setEventHandlerStatsEventQueueTimeMs(timeInQueue)
                    .setEventHandlerStatsEventProcessingTimeMs(eventProcessingTime)
                    .setEventHandlerStatsIsEventHandlerActive(isEventHandlerActive);
            reporterProvider.get().enqueue(builder.build());
        }
    }

    @Override
    public void recordState(String policyName, FailoverState state) {
        // Reports the starting state with no current state, and always uses INITIALIZE as the
        // switch reason.
        if (failoverStatsEnabled) {
            // The integer field is the enum ordinal, so reordering FailoverState constants changes
            // the numbers reported for the same states.
            final Failover.Builder builder = Failover.builder()
                    .setName(FailoverStatsType.FAILOVER_STATE_CHANGE_STATS.name())
                    .setVersion(2)
                    .setPolicyName(policyName)
                    .setFailoverStatsNewFailoverStateStr(state.name())
                    .setFailoverStatsNewFailoverStateInt((long) state.ordinal())
                    .setFailoverStatsReasonToSwitchEnum(FailoverEvent.INITIALIZE.name());
            reporterProvider.get().enqueue(builder.build());
        }
    }

    @Override
    public void recordStateChange(String policyName, FailoverState currentFailoverState,
                                  FailoverState newFailoverState, FailoverEvent reasonToSwitchEnum, String reasonToSwitchStr,
                                  long timeTakenInCurrentState) {
        if (failoverStatsEnabled) {
            // Records both sides of a transition as name and ordinal, plus the typed reason, the
            // free-text reason and the time spent in the previous state.
            final Failover.Builder builder = Failover.builder()
                    .setName(FailoverStatsType.FAILOVER_STATE_CHANGE_STATS.name())
                    .setVersion(2)
                    .setPolicyName(policyName)
                    .setFailoverStatsCurrentFailoverStateStr(currentFailoverState.name())
                    .setFailoverStatsCurrentFailoverStateInt((long) currentFailoverState.ordinal())
                    .setFailoverStatsNewFailoverStateStr(newFailoverState.name())
                    .setFailoverStatsNewFailoverStateInt((long) newFailoverState.ordinal())
                    .setFailoverStatsReasonToSwitchEnum(reasonToSwitchEnum.name())
                    .setFailoverStatsReasonToSwitchStr(reasonToSwitchStr)
                    .setFailoverStatsTimeTakenInCurrentStateMs(timeTakenInCurrentState);
            reporterProvider.get().enqueue(builder.build());
        }
    }

    @Override
    public void recordHostnameChange(String policyName, String currentHostname, String newHostname,
                                     FailoverEvent reasonToSwitchEnum, String reasonToSwitchStr) {
        if (failoverStatsEnabled) {
            final Failover.Builder builder = Failover.builder()
                    .setName(FailoverStatsType.HOSTNAME_CHANGE_STATS.name())
                    .setVersion(2)
                    .setPolicyName(policyName)
                    .setHostnameStatsCurrentHostname(currentHostname)
                    .setHostnameStatsNewHostname(newHostname)
                    .setHostnameStatsReasonToSwitchStr(reasonToSwitchStr);
            // A null reason leaves the enum field unset, while the free-text reason is always set.
            if (reasonToSwitchEnum != null) {
                builder.setHostnameStatsReasonToSwitchEnum(reasonToSwitchEnum.name());
            }
            reporterProvider.get().enqueue(builder.build());
        }
    }

    @Override
    public void recordRedirect(String policyName, String originalHostname, String redirectedHostname, String endpoint) {
        if (failoverStatsEnabled) {
            final Failover.Builder builder = Failover.builder()
                    .setName(FailoverStatsType.REDIRECT_STATS.name())
                    .setVersion(2)
                    .setPolicyName(policyName)
                    .setRedirectStatsOriginalHostname(originalHostname)
                    .setRedirectStatsRedirectedHostname(redirectedHostname)
                    .setRedirectStatsEndpoint(endpoint);
            reporterProvider.get().enqueue(builder.build());
        }
    }

    @Override
    public void recordFailureStats(String policyName, long primaryNWUnavailableTime,
                                   long timeToFirstFailedRequest, long numFailedRequestsBeforeSwitch) {
        if (failoverStatsEnabled) {
            // The builder calls run in a different order from the parameters.
            // timeToFirstFailedRequest goes to the first-failed-request latency field, and
            // numFailedRequestsBeforeSwitch goes to the failed-request count.
            final Failover.Builder builder = Failover.builder()
                    .setName(FailoverStatsType.NETWORK_STATS.name())
                    .setVersion(2)
                    .setPolicyName(policyName)
                    .setNetworkStatsPrimaryNetworkUnavailableTimeMs(primaryNWUnavailableTime)
                    .setNetworkStatsFailedRequestCountBeforeSwitchToBackup(numFailedRequestsBeforeSwitch)
                    .setNetworkStatsFirstFailedPrimaryRequestLatencyMs(timeToFirstFailedRequest);
            reporterProvider.get().enqueue(builder.build());
        }
    }

    @Override
    public void recordRecoveryDuration(String policyName, long timeRecover) {
        if (failoverStatsEnabled) {
            // Uses the same NETWORK_STATS name as recordFailureStats but fills only the
            // recovery-time field, so the two record kinds differ only by which fields are set.
            final Failover.Builder builder = Failover.builder()
                    .setName(FailoverStatsType.NETWORK_STATS.name())
                    .setVersion(2)
                    .setPolicyName(policyName)
                    .setNetworkStatsTimeToRecoverFromBackupMs(timeRecover);
            reporterProvider.get().enqueue(builder.build());
        }
    }

    @Override
    public void recordHostname(String policyName, String hostsData, String dataLatency) {
        // dcOffloadStatsEnabled gates the six DC_OFFLOAD_STATS methods from here on. In this
        // method, hostsData fills the unknown-host-info field and dataLatency fills the DC mapping
        // config field.
        if (dcOffloadStatsEnabled) {
            final Failover.Builder builder = Failover.builder()
                    .setName(FailoverStatsType.DC_OFFLOAD_STATS.name())
                    .setVersion(2)
                    .setPolicyName(policyName)
                    .setDcOffloadStatsUnknownHostInfoSetStr(hostsData)
                    .setDcOffloadStatsDcMappingConfigStr(dataLatency);
            reporterProvider.get().enqueue(builder.build());
        }
    }

    @Override
    public void logError(String policyName, String dcHost) {
        if (dcOffloadStatsEnabled) {
            // Sets only the on-offload host field. recordDuration adds the time in offload to the
            // same host field.
            final Failover.Builder builder = Failover.builder()
                    .setName(FailoverStatsType.DC_OFFLOAD_STATS.name())
                    .setVersion(2)
                    .setPolicyName(policyName)
                    .setDcOffloadStatsOnOffloadDcHost(dcHost);
            reporterProvider.get().enqueue(builder.build());
        }
    }

    @Override
    public void recordDuration(String policyName, String dcHost, long timeInOffloadMs) {
        if (dcOffloadStatsEnabled) {
            final Failover.Builder builder = Failover.builder()
                    .setName(FailoverStatsType.DC_OFFLOAD_STATS.name())
                    .setVersion(2)
                    .setPolicyName(policyName)
                    .setDcOffloadStatsOnOffloadDcHost(dcHost)
                    .setDcOffloadStatsTimeInOffloadMs(timeInOffloadMs);
            reporterProvider.get().enqueue(builder.build());
        }
    }

    @Override
    public void logTagged(String policyName, String dcHost, String reason) {
        if (dcOffloadStatsEnabled) {
            // Uses the separate on-timeout host field together with the reason to regress, so
            // timeout records are not confused with offload records.
            final Failover.Builder builder = Failover.builder()
                    .setName(FailoverStatsType.DC_OFFLOAD_STATS.name())
                    .setVersion(2)
                    .setPolicyName(policyName)
                    .setDcOffloadStatsOnTimeoutDcHost(dcHost)
                    .setDcOffloadStatsOnTimeoutReasonToRegress(reason);
            reporterProvider.get().enqueue(builder.build());
        }
    }

    @Override
    public void recordRedirectDetail( String policyName, String currentDcHostInUse, String originalHostname,
                                      String redirectHostname, String state) {
        if (dcOffloadStatsEnabled) {
            // The offload state arrives as a plain string and is copied into the record without
            // checking.
            final Failover.Builder builder = Failover.builder()
                    .setName(FailoverStatsType.DC_OFFLOAD_STATS.name())
                    .setVersion(2)
                    .setPolicyName(policyName)
                    .setDcOffloadStatsOnHostnameChangeCurrentDcHost(currentDcHostInUse)
                    .setDcOffloadStatsOnHostnameChangeFromOriginalHost(originalHostname)
                    .setDcOffloadStatsOnHostnameChangeToNewHost(redirectHostname)
                    .setDcOffloadStatsOnHostnameChangeFromDcOffloadState(state);
            reporterProvider.get().enqueue(builder.build());
        }
    }

    @Override
    public void logStateChange(String policyName, String currentDcHostInUse, String currentZoneInUse,
                               String newDcHostString, String newZoneString) {
        if (dcOffloadStatsEnabled) {
            final Failover.Builder builder = Failover.builder()
                    .setName(FailoverStatsType.DC_OFFLOAD_STATS.name())
                    .setVersion(2)
                    .setPolicyName(policyName)
                    .setDcOffloadStatsOnZoneChangeCurrentDcHostInUse(currentDcHostInUse)
                    .setDcOffloadStatsOnZoneChangeCurrentZoneInUse(currentZoneInUse)
                    .setDcOffloadStatsOnZoneChangeNewDcHost(newDcHostString)
                    .setDcOffloadStatsOnZoneChangeNewZone(newZoneString);
            reporterProvider.get().enqueue(builder.build());
        }
    }

    @Override
    public void recordRedirectStats(String policyName, String originalHostname, String redirectedHostname,
                                    long numEventsBeforeHostnameChangeForRedirects,
                                    long timeFromFirst307ToHostnameUpdate, long confidenceThresholdVal) {
        // The only method gated by redirectConfidenceStatsEnabled. It reuses the redirect hostname
        // fields of REDIRECT_STATS under its own event name.
        if (redirectConfidenceStatsEnabled) {
            final Failover.Builder builder = Failover.builder()
                    .setName(FailoverStatsType.REDIRECT_CONFIDENCE_STATS.name())
                    .setVersion(2)
                    .setPolicyName(policyName)
                    .setRedirectStatsOriginalHostname(originalHostname)
                    .setRedirectStatsRedirectedHostname(redirectedHostname)
                    .setNumEventsBeforeHostnameChangeForRedirects(numEventsBeforeHostnameChangeForRedirects)
                    .setTimeFromFirst307ToHostnameUpdateMs(timeFromFirst307ToHostnameUpdate)
                    .setRedirectConfidenceStatsConfidenceThresholdVal(confidenceThresholdVal);
            reporterProvider.get().enqueue(builder.build());
        }
    }
}
