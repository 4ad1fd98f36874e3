/*
 * Drives an image annotation screen over a view interface and the effect session that the view
 * exposes through getSession. On activation it reports to analytics, sets the title and bitmap,
 * wires the back, save and tool streams, and then builds one tool per configured effect type that
 * has both a registry entry and a created surface, selecting the first. Each toolClicks emission
 * reports and then exports the session as a bitmap that reaches the listener on the main thread. A
 * back press checks the session's getMaxDimension count and either cancels at once or subscribes
 * to the confirmation modal's buttons. Every subscription is tied to this interactor's lifecycle
 * through AutoDispose.
 */
package com.zalrilix.image.annotation.ui;

import android.graphics.Bitmap;
import android.view.MenuItem;

import app.image.annotation.AnnotationReporter;

import app.norlalia.BitmapEffectGenerator;
import app.norlalia.BitmapEffectSurface;
import app.norlalia.BitmapEffectType;
import app.norlalia.NorlaLiaPlugin;
import app.norlalia.BitmapGenerationConfig;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import com.uber.autodispose.AutoDispose;
import com.uber.rib.core.Bundle;
import com.uber.rib.core.Interactor;
import com.zalrilix.ui.core.ConfirmationModal2;

import io.reactivex.Observable;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Iterator;

import app.util.pair.KeyedValue;

import app.plugin.factory.PluginCreator;

import kotlin.Unit;

import com.zalrilix.presidio.freight.R;

public final class ImageAnnotationPresenter
        extends Interactor<ImageAnnotationPresenter.ImageAnnotationView, ImageAnnotationRouter> {
    private final ImageAnnotationListener listener;
    private final Bitmap bitmap;
    /**
     * The key of this value supplies the effect types, in order, that decide which tools appear
     * and in what menu order.
     */
    private final KeyedValue configProvider;
    /**
     * Display data per effect type; a type with no entry here gets no tool, even when the
     * configuration lists it.
     */
    private final ImmutableMap<BitmapEffectType, AnnotationToolItem> toolRegistry;
    private final NorlaLiaPlugin dataSource;
    private final AnnotationReporter analytics;

    /**
     * The view is passed to the superclass, which makes it the presenter field that every method
     * here calls into.
     */
    ImageAnnotationPresenter(ImageAnnotationView presenter,
            ImageAnnotationListener listener,
            Bitmap bitmap,
            KeyedValue configProvider,
            ImmutableMap<BitmapEffectType, AnnotationToolItem> toolRegistry,
            NorlaLiaPlugin dataSource,
            AnnotationReporter analytics) {
        super(presenter);
        this.listener = listener;
        this.bitmap = bitmap;
        this.configProvider = configProvider;
        this.toolRegistry = toolRegistry;
        this.dataSource = dataSource;
        this.analytics = analytics;
    }

    @Override
    protected void didBecomeActive(Bundle savedInstanceState) {
        super.didBecomeActive(savedInstanceState);
        analytics.reportAnnotation();
        presenter.setTitle(R.string.image_annotate_view_title);
        presenter.setBitmap(this.bitmap);
        ImageAnnotationPresenter self = this;
        // These subscriptions use the interactor as their AutoDispose scope, so they end when it
        // resigns and do not need disposing by hand.
        presenter.backClicks().as(AutoDispose.autoDisposable(this)).subscribe(u -> self.onBackClicked(u));
        presenter.saveClicks().as(AutoDispose.autoDisposable(this)).subscribe(u -> self.onDoneClicked(u));
        // Each click is reported before export starts. switchMapSingle disposes any export still
        // pending when a new click arrives, so only the latest export reaches the listener, and
        // the result is moved to the main thread before onImageReady runs.
        presenter.toolClicks()
                .doOnNext(u -> self.onDrawingStarted(u))
                .switchMapSingle(unit -> self.exportAnnotatedImage(unit))
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(listener::onImageReady);
        // Tools are built before their clicks are subscribed and before one is selected, because
        // both steps need the finished list; on an empty list the subscription loop simply does
        // nothing.
        ImmutableList<AnnotationToolHolder> annotationTools = this.buildToolItems();
        this.subscribeToToolClicks(annotationTools);
        // With no usable tool an error is shown; otherwise the first tool's surface is attached to
        // the session and its icon is highlighted before any click.
        if (annotationTools.isEmpty()) {
            presenter.showError(R.string.image_annotate_no_workers_error);
        } else {
            annotationTools.get(0).select(presenter.getSession(), annotationTools);
        }
    }

    private void onBackClicked(Unit u) throws Exception {
        handleBackPress();
    }

    private void onDoneClicked(Unit u) throws Exception {
        BitmapEffectGenerator annotation = presenter.getSession();
        analytics.reportOtherActions(annotation.getMaxDimension());
        // Reports the session's getMaxDimension value under the other-actions event.
        annotation.isEnabled();
    }

    private void onDrawingStarted(Unit u) throws Exception {
        analytics.reportDoneActions(presenter.getSession().getMaxDimension());
    }

    private SingleSource<Bitmap> exportAnnotatedImage(Unit u) throws Exception {
        // A new Single is requested from the session on every call, built from a default
        // generation config.
        return presenter.getSession().generate(BitmapGenerationConfig.builder().build());
    }

    /**
     * Keeps the configured order and skips a type when the registry lacks it or when createSurface
     * returns null. A menu item is added only for kept tools, so menu items and list entries line
     * up one to one. Example: types [A, B, C] where B has no registry entry and C's surface is
     * null give a one-item list [A] and a single menu item.
     */
    private ImmutableList<AnnotationToolHolder> buildToolItems() {
        ImmutableList.Builder<AnnotationToolHolder> annotationTools = new ImmutableList.Builder<>();

        for (BitmapEffectType annotationType : this.configProvider.getKey().getEffectTypes()) {
            AnnotationToolItem toolItem = toolRegistry.get(annotationType);
            if (toolItem == null) {
                continue;
            }
            BitmapEffectSurface toolAnno = this.dataSource.createSurface(toolItem.toolType, PluginCreator.getAnalytics6());
            if (toolAnno == null) {
                continue;
            }

            MenuItem toolMenuItem = presenter.addToolMenuItem(toolItem.titleRes, toolItem.selectedIconRes);
            annotationTools.add(new AnnotationToolHolder(toolAnno, toolMenuItem, toolItem));
        }

        return annotationTools.build();
    }

    /**
     * Makes one subscription per tool. Each click is mapped to that tool's holder, and the whole
     * list is passed along so that selecting a tool can reset every other tool's icon.
     */
    private void subscribeToToolClicks(ImmutableList<AnnotationToolHolder> tools) {
        Iterator<AnnotationToolHolder> iterator = tools.iterator();
        while (iterator.hasNext()) {
            AnnotationToolHolder tool = iterator.next();
            ImageAnnotationPresenter self = this;
            presenter.toolItemClicks(tool.menuItem)
                    .map(u -> keepToolItem(tool, u))
                    .as(AutoDispose.autoDisposable(this))
                    .subscribe(toolItem -> self.applyTool(tools, toolItem));
        }
    }

    /**
     * The type is read from the tool's surface rather than from its AnnotationToolItem, and the
     * count is read after select has attached the new surface.
     */
    private void applyTool(ImmutableList<AnnotationToolHolder> tools,
                           AnnotationToolHolder annotationTool) throws Exception {
        BitmapEffectGenerator annotation = presenter.getSession();
        BitmapEffectType annotationType = annotationTool.annotationData.getType();
        annotationTool.select(annotation, tools);
        analytics.reportAnnotationType(annotationType, annotation.getMaxDimension());
    }

    /**
     * Always returns true, so the back press is consumed on both paths. Example: a count of 3
     * reports 3 as the action count and as cancelled actions, then waits on the modal's buttons; a
     * count of 0 calls onCancelled at once. A new pair of button subscriptions is added on each
     * back press that sees a count above zero.
     */
    @Override
    public boolean handleBackPress() {
        int doneCount = presenter.getSession().getMaxDimension();
        analytics.reportActionCount(doneCount);
        if (doneCount > 0) {
            ConfirmationModal2 dialog = presenter.getToolbar();
            analytics.reportCancelledActions(doneCount);
            ImageAnnotationPresenter self = this;
            dialog.getPrimaryClicks().as(AutoDispose.autoDisposable(this)).subscribe(u -> self.onDiscardConfirmed(doneCount, dialog, u));
            dialog.getSecondaryClicks().as(AutoDispose.autoDisposable(this)).subscribe(u -> self.onSaveConfirmed(doneCount, dialog, u));
        } else {
            listener.onCancelled();
        }
        return true;
    }

    /**
     * The primary button discards the work: it reports, dismisses, and only then tells the
     * listener that annotation was cancelled.
     */
    private void onDiscardConfirmed(int doneCount, ConfirmationModal2 dialog, Unit u) throws Exception {
        analytics.reportRetriedActions(doneCount);
        dialog.dismiss();
        listener.onCancelled();
    }

    /**
     * The secondary button only dismisses the modal; the listener is not called, so the screen
     * stays open with its annotations.
     */
    private void onSaveConfirmed(int doneCount, ConfirmationModal2 dialog, Unit u) throws Exception {
        analytics.reportFailedActions(doneCount);
        dialog.dismiss();
    }

    @Override
    protected void willResignActive() {
        // Dismissal is reported before the superclass deactivates the interactor.
        analytics.reportDismissal();
        super.willResignActive();
    }

    /**
     * Ignores the click value and returns the holder captured for that menu item, which is how the
     * subscriber learns which tool was clicked.
     */
    private static AnnotationToolHolder keepToolItem(AnnotationToolHolder tool, Unit u) throws Exception {
        return tool;
    }

    interface ImageAnnotationView {
        MenuItem addToolMenuItem(int title, int iconRes);

        BitmapEffectGenerator getSession();

        Observable<Unit> toolItemClicks(MenuItem toolItem);

        Observable<Unit> toolClicks();

        void showError(int errorText);

        Observable<Unit> backClicks();

        Observable<Unit> saveClicks();

        void setTitle(int titleRes);

        ConfirmationModal2 getToolbar();

        void setBitmap(Bitmap bitmap);
    }

    /**
     * Static display data for one effect type: the title, the normal icon, the highlighted icon,
     * and the type used to create its surface.
     */
    static final class AnnotationToolItem {
        final int titleRes;
        final int iconRes;
        final int selectedIconRes;
        final BitmapEffectType toolType;

        AnnotationToolItem(BitmapEffectType toolType, int titleRes, int iconRes, int selectedIconRes) {
            this.titleRes = titleRes;
            this.iconRes = iconRes;
            this.selectedIconRes = selectedIconRes;
            this.toolType = toolType;
        }
    }

    /**
     * Joins a created surface with its menu item and display data, so that one object can attach
     * the surface and switch its own icon.
     */
    static final class AnnotationToolHolder {
        final BitmapEffectSurface annotationData;
        final MenuItem menuItem;
        final AnnotationToolItem toolItem;

        AnnotationToolHolder(BitmapEffectSurface annotationData, MenuItem menuItem, AnnotationToolItem toolItem) {
            this.annotationData = annotationData;
            this.menuItem = menuItem;
            this.toolItem = toolItem;
        }

        /**
         * Attaching the surface makes it the session's active one. All icons, this tool's
         * included, are reset before this tool's icon is highlighted; reversing the order would
         * leave this tool showing its normal icon.
         */
        void select(BitmapEffectGenerator annotation, ImmutableList<AnnotationToolHolder> tools) {
            annotation.attachSurface(annotationData);
            Iterator<AnnotationToolHolder> iterator = tools.iterator();
            while (iterator.hasNext()) {
                iterator.next().showDefaultIcon();
            }
            showSelectedIcon();
        }

        void showSelectedIcon() {
            menuItem.setIcon(toolItem.selectedIconRes);
        }

        void showDefaultIcon() {
            menuItem.setIcon(toolItem.iconRes);
        }
    }
}
