/*
 * Mutable view model for a floating marker, holding two parts. A FloatingMarkerConfig for the
 * label is replaced through its with* methods, and an AnchorViewModel for the anchor is changed in
 * place. Setters notify only when the new value differs and return this for chaining.
 * FloatingMarkerLayout and FloatingMarkerViewHolder read the config, FloatingMarkerBinder and
 * FloatingMarkerDelegate read the anchor view model, and setColorConfiguration updates both parts.
 */
package app.marker.floating;

import android.graphics.drawable.Drawable;

import app.mapmarker2.MarkerDisplayViewModel;

import com.google.common.base.Objects;
import com.uber.model.core.generated.types.common.ui.PlatformIcon;
import com.zalrilix.android.map.padding.EdgePadding;
import com.zalrilix.map_marker_ui.AnchorStyle;
import com.zalrilix.map_marker_ui.FloatingMapMarkerColorConfiguration;
import com.zalrilix.map_marker_ui.FloatingMarkerConfig;
import com.zalrilix.map_marker_ui.FloatingPosition;
import com.zalrilix.map_marker_ui.MarkerSize;

import marker.anchor.AnchorViewModel;

import java.util.List;

public class FloatingMarkerParams extends MarkerDisplayViewModel {

    private FloatingMarkerConfig state;
    /**
     * Changed in place by setColorConfiguration and setAnchorStyle, so every reader holding this
     * reference sees those changes.
     */
    private AnchorViewModel anchorStyleState;
    /**
     * Null means FloatingMarkerLayout adds no per-marker padding.
     */
    private EdgePadding padding;
    /**
     * Null makes FloatingMarkerLayout space the label half the anchor width from the anchor.
     */
    private Integer anchorOffset;

    public FloatingMarkerParams() {
        state = FloatingMarkerConfig.defaultConfig().build();
        anchorStyleState = new AnchorViewModel();
    }

    FloatingMarkerConfig getState() {
        return state;
    }

    public FloatingMarkerParams setSize(MarkerSize size) {
        if (!Objects.equal(state.getStyle().getSize(), size)) {
            state = state.withStyle(state.getStyle().withSize(size));
            notifyChanged();
        }
        return this;
    }

    public FloatingMarkerParams setTitle(String title) {
        if (!Objects.equal(state.getStyle().getTitle(), title)) {
            state = state.withStyle(state.getStyle().withTitle(title));
            notifyChanged();
        }
        return this;
    }

    public FloatingMarkerParams setSubtitle(String subtitle) {
        if (!Objects.equal(state.getStyle().getSubtitle(), subtitle)) {
            state = state.withStyle(state.getStyle().withSubtitle(subtitle));
            notifyChanged();
        }
        return this;
    }

    public FloatingMarkerParams setIcon(PlatformIcon icon) {
        if (!Objects.equal(state.getStyle().getPrimaryIcon(), icon)) {
            state = state.withStyle(state.getStyle().withIcon(icon));
            notifyChanged();
        }
        return this;
    }

    public FloatingMarkerParams setIconDrawable(Drawable drawable) {
        // Compared by reference, so a new Drawable instance always counts as a change.
        if (state.getStyle().getDrawable() != drawable) {
            state = state.withStyle(state.getStyle().withDrawable(drawable));
            notifyChanged();
        }
        return this;
    }

    public FloatingMarkerParams setSecondaryIcon(PlatformIcon icon) {
        if (!Objects.equal(state.getStyle().getSecondaryIcon(), icon)) {
            state = state.withStyle(state.getStyle().withSecondaryIcon(icon));
            notifyChanged();
        }
        return this;
    }

    public FloatingMarkerParams setSecondaryDrawable(Drawable icon) {
        if (state.getStyle().getSecondaryDrawable() != icon) {
            state = state.withStyle(state.getStyle().withSecondaryDrawable(icon));
            notifyChanged();
        }
        return this;
    }

    public FloatingMarkerParams setColorConfiguration(FloatingMapMarkerColorConfiguration colorConfig) {
        // The config and the anchor change together: the anchor's primary color takes the title
        // color and its inverse color takes the subtitle color. One notifyChanged covers both
        // changes.
        if (!Objects.equal(state.getColorConfiguration(), colorConfig)) {
            state = state.withColorConfiguration(colorConfig);
            anchorStyleState.setPrimaryColor(colorConfig.getTitleColor());
            anchorStyleState.setInverseColor(colorConfig.getSubtitleColor());
            notifyChanged();
        }
        return this;
    }

    public FloatingMarkerParams setHighlighted(final boolean highlighted) {
        // Compared with the config's enabled flag, so setting the current value does not notify.
        if (state.isEnabled() != highlighted) {
            state = state.withEnabled(highlighted);
            notifyChanged();
        }
        return this;
    }

    public EdgePadding getPadding() {
        return padding;
    }

    public FloatingMarkerParams setPadding(EdgePadding padding) {
        if(!Objects.equal(this.padding, padding)) {
            this.padding = padding;
            notifyChanged();
        }
        return this;
    }

    public Integer getAnchorOffset() {
        return anchorOffset;
    }


    /**
     * Package-private and shared with FloatingMarkerBinder and FloatingMarkerDelegate, which bind
     * and measure the anchor from it.
     */
    AnchorViewModel getAnchorStyleState() {
        return anchorStyleState;
    }

    public AnchorStyle getAnchorStyle() {
        return anchorStyleState.getStyle();
    }

    public FloatingMarkerParams setAnchorStyle(AnchorStyle style) {
        // The style is stored in the anchor view model rather than the config. It therefore
        // affects anchor measurement and label spacing, but not the label size that
        // FloatingMarkerLayout measures from the config.
        if (!Objects.equal(anchorStyleState.getStyle(), style)) {
            anchorStyleState.setStyle(style);
            notifyChanged();
        }
        return this;
    }

    /**
     * Returned as stored in the config, and passed through unchanged by
     * FloatingMarkerLayout.getPositions.
     */
    public List<FloatingPosition> getPositions() {
        return state.getPositions();
    }

    public FloatingMarkerParams setContentDescription(String contentDescription) {
        // Compares the style's content description but stores the value through withLabel.
        if (!Objects.equal(state.getStyle().getContentDescription(), contentDescription)) {
            state = state.withStyle(state.getStyle().withLabel(contentDescription));
            notifyChanged();
        }
        return this;
    }
}
