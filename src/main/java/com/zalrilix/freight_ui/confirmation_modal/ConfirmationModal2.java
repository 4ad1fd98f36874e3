/*
 * Builds and controls a bottom-sheet confirmation dialog. The Builder collects text, buttons,
 * header, analytics and dismissal flags, and build() checks them. The private constructor then
 * picks a sheet controller and a modal view, and bindConfig pushes every setting into the view and
 * subscribes the listener to its clicks. show() adds dismiss-on-click subscriptions, shows the
 * sheet and installs a back-key handler. dismiss(), onBackPressed(), the key handler and a button
 * click each close the sheet, but each notifies listeners differently; the shown flag tracks
 * visibility across all of them, and the click streams are exposed by delegating to the view.
 */
package com.zalrilix.freight_ui.confirmation_modal;

import app.analytics4.EventSchema;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.zalrilix.ui.core.BottomSheetController;
import com.zalrilix.ui.core.button.BaseMaterialButton;

import ui.grid.GridAdapter.GridItem;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;

import com.zalrilix.presidio.freight.R;

import kotlin.Unit;

import strings.StringResolver;

import util.StringUtils;

public class ConfirmationModal2 {
    /**
     * Emits only when the sheet is closed by the back key, either from onBackPressed or from the
     * parent key handler; callers read it through dismissEvents().
     */
    private final Relay<Unit> dismissRelay = PublishRelay.create();
    /**
     * Holds the listener click subscriptions made in bindConfig for the lifetime of this object.
     */
    private CompositeDisposable disposables;
    /**
     * Holds the dismiss-on-click subscriptions added on each show(); dismiss() clears them.
     */
    private final CompositeDisposable dismissClickDisposables = new CompositeDisposable();
    private final boolean dismissOnBack;
    private final boolean dismissOnClick;
    private Listener listener;
    private final ConfirmationModalView modalView;
    private final BottomSheetController sheet;
    /**
     * Set true at the end of show() and false on every dismissal path; read through isShown().
     */
    private boolean shown;

    /**
     * Collects the modal's configuration. The defaults set in its constructor are a horizontal
     * button layout, the default header, cancelable, dismiss on click and on back, not persistent
     * and not full screen.
     */
    public static class Builder {
        /**
         * Null when no schema was given; the view then keeps whatever metadata function the button
         * already had.
         */
        Function<String, Map<String, String>> primaryAnalyticsFunc;
        Function<String, Map<String, String>> secondaryAnalyticsFunc;
        private ButtonOrientation buttonOrientation;
        private boolean cancelable;
        private final Context context;
        private CharSequence contentText;
        private List<? extends GridItem> contentItems;
        private boolean dismissOnBack;
        private boolean dismissOnClick;
        private boolean fullScreen;
        /**
         * Zero means no icon; the view only puts a top bar icon in place for a nonzero resource.
         */
        private int headerLeftIcon;
        private int headerRightIcon;
        private String headerTitle;
        private HeaderStyle headerStyle;
        private int itemIconRes;
        private CharSequence itemText;
        private Listener listener;
        /**
         * When non-null, customSheet and customView replace the controller and the inflated layout
         * that the constructor would otherwise create.
         */
        private BottomSheetController customSheet;
        private ConfirmationModalView customView;
        private boolean persistent;
        private CharSequence primaryButtonText;
        private boolean destructive;
        private String primaryAnalyticsId;
        private String secondaryAnalyticsId;
        private CharSequence secondaryButtonText;
        private List<? extends GridItem> stickyFooterItems;

        public Builder(Context context) {
            this.itemIconRes = 0;
            this.headerLeftIcon = 0;
            this.headerRightIcon = 0;
            this.headerStyle = HeaderStyle.DEFAULT;
            this.dismissOnClick = true;
            this.fullScreen = false;
            this.dismissOnBack = true;
            this.persistent = false;
            this.cancelable = true;
            this.buttonOrientation = ButtonOrientation.HORIZONTAL;
            this.context = context;
        }

        public Builder setHeaderLeftIcon(@DrawableRes int res) {
            this.headerLeftIcon = res;
            return this;
        }

        public Builder setHeaderTitle(String title) {
            this.headerTitle = title;
            return this;
        }

        public Builder setHeaderStyle(HeaderStyle headerStyle) {
            this.headerStyle = headerStyle;
            return this;
        }

        public Builder setHeaderRightIcon(@DrawableRes int res) {
            this.headerRightIcon = res;
            return this;
        }

        public Builder setItemText(CharSequence itemText) {
            this.itemText = itemText;
            return this;
        }

        /**
         * Resolves the resource right away and stores the resulting text, so it then behaves
         * exactly like setItemText.
         */
        public Builder setItemTextRes(@StringRes int stringRes) {
            return setItemText(StringResolver.resolve(this.context, stringRes));
        }

        public Builder setItemIcon(@DrawableRes int drawableRes) {
            this.itemIconRes = drawableRes;
            return this;
        }

        public Builder setContentText(CharSequence contentText) {
            this.contentText = contentText;
            return this;
        }

        public Builder setContentTextRes(@StringRes int stringRes) {
            return setContentText(StringResolver.resolve(this.context, stringRes));
        }

        public Builder setPrimaryButtonText(CharSequence primaryButtonText) {
            this.primaryButtonText = primaryButtonText;
            return this;
        }

        public Builder setDestructive(boolean destructive) {
            this.destructive = destructive;
            return this;
        }

        /**
         * Also resets the orientation to HORIZONTAL, so calling this after
         * setSecondaryButton(text, VERTICAL) undoes the vertical choice.
         */
        public Builder setSecondaryButtonText(CharSequence secondaryButtonText) {
            return setSecondaryButton(secondaryButtonText, ButtonOrientation.HORIZONTAL);
        }

        public Builder setSecondaryButton(CharSequence secondaryButtonText, ButtonOrientation buttonOrientation) {
            this.secondaryButtonText = secondaryButtonText;
            this.buttonOrientation = buttonOrientation;
            return this;
        }

        /**
         * The id turns analytics on for the button only when it is nonempty, and bindConfig
         * attaches it only if the primary button has text; a null schema gives no metadata
         * function.
         */
        public Builder setPrimaryAnalytics(String id, EventSchema schema) {
            this.primaryAnalyticsId = id;
            this.primaryAnalyticsFunc = createAnalyticsFunc(schema);
            return this;
        }

        public Builder setSecondaryAnalytics(String id, EventSchema schema) {
            this.secondaryAnalyticsId = id;
            this.secondaryAnalyticsFunc = createAnalyticsFunc(schema);
            return this;
        }

        @Nullable
        private Function<String, Map<String, String>> createAnalyticsFunc(EventSchema eventSchema) {
            if (eventSchema != null) {
                return key -> buildAnalyticsMetadata(eventSchema, key);
            }
            return null;
        }

        // Flattens the schema into analytics metadata; the key is not used.
        private static Map<String, String> buildAnalyticsMetadata(EventSchema eventSchema, String key) throws Exception {
            HashMap<String, String> map = new HashMap<>();
            eventSchema.addToMap("", map);
            return map;
        }

        public Builder setPersistent(boolean persistent) {
            this.persistent = persistent;
            return this;
        }

        public Builder setFullScreen(boolean fullScreen) {
            this.fullScreen = fullScreen;
            return this;
        }

        public Builder setDismissOnClick(boolean dismissOnClick) {
            this.dismissOnClick = dismissOnClick;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setDismissOnBack(boolean dismissOnBack) {
            this.dismissOnBack = dismissOnBack;
            return this;
        }

        public Builder setContentItems(List<? extends GridItem> list) {
            this.contentItems = list;
            return this;
        }

        public Builder setStickyFooterItems(List<? extends GridItem> list) {
            this.stickyFooterItems = list;
            return this;
        }

        public ConfirmationModal2 build() {
            // Rejects a persistent sheet that has neither button text. For example,
            // setPersistent(true) with both texts null throws IllegalArgumentException, while
            // adding only a secondary text lets it build.
            if (this.persistent && StringUtils.isEmpty(this.primaryButtonText) && StringUtils.isEmpty(this.secondaryButtonText)) {
                throw new IllegalArgumentException("You can't have a persistent or non auto dismiss confirmation dialog with no buttons! Refusing to make persistent sheet with no buttons.");
            }
            return new ConfirmationModal2(this);
        }

        /**
         * Builds, shows and returns the modal, so the caller can keep it for dismiss() or for its
         * streams.
         */
        public ConfirmationModal2 show() {
            ConfirmationModal2 modal2 = build();
            modal2.show();
            return modal2;
        }
    }

    /**
     * All callbacks have empty defaults, so an implementation overrides only what it needs.
     * onDismiss fires on back-key closes and onHide on dismiss(); a close caused by a button click
     * with dismissOnClick calls neither.
     */
    interface Listener {
        default void onShow() {}

        default void onPrimaryClick() {}

        default void onSecondaryClick() {}

        default void onDismiss() {}

        default void onHide() {}
    }

    /**
     * Returns false and does nothing when the sheet is not attached. Otherwise it dismisses the
     * sheet, marks it not shown, emits on dismissEvents, calls onDismiss and returns true so the
     * caller treats the press as handled.
     */
    public boolean onBackPressed() {
        if (!this.sheet.isAttached()) {
            return false;
        }
        this.sheet.dismiss();
        this.shown = false;
        this.dismissRelay.accept(Unit.INSTANCE);
        if (this.listener == null) {
            return true;
        }
        this.listener.onDismiss();
        return true;
    }

    /**
     * Setup runs in a fixed order: sheet flags first, then the content view, then bindConfig,
     * which needs modalView to be set.
     */
    private ConfirmationModal2(Builder builder) {
        this.disposables = new CompositeDisposable();
        this.shown = false;
        this.listener = null;
        if (builder.customSheet == null) {
            this.sheet = new BottomSheetController(builder.context);
        } else {
            this.sheet = builder.customSheet;
        }
        this.sheet.setSwipeEnabled(true);
        // The scrim follows cancelable, while swipe is enabled whatever the builder holds.
        this.sheet.setScrimVisible(builder.cancelable);
        this.sheet.setPersistent(builder.persistent);
        // Full screen takes precedence over a custom view: when fullScreen is true, customView is
        // ignored and the full-screen layout is inflated and added with explicit layout params.
        if (builder.fullScreen) {
            this.modalView = (ConfirmationModalView) View.inflate(builder.context, R.layout.full_screen_confirmation_modal, null);
            this.sheet.setContent(this.modalView, new FrameLayout.LayoutParams(-1, -1));
        } else if (builder.customView == null) {
            this.modalView = (ConfirmationModalView) View.inflate(builder.context, R.layout.confirmation_modal, null);
            this.sheet.setContent(this.modalView);
        } else {
            this.modalView = builder.customView;
            this.sheet.setContent(this.modalView);
        }
        this.dismissOnClick = builder.dismissOnClick;
        this.dismissOnBack = builder.dismissOnBack;
        this.listener = builder.listener;
        bindConfig(builder);
    }

    /**
     * Pushes the builder values into the view. configure() must run before the analytics calls,
     * because it sets the orientation that decides which secondary button setSecondaryAnalytics
     * targets.
     */
    private void bindConfig(Builder builder) {
        this.modalView.setHeader(builder.headerStyle, builder.headerTitle, builder.headerLeftIcon, builder.headerRightIcon);
        this.modalView.addItemWithIcon(builder.itemText, builder.itemIconRes);
        this.modalView.addTextItem(builder.contentText);
        this.modalView.addContentItems(builder.contentItems);
        this.modalView.setStickyFooterItems(builder.stickyFooterItems);
        this.modalView.configure(builder.primaryButtonText, builder.secondaryButtonText, builder.buttonOrientation, builder.fullScreen);
        if (builder.destructive) {
            this.modalView.primaryButton.setStyle(BaseMaterialButton.ButtonStyle.Destructive);
        }
        // Analytics are attached only to buttons that have text.
        if (!StringUtils.isEmpty(builder.primaryButtonText)) {
            this.modalView.setPrimaryAnalytics(builder.primaryAnalyticsId, builder.primaryAnalyticsFunc);
        }
        if (!StringUtils.isEmpty(builder.secondaryButtonText)) {
            this.modalView.setSecondaryAnalytics(builder.secondaryAnalyticsId, builder.secondaryAnalyticsFunc);
        }
        // Listener callbacks arrive on the main thread. These subscriptions live in disposables,
        // which dismiss() leaves in place.
        this.disposables.add(this.modalView.primaryClicks().observeOn(AndroidSchedulers.mainThread()).subscribe(unit -> notifyPrimaryClick(unit)));
        this.disposables.add(this.modalView.secondaryClicks().observeOn(AndroidSchedulers.mainThread()).subscribe(unit -> notifySecondaryClick(unit)));
    }

    /**
     * Reads the listener when the click arrives, so with a null listener the click is simply
     * dropped.
     */
    private void notifyPrimaryClick(Unit unit) throws Exception {
        if (this.listener != null) {
            this.listener.onPrimaryClick();
        }
    }

    private void notifySecondaryClick(Unit unit) throws Exception {
        if (this.listener != null) {
            this.listener.onSecondaryClick();
        }
    }

    /**
     * A null or empty list leaves the current items in place, because replaceContentItems ignores
     * it.
     */
    public void setContentItems(List<? extends GridItem> list) {
        this.modalView.replaceContentItems(list);
    }

    /**
     * Each call adds a fresh pair of dismiss-on-click subscriptions before the sheet shows, then
     * calls onShow and marks the modal shown.
     */
    public void show() {
        bindDismissClicks();
        this.sheet.show();
        if (this.listener != null) {
            this.listener.onShow();
        }
        this.shown = true;
        if (this.dismissOnBack) {
            // The parent is read after sheet.show(), so the view must have a parent by then or
            // this call fails; the lambda captures it for the visibility check.
            ViewGroup parent = (ViewGroup) this.modalView.getParent();
            parent.setOnKeyListener(null);
            // Clearing the key listener first and then setting it leaves exactly one handler from
            // this modal on the parent after each show().
            parent.setOnKeyListener((view, keyCode, event) -> onParentKey(parent, view, keyCode, event));
        }
    }

    // Dismisses the sheet when the back key is released while it is visible.
    private boolean onParentKey(ViewGroup finalRoot, View view, int backButtonPressed, KeyEvent event) {
        // Any other key, any other action or a hidden parent returns false, so the event carries
        // on to other handlers. On a match, the dismiss event and onDismiss go out before the
        // sheet is dismissed.
        if (finalRoot.getVisibility() != 0 || backButtonPressed != 4 || event.getAction() != 1) {
            return false;
        }
        this.dismissRelay.accept(Unit.INSTANCE);
        if (this.listener != null) {
            this.listener.onDismiss();
        }
        this.sheet.dismiss();
        this.shown = false;
        return true;
    }

    /**
     * Calls onHide, not onDismiss, and does not emit on dismissEvents. It clears only the
     * dismiss-on-click subscriptions; the listener click subscriptions made at construction stay.
     * A later show() restores the dismiss-on-click ones.
     */
    public void dismiss() {
        this.sheet.dismiss();
        if (this.listener != null) {
            this.listener.onHide();
        }
        this.shown = false;
        this.dismissClickDisposables.clear();
    }

    public boolean isShown() {
        return this.shown;
    }

    /**
     * These streams come straight from the view, so subscribers see clicks whether or not a
     * listener is set; secondaryClicks follows the orientation chosen at build time.
     */
    public Observable<Unit> primaryClicks() {
        return this.modalView.primaryClicks();
    }

    public Observable<Unit> secondaryClicks() {
        return this.modalView.secondaryClicks();
    }

    /**
     * With a collapsing header, this stream and actionClicks come from the collapsing header
     * instead of the top bar.
     */
    public Observable<Unit> navigationClicks() {
        return this.modalView.navigationClicks();
    }

    public Observable<Unit> actionClicks() {
        return this.modalView.actionClicks();
    }

    /**
     * hide() exposes the relay as a plain Observable, so callers can observe it but not emit on
     * it.
     */
    public Observable<Unit> dismissEvents() {
        return this.dismissRelay.hide();
    }

    /**
     * Forwards the sheet controller's own dismissed() stream, which is separate from
     * dismissEvents.
     */
    public Observable<Unit> sheetEvents() {
        return this.sheet.dismissed();
    }

    public void showLoading() {
        this.modalView.showLoading();
    }

    public void hideLoading() {
        this.modalView.hideLoading();
    }

    /**
     * Acts on the button directly, because the primary button is a package-visible field of the
     * view.
     */
    public void setPrimaryEnabled(boolean isEnabled) {
        this.modalView.primaryButton.setEnabled(isEnabled);
    }

    public void setStickyFooterItems(List<? extends GridItem> list) {
        this.modalView.setStickyFooterItems(list);
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    /**
     * Only active with dismissOnClick. A click then closes the sheet and clears shown without
     * calling any listener method; this runs alongside the listener subscriptions from bindConfig.
     */
    private void bindDismissClicks() {
        if (this.dismissOnClick) {
            Consumer<Unit> dismissAfterClick = unit -> dismissSheet(unit);
            this.dismissClickDisposables.add(this.modalView.primaryClicks().subscribe(dismissAfterClick));
            this.dismissClickDisposables.add(this.modalView.secondaryClicks().subscribe(dismissAfterClick));
        }
    }

    private void dismissSheet(Unit unit) throws Exception {
        this.sheet.dismiss();
        this.shown = false;
    }
}
