/*
 * Observable state for an anchor marker: a style defaulting to CIRCLE and two theme colors
 * defaulting to the contentPrimary and contentInversePrimary attributes. Each setter compares with
 * Objects.equal, which accepts null on either side, and calls notifyChanged only when the value
 * actually differs, so repeating the same value causes no notification.
 */
package marker.anchor;

import app.mapmarker2.MarkerDisplayViewModel;

import com.google.common.base.Objects;
import com.zalrilix.map_marker_ui.AnchorStyle;
import com.zalrilix.map_marker_ui.ThemeColor;

import com.zalrilix.presidio.freight.R;

public class AnchorViewModel extends MarkerDisplayViewModel {

    private AnchorStyle style = AnchorStyle.CIRCLE;

    /**
     * AnchorViewHolder applies this as the view's background color.
     */
    private ThemeColor primaryColor =
            ThemeColor.ofAttr(R.attr.contentPrimary);

    private ThemeColor inverseColor =
            ThemeColor.ofAttr(R.attr.contentInversePrimary);

    public AnchorStyle getStyle() {
        return this.style;
    }

    public void setStyle(AnchorStyle newStyle) {
        if (!Objects.equal(this.style, newStyle)) {
            this.style = newStyle;
            this.notifyChanged();
        }
    }

    public ThemeColor getPrimaryColor() {
        return primaryColor;
    }

    public void setPrimaryColor(ThemeColor primaryColor) {
        if (!Objects.equal(this.primaryColor, primaryColor)) {
            this.primaryColor = primaryColor;
            this.notifyChanged();
        }
    }

    public ThemeColor getInverseColor() {
        return inverseColor;
    }

    public void setInverseColor(ThemeColor inverseColor) {
        if (!Objects.equal(this.inverseColor, inverseColor)) {
            this.inverseColor = inverseColor;
            this.notifyChanged();
        }
    }
}
