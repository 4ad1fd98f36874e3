package com.zalrilix.rx_map.core;

/**
 * Holds one relay created per instance.
 */
@Deprecated
public class RelayHolder {

    private final pa.c_2<Object> relay;

    public RelayHolder() {
        relay = pa.c_2.a();
    }
}
