/*
 * Holds one Compose child content slot that is backed by a mutable snapshot state starting at
 * null.
 */
package com.uber.payout_settings;

import androidx.compose.runtime.SnapshotStateKt;

public final class PayoutSettingsHolder {

    /**
     * Structural equality means that writing a value equal to the current one does not count as a
     * change.
     */
    private final com.uber.rib.core.compose.ChildContentSlot composeState = new com.uber.rib.core.compose.ChildContentSlot(SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy()));

    public final com.uber.rib.core.compose.ChildContentSlot getComposeState() {
        return this.composeState;
    }
}
