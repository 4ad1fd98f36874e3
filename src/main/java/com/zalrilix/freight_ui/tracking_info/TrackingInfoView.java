/*
 * Shows a tracking row with several parts: an icon resolved from a PlatformIcon, a title, a
 * status, a description, and a circular refresh button whose clicks are exposed as an Observable.
 * Child views are looked up once in onFinishInflate. So setInfo and refreshClicks only work on an
 * instance inflated from a layout that holds those ids. Calling them before inflation finishes
 * reaches null fields.
 */
package com.zalrilix.freight_ui.tracking_info;

import android.content.Context;
import android.util.AttributeSet;

import monitoring.ErrorCode;

import icons.IconResolver;

import kotlin.Unit;

import com.uber.model.core.generated.types.common.ui.PlatformIcon;
import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.button.CircleButton;

import io.reactivex.Observable;

import com.zalrilix.presidio.freight.R;

public class TrackingInfoView extends UFrameLayout {

    private UImageView networkImage;
    private CircleButton refreshButton;
    private UTextView titleView;
    private UTextView statusView;
    private UTextView descriptionView;

    public TrackingInfoView(Context context) {
        this(context, null);
    }

    public TrackingInfoView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public TrackingInfoView(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        networkImage = (UImageView) findViewById(R.id.network);
        refreshButton = (CircleButton) findViewById(R.id.refresh_button);
        titleView = (UTextView) findViewById(R.id.title);
        statusView = (UTextView) findViewById(R.id.status);
        descriptionView = (UTextView) findViewById(R.id.description);
    }

    void setInfo(PlatformIcon icon, String title, String status, String description) {
        // WIFI gets the blue400 theme attribute as its background. Every other icon falls back to
        // bgTertiary, and so does null. The ErrorCode handed to IconResolver carries the
        // tracking_signal name.
        int background = icon == PlatformIcon.WIFI ? R.attr.blue400 : R.attr.bgTertiary;
        networkImage.setImageDrawable(IconResolver.resolve(getContext(), icon, background, ErrorCode.create("tracking_signal")));
        titleView.setText(title);
        statusView.setText(status);
        descriptionView.setText(description);
    }

    /**
     * Each call returns the button's click stream, and the binder subscribes to it once per bind.
     */
    Observable<Unit> refreshClicks() {
        return refreshButton.clicks();
    }

}
