/*
 * Opens a location search screen above the navbar screen stack and removes it again, keeping the
 * attached entry in currentScreen. attachLocationSearch builds a screen entry whose router factory
 * creates the search scope only when the stack supplies a parent view group. That scope gets the
 * initial query, Anywhere and Near-you result sources built from the presenter's context and the
 * device location stream, the given source filter, and no destination filter. detachLocationSearch
 * removes the stored entry and clears it, so calling it again does nothing. The router also offers
 * the presenter as its grid item plugin.
 */
package com.uber.destconfig

import android.view.ViewGroup
import com.google.common.base.Optional
import com.uber.location_search.model.KotlinSearchQueryValues
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.freight.ufc.presentation.DestinationLocationFilter
import com.uber.model.core.generated.freight.ufc.presentation.SourceLocationFilter
import com.uber.rib.core.Router
import com.uber.rib.core.screenstack.ScreenEntries
import com.zalrilix.freight_navbar.NavbarScreenStack
import com.zalrilix.presidio.freight.location.FreightLocationStream
import ui.grid.GridAdapter
import app.locationsearch.AnywhereLocationSearch
import app.locationsearch.LocationSearchResults
import app.locationsearch.NearYouLocationSearch
import app.router.plugin.RouterPluginProvider
import app.screenstack.ScreenStacks
import app.screenstack.Transitions

class DestinationConfigurationRouter(
    private val scope: DestinationConfigurationScope,
    interactor: DestinationConfigurationInteractor,
    private val presenter: DestinationConfigPresenter,
    private val fullScreenLauncher: NavbarScreenStack,
    private val deviceLocationManager: FreightLocationStream
) : Router<DestinationConfigurationInteractor>(interactor), RouterPluginProvider {
    /**
     * Holds the entry last attached so that detach can remove it, and is null when nothing is
     * attached.
     */
    private var currentScreen: ScreenEntries? = null

    /**
     * Navigate to location search view.
     *
     * @param initialQuery - optional location search query
     */
    fun attachLocationSearch(
        initialQuery: String?,
        shouldShowAnywhereSection: Boolean,
        sourceLocationFilterOptional: Optional<SourceLocationFilter>,
        pageContextV2: PageContextV2
    ) {
        // The lambda runs when the stack builds the screen, and parent!! throws if the stack
        // passes no view group. The entry slides in from the bottom and has this router as its
        // parent.
        currentScreen = ScreenStacks.provideFactory()
            .routerFactory { parent: ViewGroup? ->
                scope.buildLocationSearchScope(
                    parent!!,
                    KotlinSearchQueryValues(initialQuery, null),
                    AnywhereLocationSearch(
                        presenter.getContext11(),
                        shouldShowAnywhereSection
                    ) as LocationSearchResults,
                    NearYouLocationSearch(
                        presenter.getContext11(),
                        deviceLocationManager.locations,
                        false
                    ) as LocationSearchResults,
                    sourceLocationFilterOptional,
                    Optional.absent<DestinationLocationFilter>(),
                    pageContextV2
                ).router()
            }
            .parent(this)
            .transition(Transitions.enterBottom())
            .build()
        fullScreenLauncher.attach(currentScreen)
    }

    /**
     * Remove the current location search view.
     */
    fun detachLocationSearch() {
        // The property is copied to a local value because a mutable property cannot be smart-cast
        // to non-null.
        val screen = currentScreen
        if (screen != null) {
            fullScreenLauncher.detach(screen)
            currentScreen = null
        }
    }

    /**
     * The presenter is itself the grid item, and it is returned as the plugin.
     */
    override fun getPlugin(): GridAdapter.GridItem<*> = presenter
}
