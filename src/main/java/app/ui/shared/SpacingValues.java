/*
 * Exposes one fixed spacing value, 2.5 × 8 = 20, through a shared singleton.
 */
package app.ui.shared;


public final class SpacingValues {

    public static final SpacingValues instance = new SpacingValues();
    private static final float spacing = 2.5F * 8;

    private SpacingValues() {
    }

    public final float getSpacing() {
        return spacing;
    }
}
