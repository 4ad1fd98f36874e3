/*
 * Reports canary events from cached parameter values, once before and once after a network fetch.
 * The constructor builds a ParameterSet from the provider. Each log method reads two boolean
 * canaries and tracks one of two events for each, depending on its value. When the send-push-test
 * flag is on, it also tracks the name and stringified cached value of each of that phase's six
 * string parameters.
 */
package app.parameters4;

import com.uber.parameters.models.Parameter;

import analytics.ParametersAnalyticsHelper;
import app.parameters2.ParameterProvider;

public class ParameterCanaryLogger {

    private final ParametersAnalyticsHelper eventLogger;
    private final ParameterSet parameterSet;


    public ParameterCanaryLogger(
            ParameterProvider parameterProvider,
            ParametersAnalyticsHelper eventLogger) {

        this.parameterSet = ParameterSet.create(parameterProvider);
        this.eventLogger = eventLogger;
    }

    /**
     * Called from within this package. Exactly two events are tracked, one per canary, followed by
     * up to six parameter values.
     */
    void logPreNetworkCanaries() {

        boolean enableCrowdLoggingPreNetworkPushCanary = parameterSet.getPreNetworkPushCanary().getCachedValue();

        if (enableCrowdLoggingPreNetworkPushCanary) {

            eventLogger.trackEvent("8229b97b-56a2");
        } else {

            eventLogger.trackEvent("54c028d1-6783");
        }

        boolean enableCrowdLoggingPreNetworkNotPushCanary = parameterSet.getPreNetworkNoPushCanary().getCachedValue();

        if (enableCrowdLoggingPreNetworkNotPushCanary) {

            eventLogger.trackEvent("bac17b5c-309e");
        } else {

            eventLogger.trackEvent("bc49358f-2201");
        }

        boolean sendPushTest = parameterSet.getSendPushTestCustomEvent().getCachedValue();

        if (sendPushTest) {
            for (Parameter<?> parameter : parameterSet.getPreNetworkParameters()) {
                // String.valueOf turns a null cached value into the text null rather than
                // throwing.
                eventLogger.trackParameterValue(parameter.getParameterName(), String.valueOf(parameter.getCachedValue()));
            }
        }
    }

    /**
     * Mirrors the pre-network method, using the post-network canaries and parameter list.
     * ParametersManager calls it after a regular fetch has been stored.
     */
    void logPostNetworkCanaries() {

        boolean enableCrowdLoggingPostNetworkPushCanary = parameterSet.getPostNetworkPushCanary().getCachedValue();

        if (enableCrowdLoggingPostNetworkPushCanary) {

            eventLogger.trackEvent("17bf1e17-ed0c");
        } else {

            eventLogger.trackEvent("c1784a1a-377b");
        }

        boolean enableCrowdLoggingPostNetworkNotPushCanary = parameterSet.getPostNetworkNoPushCanary().getCachedValue();

        if (enableCrowdLoggingPostNetworkNotPushCanary) {

            eventLogger.trackEvent("a2e11a50-7263");
        } else {

            eventLogger.trackEvent("ec9bfca1-5cce");
        }

        boolean sendPushTest = parameterSet.getSendPushTestCustomEvent().getCachedValue();

        if (sendPushTest) {
            for (Parameter<?> parameter : parameterSet.getPostNetworkParameters()) {
                eventLogger.trackParameterValue(parameter.getParameterName(), String.valueOf(parameter.getCachedValue()));
            }
        }
    }

}
