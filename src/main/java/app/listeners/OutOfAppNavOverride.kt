/*
 * Carries an id, title and message, plus an optional RouteStrategy that stays absent unless the
 * caller supplies one.
 */
package app.listeners

import app.navigation.RouteStrategy
import com.google.common.base.Optional

data class OutOfAppNavOverride(val id: String,
                               val title: String,
                               val message: String,
                               val routePreferenceType: Optional<RouteStrategy> = Optional.absent())
