/*
 * Frame layout for a callout bubble. After XML inflation it finds its icon, text and layout
 * children, then loads a layered background chosen by the callout position. createBackground folds
 * the eight positions onto four corner drawables by pairing names that point at the same corner,
 * such as TOP_LEFT and LEFT_TOP.
 */
package com.zalrilix.map_marker_management.marker;

import android.content.Context;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;

import com.zalrilix.ui.core.DrawableTints;
import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;

@Deprecated
public class CalloutMarkerView extends UFrameLayout {

    private CalloutMarkerStyle style = null;
    ULinearLayout layout;
    UImageView icon;
    UTextView textView;

    MarkerState markerState = MarkerState.AMBIENT;

    CalloutPosition position = CalloutPosition.LEFT_TOP;
    LayerDrawable background;
    /**
     * The context is kept because createBackground needs it to load the drawable after
     * construction.
     */
    final private Context context;

    public CalloutMarkerView(Context context) {
        super(context);
        this.context = context;
    }

    public CalloutMarkerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Unlike the other two constructors, this form passes defStyleRes to the superclass.
     */
    public CalloutMarkerView(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        icon = (UImageView) findViewById(R.id.callout_marker_icon);
        textView = (UTextView) findViewById(R.id.callout_marker_text);
        layout = (ULinearLayout) findViewById(R.id.callout_marker_layout);
        // With the default LEFT_TOP position, this loads the top-left background.
        background = createBackground(position);
    }

    private LayerDrawable createBackground(CalloutPosition position) {

        int resId;

        // The order of the two halves of a name does not matter: RIGHT_TOP and TOP_RIGHT both
        // resolve to the top-right drawable.
        switch (position) {

            case TOP_LEFT:
            case LEFT_TOP:
                resId = R.drawable.callout_marker_background_top_left;
                break;
            case BOTTOM_LEFT:
            case LEFT_BOTTOM:
                resId = R.drawable.callout_marker_background_bottom_left;
                break;
            case TOP_RIGHT:
            case RIGHT_TOP:
                resId = R.drawable.callout_marker_background_top_right;
                break;
            case RIGHT_BOTTOM:
            case BOTTOM_RIGHT:
                resId = R.drawable.callout_marker_background_bottom_right;
                break;
            default:
                resId = 0;
                break;
        }
        // The cast requires the resource to load as a LayerDrawable, and any other drawable type
        // throws ClassCastException.
        return (LayerDrawable) DrawableTints.getDrawable(context, resId);
    }

    public interface CalloutMarkerStyle {

    }
}
