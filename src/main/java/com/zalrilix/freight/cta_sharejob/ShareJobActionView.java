/*
 * Footer view that serves as the share-job presenter, exposing the share button's clicks and
 * label. It expects to be inflated from a layout that contains share_job_button, because the
 * button is looked up only in onFinishInflate. Calling either method before inflation finishes
 * would read a null field.
 */
package com.zalrilix.freight.cta_sharejob;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.Unit;

import com.zalrilix.ui.core.UButton;
import com.zalrilix.ui.core.UFrameLayout;

import io.reactivex.Observable;

import com.zalrilix.presidio.freight.R;

class ShareJobActionView extends UFrameLayout
        implements ShareJobActionInteractor.ShareJobActionPresenter {

    private UButton shareButton;

    /**
     * Each shorter constructor forwards to the three-argument one, which ends with defStyleAttr 0.
     */
    public ShareJobActionView(Context context) {
        this(context, null);
    }

    public ShareJobActionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShareJobActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        shareButton = (UButton) findViewById(R.id.share_job_button);
    }

    @Override
    public Observable<Unit> shareClicks() {
        return shareButton.clicks();
    }

    @Override
    public void setButtonText(String buttonText) {
        shareButton.setText(buttonText);
    }
}
