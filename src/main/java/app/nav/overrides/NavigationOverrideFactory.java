/*
 * Produces preset override instances for the navigation panel, each built with rank 250 and a
 * visibility of Observable.just(true). The presets set fixed values: a themed map color, hidden
 * footer buttons with empty labels, and do-nothing click handlers wherever a listener is required.
 * The factory holds no fields, so each call builds a new instance.
 */
package app.nav.overrides;

import android.content.Context;
import android.view.View;

import com.zalrilix.android.nav.ButtonMode;
import com.zalrilix.ui.core.UiExtensionsKt;

import io.reactivex.Observable;

import java.util.Collections;

import com.zalrilix.presidio.freight.R;

public class NavigationOverrideFactory {

    public MapStyle createMapStyle(Context context) {
        // The color comes from the theme's colorPrimary attribute, with R.color.ub__ui_core_black
        // given to colorOrDefault as the fallback.
        final int notchColor = UiExtensionsKt.resolveAttr(context, R.attr.colorPrimary)
                .colorOrDefault(R.color.ub__ui_core_black);
        return MapStyle.builder(250, Observable.just(true))
                .setColor(notchColor)
                .setEnabled(true)
                .build();
    }

    public GuidanceOverride createGuidanceOverride() {
        // No setters are called, so the builder defaults apply: EXPANDED panel state, elevated
        // true and no container.
        return GuidanceOverride.builder(250, Observable.just(true)).build();
    }

    public ClickOverride createClickOverride(View.OnClickListener clickListener) {
        // Passing a null listener makes ClickOverride's build() throw IllegalStateException.
        return ClickOverride.builder(250, Observable.just(true)).setClickListener(clickListener).build();
    }

    public DualFlagOverride createDualFlagOverride(boolean enabled) {
        // Both flags receive the same value: enabled true yields expanded true and collapsed true.
        return DualFlagOverride.builder(250, Observable.just(true))
                .setExpanded(enabled)
                .setCollapsed(enabled)
                .build();
    }

    /**
     * Invisible override layer with OnClickListener attached.
     */
    public ClickVisibilityOverride createClickVisibilityOverride() {
        // build() succeeds only because both the listener and the visibility are set; the listener
        // does nothing when clicked.
        return ClickVisibilityOverride.builder(250, Observable.just(true))
                .setVisible(false)
                .setClickListener(NavigationOverrideFactory::onClick)
                .build();
    }

    public CameraStartOverride createCameraStartOverride() {
        // Only the positions are set, as an empty list with display mode WITH_LOCATION_AND_ROUTE;
        // the delay stays 0 and the camera mode null.
        return CameraStartOverride.builder(250, Observable.just(true))
                .setAdditionalPositions(CameraStartOverride.AdditionalPositions.of(
                        Collections.emptyList()))
                .build();
    }

    public FooterStyle createFooterStyle() {
        // Both buttons are hidden with HIDE_BOTH_BUTTON, and each side gets an empty label and a
        // listener that does nothing.
        return FooterStyle.builder(250, Observable.just(true))
                .setButtonMode(ButtonMode.HIDE_BOTH_BUTTON)
                .setLeftClickListener(NavigationOverrideFactory::onLeftClick)
                .setLeftText("")
                .setRightClickListener(NavigationOverrideFactory::onRightClick)
                .setRightText("")
                .build();
    }

    /**
     * Target for method references where a non-null listener is needed but no action is wanted.
     */
    private static void onClick(android.view.View view) {
        // NO-OP
    }

    private static void onLeftClick(android.view.View view) {
        // NO-OP
    }

    private static void onRightClick(android.view.View view) {
        // NO-OP
    }

}
