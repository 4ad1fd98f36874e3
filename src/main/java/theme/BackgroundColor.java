package theme;

import android.graphics.Color;

/**
 * Background colours a screen can give the onboarding's content view.
 */
public enum BackgroundColor {
    WHITE(Color.WHITE);

    private final int color;

    BackgroundColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
