/*
 * Shows a full-screen location search on a navbar screen stack and later removes it, exposing its
 * presenter as a grid item. showSourceConfiguration detaches any current entry, then builds a
 * screen entry whose factory creates a location search scope with anywhere and near-you search
 * sources and attaches it. hideSourceConfiguration detaches that same entry. The nullable
 * screenStackEntry field is the state both methods share.
 */
package com.uber.sourceconfig

import app.locationsearch.AnywhereLocationSearch
import app.locationsearch.NearYouLocationSearch
import app.router.plugin.RouterPluginProvider
import app.screenstack.ScreenStacks
import app.screenstack.Transitions
import com.google.common.base.Optional
import com.zalrilix.freight_navbar.NavbarScreenStack
import com.zalrilix.presidio.freight.location.FreightLocationStream
import com.uber.location_search.model.KotlinSearchQueryValues
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.freight.ufc.presentation.DestinationLocationFilter
import com.uber.model.core.generated.freight.ufc.presentation.SourceLocationFilter
import com.uber.rib.core.Router
import com.uber.rib.core.screenstack.ScreenEntries
import ui.grid.GridAdapter

public open class SourceConfigurationRouter(
	private val scope: SourceConfigurationScope,
	interactor: SourceConfigInteractor,
	private val presenter: SourceConfigPresenter,
	private val fullScreenLauncher: NavbarScreenStack,
	private val deviceLocationManager: FreightLocationStream
) : Router<SourceConfigInteractor>(interactor), RouterPluginProvider {
    /**
     * Holds the entry currently attached to fullScreenLauncher, or null when nothing is shown.
     */
    private var screenStackEntry: ScreenEntries? = null

    open fun showSourceConfiguration(
        query: String?,
        destinationFilterOptional: Optional<DestinationLocationFilter>,
        pageContextV2: PageContextV2
    ) {
        // Each call detaches any entry already held, then builds a new one, which is the one
        // hideSourceConfiguration detaches.
        screenStackEntry?.let { fullScreenLauncher.detach(it) }
        // The factory lambda runs when the stack needs the view; the query becomes the search text
        // with a null second value, the source filter is always absent and only the destination
        // filter is passed through.
        screenStackEntry = ScreenStacks.provideFactory().routerFactory { viewGroup ->
            scope.createLocationSearchScope(
                viewGroup,
                KotlinSearchQueryValues(query, null),
                AnywhereLocationSearch(
                    presenter.context,
                    true
                ),
                NearYouLocationSearch(
                    presenter.context,
                    deviceLocationManager.locations,
                    true
                ),
                Optional.absent<SourceLocationFilter>(),
                destinationFilterOptional,
                pageContextV2
            ).router()
        }.parent(this as Router<*>).transition(Transitions.enterBottom()).build().also {
            // The built entry is attached here, and the result of also is then stored in
            // screenStackEntry.
            fullScreenLauncher.attach(it)
        }
    }

    public override fun getPlugin(): GridAdapter.GridItem<*> {
        // The cast succeeds only if the presenter implements GridItem; otherwise it throws
        // ClassCastException.
        return presenter as GridAdapter.GridItem<*>
    }

    open fun hideSourceConfiguration() {
        // With nothing shown this does nothing, and clearing the field makes a second call a
        // no-op.
        screenStackEntry?.let {
            fullScreenLauncher.detach(it)
            screenStackEntry = null
        }
    }
}
