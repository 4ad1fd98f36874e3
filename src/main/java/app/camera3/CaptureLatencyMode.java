/*
 * Three capture modes that trade quality against latency, including zero shutter lag, with a
 * Kotlin entries list.
 */
package app.camera3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CaptureLatencyMode {
    MAXIMIZE_QUALITY,
    MINIMIZE_LATENCY,
    ZERO_SHUTTER_LAG;

    private static final EnumEntries<CaptureLatencyMode> ENTRY_LOOKUP = EnumEntriesKt.enumEntries(values());

}
