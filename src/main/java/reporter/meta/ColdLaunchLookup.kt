package reporter.meta

import java.util.Optional
import nx.k_2
import nx.n_2

/**
 * Returns the cold_launch_id string from the event's `session` object, or null when it is missing.
 */
object ColdLaunchLookup {
    fun getColdLaunchId(event: k_2?): String? {
        // A null event gives null, and every step that finds nothing leaves the Optional empty, so
        // the result is null rather than an exception.
        return Optional.ofNullable(event)
            .filter(HasSessionCheck::invoke)
            .map(SessionExtractor::invoke)
            .flatMap(SessionOptionalMapper::invoke)
            .flatMap(ColdLaunchIdMapper::invoke)
            .orElse(null)
    }

    private fun findSession(payload: n_2): Optional<k_2> {
        // A null from c becomes an empty Optional, which ends the chain.
        return Optional.ofNullable(payload.c("session"))
    }

    private fun findColdLaunchId(session: k_2): Optional<String> {
        return NameExtractor.extractData("cold_launch_id", session)
    }

    private object HasSessionCheck : (k_2?) -> Boolean {
        /**
         * Optional passes only present values to filter, map and flatMap, so the !! here and in
         * the mappers below never meets null.
         */
        override fun invoke(event: k_2?): Boolean = event!!.k()
    }

    private object SessionExtractor : (k_2?) -> n_2 {
        override fun invoke(event: k_2?): n_2 = event!!.n()
    }

    private object SessionOptionalMapper : (n_2?) -> Optional<k_2> {
        override fun invoke(payload: n_2?): Optional<k_2> = findSession(payload!!)
    }

    private object ColdLaunchIdMapper : (k_2?) -> Optional<String> {
        override fun invoke(session: k_2?): Optional<String> = findColdLaunchId(session!!)
    }
}
