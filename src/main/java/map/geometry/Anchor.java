/*
 * Seven fixed anchor points, each holding a horizontal and a vertical fraction that callers read
 * through two getters.
 */
package map.geometry;

public enum Anchor {
    TOP_CENTER(0.5f, 0.0f),
    TOP_LEFT(0.0f, 0.0f),
    BOTTOM_LEFT(0.0f, 1.0f),
    BOTTOM_RIGHT(1.0f, 1.0f),
    BOTTOM_CENTER(0.5f, 1.0f),
    TOP_RIGHT(1.0f, 0.0f),
    CENTER(0.5f, 0.5f);

    private final float anchorX;
    private final float anchorY;

    /**
     * Each constant pairs x and y fractions in the 0–1 range; the TOP constants use y 0 and the
     * BOTTOM ones y 1.
     */
    Anchor(float anchorX, float anchorY) {
        this.anchorX = anchorX;
        this.anchorY = anchorY;
    }

    public float getAnchorX() {
        return anchorX;
    }

    public float getAnchorY() {
        return anchorY;
    }

}
