/*
 * Pulls a string from a Gson event through a chain of Optional steps. A null event, or one that is
 * not a JSON object, is dropped first. Then the object's session member is looked up, and its
 * cold_launch_id string is read through NameExtractor.
 */
package reporter.meta

import java.util.Optional
import com.google.gson.JsonElement
import com.google.gson.JsonObject as n_2

/**
 * Returns the cold_launch_id string from the event's `session` object, or null when it is missing.
 */
object ColdLaunchLookup {
    fun getColdLaunchId(event: JsonElement?): String? {
        return Optional.ofNullable(event)
            .filter(HasSessionCheck::invoke)
            .map(SessionExtractor::invoke)
            .flatMap(SessionOptionalMapper::invoke)
            .flatMap(ColdLaunchIdMapper::invoke)
            .orElse(null)
    }

    private fun findSession(payload: n_2): Optional<JsonElement> {
        // Gson's get returns null for an absent member, so the Optional is empty and the whole
        // chain ends in null.
        return Optional.ofNullable(payload.get("session"))
    }

    private fun findColdLaunchId(session: JsonElement): Optional<String> {
        // An empty result here also makes getColdLaunchId return null.
        return NameExtractor.getStringField("cold_launch_id", session)
    }

    private object HasSessionCheck : (JsonElement?) -> Boolean {
        /**
         * The !! cannot throw, because Optional.filter only calls this on a present, non-null
         * value.
         */
        override fun invoke(event: JsonElement?): Boolean = event!!.isJsonObject
    }

    private object SessionExtractor : (JsonElement?) -> n_2 {
        /**
         * This runs only after HasSessionCheck has accepted the element, so asJsonObject does not
         * hit a non-object.
         */
        override fun invoke(event: JsonElement?): n_2 = event!!.asJsonObject
    }

    private object SessionOptionalMapper : (n_2?) -> Optional<JsonElement> {
        override fun invoke(payload: n_2?): Optional<JsonElement> = findSession(payload!!)
    }

    private object ColdLaunchIdMapper : (JsonElement?) -> Optional<String> {
        override fun invoke(session: JsonElement?): Optional<String> = findColdLaunchId(session!!)
    }
}
