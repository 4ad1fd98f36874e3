/*
 * Turns a metrics CallConfiguration into a ProbeConfiguration, keeping the timeout and choosing
 * from the protocol whether Cronet is enabled.
 */
package com.uber.network.probe.service;

import kotlin.NoWhenBranchMatchedException;

import app.network.metrics.CallConfiguration;
import app.network.metrics.ProtocolVersion;

public final class OkHttpConfigMapper {

    public static final ProbeConfiguration create(CallConfiguration config) {
        return toConfiguration(config);
    }

    private static final ProbeConfiguration toConfiguration(CallConfiguration config) {
        boolean cronetEnabled;
        long timeoutMs = config.getTimeoutMs();
        ProtocolVersion protocolVersion = config.getProtocol();
        // HTTP3 enables Cronet, HTTP2 and UNKNOWN disable it, and any other protocol value throws.
        // Example: 5000 ms with HTTP3 gives OkHttpConfiguration(5000, true).
        switch (protocolVersion) {
            default: {
                throw new NoWhenBranchMatchedException();
            }
            case HTTP3: {
                cronetEnabled = true;
                break;
            }
            case UNKNOWN: 
            case HTTP2: {
                cronetEnabled = false;
            }
        }
        OkHttpConfiguration okHttpConfiguration = new OkHttpConfiguration(timeoutMs, cronetEnabled);
        return new ProbeConfiguration(okHttpConfiguration);
    }
}
