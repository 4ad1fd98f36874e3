/*
 * Builds the experiment overrides screen's objects on demand and hands them to a router, along
 * with a child scope for manual overrides. Each accessor builds its object on its first call and
 * returns that same instance afterwards. The router, interactor, lists loader and manual override
 * child therefore share one overrides store, one definitions source and one recent store.
 * getRouter pulls in the view and the interactor, and the interactor pulls in the lists,
 * definitions, overrides store and recent store, so any order of calls ends with the same set of
 * objects.
 */
package com.zalrilix.experiment_v2;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.Relay;
import com.uber.rib.core.screenstack.ScreenStack;
import com.zalrilix.experiment_v2.loading.CachedExperimentDefinitions;
import com.zalrilix.experiment_v2.loading.ExperimentDefinitionsLoader;
import com.zalrilix.experiment_v2.loading.ExperimentDefinitionsSource;
import com.zalrilix.experiment_v2.loading.ExperimentListsLoader;
import com.zalrilix.experiment_v2.loading.ExperimentOverrideDefinition;
import com.zalrilix.experiment_v2.loading.ExperimentUiApi;
import com.zalrilix.experiment_v2.loading.RecentExperimentsStore;
import com.zalrilix.experiment_v2.manual_override.ExperimentsManualOverrideInteractor;
import com.zalrilix.experiment_v2.manual_override.ExperimentsManualOverrideScope;
import com.zalrilix.experiment_v2.manual_override.ExperimentsManualOverrideScopeImpl;
import com.zalrilix.presidio.freight.R;

import collections.ValueSet;
import experiment.enums.ExperimentNamed;
import experiment.holder.ExperimentHolder;
import experiment.search.ui.ExperimentSearchController;
import experiment.search.ui.ExperimentSearchText;
import experiments.CacheComponent;
import search.matching.SubstringSearcher;
import sentinel.UninitializedSentinel;

import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Builds the experiment overrides screen: server definitions (cached, then fetched), the client's
 * experiments, the local overrides kept in shared preferences and the recent overrides, combined
 * into the lists the screen shows. Each part is built once per scope.
 */
public class ExperimentOverridesScopeImpl implements ExperimentOverridesScope {

    /**
     * Package-visible name of the private shared preferences file behind the overrides store; any
     * other reader must open the same name to see the same overrides.
     */
    static final String OVERRIDES_PREFERENCES = "experiment_overrides";

    private final Dependencies dependencies;

    /**
     * Each cached object starts as the sentinel rather than null, so the accessors compare against
     * the sentinel by identity; volatile lets the unlocked check see an instance that another
     * thread assigned inside the lock.
     */
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private volatile Object view = UninitializedSentinel.INSTANCE;
    private volatile Object overridesStore = UninitializedSentinel.INSTANCE;
    private volatile Object definitions = UninitializedSentinel.INSTANCE;
    private volatile Object lists = UninitializedSentinel.INSTANCE;
    private volatile Object recentStore = UninitializedSentinel.INSTANCE;

    /**
     * Only keeps the dependencies; nothing is built until an accessor is first called.
     */
    public ExperimentOverridesScopeImpl(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public ExperimentOverridesRouter getRouter() {
        // Double-checked: the unlocked test skips the lock once the router is built, and the
        // second test inside the lock stops two threads that both saw the sentinel from each
        // building a router.
        if (router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (router == UninitializedSentinel.INSTANCE) {
                    // The router is given this scope so it can ask for the manual override child
                    // later; view() and interactor() are built here if needed, and the interactor
                    // receives the same view instance the router gets.
                    router = new ExperimentOverridesRouter(view(), interactor(), this);
                }
            }
        }
        return (ExperimentOverridesRouter) router;
    }

    @Override
    public ExperimentsManualOverrideScope createManualOverrideScope(ViewGroup parentView,
            ExperimentsManualOverrideInteractor.Listener listener) {
        // Unlike the cached objects, each call builds a new child scope; every child gets this
        // scope's one overrides store, the same store whose overrides stream feeds lists().
        return new ExperimentsManualOverrideScopeImpl(new ExperimentsManualOverrideScopeImpl.ScopeDependencies() {
            @Override
            public ViewGroup getParentView() {
                return parentView;
            }

            @Override
            public ExperimentOverridesStore getExperiments() {
                return overridesStore();
            }

            @Override
            public ExperimentsManualOverrideInteractor.Listener getSettings() {
                return listener;
            }
        });
    }

    ExperimentOverridesInteractor interactor() {
        if (interactor == UninitializedSentinel.INSTANCE) {
            // The lock is the scope itself and is reentrant, so the nested accessor calls below
            // can take it again on the same thread without blocking.
            synchronized (this) {
                if (interactor == UninitializedSentinel.INSTANCE) {
                    // The interactor and the search controller get this one relay, so queries
                    // pushed into it reach both; BehaviorRelay replays the latest query to a late
                    // subscriber, and toSerialized allows it to be fed from more than one thread.
                    Relay<CharSequence> searchQueries = BehaviorRelay.<CharSequence>create().toSerialized();
                    // The controller searches the lists loader's definitions with a single
                    // substring searcher over each definition's search text.
                    ExperimentSearchController searchController = new ExperimentSearchController(
                            lists(), searchQueries, Collections.singletonList(
                                    new SubstringSearcher<ExperimentOverrideDefinition>(1, new ExperimentSearchText())));
                    // The interactor receives the same lists, definitions, overrides store and
                    // recent store instances the other accessors return; the ExperimentHolder's
                    // listener overrides nothing.
                    interactor = new ExperimentOverridesInteractor(dependencies.getContext(), view(),
                            lists(), definitions(), searchQueries, searchController, overridesStore(),
                            recentStore(),
                            new ExperimentHolder(new ExperimentHolder.ExperimentListener() { }));
                }
            }
        }
        return (ExperimentOverridesInteractor) interactor;
    }

    ExperimentOverridesView view() {
        if (view == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (view == UninitializedSentinel.INSTANCE) {
                    // The rows' colours come from the screen's own theme overlay.
                    ViewGroup container = dependencies.getContainer();
                    // attachToRoot is false, so the view is not added to the container here; the
                    // container is passed only so the layout's parameters are resolved against it.
                    // The cast on return fails if the layout's root is not an
                    // ExperimentOverridesView.
                    view = LayoutInflater.from(new ContextThemeWrapper(container.getContext(),
                                    R.style.ThemeOverlay_Freight_ExperimentOverrides))
                            .inflate(R.layout.experiment_overrides, container, false);
                }
            }
        }
        return (ExperimentOverridesView) view;
    }

    ExperimentOverridesStore overridesStore() {
        if (overridesStore == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (overridesStore == UninitializedSentinel.INSTANCE) {
                    // Uses the Application rather than the screen's context, and MODE_PRIVATE
                    // keeps the file to this app.
                    overridesStore = new ExperimentOverridesStore(new Gson(), dependencies.getApplication()
                            .getSharedPreferences(OVERRIDES_PREFERENCES, Context.MODE_PRIVATE));
                }
            }
        }
        return (ExperimentOverridesStore) overridesStore;
    }

    ExperimentDefinitionsSource definitions() {
        if (definitions == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (definitions == UninitializedSentinel.INSTANCE) {
                    // The one cached object is passed as both of the source's last two arguments,
                    // so both roles share one instance over the features' key-value store.
                    CachedExperimentDefinitions cached = new CachedExperimentDefinitions(
                            dependencies.getFreightFeatures().keyValueStore());
                    definitions = new ExperimentDefinitionsSource(
                            new ExperimentDefinitionsLoader(dependencies.getExperimentUiApi()), cached, cached);
                }
            }
        }
        return (ExperimentDefinitionsSource) definitions;
    }

    ExperimentListsLoader lists() {
        if (lists == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (lists == UninitializedSentinel.INSTANCE) {
                    // experimentNames() is computed once here, when the loader is built;
                    // experiments added to the cache later are not picked up by this scope.
                    lists = new ExperimentListsLoader(experimentNames(),
                            dependencies.getFreightFeatures().experiments(), definitions(),
                            overridesStore().getOverridesStream(),
                            recentStore());
                }
            }
        }
        return (ExperimentListsLoader) lists;
    }

    RecentExperimentsStore recentStore() {
        if (recentStore == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (recentStore == UninitializedSentinel.INSTANCE) {
                    // Backed by the same key-value store as the cached definitions.
                    recentStore = new RecentExperimentsStore(dependencies.getFreightFeatures().keyValueStore());
                }
            }
        }
        return (RecentExperimentsStore) recentStore;
    }

    /** The names of the app's experiments, lowercased as the definitions and overrides are keyed. */
    private Set<String> experimentNames() {
        // Example: an experiment named "Foo_Bar" adds "foo_bar", and two names that differ only in
        // case become one entry; Locale.US keeps the result independent of the device's locale.
        Set<String> names = new HashSet<>();
        for (ExperimentNamed experiment : dependencies.getExperimentsCache()) {
            names.add(experiment.experimentName().toLowerCase(Locale.US));
        }
        return names;
    }

    /**
     * What the parent scope supplies: getApplication backs the preferences and getContext is
     * handed to the interactor, while the view is inflated with the container's own context.
     */
    public interface Dependencies {
        Application getApplication();

        Context getContext();

        ViewGroup getContainer();

        ValueSet<ExperimentNamed> getExperimentsCache();

        ScreenStack getScreenStack();

        CacheComponent getFreightFeatures();

        ExperimentUiApi getExperimentUiApi();
    }
}
