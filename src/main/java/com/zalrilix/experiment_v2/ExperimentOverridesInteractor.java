/*
 * Drives the experiment overrides screen: once active, it wires the presenter to the stored
 * overrides, the sectioned load state, the search pipeline, and the restart and manual override
 * buttons, with every subscription bound to this interactor's lifecycle through AutoDispose.
 * Search text typed in the presenter is pushed into searchQueryRelay, and results from the search
 * controller come back through presenter.setExperiments. Row actions arrive through
 * ExperimentActionListener: remove deletes the override in ExperimentOverridesStore, whose change
 * stream then marks the name as recent in RecentExperimentsStore. The router attaches the manual
 * override screen and detaches it when that screen reports submission.
 */
package com.zalrilix.experiment_v2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.rib.core.Bundle;
import com.uber.rib.core.Interactor;
import com.zalrilix.experiment.model.ExperimentDefinition;
import com.zalrilix.experiment_v2.loading.ExperimentLists;
import com.zalrilix.experiment_v2.loading.ExperimentOverrideDefinition;
import com.zalrilix.experiment_v2.loading.RecentExperimentsStore;
import com.zalrilix.experiment_v2.manual_override.ExperimentsManualOverrideInteractor;
import com.zalrilix.ui.core.toast.Toaster;

import experiment.holder.ExperimentHolder;

import experiment.search.ui.ExperimentSearchController;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.jakewharton.rxrelay2.Relay;

import app.restart.AppRestarter;

import search.model.SearchResult;

import com.zalrilix.presidio.freight.R;

import java.util.List;
import java.util.Map;

/**
 * Interactor for the experiment overrides screen.
 */
public class ExperimentOverridesInteractor
        extends Interactor<ExperimentOverridesInteractor.ExperimentOverridesPresenter, ExperimentOverridesRouter>
        implements ExperimentActionListener, ExperimentsManualOverrideInteractor.Listener {

    /**
     * Sectioned lists of overridden and recent experiments, rendered by presenter.setOverrides.
     */
    private final Observable<ExperimentLists> loadStateStream;
    /**
     * Observed only to drive the loading indicator; its values are otherwise ignored.
     */
    private final Observable<Map<String, ExperimentDefinition>> overridesStream;
    private final ExperimentHolder manualEditor;
    private final ExperimentOverridesPresenter presenter;
    /**
     * Every query typed in the presenter is pushed here unchanged, including empty text.
     */
    private final Relay<CharSequence> searchQueryRelay;
    private final ExperimentSearchController searchers;
    private final ExperimentOverridesStore overridesStore;
    private final RecentExperimentsStore overrideLoader;
    private final Context context;

    public ExperimentOverridesInteractor(Context context,
                                         ExperimentOverridesPresenter presenter,
                                         Observable<ExperimentLists> loadStateStream,
                                         Observable<Map<String, ExperimentDefinition>> overridesStream,
                                         Relay<CharSequence> searchQueryRelay,
                                         ExperimentSearchController searchers,
                                         ExperimentOverridesStore overridesStore,
                                         RecentExperimentsStore overrideLoader,
                                         ExperimentHolder manualEditor) {
        super(presenter);

        this.context = context;
        this.presenter = presenter;
        this.loadStateStream = loadStateStream;
        this.overridesStream = overridesStream;
        this.searchQueryRelay = searchQueryRelay;
        this.searchers = searchers;
        this.overridesStore = overridesStore;
        this.overrideLoader = overrideLoader;
        this.manualEditor = manualEditor;
    }

    @Override
    protected void didBecomeActive(Bundle savedInstanceState) {
        super.didBecomeActive(savedInstanceState);

        // Registered before the streams start, so row actions from the first rendered rows already
        // reach this interactor.
        presenter.setListener(this);

        // The loading indicator shows on subscribe and hides on the first and each later map. It
        // hides again when the stream ends or is disposed. Errors show a general message with the
        // throwable's text.
        overridesStream.observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onLoadingStarted)
                .doOnNext(this::onOverridesLoaded)
                .doFinally(presenter::hideLoading)
                .as(AutoDispose.autoDisposable(this))
                .subscribe(ExperimentOverridesInteractor::acceptOverrides, this::onLoadError);

        loadStateStream.observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(presenter::setOverrides, this::onChangeError);

        // The screen starts in the sectioned view; search mode is entered only once a non-empty
        // query arrives.
        presenter.setSearchActive(false);

        presenter.searchQueries()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onSearchChanged);

        searchers.bind(this);

        searchers.getResults()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(presenter::setExperiments);

        // Each removed experiment name is marked recent on the io scheduler; flatMapCompletable
        // lets several removals run at once.
        overridesStore.getChanges()
                .observeOn(Schedulers.io())
                .flatMapCompletable(overrideLoader::markRecent)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe();

        presenter.restartClicks()
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onRestartRequested);

        presenter.manualOverrideClicks()
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onManualOverrideClicked);
    }

    private void onLoadingStarted(Disposable disposable) throws Exception {
        presenter.showLoading();
    }

    private static void acceptOverrides(Map<String, ExperimentDefinition> overrides) {
        // Nothing to do; the loading state is handled in doOnNext.
    }

    private void onOverridesLoaded(Map<String, ExperimentDefinition> overrides) throws Exception {
        presenter.hideLoading();
    }

    private void onLoadError(Throwable throwable) throws Exception {
        presenter.showMessage(R.string.error_general, throwable.getMessage());
    }

    private void onChangeError(Throwable throwable) throws Exception {
        presenter.showMessage(R.string.error_general, throwable.getMessage());
    }

    private void onSearchChanged(CharSequence query) throws Exception {
        searchQueryRelay.accept(query);
        // Example: typing "a" switches to search results, and clearing back to "" returns to the
        // sections.
        presenter.setSearchActive(query.length() > 0);
    }

    private void onRestartRequested(Unit ignored) throws Exception {
        AppRestarter.restart(context);
    }

    private void onManualOverrideClicked(Unit ignored) throws Exception {
        getRouter().attachManualOverride();
    }

    @Override
    public void onEdit(ExperimentOverrideDefinition experiment) {
        // Editing from a row only shows a long toast; no override is changed.
        Toaster.make(context, "Please edit the XP manually.", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCopy(ExperimentOverrideDefinition experiment) {
        ClipboardManager manager = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);

        // Without a clipboard service the copy is skipped silently, with no toast.
        if (manager != null) {
            String copiedExperimentName = experiment.getDefinition().getName();
            ClipData clip = ClipData.newPlainText("text", copiedExperimentName);
            manager.setPrimaryClip(clip);
            Toaster.show(context, context.getString(R.string.copied_name_to_clipboard,
                    copiedExperimentName));
        }
    }

    @Override
    public void onRemove(ExperimentOverrideDefinition experimentDefinition) {
        String experimentName = experimentDefinition.getDefinition().getName();
        // Removal goes by name; the store matches it case-insensitively and emits it on
        // getChanges, which marks it recent through the subscription above.
        overridesStore.removeOverride(experimentName);
    }

    @Override
    public boolean handleBackPress() {
        // isQueryValid is true when the query is empty, so handled means there is search text.
        // Example: the query "foo" is cleared and back is consumed; with empty text, back passes
        // on.
        boolean handled = !presenter.isQueryValid();

        if (handled) {
            presenter.clearSearchText();
        }

        return handled;
    }

    @Override
    public void onSubmitted() {
        // Called by the manual override screen once it finishes; detaching returns to this list.
        getRouter().detachManualOverride();
    }

    interface ExperimentOverridesPresenter {
        void setOverrides(ExperimentLists overridden);
        void setListener(ExperimentActionListener listener);
        void clearSearchText();
        void showMessage(int resId, Object... args);
        void setExperiments(List<SearchResult<ExperimentOverrideDefinition>> experiments);
        void setSearchActive(boolean active);
        Observable<CharSequence> searchQueries();
        Observable<Unit> restartClicks();
        Observable<Unit> manualOverrideClicks();
        void showLoading();
        void hideLoading();
        boolean isQueryValid();
    }
}
