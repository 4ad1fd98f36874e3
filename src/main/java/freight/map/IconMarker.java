/*
 * Builds a centred map marker whose icon is a drawable resource resolved under the Freight
 * redesign theme. The constructor fills in the builder, and getMarkerOptions builds from it on
 * each call. onItemBound keeps the interface's empty default.
 */
package freight.map;

import android.content.Context;
import android.view.ContextThemeWrapper;

import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.map.MarkerOptions;
import com.zalrilix.android.map.MarkerOptions.MarkerOptionsBuilder;
import com.zalrilix.presidio.freight.map.MarkerIconFactory;
import com.zalrilix.ui.core.UiExtensionsKt;

import map.geometry.Anchor;
import com.zalrilix.presidio.freight.R;

public class IconMarker implements MarkerProvider {

    /**
     * Package-visible and mutable, so other code in the package can change the options before
     * getMarkerOptions builds them.
     */
    MarkerOptionsBuilder builder = MarkerOptions.builder();

    @SuppressWarnings("WeakerAccess")
    public IconMarker(Context context, UberLatLng point, int drawable) {

        // CENTER puts the middle of the icon on the point, whereas the entrance marker is anchored
        // at its bottom.
        Anchor anchor = Anchor.CENTER;

        // Create a switcheroo context to pick up the redesign theme and its colors.
        ContextThemeWrapper switcherooContext = new ContextThemeWrapper(context, R.style.Theme_Freight_Redesign);

        builder
                .setPosition(point)
                .setIcon(MarkerIconFactory.createIcon(UiExtensionsKt.getDrawable(switcherooContext, drawable)))
                .setAnchorU(anchor.getAnchorX())
                .setAnchorV(anchor.getAnchorY());
    }

    @Override
    public MarkerOptions getMarkerOptions() {
        return builder.build();
    }
}
