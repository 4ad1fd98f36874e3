/*
 * Four rules for picking a resolution: closest higher or closest lower, either alone or falling
 * back to the other direction.
 */
package app.camera3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ResolutionSelectionStrategy {
    CLOSEST_HIGHER_THEN_LOWER,
    CLOSEST_HIGHER,
    CLOSEST_LOWER_THEN_HIGHER,
    CLOSEST_LOWER;

    private static final EnumEntries<ResolutionSelectionStrategy> ENTRY_LOOKUP = EnumEntriesKt.enumEntries(values());

}
