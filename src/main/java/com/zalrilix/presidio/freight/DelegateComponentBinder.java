package com.zalrilix.presidio.freight;

import delegatecomponent.DelegateComponent;

/**
 * Binds the built component into the delegate's holder.
 */
final class DelegateComponentBinder {

    private DelegateComponentBinder() {}

    static void bind(FreightComponent component, DelegateComponent holder) {
        holder.set(component);
    }
}
