/*
 * Front or back camera choice, with a Kotlin entries list of both constants.
 */
package app.camera3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CameraFacing {
    FRONT,
    BACK;

    private static final EnumEntries<CameraFacing> ENTRY_LOOKUP = EnumEntriesKt.enumEntries(values());
}
