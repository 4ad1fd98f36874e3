/*
 * Observable state for a callout marker. Most fields live inside one MapMarkerConfig: each setter
 * compares the new value with the one stored there. Only when it differs does the setter replace
 * markerOptions with the result of the matching with call and call notifyChanged. Padding and
 * offset are kept as separate nullable fields that CalloutProvider reads for layout, while
 * CalloutViewHolder reads the content getters when binding. Setters return this so they can be
 * chained, and a repeated value leaves both state and notifications untouched.
 */
package marker.callout;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import app.mapmarker2.MarkerDisplayViewModel;

import com.google.common.base.Objects;
import com.uber.model.core.generated.types.common.ui.PlatformIcon;
import com.zalrilix.android.map.padding.EdgePadding;
import com.zalrilix.map_marker_ui.CalloutMapMarkerColorConfiguration;
import com.zalrilix.map_marker_ui.FloatingPosition;
import com.zalrilix.map_marker_ui.MapMarkerConfig;
import com.zalrilix.map_marker_ui.MarkerSize;

import java.util.List;

/**
 * A view model for {@link com.zalrilix.map_marker_ui.CalloutMapMarkerView}
 */
public class CalloutViewModel extends MarkerDisplayViewModel {
    /**
     * Starts from the default config, so getters return whatever createDefault holds until a
     * setter runs.
     */
    private MapMarkerConfig markerOptions = MapMarkerConfig.createDefault().build();
    /**
     * Null means CalloutProvider uses EdgePadding.EMPTY before its drop shadow adjustment.
     */
    private EdgePadding padding;
    /**
     * Null means CalloutProvider falls back to float padding or zero, depending on its experiment
     * flag.
     */
    private Integer offset;

    /**
     * Package-private; CalloutProvider.measure passes this config to its size calculator.
     */
    MapMarkerConfig getMarkerOptions() {
        return markerOptions;
    }

    public MarkerSize getMarkerSize() {
        // Size comes from the marker data and is copied into the content by CalloutViewHolder.
        return markerOptions.getMarkerData().getSize();
    }

    @Nullable
    public String getLabel() {
        return markerOptions.getMarkerData().getTitle();
    }

    /**
     * Sets the label of the {@link CalloutMapMarkerView}
     */
    public CalloutViewModel setLabel(@Nullable String label) {
        // The label is stored as the marker data title, which CalloutViewHolder shows as the
        // title.
        if (!Objects.equal(markerOptions.getMarkerData().getTitle(), label)) {
            markerOptions = markerOptions.withMarkerData(markerOptions.getMarkerData().withTitle(label));
            notifyChanged();
        }
        return this;
    }

    @Nullable
    public String getDescription() {
        return markerOptions.getMarkerData().getSubtitle();
    }

    /**
     * Sets the description of the {@link CalloutMapMarkerView}
     */
    public CalloutViewModel setDescription(@Nullable String description) {
        if (!Objects.equal(markerOptions.getMarkerData().getSubtitle(), description)) {
            markerOptions = markerOptions.withMarkerData(markerOptions.getMarkerData().withSubtitle(description));
            notifyChanged();
        }
        return this;
    }

    @Nullable
    public PlatformIcon getIcon() {
        return markerOptions.getMarkerData().getPrimaryIcon();
    }

    /**
     * Sets the platform icon of the {@link CalloutMapMarkerView}
     */
    public CalloutViewModel setIcon(@Nullable PlatformIcon icon) {
        // Writes through withIcon and is read back as the primary icon.
        if (!Objects.equal(markerOptions.getMarkerData().getPrimaryIcon(), icon)) {
            markerOptions = markerOptions.withMarkerData(markerOptions.getMarkerData().withIcon(icon));
            notifyChanged();
        }
        return this;
    }

    @Nullable
    public Drawable getDrawable() {
        return markerOptions.getMarkerData().getDrawable();
    }

    /**
     * Sets the primary drawable of the {@link CalloutMapMarkerView}
     */
    public CalloutViewModel setDrawable(@Nullable Drawable drawable) {
        // Drawables are compared by reference, not equals, so a distinct but equal drawable still
        // counts as a change and notifies.
        if (markerOptions.getMarkerData().getDrawable() != drawable) {
            markerOptions = markerOptions.withMarkerData(markerOptions.getMarkerData().withDrawable(drawable));
            notifyChanged();
        }
        return this;
    }

    @Nullable
    public PlatformIcon getSecondaryIcon() {
        return markerOptions.getMarkerData().getSecondaryIcon();
    }

    /**
     * Sets the secondary platform icon of the {@link CalloutMapMarkerView}
     */
    public CalloutViewModel setSecondaryIcon(@Nullable PlatformIcon icon) {
        if (!Objects.equal(markerOptions.getMarkerData().getSecondaryIcon(), icon)) {
            markerOptions = markerOptions.withMarkerData(markerOptions.getMarkerData().withSecondaryIcon(icon));
            notifyChanged();
        }
        return this;
    }

    @Nullable
    public Drawable getSecondaryDrawable() {
        return markerOptions.getMarkerData().getSecondaryDrawable();
    }

    /**
     * Sets the secondary drawable of the {@link CalloutMapMarkerView}
     */
    public CalloutViewModel setSecondaryDrawable(@Nullable Drawable drawable) {
        // Uses the same reference comparison as the primary drawable.
        if (markerOptions.getMarkerData().getSecondaryDrawable() != drawable) {
            markerOptions = markerOptions.withMarkerData(
                    markerOptions.getMarkerData().withSecondaryDrawable(drawable));
            notifyChanged();
        }
        return this;
    }

    public CalloutMapMarkerColorConfiguration getColorConfiguration() {
        return markerOptions.getColorConfiguration();
    }

    /**
     * Sets the color configuration of the {@link CalloutMapMarkerView}
     */
    public CalloutViewModel setColorConfiguration(CalloutMapMarkerColorConfiguration configuration) {
        // Compared with Objects.equal, so the color configuration's own equality decides whether a
        // change is notified.
        if (!Objects.equal(markerOptions.getColorConfiguration(), configuration)) {
            markerOptions = markerOptions.withColorConfiguration(configuration);
            notifyChanged();
        }
        return this;
    }

    /**
     * Sets highlighted state of the {@link CalloutMapMarkerView}
     */
    public CalloutViewModel setHighlighted(boolean highlighted) {
        // Highlighted maps to the config's showingCallout flag.
        if (markerOptions.isShowingCallout() != highlighted) {
            markerOptions = markerOptions.withShowingCallout(highlighted);
            notifyChanged();
        }
        return this;
    }

    /**
     * Sets selected state of the {@link CalloutMapMarkerView}
     */
    public CalloutViewModel setSelected(boolean selected) {
        // Selected maps to the config's animated flag, not to a selectable setting.
        if (markerOptions.isAnimated() != selected) {
            markerOptions = markerOptions.withAnimated(selected);
            notifyChanged();
        }
        return this;
    }

    public EdgePadding getPadding() {
        return padding;
    }

    /**
     * Sets the padding of the {@link CalloutMapMarkerView}.
     */
    public CalloutViewModel setPadding(EdgePadding padding) {
        // Objects.equal accepts null, so clearing padding to null notifies once and a second null
        // does not.
        if (!Objects.equal(this.padding, padding)) {
            this.padding = padding;
            notifyChanged();
        }
        return this;
    }

    @Nullable
    public Integer getOffset() {
        return offset;
    }

    /**
     * Returned as stored in the config; CalloutProvider returns it from its own getPositions.
     */
    public List<FloatingPosition> getPositions() {
        return markerOptions.getFloatingPositions();
    }

    /**
     * Sets offset from an anchor point
     */
    public CalloutViewModel setOffset(@Nullable Integer offset) {
        if (!Objects.equal(this.offset, offset)) {
            this.offset = offset;
            notifyChanged();
        }
        return this;
    }

    /**
     * Sets floating position of the {@link CalloutMapMarkerView}
     */
    public CalloutViewModel setPositions(List<FloatingPosition> positions) {
        // Uses the stored list's equals, so a different list with the same positions in the same
        // order counts as unchanged.
        if (!markerOptions.getFloatingPositions().equals(positions)) {
            markerOptions = markerOptions.withFloatingPositions(positions);
            notifyChanged();
        }
        return this;
    }

    /**
     * Sets the contentDescription of the {@link CalloutMapMarkerView}
     */
    public CalloutViewModel setContentDescription(@Nullable String contentDescription) {
        if (!Objects.equal(markerOptions.getMarkerData().getContentDescription(), contentDescription)) {
            // Stored through withLabel, yet read back via getContentDescription; CalloutViewHolder
            // then passes it to the content builder's setLabel.
            markerOptions = markerOptions.withMarkerData(
                    markerOptions.getMarkerData().withLabel(contentDescription));
            notifyChanged();
        }
        return this;
    }

    @Nullable
    public String getContentDescription() {
        return markerOptions.getMarkerData().getContentDescription();
    }
}
