package com.uber.jenga.models.richobjectreferences

/**
 * A model other payloads can point at by reference. A keyed one names the keys it is found under
 * (its uuid as text, none when it has no uuid).
 */
interface Referenceable {
    interface Keyed : Referenceable {
        val objectReferenceKeys: List<String>
    }
}
