/*
 * Enumerates the trigger outcomes of a barcode scan, with NONE first, and exposes them as a Kotlin
 * EnumEntries list.
 */
package com.uber.model.core.generated.everything.eatercart;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

/**
 * JSON conversion for this enum goes through the adapter class named here.
 */
@GsonSerializable(BarcodeScanTriggeredState_GsonTypeAdapter.class)
public enum BarcodeScanTriggeredState {
    NONE,
    BARCODE_SCAN_TRIGGERED_STATE_UNKNOWN_CONFIDENCE_TRIGGERED,
    BARCODE_SCAN_TRIGGERED_STATE_LOW_CONFIDENCE_TRIGGERED,
    BARCODE_SCAN_TRIGGERED_STATE_HIGH_CONFIDENCE_TRIGGERED,
    BARCODE_SCAN_TRIGGERED_STATE_NOT_TRIGGERED,
    BARCODE_SCAN_TRIGGERED_STATE_LEARNING_AND_ONBOARDING_TRIGGERED;

    /**
     * Built once from values(), so every getEntries call returns the same list in declaration
     * order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<BarcodeScanTriggeredState> getEntries() {
        return entries;
    }
}
