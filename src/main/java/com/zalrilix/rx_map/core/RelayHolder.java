/*
 * Each instance creates and holds its own PublishRelay of untyped values.
 */
package com.zalrilix.rx_map.core;

import com.jakewharton.rxrelay2.PublishRelay;

@Deprecated
public class RelayHolder {

    private final PublishRelay<Object> relay;

    public RelayHolder() {
        relay = PublishRelay.create();
    }
}
