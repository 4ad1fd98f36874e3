/*
 * A document variant of the crop screen. Once its layout is inflated, it looks up the crop button,
 * the photo, the toolbar and the document mask by id, and gives the toolbar a close icon.
 */
package com.zalrilix.photo_flow.step.crop;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.photo_flow.camera.panels.DocumentCameraMaskView;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.UToolbar;

import com.zalrilix.presidio.freight.R;

public class DocumentPhotoCropView extends PhotoCropView {

    private UToolbar toolbar;
    private UImageView cropPhotoView;
    private UTextView cropButton;
    private DocumentCameraMaskView documentMaskView;

    public DocumentPhotoCropView(Context context) {
        this(context, null);
    }

    public DocumentPhotoCropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DocumentPhotoCropView(Context context, AttributeSet attrs, int styleAttr) {
        super(context, attrs, styleAttr);
    }

    @Override
    protected void onFinishInflate() {
        // Children can be found only after inflation has finished, which is why the lookups run
        // here rather than in the constructor.
        super.onFinishInflate();

        cropButton = (UTextView) findViewById(R.id.crop_button);
        cropPhotoView = (UImageView) findViewById(R.id.crop_photo);

        toolbar = (UToolbar) findViewById(R.id.ub__toolbar);
        toolbar.setNavigationIconRes(R.drawable.ic_close_inverse);
        documentMaskView = (DocumentCameraMaskView) findViewById(R.id.ub__document_camera_mask);
    }
}
