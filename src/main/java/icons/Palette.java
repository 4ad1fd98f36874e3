package icons;

/**
 * Colours an icon can be drawn on.
 */
public final class Palette {

    private Palette() {
    }

    public enum Color {
        TRANSPARENT
    }
}
