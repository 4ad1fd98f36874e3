/*
 * Creates the switch provider, always as a new default instance.
 */
package com.zalrilix.freight_mobilestudio;

public class MobileStudioSwitchProviderFactory {
    public static MobileStudioSwitchProvider create() {
        return new DefaultMobileStudioSwitchProvider();
    }
}
