/*
 * Immutable cache key built from three ints. It is exposed through the BitmapCache.CacheKey width,
 * height and variant accessors, so the cache compares and hashes it only through those three
 * values.
 */
package com.zalrilix.android.nav;

final class IconKey extends BitmapCache.CacheKey {
    private final int iconCode;
    private final int iconColor;
    private final int iconShadowColor;

    IconKey(
            final int iconCode,
            final int iconColor,
            final int iconShadowColor) {
        this.iconCode = iconCode;
        this.iconColor = iconColor;
        this.iconShadowColor = iconShadowColor;
    }

    /**
     * The accessors map iconCode, iconColor and iconShadowColor to width, height and variant, in
     * that order, and equals relies on the same mapping.
     */
    @Override
    int getWidth() {
        return iconCode;
    }

    @Override
    int getHeight() {
        return iconColor;
    }

    @Override
    int getVariant() {
        return iconShadowColor;
    }

    @Override
    public String toString() {
        return "Key{" +
                "iconCode=" + iconCode +
                ", iconColor=" + iconColor +
                ", iconShadowColor=" + iconShadowColor +
                "}";
    }

    /**
     * Equal to any CacheKey, not only an IconKey, whose width, height and variant match the three
     * stored ints.
     */
    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof BitmapCache.CacheKey) {
            BitmapCache.CacheKey that = (BitmapCache.CacheKey) other;
            return this.iconCode == that.getWidth()
                    && this.iconColor == that.getHeight()
                    && this.iconShadowColor == that.getVariant();
        } else {
            return false;
        }
    }

    /**
     * Folds the three ints in a fixed order by multiplying by 1000003 and then XOR-ing each one,
     * so swapping two values usually changes the hash.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= iconCode;
        h *= 1000003;
        h ^= iconColor;
        h *= 1000003;
        h ^= iconShadowColor;
        return h;
    }
}
