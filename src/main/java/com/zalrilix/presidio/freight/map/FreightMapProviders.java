/*
 * Lets the marker display system draw single-icon markers. createViewHolder supplies an image view
 * that bind fills from an IconViewModel. measure reports that icon's intrinsic size, and the
 * anchor and padding methods centre it with no extra space around it. A view model of any other
 * type gets no drawable and is measured as NO_SIZE.
 */
package com.zalrilix.presidio.freight.map;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.mapmarker2.MarkerDisplayViewHolderProvider;
import app.mapmarker2.MarkerDisplayViewModel;
import app.mapmarker2.MarkerViewHolder;
import com.zalrilix.android.map.Size;
import com.zalrilix.android.map.padding.EdgePadding;
import com.zalrilix.ui.core.UImageView;

import geometry.Point2;

/**
 * Shows the icon markers that MarkerIconBuilders builds: each one an image view of the icon at
 * its own size, centred on the position.
 */
public class FreightMapProviders extends MarkerDisplayViewHolderProvider {

    private final Context context;

    public FreightMapProviders(Context context) {
        this.context = context;
    }

    @Override
    public MarkerViewHolder<UImageView> createViewHolder() {
        // The image view is created once per holder and reused for every bind, so a rebind
        // replaces the drawable.
        final UImageView view = new UImageView(context);
        return new MarkerViewHolder<UImageView>() {
            @Override
            public void bind(MarkerDisplayViewModel viewModel) {
                // A view model that is not an IconViewModel is ignored, leaving whatever drawable
                // the view already had.
                if (viewModel instanceof MarkerIconBuilders.IconViewModel) {
                    view.setImageDrawable(((MarkerIconBuilders.IconViewModel) viewModel).getIcon());
                }
            }

            @Override
            public UImageView getView() {
                return view;
            }
        };
    }

    @Override
    public Size measure(MarkerDisplayViewModel viewModel) {
        Drawable icon = viewModel instanceof MarkerIconBuilders.IconViewModel
                ? ((MarkerIconBuilders.IconViewModel) viewModel).getIcon() : null;
        // Example: a 48×48 icon measures as Size(48, 48); a null icon, or a view model of another
        // type, gives NO_SIZE.
        return icon == null ? Size.NO_SIZE : new Size(icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
    }

    @Override
    public EdgePadding getClusterPadding(MarkerDisplayViewModel viewModel) {
        return EdgePadding.EMPTY;
    }

    @Override
    public EdgePadding getContentPadding(MarkerDisplayViewModel viewModel) {
        return EdgePadding.EMPTY;
    }

    @Override
    protected Point2 getAnchorOffset(MarkerDisplayViewModel viewModel) {
        // CENTER places the middle of the icon on the marker's map position.
        return CENTER;
    }
}
