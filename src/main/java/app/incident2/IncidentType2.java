/*
 * Lists incident kinds, each tied to a fixed identifier string that getUuid returns.
 */
package app.incident2;

import kotlin.enums.EnumEntries;

public enum IncidentType2 {
    INCIDENT("726b7da8-1400"),
    SPEED_CAMERA("71446604-8178"),
    AVERAGE_SPEED_CAMERA("fafc07df-bee3");

    /**
     * Enum entries list, built once from values() in the static initializer.
     */
    private static final EnumEntries lookup;
    private final String uuid;

    static {
        IncidentType2[] values = values();
        lookup = kotlin.enums.EnumEntriesKt.enumEntries(values);
    }

    private IncidentType2(String uuid) {
        this.uuid = uuid;
    }

    public final String getUuid() {
        return uuid;
    }
}
