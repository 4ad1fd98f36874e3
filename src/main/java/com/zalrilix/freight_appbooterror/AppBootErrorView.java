package com.zalrilix.freight_appbooterror;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.Unit;

import com.zalrilix.ui.core.UButton;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UTextView;

import io.reactivex.Observable;

import com.zalrilix.presidio.freight.R;

/**
 * Error screen shown when the app fails to boot; exposes retry and sign-out taps.
 */
class AppBootErrorView extends UConstraintLayout implements
                                                 AppBootErrorInteractor.AppBootErrorPresenter {

    /**
     * Standard constructor.
     *
     * @param context Context for current state of the application.
     */
    public AppBootErrorView(Context context) {
        this(context, null);
    }

    /**
     * {@link AttributeSet} constructor for view inflation.
     *
     * @param context Context for current state of the application.
     * @param attrs AttributeSet containing layout attributes for view inflation.
     */
    public AppBootErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Defined {@link AttributeSet} and defined styles constructor for view inflation.
     *
     * @param context Context for current state of the application.
     * @param attrs AttributeSet containing layout attributes for view inflation.
     * @param defStyle defined style attributes.
     */
    public AppBootErrorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Only this lookup casts explicitly; the others rely on generic inference of findViewById.
        signOutButton = (UButton) this.findViewById(R.id.sign_out_button);
        titleText = this.findViewById(R.id.app_boot_error_title);
        descriptionText = this.findViewById(R.id.app_boot_error_description);
        retryButton = this.findViewById(R.id.error_retry_button);
    }

    @Override
    public Observable<Unit> retryClicks() {
        return retryButton.clicks();
    }

    @Override
    public Observable<Unit> signOutClicks() {
        return signOutButton.clicks();
    }

    private UTextView titleText;
    private UTextView descriptionText;
    private UButton retryButton;
    private UButton signOutButton;
}
