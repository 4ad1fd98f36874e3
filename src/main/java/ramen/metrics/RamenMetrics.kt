/*
 * Lists the startup events that are timed and offers a static record entry point that forwards to
 * a tracker held in the companion object.
 */
package ramen.metrics

class RamenMetrics {

    enum class RamenEventName constructor(private val label: String) {

        ROOT_INTERACTOR_STARTED("rootInteractorStarted"),
        ROOT_AUTHENTICATION_STATE_SUBSCRIBED("onRootAuthenticationStateSubscribed"),
        INITIATING_MAIN_OR_LOGGED_IN_INTERACTOR("onRootInitiatingMainOrLoggedInInteractor"),
        LOGGEDIN_INTERACTOR_STARTED("loggedInInteractorStarted"),
        MAIN_INTERACTOR_STARTED("mainInteractorStarted"),
        RAMEN_WORKER_BOUNDING("onMainTalsaLixGettingBounded"),
        RAMEN_INIT_TRIGGERED("onBaseRamenInitTriggered"),
        RAMEN_PLUGINS_SUBSCRIBING("onBaseRamenPluginsSubscribing"),
        RAMEN_CLIENT_START_WILL_TRIGGER("onBaseRamenClientStartWillTrigger"),
        RAMEN_CONNECT_METHOD_INITIATED("onRamenConnectionManagerConnectMethodInitiated")
    }


    companion object {
        /**
         * The record method forwards only when tracker is non-null; while it stays null, record
         * does nothing.
         */
        private var tracker: RamenMetricTracker? = null

        @JvmStatic
        fun record(metricName: RamenMetricName, eventName: RamenEventName) {
            tracker?.record(metricName, eventName)
        }
    }

}
