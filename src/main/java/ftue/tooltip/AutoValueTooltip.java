/*
 * Holds the six display settings of one registered tooltip as an immutable value and gives it
 * value semantics. The constructor rejects a null key or alignment and leaves only the analytics
 * id nullable. equals, hashCode and toString all read the same six properties, so two instances
 * built from equal arguments compare equal and hash alike. Instances are made through
 * Tooltip2.create and read by TooltipManager when it registers tooltips and builds their views.
 */
package ftue.tooltip;

import com.zalrilix.ui.commons.tooltip.common.tooltipview.TooltipAlignment;
import com.zalrilix.ui.commons.tooltip.common.tooltipview.TooltipDirection;

final class AutoValueTooltip extends Tooltip2 {

    private final int messageResId;
    private final TooltipKey2 storeKey;
    private final TooltipDirection verticalAlignment;
    private final TooltipAlignment horizontalAlignment;
    private final TooltipAlignment anchorHorizontalAlignment;
    private final String analyticsId;

    AutoValueTooltip(int messageResId, TooltipKey2 storeKey, TooltipDirection verticalAlignment, TooltipAlignment horizontalAlignment, TooltipAlignment anchorHorizontalAlignment, String analyticsId) {
        // The int resource id needs no check. The other references are checked in declaration
        // order, so the first null argument is the one named in the NullPointerException.
        this.messageResId = messageResId;
        if (storeKey == null) {
            throw new NullPointerException("Null storeKey");
        } else {
            this.storeKey = storeKey;
            if (verticalAlignment == null) {
                throw new NullPointerException("Null verticalAlignment");
            } else {
                this.verticalAlignment = verticalAlignment;
                if (horizontalAlignment == null) {
                    throw new NullPointerException("Null horizontalAlignment");
                } else {
                    this.horizontalAlignment = horizontalAlignment;
                    if (anchorHorizontalAlignment == null) {
                        throw new NullPointerException("Null anchorHorizontalAlignment");
                    } else {
                        this.anchorHorizontalAlignment = anchorHorizontalAlignment;
                        // The analytics id is the only reference left unchecked, so getAnalyticsId
                        // may return null.
                        this.analyticsId = analyticsId;
                    }
                }
            }
        }
    }

    @Override
    public int getMessageResId() {
        return this.messageResId;
    }

    @Override
    public TooltipKey2 getStoreKey() {
        return this.storeKey;
    }

    @Override
    public TooltipDirection getVerticalAlignment() {
        return this.verticalAlignment;
    }

    @Override
    public TooltipAlignment getHorizontalAlignment() {
        return this.horizontalAlignment;
    }

    @Override
    public TooltipAlignment getAnchorHorizontalAlignment() {
        return this.anchorHorizontalAlignment;
    }

    @Override
    public String getAnalyticsId() {
        return this.analyticsId;
    }

    @Override
    public String toString() {
        return "Tooltip{messageResId=" + this.messageResId + ", storeKey=" + this.storeKey + ", verticalAlignment=" + this.verticalAlignment + ", horizontalAlignment=" + this.horizontalAlignment + ", anchorHorizontalAlignment=" + this.anchorHorizontalAlignment + ", analyticsId=" + this.analyticsId + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            // Any Tooltip2 subclass is accepted and compared through its getters, not only this
            // concrete class.
            if (o instanceof Tooltip2) {
                Tooltip2 that = (Tooltip2)o;
                if (this.messageResId == that.getMessageResId() && this.storeKey.equals(that.getStoreKey()) && this.verticalAlignment.equals(that.getVerticalAlignment()) && this.horizontalAlignment.equals(that.getHorizontalAlignment()) && this.anchorHorizontalAlignment.equals(that.getAnchorHorizontalAlignment())) {
                    // The analytics id is compared null-safely: two nulls count as equal, while a
                    // null and a non-null never do.
                    if (this.analyticsId == null) {
                        if (that.getAnalyticsId() == null) {
                            return true;
                        }
                    } else if (this.analyticsId.equals(that.getAnalyticsId())) {
                        return true;
                    }
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and XORs in the next property, and int overflow simply
        // wraps. For messageResId 7 the first two steps give 1 * 1000003 = 1000003, then 1000003 ^
        // 7 = 1000004.
        int h = 1;
        h *= 1000003;
        h ^= this.messageResId;
        h *= 1000003;
        h ^= this.storeKey.hashCode();
        h *= 1000003;
        h ^= this.verticalAlignment.hashCode();
        h *= 1000003;
        h ^= this.horizontalAlignment.hashCode();
        h *= 1000003;
        h ^= this.anchorHorizontalAlignment.hashCode();
        h *= 1000003;
        // A null analytics id contributes 0, which matches equals treating two null ids as equal.
        h ^= this.analyticsId == null ? 0 : this.analyticsId.hashCode();
        return h;
    }
}
