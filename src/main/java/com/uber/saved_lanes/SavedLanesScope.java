/*
 * Declares what the saved-lanes scope must provide: factories for the filter menu, save-lane modal
 * and search menu child scopes, plus this screen's router, on top of the dependencies the
 * saved-search plugin provider needs. The nested module holds the default recipes for the plugin
 * provider, the saved-search id relay and its read-only stream, and the inflated view.
 */
package com.uber.saved_lanes;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.experiment2.CachedExperiments;
import app.ixteren.SavedSearchPluginProvider;
import app.plugin.factory.FeatureGate;

import com.google.common.base.Optional;
import com.uber.filtermenu.FilterMenu;
import com.uber.filtermenu.FilterMenuScope;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchFilterMetadata;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType;
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchCard;
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter;
import com.uber.saved_lanes_modal.SaveLaneMode;
import com.uber.saved_lanes_modal.SavedLanesModalInteractor;
import com.uber.saved_lanes_modal.SavedLanesModalScope;
import com.uber.searchmenu.SearchMenuInteractor;
import com.uber.searchmenu.SearchMenuScope;

import com.zalrilix.presidio.freight.R;

import io.reactivex.Observable;

public interface SavedLanesScope extends SavedSearchPluginProvider.SavedSearchProviderDependencies  {

    /**
     * Per-call values such as container, filter and listener arrive as arguments; shared services
     * come from the implementing scope.
     */
    FilterMenuScope filterMenuScope(ViewGroup container,
                                    SearchJobFilter filter,
                                    BookingLoadFeedSortType sortType,
                                    PageContextV2 filterRowActionSource,
                                    Optional<FilterMenu.FilterMenuData> selectedCard,
                                    FilterMenu.FilterMenuListener cardListener);

    SavedLanesRouter router();

    /**
     * The implementation exposes isLoggedIn to the modal through its isRecurring dependency.
     */
    SavedLanesModalScope savedLanesModalScope(SaveLaneMode saveLaneMode,
                                              Optional<SavedSearchCard> savedSearch,
                                              SearchJobFilter searchJobFilter,
                                              String screenEnterSourceType,
                                              boolean isLoggedIn,
                                              SearchFilterMetadata searchContext,
                                              PageContextV2 filterRowActionSource,
                                              SavedLanesModalInteractor.SavedLanesModalListener presenterCallbacks);

    SearchMenuScope searchMenuScope(ViewGroup parentView,
                                    PageContextV2 filterRowActionSource,
                                    SearchMenuInteractor.Listener listener,
                                    Optional<SearchJobFilter> searchJobFilter,
                                    Optional<BookingLoadFeedSortType> sortType);

    /**
     * Nested in an interface, so implicitly public and static; every method has a body, so a
     * subclass can take all the defaults unchanged.
     */
    abstract class SavedLanesModule {

        /**
         * The scope itself is handed over as the provider's source of dependencies.
         */
        SavedSearchPluginProvider createPresenter(
                CachedExperiments cachedExperiments,
                FeatureGate featureGate,
                SavedLanesScope scope) {
            return new SavedSearchPluginProvider(cachedExperiments, featureGate, scope);
        }

        /**
         * hide() returns an Observable that cannot be cast back to the relay, so subscribers can
         * read ids but not push them.
         */
        Observable<Optional<UUID>> toObservable(com.jakewharton.rxrelay2.BehaviorRelay<Optional<UUID>> relay) {
            return relay.hide();
        }

        /**
         * Created without an initial value: subscribers get nothing until the first id is
         * accepted, then the latest one.
         */
        com.jakewharton.rxrelay2.BehaviorRelay<Optional<UUID>> createRelay() {
            return com.jakewharton.rxrelay2.BehaviorRelay.create();
        }

        /**
         * attachToRoot is false, so the view is not added to the container here. The cast throws
         * ClassCastException unless the layout's root is a SavedLanesView.
         */
        SavedLanesView inflateView(ViewGroup container) {
            return (SavedLanesView) LayoutInflater.from(container.getContext())
                    .inflate(R.layout.saved_lanes, container, false);
        }
    }
}
