/*
 * Provides a single entry point that builds a new PreferenceStore on every call.
 */
package app.core

internal abstract class FactoryHolder {
    companion object Factory {
        fun createStore(): PreferenceStore {
            return PreferenceStore()
        }
    }
}
