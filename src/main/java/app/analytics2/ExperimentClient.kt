/*
 * Flag lookup by namespace and name. The no-op object reports every flag as off.
 */
package app.analytics2

interface ExperimentClient {

    fun isEnabled(namespace: String, name: String): Boolean

    object NoOpExperimentClient : ExperimentClient {
        override fun isEnabled(namespace: String, name: String): Boolean = false
    }

}
