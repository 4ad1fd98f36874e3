package com.zalrilix.rx_map.core;

/**
 * Whether the map can lay its labels out right to left, and whether it does.
 */
public final class RtlConfig {

    private final boolean rtlSupported;
    private boolean rtl;

    public RtlConfig(boolean rtlSupported) {
        this.rtlSupported = rtlSupported;
    }

    public boolean isRtlSupported() {
        return rtlSupported;
    }

    public void setRtl(boolean rtl) {
        this.rtl = rtl;
    }

    public boolean isRtl() {
        return rtl;
    }
}
