/*
 * Declares a Motif scope for the filter options carousel: factories for the filter menu and date
 * selection pill child scopes, accessors for the router and a persistent store, and a Module of
 * methods whose parameter and return types chain into one another. For the first-use education
 * flow, a persistent store built from the Context and the carousel interactor is read lazily into
 * FtueStorage. That storage is combined with a locally built ConfirmationModal and an
 * analytics-backed ConfirmationModalController inside FtueCarouselInteractor. Search filter and
 * sort type values travel through BehaviorRelays that are handed out only as read-only
 * Observables.
 */
package com.uber.filteroptionscarousel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.experiment2.CachedExperiments
import app.logout.PersistentStoreFactory
import app.logout.SimpleStore
import app.plugin.factory.FeatureGate
import strings.StringResolver
import com.google.common.base.Optional
import com.google.common.base.Supplier
import com.uber.filtermenu.FilterMenu
import com.uber.filtermenu.FilterMenuScope
import com.uber.filteroptionscarousel.dateselectionpill.DateSelectionPillScope
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModalCard
import com.uber.model.core.generated.freight.ufc.presentation.IllustrationCard
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter
import com.uber.model.core.generated.freight.ufc.presentation.TextIconCard
import com.uber.model.core.generated.freight.ufc.presentation.TextIconListCard
import com.uber.model.core.generated.freight.ufc.presentation.TitleCard
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration
import com.uber.model.core.generated.types.common.ui_component.URLImage
import com.zalrilix.analytics.core.AnalyticsTracker
import filterpill.FilterCardPlugins
import ftue.confirmation.ConfirmationModalController
import ftue.confirmation.ConfirmationModalListener
import ftue.confirmation.FtueCarousel
import ftue.confirmation.FtueCarouselInteractor
import ftue.storage.FtueStorage
import io.reactivex.Observable
import com.google.common.collect.ImmutableList
import motif.Scope
import org.threeten.bp.LocalDate
import com.jakewharton.rxrelay2.BehaviorRelay
import com.zalrilix.presidio.freight.R

/**
 * RIB for filter options carousel that contain include date and filter menu pill.
 */
@Scope
interface FilterOptionsCarouselScope : FilterCardPlugins.FilterCardPluginsParent {

    /**
     * new filter menu Builder
     */
    fun createFilterMenuScope(
        parentViewGroup: ViewGroup,
        searchJobFilter: SearchJobFilter,
        sortType: BookingLoadFeedSortType,
        pageContextV2: PageContextV2,
        filterMenuData: Optional<FilterMenu.FilterMenuData>,
        filterMenuListener: FilterMenu.FilterMenuListener
    ): FilterMenuScope

    /**
     * new date selection pill Builder
     */
    fun createDateSelectionPillScope(
        parentViewGroup: ViewGroup,
        selectedFilterDatesStream: Observable<LocalDate>
    ): DateSelectionPillScope

    fun getRouter(): FilterOptionsCarouselRouter

    /**
     * Returns the SimpleStore that createFilterOptionsCarouselFtueStorage reads on demand;
     * providesCarouselRelay builds a store of this type.
     */
    fun getCarouselRelay() : SimpleStore

    abstract class Module {

        fun createFilterOptionsCarouselFtueStorage(scope: FilterOptionsCarouselScope): Supplier<FtueStorage> {
            // The Supplier defers reading the store until get() is called, and each get() builds a
            // new FtueStorage around whatever store the scope returns at that moment.
            return Supplier { FtueStorage((scope.getCarouselRelay())) }
        }

        fun providesCarouselRelay(context: Context, interactor: FilterOptionsCarouselInteractor) : SimpleStore {
            // Builds the store from the Context, a constant identifier string and the carousel
            // interactor; every call passes the same identifier.
            return PersistentStoreFactory.create(
                context,
                "0760b314-4006-400d-98c4-a89d4e09a5ea",
                interactor
            )
        }

        fun createFilterOptionsCarouselFtueProvider(
            presidioAnalytics: AnalyticsTracker
        ): ConfirmationModalListener {
            // Only the analytics tracker is needed, and the controller is returned under the
            // ConfirmationModalListener interface that the FTUE presenter method takes.
            return ConfirmationModalController(presidioAnalytics)
        }

        fun createFilterOptionsCarouselFtuePresenter(
            filterCarouselFtueConfirmationModal: ConfirmationModal,
            context: Context,
            filterOptionsCarouselFtueStorageSupplier: Supplier<FtueStorage>,
            filterOptionsCarouselFtueProvider: ConfirmationModalListener
        ): FtueCarousel {
            // The interactor receives the storage Supplier rather than a built FtueStorage, so the
            // store is only read when the interactor calls get(); the result is exposed only as
            // FtueCarousel.
            return FtueCarouselInteractor(
                filterCarouselFtueConfirmationModal,
                context,
                filterOptionsCarouselFtueStorageSupplier,
                filterOptionsCarouselFtueProvider
            )
        }

        fun provideCarouselFtueConfirmationModel(
            context: Context
        ): ConfirmationModal {
            // Cards appear in the order listed: a header illustration loaded from a remote image
            // URL, a title card with title and subtitle, then a list of three rows pairing text
            // with the SLIDERS, CHEVRON_DOWN and FINGER_SWIPE icons. Every string is resolved
            // while this method runs, using the given Context.
            return ConfirmationModal(
                "",
                infoCards = ImmutableList.of(
                    ConfirmationModalCard.Companion.createIllustrationCard(
                        IllustrationCard(
                            illustration = PlatformIllustration.createUrlImage(
                                URLImage(
                                    "https://mobile-content.example/" +
                                        "freight/education/filters-education-header.png"
                                )
                            )
                        )
                    ),
                    ConfirmationModalCard.Companion.createTitleCard(
                        TitleCard(
                            titleText = StringResolver.getDynamicString(
                                context,
                                null,
                                R.string.filter_carousel_ftue_title
                            ),
                            subtitleText = StringResolver.getDynamicString(
                                context,
                                null,
                                R.string.filter_carousel_ftue_subtitle
                            )
                        )
                    ),
                    ConfirmationModalCard.Companion.createTextIconListCard(
                        TextIconListCard(
                            textIconCards = ImmutableList.of(
                                TextIconCard(
                                    title = StringResolver.getDynamicString(
                                        context,
                                        null,
                                        R.string.filter_carousel_ftue_text_icon_card_sliders
                                    ),
                                    icon = PlatformIcon.SLIDERS
                                ),
                                TextIconCard(
                                    title = StringResolver.getDynamicString(
                                        context,
                                        null,
                                        R.string.filter_carousel_ftue_text_icon_card_chevron_down
                                    ),
                                    icon = PlatformIcon.CHEVRON_DOWN
                                ),
                                TextIconCard(
                                    title = StringResolver.getDynamicString(
                                        context,
                                        null,
                                        R.string.filter_carousel_ftue_text_icon_card_finger_swipe
                                    ),
                                    icon = PlatformIcon.FINGER_SWIPE
                                )
                            )
                        )
                    )
                ),
                primaryButtonText = StringResolver.getDynamicString(context, null, R.string.uf_got_it)
            )
        }

        fun createInteractor(
            cachedExperiments: CachedExperiments,
            pluginSettings: FeatureGate,
            filterOptionsCarouselScope: FilterOptionsCarouselScope
        ): FilterCardPlugins {
            // The scope itself is passed as the plugin parent, which is possible because
            // FilterOptionsCarouselScope extends FilterCardPluginsParent; experiments and the
            // feature gate come from the caller.
            return FilterCardPlugins(
                cachedExperiments,
                pluginSettings,
                filterOptionsCarouselScope
            )
        }

        fun createSearchJobFilterRelay(): BehaviorRelay<SearchJobFilter> {
            // BehaviorRelay replays its latest SearchJobFilter to each new subscriber; it starts
            // empty, so subscribers receive nothing until the first accept call.
            return BehaviorRelay.create<SearchJobFilter>()
        }

        fun getSearchJobFilterStream(
            updateSearchJobFilterRelay: BehaviorRelay<SearchJobFilter>
        ): Observable<SearchJobFilter> {
            // hide() wraps the relay so holders of this Observable can subscribe but cannot cast
            // it back and push values; only code holding the relay itself can emit.
            return updateSearchJobFilterRelay.hide()
        }

        fun createSortTypesRelay(): BehaviorRelay<BookingLoadFeedSortType> {
            // Same replay behaviour as the search filter relay: the latest sort type goes to new
            // subscribers, and nothing is emitted before the first value.
            return BehaviorRelay.create()
        }

        fun getSortTypesStream(
            sortTypesChangeRelay: BehaviorRelay<BookingLoadFeedSortType>
        ): Observable<BookingLoadFeedSortType> {
            // Read-only view of the sort type relay, built the same way as
            // getSearchJobFilterStream.
            return sortTypesChangeRelay.hide()
        }

        fun inflateCarouselView(
            parentViewGroup: ViewGroup
        ): FilterOptionsCarouselView {
            // Passing false for attachToRoot lets the parent supply layout parameters without
            // adding the view to it, leaving attachment to the caller. The layout's root must be a
            // FilterOptionsCarouselView, otherwise the cast throws ClassCastException.
            return LayoutInflater.from(parentViewGroup.context)
                .inflate(R.layout.filter_options_carousel, parentViewGroup, false) as FilterOptionsCarouselView
        }
    }
}
