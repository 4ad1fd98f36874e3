/*
 * View for the location permission screen that also acts as the interactor's presenter, exposing
 * CTA button clicks as an Observable.
 */
package com.zalrilix.presidio.freight.locationpermission;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.Unit;

import com.zalrilix.ui.core.UButton;
import com.zalrilix.ui.core.UConstraintLayout;

import io.reactivex.Observable;

import com.zalrilix.presidio.freight.R;

public class LocationPermissionView extends UConstraintLayout implements LocationPermissionInteractor.Presenter {
    private UButton ctaButton;

    public LocationPermissionView(Context context) {
        this(context, null);
    }

    public LocationPermissionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LocationPermissionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // ctaButton stays null until inflation finishes, so ctaClicks must not be called before
        // onFinishInflate.
        ctaButton = findViewById(R.id.location_permission_button_cta);
    }

    @Override
    public Observable<Unit> ctaClicks() {
        // The interactor subscribes to this stream once each time it becomes active.
        return ctaButton.clicks();
    }
}
