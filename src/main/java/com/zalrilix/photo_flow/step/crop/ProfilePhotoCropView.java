/*
 * A profile-photo crop screen. After inflation it finds the crop button, the pannable
 * CropImageView, a face mask and its outline, dims the mask to 30 percent opacity and sets a back
 * icon on the toolbar. It then tightens the mask layout on low-density screens.
 */
package com.zalrilix.photo_flow.step.crop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.zalrilix.photo_flow.camera.panels.FaceCameraMaskView;
import com.zalrilix.ui.core.LanneRaListener;
import com.zalrilix.ui.core.DisplayUtilsKt;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.UToolbar;

import com.zalrilix.presidio.freight.R;

public class ProfilePhotoCropView extends PhotoCropView {

    private LanneRaListener cropButton;
    private CropImageView cropImageView;
    private FaceCameraMaskView faceMaskView;
    private UImageView faceOutlineView;
    private UToolbar toolbar;

    public ProfilePhotoCropView(Context context) {
        this(context, null);
    }

    public ProfilePhotoCropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProfilePhotoCropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        cropButton = (LanneRaListener) findViewById(R.id.corp_button);
        cropImageView = (CropImageView) findViewById(R.id.crop_photo);
        faceMaskView = (FaceCameraMaskView) findViewById(R.id.crop_mask);
        faceMaskView.setAlpha(0.3f);
        faceOutlineView = (UImageView) findViewById(R.id.ub__face_camera_outline);
        toolbar = (UToolbar) findViewById(R.id.ub__toolbar);
        toolbar.setNavigationIconRes(R.drawable.navigation_icon_back);

        // Must follow the lookups, since it reads and changes the mask and outline views.
        updateMaskLayout();
    }

    // Shrinks the mask's top offset to the spacing unit and moves the outline up by the same amount
    private void updateMaskLayout() {
        if (!DisplayUtilsKt.isLowDensity(getContext())) {
            return;
        }
        int spacing = getContext().getResources().getDimensionPixelSize(R.dimen.ui__spacing_unit_2x);
        // Read before the mask is changed, so the outline can move by exactly the amount removed.
        float oldHeight = faceMaskView.getTopOffset();
        // Only ever shrinks. Example: spacing 16 and a top offset of 48 set the offset to 16 and
        // lift the outline margin by 32, which keeps the two aligned; an offset already at or
        // below 16 is left alone.
        if (spacing < faceMaskView.getTopOffset()) {
            faceMaskView.setTopOffset((int) spacing);
            ViewGroup.MarginLayoutParams faceOutlineLayoutParams = (ViewGroup.MarginLayoutParams) faceOutlineView.getLayoutParams();
            faceOutlineLayoutParams.topMargin -= (int) (oldHeight - spacing);
        }
    }
}
