package com.uber.model.core.generated.ms.search.searchpayloads.generated

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class PersonalPreferencesPayload {
    companion object {
        @JvmStatic
        fun stub(): PersonalPreferencesPayload = PersonalPreferencesPayload()
    }
}
