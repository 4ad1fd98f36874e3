/*
 * Mutable view model for a fixed marker that wraps a FixedMarkerConfig, with scale and padding
 * kept outside the config. Each setter compares the new value with the current one and only on a
 * difference replaces the config through its with* methods and calls notifyChanged, so repeating a
 * value triggers no update. Setters return this for chaining. FixedMarkerDelegate reads the
 * config, scale and paddings to size and pad the marker, and FixedMarkerViewHolder binds the same
 * config to its view.
 */
package app.marker.fixed;

import android.graphics.drawable.Drawable;

import app.mapmarker2.MarkerDisplayViewModel;

import com.google.common.base.Objects;
import com.uber.model.core.generated.types.common.ui.PlatformIcon;
import com.zalrilix.android.map.padding.EdgePadding;
import com.zalrilix.map_marker_ui.AnchorStyle;
import com.zalrilix.map_marker_ui.Badge;
import com.zalrilix.map_marker_ui.BadgeColorConfiguration;
import com.zalrilix.map_marker_ui.FixedMapMarkerColorConfiguration;
import com.zalrilix.map_marker_ui.FixedMarkerConfig;
import com.zalrilix.map_marker_ui.MarkerSize;
import com.zalrilix.map_marker_ui.NeedleStyle;
import com.zalrilix.map_marker_ui.TextAlignment;

public class FixedMarkerParams extends MarkerDisplayViewModel  {

    /**
     * Starts as the default config and is reassigned only by setters whose value differs from the
     * current one.
     */
    private FixedMarkerConfig state;
    /**
     * Defaults to 1.0, so FixedMarkerDelegate reports the content size unchanged and the view is
     * not scaled.
     */
    private float scale = 1.0f;
    /**
     * Null means FixedMarkerDelegate adds no per-marker content padding.
     */
    private EdgePadding padding;
    /**
     * Null means FixedMarkerDelegate uses its resource-based cluster padding.
     */
    private EdgePadding clusterPadding;

    public FixedMarkerParams() {
        state = FixedMarkerConfig.defaultConfig().build();
    }

    /**
     * Protected, so the delegate and view holder in this package can read the config while outside
     * callers change it only through setters.
     */
    protected FixedMarkerConfig getState() {
        return state;
    }

    public FixedMarkerParams setSize(MarkerSize size) {
        // Objects.equal treats two nulls as equal, so clearing an already empty size does not
        // notify.
        if (!Objects.equal(state.getStyle().getSize(), size)) {
            state = state.withStyle(state.getStyle().withSize(size));
            notifyChanged();
        }
        return this;
    }

    public FixedMarkerParams setTitle(String title) {
        if (!Objects.equal(state.getStyle().getTitle(), title)) {
            state = state.withStyle(state.getStyle().withTitle(title));
            notifyChanged();
        }
        return this;
    }

    public FixedMarkerParams setSubtitle(String subtitle) {
        if (!Objects.equal(state.getStyle().getSubtitle(), subtitle)) {
            state = state.withStyle(state.getStyle().withSubtitle(subtitle));
            notifyChanged();
        }
        return this;
    }

    public TextAlignment getTextAlignment() {
        return state.getStyle().getAlignment();
    }

    public FixedMarkerParams setIcon(PlatformIcon icon) {
        if (!Objects.equal(state.getStyle().getPrimaryIcon(), icon)) {
            state = state.withStyle(state.getStyle().withIcon(icon));
            notifyChanged();
        }
        return this;
    }

    public FixedMarkerParams setIconDrawable(Drawable drawable) {
        // Drawables are compared by reference, so a different Drawable instance showing the same
        // image still counts as a change and notifies.
        if (state.getStyle().getDrawable() != drawable) {
            state = state.withStyle(state.getStyle().withDrawable(drawable));
            notifyChanged();
        }
        return this;
    }

    public FixedMarkerParams setSecondaryIcon(PlatformIcon icon) {
        if (!Objects.equal(state.getStyle().getSecondaryIcon(), icon)) {
            state = state.withStyle(state.getStyle().withSecondaryIcon(icon));
            notifyChanged();
        }
        return this;
    }

    public FixedMarkerParams setSecondaryDrawable(Drawable icon) {
        if (state.getStyle().getSecondaryDrawable() != icon) {
            state = state.withStyle(state.getStyle().withSecondaryDrawable(icon));
            notifyChanged();
        }
        return this;
    }

    public NeedleStyle getNeedleStyle() {
        return state.getNeedleStyle();
    }

    public FixedMarkerParams setNeedleStyle(NeedleStyle style) {
        if (!Objects.equal(state.getNeedleStyle(), style)) {
            state = state.withNeedleStyle(style);
            notifyChanged();
        }
        return this;
    }

    public FixedMarkerParams setAnchorStyle(AnchorStyle style) {
        if (!Objects.equal(state.getAnchorStyle(), style)) {
            state = state.withAnchorStyle(style);
            notifyChanged();
        }
        return this;
    }

    /**
     * Reports the config's selectable flag, the same flag setHighlighted compares against.
     * FixedMarkerViewHolder uses it to choose highlighting and to decide whether to log an empty
     * marker.
     */
    public boolean isShadowEnabled() {
        return state.isSelectable();
    }

    public FixedMarkerParams setBadge(Badge badge) {
        if (!Objects.equal(state.getBadgeConfiguration().getBadge(), badge)) {
            state = state.withBadgeConfiguration(state.getBadgeConfiguration().withBadge(badge));
            notifyChanged();
        }
        return this;
    }

    public FixedMarkerParams setBadgeColors(BadgeColorConfiguration colorConfig) {
        if (!Objects.equal(state.getBadgeConfiguration().getColorConfiguration(), colorConfig)) {
            state = state.withBadgeConfiguration(state.getBadgeConfiguration().withColorConfiguration(colorConfig));
            notifyChanged();
        }
        return this;
    }

    public FixedMarkerParams setColorConfiguration(FixedMapMarkerColorConfiguration colorConfig) {
        if (!Objects.equal(state.getColorConfiguration(), colorConfig)) {
            state = state.withColorConfiguration(colorConfig);
            notifyChanged();
        }
        return this;
    }

    public FixedMarkerParams setHighlighted(final boolean highlighted) {
        // Compares against isSelectable and stores through withEnabled. It notifies only when the
        // selectable flag differs from the argument.
        if (state.isSelectable() != highlighted) {
            state = state.withEnabled(highlighted);
            notifyChanged();
        }
        return this;
    }

    public float getScale() {
        return scale;
    }

    public EdgePadding getPadding() {
        return padding;
    }

    public FixedMarkerParams setPadding(EdgePadding padding) {
        // Compared by equality, so setting an equal padding object again does not call
        // notifyChanged.
        if(!Objects.equal(this.padding, padding)) {
            this.padding = padding;
            notifyChanged();
        }
        return this;
    }

    public EdgePadding getClusterPadding() {
        return clusterPadding;
    }

    /**
     * FixedMarkerViewHolder reads this to decide whether the marker and its children are hidden
     * from accessibility services.
     */
    public boolean isAccessible() {
        return state.isInteractive();
    }

    public FixedMarkerParams setContentDescription(String contentDescription) {
        // Compares the style's content description but stores the value through withLabel.
        if (!Objects.equal(state.getStyle().getContentDescription(), contentDescription)) {
            state = state.withStyle(state.getStyle().withLabel(contentDescription));
            notifyChanged();
        }
        return this;
    }
}
