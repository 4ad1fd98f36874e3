package app.ui.shared;

import cy.h_2;

public final class SpacingValues {

    public static final SpacingValues instance = new SpacingValues();
    /**
     * Computed once at class load: 2.5 * 8 = 20 is passed in.
     */
    private static final float spacing = h_2.d(2.5F * 8);

    private SpacingValues() {
    }

    public final float getSpacing() {
        return spacing;
    }
}
