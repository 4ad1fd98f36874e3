/*
 * Immutable pair of dot and pin display flags, exposed through
 * DestinationMapController.ToggleState.
 */
package com.zalrilix.android.nav;

final class VisibilityUpdate extends DestinationMapController.ToggleState {
    private final boolean showDot;
    private final boolean showPin;

    VisibilityUpdate(final boolean showDot, final boolean showPin) {
        this.showDot = showDot;
        this.showPin = showPin;
    }

    @Override
    boolean isShowDot() {
        return showDot;
    }

    @Override
    boolean isShowPin() {
        return showPin;
    }

    @Override
    public String toString() {
        return "VisibilityUpdate{" +
                "showDot=" + showDot +
                ", showPin=" + showPin +
                "}";
    }

    /**
     * Equal to any ToggleState implementation with the same two flags.
     */
    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof DestinationMapController.ToggleState) {
            DestinationMapController.ToggleState that =
                    (DestinationMapController.ToggleState) other;
            return this.showDot == that.isShowDot()
                    && this.showPin == that.isShowPin();
        } else {
            return false;
        }
    }

    /**
     * Folds the two flags with the 1000003 multiply-and-XOR scheme, using the Boolean.hashCode
     * values 1231 and 1237, so equal flag pairs hash alike.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= showDot ? 1231 : 1237;
        h *= 1000003;
        h ^= showPin ? 1231 : 1237;
        return h;
    }
}
