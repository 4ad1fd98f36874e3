/*
 * ErrorCode enum with a single constant, plus a Kotlin entries list over it.
 */
package app.camerax;

import monitoring.ErrorCode;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CameraXControllerType implements ErrorCode {
    USNAP_CAMERAX_CONTROLLER;

    private static final EnumEntries<CameraXControllerType> ENTRY_LOOKUP = EnumEntriesKt.enumEntries(values());
}
