/*
 * Builds a debug settings screen. When the interactor becomes active, it hands the shared grid
 * adapter to the presenter and sets the title from the session timer's session id. It then fills
 * that adapter with five clickable items and subscribes to the presenter's settings stream on the
 * main thread. Four items open a screen through the router and one throws on purpose. Any emission
 * from the settings stream pops this screen, and AutoDispose ends the subscription with this
 * interactor's scope.
 */
package com.zalrilix.freight_employeesettings;

import android.content.Context;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.freightui.filteroptionscarousel.ClickableTextItem;
import com.uber.rib.core.Bundle;
import com.uber.rib.core.Interactor;

import ui.grid.GridAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.zalrilix.presidio.freight.R;

import freight.reporting.SessionTimer;

public class EmployeeSettingsInteractor extends Interactor<EmployeeSettingsInteractor.EmployeeSettingsPresenter,
        EmployeeSettingsRouter> {
    /**
     * Supplies the labels' Context, receives the item adapter and emits the events that close this
     * screen.
     */
    private final EmployeeSettingsPresenter view;
    private final SessionTimer settingsStream;
    private final GridAdapter debugItemList;

    EmployeeSettingsInteractor(EmployeeSettingsPresenter view,
            SessionTimer settingsStream, GridAdapter debugItemList) {
        super(view);
        this.view = view;
        this.settingsStream = settingsStream;
        this.debugItemList = debugItemList;
    }

    @Override
    protected void didBecomeActive(Bundle savedInstanceState) {
        super.didBecomeActive(savedInstanceState);
        // The presenter gets the same adapter instance that buildDebugItems fills afterwards, so
        // the items land in the adapter the presenter already holds.
        view.setDebugItems(debugItemList);
        view.setTitle(settingsStream.getSessionId());
        buildDebugItems();
        // observeOn puts each emission on the Android main thread before it reaches the router.
        view.observeSettings().observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this)).subscribe(settings -> onSettingsUpdate(settings));
    }

    /**
     * The Unit payload carries nothing, so every emission pops the screen.
     */
    private void onSettingsUpdate(Unit settings) throws Exception {
        getRouter().popScreen();
    }

    /**
     * The grid order follows the addItem order: experiments, force crash, recycler adapter UI, UI
     * showcase, jump to job. Four labels come from string resources, while "Jump to Job" is a
     * literal and is not localized.
     */
    private void buildDebugItems() {
        ClickableTextItem experimentsItem = new ClickableTextItem(
                view.getContext().getString(R.string.experiments),
                null, null, this::openExperiments);
        ClickableTextItem forceCrashItem = new ClickableTextItem(
                view.getContext().getString(R.string.force_crash),
                null, null, EmployeeSettingsInteractor::forceCrash);
        ClickableTextItem recyclerItem = new ClickableTextItem(
                view.getContext().getString(R.string.recycler_adapter_ui),
                null, null, this::openRecyclerAdapterUi);
        ClickableTextItem showcaseItem = new ClickableTextItem(
                view.getContext().getString(R.string.ui_showcase),
                null, null, this::openUiShowcase);
        ClickableTextItem jumpToJobItem = new ClickableTextItem("Jump to Job",
                null, null, this::openJumpToJob);
        debugItemList.addItem(experimentsItem);
        debugItemList.addItem(forceCrashItem);
        debugItemList.addItem(recyclerItem);
        debugItemList.addItem(showcaseItem);
        debugItemList.addItem(jumpToJobItem);
    }

    private void openExperiments() {
        getRouter().showExperimentOverrides();
    }

    // Crashes on purpose so that crash reporting can be checked.
    private static void forceCrash() {
        throw new RuntimeException("Debug force crash");
    }

    private void openRecyclerAdapterUi() {
        getRouter().showSampleList();
    }

    private void openUiShowcase() {
        getRouter().showStyleGuide();
    }

    private void openJumpToJob() {
        getRouter().showJumpToJob();
    }

    /**
     * In the shown code, getContext is used only to resolve item labels, and observeSettings only
     * to close the screen.
     */
    public interface EmployeeSettingsPresenter {
        Observable<Unit> observeSettings();

        void setDebugItems(GridAdapter debugItems);

        void setTitle(String title);

        Context getContext();
    }
}
