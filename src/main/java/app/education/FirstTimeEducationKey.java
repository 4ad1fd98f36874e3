/*
 * Keys for first-time education flags. lookup holds the Kotlin entries list of the values.
 */
package app.education;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FirstTimeEducationKey {
    KEY_FIRST_TIME_EDUCATION_SAVE_PRODUCT;

    private static final EnumEntries lookup = EnumEntriesKt.enumEntries(values());
}
