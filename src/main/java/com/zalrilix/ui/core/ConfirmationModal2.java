/*
 * Builds a confirmation sheet. A Builder gathers text, icon, button and behaviour options. The
 * private constructor inflates a horizontal or vertical ConfirmationModalView, installs it as the
 * content of a BottomSheetController, and applies the options in turn. Clicks on the view's
 * buttons are forwarded into relays that exist only for buttons that have text, and by default
 * each click also dismisses the sheet. Callers listen through getPrimaryClicks and
 * getSecondaryClicks, while show and dismiss go straight to the controller.
 */
package com.zalrilix.ui.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;
import com.uber.autodispose.AutoDispose;
import com.zalrilix.ui.core.widget.ConfirmationModalView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import logging.Logger;

import com.jakewharton.rxrelay2.PublishRelay;

import com.zalrilix.presidio.freight.R;

import strings.StringResolver;

import util.StringUtils;
/**
 * Owns one controller and one modal view for its whole life; nothing appears until show() or
 * Builder.buildAndShow() is called.
 */
public class ConfirmationModal2 {
    private final ConfirmationModalView modalView;
    private BottomSheetController sheetController;
    /**
     * Null when the matching button has no text; in that case the getter logs a warning and
     * returns an empty stream.
     */
    private PublishRelay<Unit> primaryClicks;
    private PublishRelay<Unit> secondaryClicks;

    /**
     * With a parent view, the controller attaches there; without one, it uses the context's root
     * view. sheetTag becomes the controller's event analytics id, while sheetAnalyticsId is later
     * passed to the controller's setAnalyticsId for the scrim.
     */
    private ConfirmationModal2(Builder builder) {
        if (builder.parentView != null) {
            sheetController = BottomSheetController.create(builder.parentView, true, builder.sheetTag);
        } else {
            sheetController = new BottomSheetController(builder.context, true, builder.sheetTag);
        }

        // Inflated with no parent, so its layout params come from setContent's default of full
        // width and wrapped height.
        modalView = (ConfirmationModalView) View.inflate(builder.context, getLayoutResId(builder), null);

        sheetController.setContent(modalView);
        sheetController.setScrimVisible(builder.scrimVisible);
        sheetController.setSwipeEnabled(builder.swipeEnabled);
        // The sheet collapses once the show animation ends.
        sheetController.setCollapseOnShowEnd(true);

        modalView.setTitle(builder.title);
        modalView.setMessage(builder.message);
        modalView.setPrimaryButtonText(builder.primaryButtonText);

        modalView.setSecondaryButtonText(builder.secondaryButtonText);
        if (!StringUtils.isEmpty(builder.analyticsId)) {
            modalView.setAnalyticsId(builder.analyticsId);
            modalView.setAnalyticsEnabled(!StringUtils.isEmpty(builder.analyticsId));
        }
        sheetController.setAnalyticsId(builder.sheetAnalyticsId);

        // The relay is created before the button subscription, so forwardPrimaryClick finds it
        // from the first click; without text, there is no relay and no subscription at all.
        if (!StringUtils.isEmpty(builder.primaryButtonText)) {
            primaryClicks = PublishRelay.create();
            modalView.primaryButtonClicks().subscribe(this::forwardPrimaryClick);
            if (builder.dismissOnPrimaryClick) {
                primaryClicks.subscribe(this::dismissOnPrimaryClick);
            }
            modalView.setPrimaryButtonAnalyticsId(builder.primaryAnalyticsId);
        }

        if (!StringUtils.isEmpty(builder.secondaryButtonText)) {
            secondaryClicks = PublishRelay.create();
            modalView.secondaryButtonClicks().subscribe(this::forwardSecondaryClick);
            if (builder.dismissOnPrimaryClick) {
                secondaryClicks.subscribe(this::dismissOnSecondaryClick);
            }
            modalView.setSecondaryButtonAnalyticsId(builder.secondaryAnalyticsId);
        }

        // Icon sources are tried in this order: resource id, drawable, URL, then a stream of
        // drawables, and only the first one set is used. Stream values are delivered on the main
        // thread, and AutoDispose ends the subscription with the view's lifecycle.
        if (builder.iconRes != 0) {
            modalView.setIconResource(builder.iconRes);
        } else if (builder.iconDrawable != null) {
            modalView.setIconDrawable(builder.iconDrawable);
        } else if (!StringUtils.isEmpty(builder.iconUrl)) {
            modalView.setIconUrl(builder.iconUrl);
        } else if (builder.iconStream != null) {
            builder.iconStream
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(modalView))
                    .subscribe(modalView::setIconDrawable);
        } else {
            // Don't show an empty image view.
            modalView.setIconUrl((String) null);
        }

        // The description is applied only when it is enabled and non-empty; otherwise it is set to
        // null.
        if (builder.iconDescriptionEnabled && !StringUtils.isEmpty(builder.contentDescription)) {
            final String contentDescription;
            contentDescription = builder.contentDescription;
            modalView.setIconContentDescription(contentDescription);
        }else {
            modalView.setIconContentDescription(null);
        }

        if (builder.extraViews != null) {
            for (View extraView : builder.extraViews) {
                modalView.addExtraView(extraView);
            }
        }

        configurePersistence(builder);

        sheetController.setDraggable(builder.draggable);
    }

    /**
     * Passes button clicks into the relay that callers receive from getPrimaryClicks.
     */
    private void forwardPrimaryClick(Unit unit) throws Exception {
        if (primaryClicks != null) {
            primaryClicks.accept(unit);
        }
    }

    private void dismissOnPrimaryClick(Unit unit) throws Exception {
        sheetController.dismiss();
    }

    private void forwardSecondaryClick(Unit unit) throws Exception {
        if (secondaryClicks != null) {
            secondaryClicks.accept(unit);
        }
    }

    private void dismissOnSecondaryClick(Unit unit) throws Exception {
        sheetController.dismiss();
    }

    /**
     * Any orientation other than HORIZONTAL, VERTICAL included, selects the vertical layout.
     */
    private static int getLayoutResId(Builder builder) {
        return (builder.orientation == ButtonOrientation.HORIZONTAL)
                ? R.layout.modal_confirmation_horizontal
                : R.layout.modal_confirmation_vertical;
    }

    public void show() {
        sheetController.show();
    }

    public void dismiss() {
        sheetController.dismiss();
    }

    /**
     * A persistent sheet ignores scrim taps and back presses, so without any button it would have
     * no way to close. For example, persistent true with both button texts empty logs two warnings
     * and calls setPersistent(false).
     */
    private void configurePersistence(Builder builder) {
        boolean persistent = builder.persistent;

        if (persistent && StringUtils.isEmpty(builder.primaryButtonText) && StringUtils.isEmpty(builder.secondaryButtonText)) {
            Logger.warn("You can't have a persistent confirmation dialog with no buttons!");
            Logger.warn("Refusing to make persistent sheet with no buttons.");

            persistent = false;
        }

        sheetController.setPersistent(persistent);
    }

    /**
     * Returns the relay itself, which replays nothing, so clicks made before a subscription are
     * not seen by it.
     */
    public Observable<Unit> getPrimaryClicks() {
        Observable<Unit> out = primaryClicks;

        if (out == null) {
            Logger.warn("Listening for clicks on non-existent primary button!");
            out = Observable.empty();
        }

        return out;
    }

    public Observable<Unit> getSecondaryClicks() {
        Observable<Unit> out = secondaryClicks;

        if (out == null) {
            Logger.warn("Listening for clicks on non-existent secondary button!");
            out = Observable.empty();
        }

        return out;
    }

    public ConfirmationModalView getModalView() {
        return modalView;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    /**
     * Only context is required. Text fields left unset stay null and are passed to the view as
     * null.
     */
    public static class Builder {
        // Required parameters
        private Context context;

        // Optional parameters with defaults
        private boolean dismissOnPrimaryClick = true;
        private boolean scrimVisible = true;
        private boolean swipeEnabled = false;
        private boolean draggable = false;
        private int iconRes = 0;
        private boolean iconDescriptionEnabled = false;
        private ButtonOrientation orientation = ButtonOrientation.HORIZONTAL;
        /**
         * sheetTag defaults to empty and becomes the controller's event id; sheetAnalyticsId
         * defaults to null, which leaves the scrim's analytics untouched.
         */
        private String sheetTag = "";
        private String sheetAnalyticsId;

        private CharSequence title;
        private CharSequence message;
        private CharSequence secondaryButtonText;
        private CharSequence primaryButtonText;
        private String analyticsId;
        private String primaryAnalyticsId;
        private String secondaryAnalyticsId;
        private List<View> extraViews;
        private boolean persistent;
        private Drawable iconDrawable;
        private String iconUrl;
        private ViewGroup parentView;
        private Observable<Drawable> iconStream;
        private String contentDescription;

        Builder(Context context) {
            this.context = context;
        }

        @SuppressWarnings("WeakerAccess")
        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        /**
         * The resource overloads resolve the string at once with the builder's context, so the
         * stored value is plain text.
         */
        @SuppressWarnings("WeakerAccess")
        public Builder setTitle(int titleRes) {
            return setTitle(StringResolver.resolve(context, titleRes));
        }

        @SuppressWarnings("WeakerAccess")
        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        @SuppressWarnings("WeakerAccess")
        public Builder setMessage(int message) {
            return setMessage(StringResolver.resolve(context, message));
        }

        @SuppressWarnings("WeakerAccess")
        public Builder setSecondaryButtonText(CharSequence positiveButtonText) {
            this.secondaryButtonText = positiveButtonText;
            return this;
        }

        @SuppressWarnings("WeakerAccess")
        public Builder setSecondaryButtonText(int positiveButtonTextResId) {
            return setSecondaryButtonText(StringResolver.resolve(context, positiveButtonTextResId));
        }

        @SuppressWarnings("WeakerAccess")
        public Builder setPrimaryButtonText(CharSequence negativeButtonText) {
            this.primaryButtonText = negativeButtonText;
            return this;
        }

        @SuppressWarnings("WeakerAccess")
        public Builder setPrimaryButtonText(int negativeButtonTextResId) {
            return setPrimaryButtonText(StringResolver.resolve(context, negativeButtonTextResId));
        }

        @SuppressWarnings("WeakerAccess")
        public Builder setIconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public Builder setOrientation(ButtonOrientation orientation) {
            this.orientation = orientation;
            return this;
        }

        @SuppressWarnings("WeakerAccess")
        public Builder setPersistent(boolean persistent) {
            this.persistent = persistent;
            return this;
        }

        @SuppressWarnings("WeakerAccess")
        public Builder setDismissOnPrimaryClick(boolean dismissOnPrimaryClick) {
            this.dismissOnPrimaryClick = dismissOnPrimaryClick;
            return this;
        }

        /**
         * Each call inflates a new view and creates a new controller.
         */
        public ConfirmationModal2 build() {
            return new ConfirmationModal2(this);
        }

        /**
         * Returns the modal after showing it, so callers can still subscribe to clicks or dismiss
         * it.
         */
        public ConfirmationModal2 buildAndShow() {
            final ConfirmationModal2 modal = build();
            modal.show();
            return modal;
        }
    }

    public enum ButtonOrientation {
        HORIZONTAL, VERTICAL
    }
}
