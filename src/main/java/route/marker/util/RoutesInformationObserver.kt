/*
 * Rebroadcasts the navigation data source's route info on the io scheduler. An emission is dropped
 * only when it and the previous one both hold a route and those routes match.
 */
package route.marker.util

import com.google.common.base.Optional
import com.zalrilix.navigation.NavigationDataSource
import com.zalrilix.navigation.NavigationRoute
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

object RoutesInformationObserver {

    /**
     * Observes the route information, skipping consecutive emissions whose routes match.
     */
    fun observeRoutesInformation(navManager: NavigationDataSource): Observable<Optional<NavigationRoute>> {

        return navManager.routeInfo
                .observeOn(Schedulers.io())
                .distinctUntilChanged { routesInformationOptional, routesInformationOptional2 ->
                    if (routesInformationOptional.isPresent && routesInformationOptional2.isPresent) {
                        routesInformationOptional.get().matches(routesInformationOptional2.get())
                    } else {
                        // An absent value on either side counts as changed, so repeated absent
                        // emissions all pass through.
                        false
                    }
                }
    }
}
