/*
 * Models the lifecycle of an authentication flow as a sealed hierarchy: Idle, Requested with the
 * server challenge, Started, and Finished with canceled, failed and succeeded variants. Because
 * the hierarchy is sealed, when expressions over it, such as the analytics mapping in
 * AuthFlowStore, must cover each case.
 */
package auth.flow

import auth.dynamicflow.DynamicAuthenticatedFlowsResponse

sealed class AuthFlowState {
    /**
     * Single shared instance, used as the store's initial and fallback state.
     */
    object Idle : AuthFlowState()

    data class Requested(
        private val flowId: String,
        private val challenge: DynamicAuthenticatedFlowsResponse,
    ) : AuthFlowState()

    data class Started(private var flowId: String) : AuthFlowState()

    // A flow that has ended: canceled, failed or succeeded
    sealed class Finished(private val flowId: String) : AuthFlowState() {
        open fun getFlowId(): String = flowId

        /**
         * Each Finished subclass keeps its own flowId field alongside the parent's private one and
         * overrides getFlowId to return it; both hold the value passed at construction.
         */
        data class Canceled(private var flowId: String) : Finished(flowId) {
            override fun getFlowId(): String {
                return flowId
            }
        }

        data class Failed(
            private val flowId: String,
            private val reason: String,
        ) : Finished(flowId) {
            override fun getFlowId(): String {
                return flowId
            }

            fun getReason(): String {
                return reason
            }
        }

        data class Succeeded(private var flowId: String, private var accessToken: String) : Finished(flowId) {
            override fun getFlowId(): String {
                return flowId
            }

            fun getAccessToken(): String {
                return accessToken
            }
        }
    }
}
