/*
 * Lists the typography styles, each paired with a human-readable label such as "Display Large" for
 * HEADING-free display use.
 */
package com.uber.composestyleguide;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TypographyStyle {
    DISPLAY_LARGE("Display Large"),
    DISPLAY_DEFAULT("Display Default"),
    DISPLAY_SMALL("Display Small"),
    DISPLAY_X_SMALL("Display X Small"),
    HEADING_XX_LARGE("Heading XX Large"),
    HEADING_X_LARGE("Heading X Large"),
    HEADING_LARGE("Heading Large"),
    HEADING_DEFAULT("Heading Default"),
    HEADING_SMALL("Heading Small"),
    HEADING_X_SMALL("Heading X Small"),
    LABEL_LARGE("Label Large"),
    LABEL_DEFAULT("Label Default"),
    LABEL_SMALL("Label Small"),
    LABEL_X_SMALL("Label X Small"),
    PARAGRAPH_LARGE("Paragraph Large"),
    PARAGRAPH_DEFAULT("Paragraph Default"),
    PARAGRAPH_SMALL("Paragraph Small"),
    PARAGRAPH_X_SMALL("Paragraph X Small");

    /**
     * Wraps values() as an EnumEntries list in declaration order, from DISPLAY_LARGE to
     * PARAGRAPH_X_SMALL.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    /**
     * Display text fixed per constant at declaration; it is not derived from the constant's name.
     */
    private final String label;

    TypographyStyle(String str) {
        this.label = str;
    }

    public final String getLabel() {
        return this.label;
    }
}
