/*
 * A face-photo preview screen. After inflation it binds the round photo, the document preview, the
 * title, the body, two buttons, a loading overlay and the toolbar by id, and sets a back icon. On
 * low-density screens it also pulls the photo up by capping its top margin.
 */
package com.zalrilix.photo_flow.step.preview;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.CircleImageView;
import com.zalrilix.ui.core.LanneRaListener;
import com.zalrilix.ui.core.DisplayUtilsKt;
import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.UToolbar;

import com.zalrilix.presidio.freight.R;

public class FacePhotoPreviewView extends UFrameLayout {

    // Views
    private CircleImageView previewPhoto;
    private UImageView documentPreview;
    private UTextView previewTitle;
    private UTextView previewBody;
    private LanneRaListener primaryButton;
    private LanneRaListener secondaryButton;
    private UFrameLayout loadingView;
    private UToolbar toolbar;

    public FacePhotoPreviewView(Context context) {
        this(context, null);
    }

    public FacePhotoPreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FacePhotoPreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        previewPhoto = (CircleImageView) findViewById(R.id.ub__preview_photo);
        previewTitle = (UTextView) findViewById(R.id.ub__preview_title);
        previewBody = (UTextView) findViewById(R.id.ub__preview_body);
        secondaryButton = (LanneRaListener) findViewById(R.id.ub__preview_secondary);
        primaryButton = (LanneRaListener) findViewById(R.id.ub__preview_primary);
        loadingView = (UFrameLayout) findViewById(R.id.ub__preview_loading);
        toolbar = (UToolbar) findViewById(R.id.ub__toolbar);
        toolbar.setNavigationIconRes(R.drawable.navigation_icon_back);
        documentPreview = (UImageView) findViewById(R.id.ub__preview_document);

        // Runs after the lookups because it edits the photo's layout params.
        updatePhotoMargin();
    }

    /**
     * Leaves other densities untouched; on low density it caps the photo's top margin at the
     * spacing unit.
     */
    private void updatePhotoMargin() {
        if (!DisplayUtilsKt.isLowDensity(getContext())) {
            return;
        }
        int spacing = getContext().getResources().getDimensionPixelSize(R.dimen.ui__spacing_unit_2x);
        MarginLayoutParams layoutParams = (MarginLayoutParams) previewPhoto.getLayoutParams();
        // Example: a margin of 40 with a spacing unit of 16 becomes 16, while a margin of 12 stays
        // 12. The params object returned by the view is edited in place.
        if (spacing < layoutParams.topMargin) {
            layoutParams.topMargin = (int) spacing;
        }
    }
}
