package app.audiostate

import app.dorsator.RoutePreferenceUtils
import app.navigation.RouteOptions

/**
 * A wrapper for the different states a route preference can be in.
 */
enum class RoutePreferenceState {

    /**
     * A state where there is no preference set.
     */
    NO_PREFERENCE_STATE {
        override fun transition(newRoutePreference: RouteOptions?):
                RoutePreferenceState {
            // A null preference or one without a strategy keeps this state unchanged, whereas
            // PREFERRED_ROUTE_STATE throws for the same input.
            val newRoutePreferenceType = newRoutePreference?.strategy
                ?: return this

            if (newRoutePreferenceType in RoutePreferenceUtils.getDefaultRoutePreferenceTypes()) {
                return newRoutePreference.preferredState
            }

            throw IllegalStateException(describeMismatch(this, newRoutePreference))
        }
    },

    /**
     * A state where a an option state was set.
     */
    PREFERRED_ROUTE_STATE {
        override fun transition(newRoutePreference: RouteOptions?):
                RoutePreferenceState {
            val newRoutePreferenceType = newRoutePreference?.strategy
            // A missing strategy falls through to the exception.
            if (newRoutePreferenceType != null &&
                    newRoutePreferenceType in RoutePreferenceUtils.getDefaultRoutePreferenceTypes()) {
                return newRoutePreference.preferredState
            }

            throw IllegalStateException(describeMismatch(this, newRoutePreference))
        }
    },

    /**
     * State where a route preference is set but not honored.
     */
    ROUTE_PREFERENCE_NOT_HONORED_STATE {
        override fun transition(newRoutePreference: RouteOptions?):
                RoutePreferenceState {
            // Only a default-type preference that stays disabled is accepted here. Enabling it
            // from this state throws rather than moving to PREFERRED_ROUTE_STATE.
            if (RoutePreferenceUtils.isDefaultPreference(newRoutePreference) &&
                    !RoutePreferenceUtils.isPreferenceEnabled(newRoutePreference)) {
                return this
            }

            throw IllegalStateException(describeMismatch(this, newRoutePreference))
        }
    };

    /**
     * Returns the new state of the route preference, or throws an
     * IllegalStateException if this transition is deemed invalid.
     */
    @Throws(IllegalStateException::class)
    abstract fun transition(newRoutePreference: RouteOptions?): RoutePreferenceState

    companion object {
        private fun describeMismatch(
                state: RoutePreferenceState,
                routePreference: RouteOptions?): String {
            return ("Not expected state transition for a route preference. Current "
                    + "state: [" + state + "]. "
                    + "New route preference: [" + routePreference + "]")
        }

        /**
         * An enabled preference maps to PREFERRED_ROUTE_STATE, and anything else maps to
         * ROUTE_PREFERENCE_NOT_HONORED_STATE.
         */
        private val RouteOptions?.preferredState: RoutePreferenceState
            get() = if (RoutePreferenceUtils.isPreferenceEnabled(this))
                PREFERRED_ROUTE_STATE
            else
                ROUTE_PREFERENCE_NOT_HONORED_STATE
    }
}
