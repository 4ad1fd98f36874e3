/*
 * Merges two MapStyle states field by field and shows the result as a route on the PanelView
 * listener. combine reads each getter from both states, takes firstNonNull of the pair and writes
 * it to the builder setter whose slot MapStyle's constructor routes back to that same getter. For
 * example, left.getAddressDrawable() goes to setAddressTint; combine never sets the builder's
 * addressDrawable, so the constructor falls back to that slot for addressDrawable. onPublish then
 * either builds an extended destination style or assembles address, pin, dot and text options
 * itself, depending on extendedStyle.
 */
package app.nav.overrides;

import com.zalrilix.android.nav.AddressStyleOptions;
import com.zalrilix.android.nav.DirectionIconProvider;
import com.zalrilix.android.nav.DisplayConfig;
import com.zalrilix.android.nav.DotShape;
import com.zalrilix.android.nav.DotStyleOptions;
import com.zalrilix.android.nav.NavigationStyle;
import com.zalrilix.android.nav.PinStyleOptions;

import app.nav.style.DestinationStyleFactory;

import io.reactivex.Observable;

class MapStyleApplier
        extends PropertyMerger<MapStyle> {

    /**
     * Chooses both the extra merge steps in combine and the publishing path in onPublish. When
     * false, six merged fields stay zero: addressDrawableAlt, pinDrawableAlt, pinBadgeTint,
     * dotTint, dotTintAlt and labelTintAlt.
     */
    private Boolean extendedStyle = false;

    @Override
    protected MapStyle combine(MapStyle left,
                                   MapStyle right) {

        // Rank comes from the right state, and visibility is fixed to true for the merged result.
        MapStyle.MapStyleBuilder
                builder = MapStyle.builder(right.getRank(), Observable.just(true));

        // The int and boolean getters return primitives that are autoboxed here, so neither
        // argument passed to firstNonNull is null.
        Integer addressTint = firstNonNull(left.getAddressDrawable(), right.getAddressDrawable());
        if (addressTint != null)
            builder.setAddressTint(addressTint);

        // getAddressTint is paired with setPinDrawableAlt because the constructor copies that
        // builder slot into addressTint.
        Integer addressDrawable = firstNonNull(left.getAddressTint(), right.getAddressTint());
        if (addressDrawable != null)
            builder.setPinDrawableAlt(addressDrawable);

        Integer pinTint = firstNonNull(left.getPinDrawable(), right.getPinDrawable());
        if (pinTint != null)
            builder.setPinTint(pinTint);

        Integer pinDrawable = firstNonNull(left.getPinTint(), right.getPinTint());
        if (pinDrawable != null)
            builder.setPinBadgeTint(pinDrawable);

        Integer fullDotDrawable = firstNonNull(left.getPinBadgeDrawable(), right.getPinBadgeDrawable());
        if (fullDotDrawable != null)
            builder.setDotDrawable(fullDotDrawable);

        Integer pinBadgeTint = firstNonNull(left.getDotDrawable(), right.getDotDrawable());
        if (pinBadgeTint != null)
            builder.setDotDrawableAlt(pinBadgeTint);

        Boolean pinVisible = firstNonNull(left.getPinVisible(), right.getPinVisible());
        if (pinVisible != null)
            builder.setPinVisible(pinVisible);

        Boolean animated = firstNonNull(left.getAnimated(), right.getAnimated());
        if (animated != null)
            builder.setAnimated(animated);

        Boolean instant = firstNonNull(left.getInstant(), right.getInstant());
        if (instant != null)
            builder.setInstant(instant);

        Integer labelStyleTint = firstNonNull(left.getDotDrawableAlt(), right.getDotDrawableAlt());
        if (labelStyleTint != null)
            builder.setLabelTint(labelStyleTint);

        DotShape dotStyle = firstNonNull(left.getDotStyle(), right.getDotStyle());
        if (dotStyle != null)
            builder.setDotStyle(dotStyle);

        Integer dotStyleTint = firstNonNull(left.getLabelTint(), right.getLabelTint());
        if (dotStyleTint != null)
            builder.setLabelStyleTint(dotStyleTint);

        DirectionIconProvider labelStyle = firstNonNull(left.getLabelStyle(), right.getLabelStyle());
        if (labelStyle != null)
            builder.setLabelStyle(labelStyle);

        // These six pairs fill the builder slots that feed the alternate fields; without them the
        // merged alternates are zero.
        if (extendedStyle) {
            Integer fullDropDrawable = firstNonNull(left.getAddressDrawableAlt(), right.getAddressDrawableAlt());
            if (fullDropDrawable != null)
                builder.setPinDrawable(fullDropDrawable);

            Integer pinBadgeDrawableAlt = firstNonNull(left.getPinDrawableAlt(), right.getPinDrawableAlt());
            if (pinBadgeDrawableAlt != null)
                builder.setPinBadgeDrawable(pinBadgeDrawableAlt);

            Integer fullDotTintAlt = firstNonNull(left.getPinBadgeTint(), right.getPinBadgeTint());
            if (fullDotTintAlt != null)
                builder.setDotTint(fullDotTintAlt);

            Integer pinBadgeTintAlt = firstNonNull(left.getDotTint(), right.getDotTint());
            if (pinBadgeTintAlt != null)
                builder.setDotTintAlt(pinBadgeTintAlt);

            Integer dotStyleTintAlt = firstNonNull(left.getDotTintAlt(), right.getDotTintAlt());
            if (dotStyleTintAlt != null)
                builder.setLabelTintAlt(dotStyleTintAlt);

            Integer labelStyleTintAlt = firstNonNull(left.getLabelTintAlt(), right.getLabelTintAlt());
            if (labelStyleTintAlt != null)
                builder.setDotStyleTint(labelStyleTintAlt);
        }

        return builder.build();
    }

    @Override
    protected void onPublish(MapStyle state) {
        PanelView panelView = getListener();

        if (panelView == null)
            return;

        if (extendedStyle) {
            // The extended path hands the whole merged state to DestinationStyleFactory and skips
            // the per-field checks of the other branch.
            panelView.showRoute(DestinationStyleFactory.createDestinationStyle(state, panelView.getContext()).build(),
                    state.getAnimated(),
                    state.getInstant());
        } else {
            // In this path zero means unset: each int value is applied only when it is non-zero,
            // and the builder's own values stay otherwise.
            AddressStyleOptions.Builder addressBuilder = AddressStyleOptions.defaults();

            if (state.getAddressDrawable() != 0)
                addressBuilder.setColor(panelView.getColor(state.getAddressDrawable()));

            // addressTint is passed as a drawable id without going through panelView.getColor,
            // unlike the address value above.
            if (state.getAddressTint() != 0)
                addressBuilder.setDrawableId((state.getAddressTint()));

            PinStyleOptions.Builder pinBuilder = PinStyleOptions.builder();
            pinBuilder.setVisible(state.getPinVisible());

            if (state.getPinDrawable() != 0)
                pinBuilder.setDrawable(panelView.getColor(state.getPinDrawable()));

            // pinTint is passed as it stands, while the other pin values go through
            // panelView.getColor.
            if (state.getPinTint() != 0)
                pinBuilder.setTint(state.getPinTint());

            if (state.getPinBadgeDrawable() != 0)
                pinBuilder.setBadgeDrawable(panelView.getColor(state.getPinBadgeDrawable()));

            if (state.getDotDrawable() != 0)
                pinBuilder.setDotDrawable(panelView.getColor(state.getDotDrawable()));

            DotStyleOptions.Builder dotBuilder = DotStyleOptions.builder();

            if (state.getDotDrawableAlt() != 0)
                dotBuilder.setFillColor(panelView.getColor(state.getDotDrawableAlt()));

            // A null dot shape makes no call, leaving the dot builder's own shape.
            if (state.getDotStyle() != null) {
                dotBuilder.setShape(state.getDotStyle());
            }

            DisplayConfig.Builder textStyleBuilder = DisplayConfig.builder();
            if (state.getLabelTint() != 0) {
                textStyleBuilder.setFlags(panelView.getColor(state.getLabelTint()));
            }

            DirectionIconProvider labelStyle = state.getLabelStyle();
            if (labelStyle != null)
                textStyleBuilder.setStyle(labelStyle);

            // Both paths pass the merged animated and instant flags along with the assembled
            // style.
            panelView.showRoute(NavigationStyle.newBuilder()
                            .setAddressStyle(addressBuilder.build())
                            .setPinStyle(pinBuilder.build())
                            .setDotStyle(dotBuilder.build())
                            .setTextStyle(textStyleBuilder.build())
                            .build(),
                    state.getAnimated(),
                    state.getInstant());
        }
    }
}
