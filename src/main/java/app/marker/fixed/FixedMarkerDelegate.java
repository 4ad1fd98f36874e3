/*
 * Sizes, pads and anchors fixed map markers, and creates the FixedMarkerViewHolder that draws
 * them. Every query first checks that the view model is a FixedMarkerParams; other models get a
 * zero size, plain padding or the default anchor. Marker dimensions are read once from resources
 * in the constructor and shared by all later calls. Content size comes from FixedMarkerSizer
 * applied to the params' config. The params' scale is applied only in measure and in the bottom
 * offset padding, while getAnchorOffset works on the unscaled content height.
 */
package app.marker.fixed;

import android.content.Context;

import app.mapmarker2.MarkerViewHolder;
import app.mapmarker2.MarkerDisplayViewHolderProvider;
import app.mapmarker2.MarkerDisplayViewModel;
import app.flavor.AppInfo;

import com.zalrilix.presidio.freight.R;

import geometry.Point2;

import com.zalrilix.android.map.Size;
import com.zalrilix.android.map.padding.EdgePadding;
import com.zalrilix.map_marker_ui.FixedMarkerConfig;
import com.zalrilix.map_marker_ui.FixedMarkerSizer;

public class FixedMarkerDelegate extends MarkerDisplayViewHolderProvider {

    private final FixedMarkerSizer measurer;
    private final Context context;
    private final AppInfo settings;

    final EdgePadding clusterPadding;
    final int dropShadowPadding;
    final int needleOffsetY;
    final int anchorOffsetY;
    final int anchorHeight;

    private static final EdgePadding EMPTY_PADDING = EdgePadding.EMPTY;

    public FixedMarkerDelegate(Context context, AppInfo settings) {
        this.context = context;
        this.settings = settings;
        measurer = new FixedMarkerSizer(context);
        // One resource value is used for all four sides of the default cluster padding.
        int padding = context.getResources().getDimensionPixelSize(R.dimen.fixed_map_marker_cluster_padding);
        clusterPadding = new EdgePadding(padding, padding, padding, padding);
        dropShadowPadding = context.getResources().getDimensionPixelSize(R.dimen.map_marker_drop_shadow_padding);
        // The needle and anchor translations are stored negated, so the subtractions in
        // getOffsetPadding and getAnchorOffset add the resource values back: a needle dimension of
        // 8 becomes -8 here and adds 8 to the bottom padding.
        needleOffsetY = context.getResources().getDimensionPixelSize(R.dimen.map_marker_needle_translationY) * -1;
        anchorOffsetY = context.getResources().getDimensionPixelSize(R.dimen.map_marker_anchor_translationY) * -1;
        anchorHeight = context.getResources().getDimensionPixelSize(R.dimen.map_marker_anchor_height);
    }

    @Override
    public MarkerViewHolder<?> createViewHolder() {
        return new FixedMarkerViewHolder(context, settings);
    }

    @Override
    public Size measure(MarkerDisplayViewModel viewModel) {
        if (viewModel instanceof FixedMarkerParams) {
            FixedMarkerParams model = (FixedMarkerParams) viewModel;
            Size size = measureContent(model);
            // Both axes use the same scale, so content measured at 40 by 60 with scale 1.5 yields
            // 60 by 90.
            return new Size(size.width * model.getScale(), size.height * model.getScale());
        } else {
            // Models of other types take no space.
            return new Size(0.0, 0.0);
        }
    }

    Size measureContent(FixedMarkerParams viewModel) {
        FixedMarkerConfig config = viewModel.getState();
        return measurer.measure(config);
    }

    @Override
    public EdgePadding getContentPadding(MarkerDisplayViewModel viewModel) {
        // Content padding is the per-marker padding, or none when it is null, plus bottom room for
        // the needle and anchor.
        EdgePadding offsets = getOffsetPadding(viewModel);
        EdgePadding padding = EMPTY_PADDING;
        if (viewModel instanceof FixedMarkerParams) {
            EdgePadding p = ((FixedMarkerParams) viewModel).getPadding();
            if (p != null) {
                padding = p;
            }
        }

        return new EdgePadding(offsets.left + padding.left,
                offsets.top + padding.top,
                offsets.right + padding.right,
                offsets.bottom + padding.bottom);
    }

    @Override
    public EdgePadding getClusterPadding(MarkerDisplayViewModel viewModel) {
        EdgePadding offsets = getOffsetPadding(viewModel);
        // Uses the resource-based cluster padding when the params return null.
        EdgePadding padding = clusterPadding;
        if (viewModel instanceof FixedMarkerParams) {
            EdgePadding p = ((FixedMarkerParams) viewModel).getClusterPadding();
            if (p != null) {
                padding = p;
            }
        }

        return new EdgePadding(offsets.left + padding.left,
                offsets.top + padding.top,
                offsets.right + padding.right,
                offsets.bottom + padding.bottom);
    }

    /**
     * Only the bottom edge grows, by the needle and visible anchor translations, and the sum is
     * then multiplied by the scale. With a needle of 8, an anchor of 4 and scale 1.5, bottom goes
     * 8, then 12, then 18. The int compound assignment truncates, so 5 at scale 1.5 gives 7.
     */
    private EdgePadding getOffsetPadding(MarkerDisplayViewModel viewModel) {
        int bottom = 0;
        if (viewModel instanceof FixedMarkerParams) {
            FixedMarkerParams params = (FixedMarkerParams) viewModel;
            FixedMarkerConfig config = params.getState();
            if (config.hasNeedle()) {
                bottom -= needleOffsetY;
            }
            if (config.hasVisibleAnchor()) {
                bottom -= anchorOffsetY;
            }
            bottom *= params.getScale();
        }
        return new EdgePadding(0, 0, 0, bottom);
    }

    @Override
    public Point2 getAnchorOffset(MarkerDisplayViewModel viewModel) {
        if (!(viewModel instanceof FixedMarkerParams)) {
            return defaultAnchorOffset;
        }
        FixedMarkerParams model = (FixedMarkerParams) viewModel;

        // The height is the unscaled content height, so the returned y is a fraction of the
        // content height, not a pixel value.
        Size size = measureContent(model);
        double height = size.height;
        FixedMarkerConfig config = model.getState();

        // All offsets are calculated from a bottom-up layout angle, offsets are subtracted
        // to create the negative, inverse translation values
        if (config.hasNeedle()) {
            // With height 60, a needle dimension of 8, an anchor dimension of 4 and an anchor
            // height of 10, offset starts at 68. Subtracting (-4 + 5) gives 67, so y is 67/60,
            // about 1.12.
            double offset = height - needleOffsetY;
            if (config.hasVisibleAnchor()) {
                offset -= (anchorOffsetY + anchorHeight / 2.0d);
            }
            return new Point2(defaultAnchorOffset.x, offset / height);
        }
        // Markers without a needle keep the inherited default anchor, even when an anchor is
        // visible.
        return defaultAnchorOffset;
    }
}
