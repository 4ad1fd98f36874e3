/*
 * Lists the trigger states of a barcode scan and exposes them as a cached entries list. The
 * adapter named in the annotation maps them to JSON strings.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(BarcodeScanTriggeredState_GsonTypeAdapter.class)
public enum BarcodeScanTriggeredState {
    /**
     * NONE is what the adapter's read returns for any string it does not recognize.
     */
    NONE,
    BARCODE_SCAN_TRIGGERED_STATE_UNKNOWN_CONFIDENCE_TRIGGERED,
    BARCODE_SCAN_TRIGGERED_STATE_LOW_CONFIDENCE_TRIGGERED,
    BARCODE_SCAN_TRIGGERED_STATE_HIGH_CONFIDENCE_TRIGGERED,
    BARCODE_SCAN_TRIGGERED_STATE_NOT_TRIGGERED,
    BARCODE_SCAN_TRIGGERED_STATE_LEARNING_AND_ONBOARDING_TRIGGERED;
    
    private static final EnumEntries<BarcodeScanTriggeredState> $ENTRIES;

    public static EnumEntries<BarcodeScanTriggeredState> getEntries() {
        return $ENTRIES;
    }

    static {
        // Built once at class initialization from values(), so getEntries returns the same list on
        // every call.
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
