/*
 * Lists the image capture use cases, with UNKNOWN first. Values are read and written through
 * PickPackImageCaptureUseCase_GsonTypeAdapter, which maps unrecognized names to UNKNOWN.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(PickPackImageCaptureUseCase_GsonTypeAdapter.class)
public enum PickPackImageCaptureUseCase {
    UNKNOWN,
    ADD_ITEM_IMAGE_WIDGET,
    INCORRECT_ITEM_IMAGE_FRICTION;

    private static final EnumEntries<PickPackImageCaptureUseCase> $ENTRIES = EnumEntriesKt.enumEntries(values());
    
    public static EnumEntries<PickPackImageCaptureUseCase> getEntries() {
        return $ENTRIES;
    }
}
