/*
 * The four scan kinds, with the entries also held as a Kotlin EnumEntries list.
 */
package scan.type;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScanType {
    CardScan,
    DocumentImageQuality,
    FaceImageQuality,
    BarcodeScan;

    private static final EnumEntries lookup = EnumEntriesKt.enumEntries(values());

}
