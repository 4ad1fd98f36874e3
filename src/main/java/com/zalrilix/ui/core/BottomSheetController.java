/*
 * Hosts a modal bottom sheet. It inflates a container that holds a scrim and a BottomSheet,
 * attaches the container to a parent view group on show, and animates the scrim and sheet in and
 * out. The container is removed only when the hide animation ends. Consumer calls, scrim taps,
 * drags and back presses all dismiss through dismissWithReason, whose guard lets only the first
 * request per showing take effect. Relays publish the showing, shown, dismissing and dismissed
 * moments, and while the sheet is shown the parent's other children are hidden from accessibility.
 * Experiment flags read once at initialization enable sheet-stack back handling, cancelling of a
 * pending layout wait, and event logging.
 */
package com.zalrilix.ui.core;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import app.animation.Interpolators;

import kotlin.Unit;

import com.zalrilix.ui.core.widget.BottomSheet;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import experiments.ExperimentClient.AnalyticsFeatureProvider;
import experiments.ExperimentClient.Parameters;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.jakewharton.rxrelay2.PublishRelay;

import com.zalrilix.presidio.freight.R;

import sheetevents.BottomSheetEvent;
import sheetevents.BottomSheetEventMetadata;
import sheetevents.BottomSheetEventType;
import sheetevents.BottomSheetEvents;

import util.StringUtils;

/**
 * A class for controlling modal BottomSheets, add/removing them and managing input and touch
 * events
 */
public class BottomSheetController {

    /**
     * Length of the sheet's slide in milliseconds for both showing and hiding; INSTANT's 0 makes
     * the slide finish at once.
     */
    public enum AnimationDuration {
        FAST(250), DEFAULT(400), SLOW(600), INSTANT(0);

        private final int durationMillis;

        AnimationDuration(int durationMillis) {
            this.durationMillis = durationMillis;
        }
    }

    /**
     * Why a dismissal happened; dismissWithReason passes it to the dismissing and dismissed
     * relays, but the public dismissing() and dismissed() streams map it away to Unit.
     */
    public enum DismissReason {
        CONSUMER_DISMISS, SCRIM_TAPPED, DRAG_DOWN, BACK_PRESSED
    }

    /**
     * Shared default for content: full parent width, height wrapping the content view.
     */
    private static final FrameLayout.LayoutParams contentLayoutParams =
            new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
    /**
     * Set from an experiment flag in initialize; when true, showSheet publishes an ATTACHED event
     * and dismissWithReason publishes a DETACHED event.
     */
    boolean eventStreamEnabled = false;
    UPlainView scrim;
    UFrameLayout container;
    BottomSheet bottomSheet;
    /**
     * When create does not supply a parent, this falls back to the context's root view, both in
     * initialize and in getParent.
     */
    private ViewGroup parent;
    private Context context;
    /**
     * When true, scrim taps do not dismiss; the same value is also pushed to the sheet widget.
     */
    private boolean persistent = false;
    private boolean dismissOnBackPress = true;
    private boolean collapseOnShowEnd = false;
    /**
     * What handleKey returns for a back release when dismissOnBackPress is false, deciding whether
     * the event stops here.
     */
    private boolean consumesBackPress = true;
    private Interpolator showInterpolator;
    private Interpolator hideInterpolator;
    private BottomSheetStack bottomSheetStack;
    /**
     * Experiment flag: when on, together with a non-null bottomSheetStack, show pushes the sheet
     * and dismiss pops it.
     */
    private boolean stackedBackClickFix = false;
    /**
     * Experiment flag: when on, a pending wait for the container's first layout is disposed on a
     * new show or on dismiss.
     */
    private boolean dismissAfterShowFix = false;
    /**
     * Set by the first dismissal and cleared only by show, so repeated dismiss requests within one
     * showing are ignored.
     */
    private boolean dismissInProgress = false;
    private String analyticsId = "";
    private AnimationDuration animationDuration = AnimationDuration.DEFAULT;
    private final PublishRelay<DismissReason> dismissedSubject = PublishRelay.create();
    private final PublishRelay<DismissReason> dismissingSubject = PublishRelay.create();
    private final PublishRelay<Unit> shownSubject = PublishRelay.create();
    private final PublishRelay<Unit> showingSubject = PublishRelay.create();
    /**
     * Subscription waiting for the container's first visibility change before animating in; it is
     * kept so that a later show or dismiss can dispose it.
     */
    private Disposable layoutDisposable = null;

    private BottomSheetController() {
        // Used by the static create methods.
    }

    /**
     * Inflates against the context's root view and installs the given view as the sheet's only
     * content.
     */
    public BottomSheetController(View view) {
        this.initialize(view.getContext(), true, "");
        setContent(view);
    }

    public BottomSheetController(Context context) {
        this.initialize(context, true, "");
    }

    public BottomSheetController(Context context, boolean shouldInvalidate) {
        this.initialize(context, shouldInvalidate, "");
    }

    public BottomSheetController(Context context, boolean shouldInvalidate, String sheetAnalyticsId) {
        this.initialize(context, shouldInvalidate, sheetAnalyticsId);
    }

    public static BottomSheetController create(ViewGroup parent) {
        return create(parent, true);
    }

    public static BottomSheetController create(ViewGroup parent, boolean shouldInvalidate) {
        return create(parent, shouldInvalidate, "");
    }

    /**
     * Sets parent before initialize, so initialize inflates against it instead of falling back to
     * the root view.
     */
    public static BottomSheetController create(ViewGroup parent,
            boolean shouldInvalidate, String sheetAnalyticsId) {
        BottomSheetController controller = new BottomSheetController();
        controller.parent = parent;
        controller.initialize(parent.getContext(), shouldInvalidate, sheetAnalyticsId);
        return controller;
    }

    /**
     * Every constructor path runs this exactly once. It inflates the container without attaching
     * it, finds the sheet and scrim, wires drag and scrim dismissal, and reads the experiment
     * flags.
     */
    private void initialize(Context context, boolean shouldInvalidate, String sheetAnalyticsId) {
        if (parent == null) {
            parent = UiExtensionsKt.getRootView(context);
        }
        this.context = context;
        this.analyticsId = sheetAnalyticsId;
        // Passing parent with attachToRoot false gives the layout the parent's params without
        // adding it; showSheet attaches the container later.
        container = (UFrameLayout) LayoutInflater.from(context)
                .inflate(R.layout.bottomsheet_container_layout, parent, false);
        bottomSheet = container.findViewById(R.id.bottomsheet);
        scrim = container.findViewById(R.id.scrim);
        if (shouldInvalidate) {
            UiExtensionsKt.invalidateView(container);
        }

        bottomSheet.setDragDismissListener(new BottomSheet.DragDismissListener() {
            @Override
            public void onDragDismissed() {
                dismissWithReason(DismissReason.DRAG_DOWN);
            }
        });
        // Only non-persistent sheets dismiss on a scrim tap; persistence is checked at tap time,
        // so a later setPersistent call still applies.
        scrim.clicks().subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit ignored) throws Exception {
                if (!persistent) {
                    dismissWithReason(DismissReason.SCRIM_TAPPED);
                }
            }
        });
        // Flag values are copied into fields here, so the controller ignores any later change in
        // experiment parameters.
        Parameters experimentClient = AnalyticsFeatureProvider.from(context).parameters();
        stackedBackClickFix = experimentClient.isEnabled("platform_ui_mobile", "stacked_base_modal_view_back_click_fix");
        dismissAfterShowFix = experimentClient.isEnabled("platform_ui_mobile", "bottom_sheet_dismiss_after_show_fix");
        eventStreamEnabled = experimentClient.isEnabled("data_intelligence_mobile", "enable_bottom_sheet_helper_event_stream");
    }

    /**
     * hide() keeps callers from casting the stream back to its source type.
     */
    public Observable<Unit> scrimClicks() {
        return scrim.clicks().hide();
    }

    public void setContent(View view) {
        setContent(view, contentLayoutParams);
    }

    /**
     * Clears any existing content, so the sheet holds at most one child, inserted at index 0.
     */
    public void setContent(View view, FrameLayout.LayoutParams layoutParams) {
        if (bottomSheet.getChildCount() > 0) {
            bottomSheet.removeAllViews();
        }

        bottomSheet.addView(view, 0, layoutParams);
    }

    /**
     * Stays true for the whole hide animation, because the container is removed only when that
     * animation ends.
     */
    public boolean isAttached() {
        return container.getParent() != null;
    }

    /**
     * Resets the dismiss guard so this showing can be dismissed, pushes the sheet on the stack
     * when that flag is on, rebinds the back key, then attaches the container and animates it in.
     */
    public void show() {
        dismissInProgress = false;
        if (stackedBackClickFix && bottomSheetStack != null) {
            bottomSheetStack.push(bottomSheet);
        }
        bindBackKey();
        showSheet();
    }

    public void dismiss() {
        dismissWithReason(DismissReason.CONSUMER_DISMISS);
    }

    /**
     * A persistent sheet also ignores back presses: setPersistent(true) sets persistent to true
     * and dismissOnBackPress to false.
     */
    public void setPersistent(boolean isPersistent) {
        setPersistentDismissible(isPersistent, !isPersistent);
    }

    public void setPersistentDismissible(boolean isPersistent, boolean dismissOnBackPress) {
        this.persistent = isPersistent;
        this.dismissOnBackPress = dismissOnBackPress;
        this.bottomSheet.setPersistent(isPersistent);
    }

    public void setCollapseOnShowEnd(boolean collapseOnShowEnd) {
        this.collapseOnShowEnd = collapseOnShowEnd;
    }

    public void setDraggable(boolean draggable) {
        this.bottomSheet.setDraggable(draggable);
    }

    public void setSwipeEnabled(boolean swiped) {
        this.bottomSheet.setSwipeEnabled(swiped);
    }

    public void setScrimVisible(boolean visible) {
        scrim.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setConsumesBackPress(boolean consumesBackPress) {
        this.consumesBackPress = consumesBackPress;
    }

    /**
     * An empty id leaves the scrim's analytics settings unchanged.
     */
    public void setAnalyticsId(String analyticsId) {
        if (!StringUtils.isEmpty(analyticsId)) {
            scrim.setAnalyticsId(analyticsId);
            scrim.setAnalyticsEnabled(!StringUtils.isEmpty(analyticsId));
        }
    }

    public void setAnimationDuration(AnimationDuration animationDuration) {
        this.animationDuration = animationDuration;
    }

    public void setShowInterpolator(Interpolator interpolator) {
        showInterpolator = interpolator;
    }

    public void setHideInterpolator(Interpolator interpolator) {
        hideInterpolator = interpolator;
    }

    public void setBottomSheetStack(BottomSheetStack bottomSheetStack) {
        this.bottomSheetStack = bottomSheetStack;
    }

    private ViewGroup getParent() {
        if (parent == null) {
            parent = UiExtensionsKt.getRootView(context);
        }
        return parent;
    }

    /**
     * Publishes showing and logs ATTACHED before attaching. The container is added only when it
     * has no parent, which keeps a repeated show from adding a view that already has a parent.
     */
    private void showSheet() {
        final ViewGroup parent = getParent();
        showingSubject.accept(Unit.INSTANCE);
        if (eventStreamEnabled) {
            logEvent(BottomSheetEventType.ATTACHED);
        }
        if (container.getParent() == null) {
            parent.addView(container);
        }

        // A sheet that cannot expand is put in its collapsed state before any animation starts.
        if (!bottomSheet.isExpandable()) {
            bottomSheet.setExpanded(false);
        }

        // A container already laid out animates at once. Otherwise the animation waits for the
        // first visibility change, because animateIn needs the sheet's measured height as its
        // start offset.
        if (ViewCompat.isLaidOut(container)) {
            animateIn();
        } else {
            // With the flag on, a wait left over from an earlier show is dropped, so only one
            // animateIn follows.
            if (dismissAfterShowFix && layoutDisposable != null) {
                layoutDisposable.dispose();
            }
            layoutDisposable = container.getVisibilityChanges().take(1L).subscribe(new Consumer<Unit>() {
                @Override
                public void accept(Unit unit) throws Exception {
                    bottomSheet.requestFocus();
                    animateIn();
                }
            });
        }
    }

    /**
     * Fades the scrim to 0.6 alpha and slides the sheet up from one sheet-height below its resting
     * place. For example, a 300 px sheet starts at translationY 300 and moves to 0 over 400 ms by
     * default. onShown runs when the slide ends.
     */
    private void animateIn() {
        //Animate the scrim
        ViewCompat.animate(scrim)
                .setInterpolator(showInterpolator != null ? showInterpolator : Interpolators.decelerateInterpolator())
                .alpha(0.6f)
                .withLayer()
                .start();

        //Animate the bottom sheet
        bottomSheet.setTranslationY(bottomSheet.getHeight());
        // Clearing the update listener removes any listener left on this view's shared animator
        // before the new animation starts.
        ViewCompat.animate(bottomSheet).setUpdateListener((ViewPropertyAnimatorUpdateListener) null).translationY(0.0f)
                .setInterpolator(showInterpolator != null ? showInterpolator : Interpolators.decelerateInterpolator())
                .setDuration(animationDuration.durationMillis)
                .setListener(new ViewPropertyAnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(View view) {
                        onShown();
                        // Collapsing waits until the slide ends, so the sheet enters at full size
                        // first.
                        if (collapseOnShowEnd) {
                            bottomSheet.setExpanded(false);
                        }
                    }
                }).start();
    }

    /**
     * Reverses animateIn: the scrim fades to 0 and the sheet slides down by its own height.
     * removeSheet runs when the slide ends, so dismissed fires only after the animation.
     */
    private void animateOut(final DismissReason reason) {
        //Animate the scrim
        ViewCompat.animate(scrim)
                .setInterpolator(hideInterpolator != null ? hideInterpolator : Interpolators.decelerateInterpolator())
                .alpha(0.0f)
                .withLayer()
                .start();

        //Animate the bottom sheet
        ViewCompat.animate(bottomSheet).translationY(bottomSheet.getHeight())
                .setInterpolator(hideInterpolator != null ? hideInterpolator : Interpolators.decelerateInterpolator())
                .setDuration(animationDuration.durationMillis)
                .setListener(new ViewPropertyAnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(View view) {
                        removeSheet(reason);
                    }
                }).start();
    }

    /**
     * Every dismissal comes through here. After the first call, later calls do nothing until the
     * next show; for example, a scrim tap during the hide animation that a back press started is
     * ignored.
     */
    private void dismissWithReason(final DismissReason reason) {
        if (dismissInProgress) {
            return;
        }
        dismissInProgress = true;
        // Cancels a pending layout wait, so a sheet dismissed before its first layout does not
        // animate in afterwards.
        if (dismissAfterShowFix && layoutDisposable != null) {
            layoutDisposable.dispose();
            layoutDisposable = null;
        }

        dismissingSubject.accept(reason);
        if (eventStreamEnabled) {
            logEvent(BottomSheetEventType.DETACHED);
        }
        // A sheet that is not visible is removed at once, with no animation.
        if (bottomSheet.getVisibility() != View.VISIBLE) {
            removeSheet(reason);
        } else {
            animateOut(reason);
        }

        // The stack is popped right away rather than after the hide animation, so the sheet below
        // gets focus immediately.
        if (stackedBackClickFix && bottomSheetStack != null) {
            bottomSheetStack.pop();
        }
    }

    /**
     * Applies to every child of the parent, the container included; onShown then makes the
     * container alone accessible again.
     */
    private void setChildrenAccessible(boolean accessible) {
        final ViewGroup parent = getParent();

        for (int i = 0, count = parent.getChildCount(); i < count; i++) {
            parent.getChildAt(i).setImportantForAccessibility(
                    accessible ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
    }

    /**
     * Detaches the container, restores accessibility for the parent's children, then publishes the
     * reason.
     */
    private void removeSheet(DismissReason reason) {
        getParent().removeView(container);

        setChildrenAccessible(true);
        dismissedSubject.accept(reason);
    }

    /**
     * The order matters: hiding all children also hides the container, so the container is made
     * accessible again after that.
     */
    private void onShown() {
        shownSubject.accept(Unit.INSTANCE);
        setChildrenAccessible(false);
        container.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }

    /**
     * Clearing the listener and then setting it leaves exactly one key listener, and that listener
     * routes to this controller.
     */
    private void bindBackKey() {
        bottomSheet.setOnKeyListener(null);
        bottomSheet.setOnKeyListener(
                (view, keyCode, event) -> BottomSheetController.this.onKey(view, keyCode, event));
    }

    private boolean onKey(View v, int keyCode, KeyEvent event) {
        return handleKey(keyCode, event);
    }

    /**
     * Handles only a back key release while the sheet is visible. With dismissOnBackPress, the
     * listener is removed so later back events skip this controller, the sheet is dismissed, and
     * the event is consumed. Otherwise consumesBackPress decides whether the event is consumed.
     * Any other key returns false.
     */
    boolean handleKey(int keyCode, KeyEvent event) {
        if (bottomSheet.getVisibility() == View.VISIBLE && keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP) {
            if (dismissOnBackPress) {
                bottomSheet.setOnKeyListener(null);
                dismissWithReason(DismissReason.BACK_PRESSED);
                return true;
            }

            return consumesBackPress;
        }

        return false;
    }

    /**
     * The reason is dropped here; subscribers learn only that a dismissal finished.
     */
    public Observable<Unit> dismissed() {
        return dismissedSubject.map(reason -> Unit.INSTANCE);
    }

    public Observable<Unit> dismissing() {
        return dismissingSubject.map(reason -> Unit.INSTANCE);
    }

    /**
     * Fires when the show slide ends, not when show() is called.
     */
    public Observable<Unit> shown() {
        return shownSubject;
    }

    /**
     * Tags each event with the analytics id and a hash string of the container, so the ATTACHED
     * and DETACHED events for one sheet carry the same identifier.
     */
    private void logEvent(BottomSheetEventType eventName) {
        final BottomSheetEventMetadata eventMetaData = new BottomSheetEventMetadata(
                analyticsId,
                UiExtensionsKt.getHashString(container));

        final BottomSheetEvent event = new BottomSheetEvent(
                eventName,
                eventMetaData);

        BottomSheetEvents.INSTANCE.publish(event);
    }
}
