/*
 * Static factory that wires together a dynamic re-authentication flow: a state store, a response
 * parser and a DynamicAuthFlow exposed as ReAuthenticateUseCase. Because AuthFlowStore implements
 * both FlowProducer and FlowConsumer, a caller can pass one store as both consumer and producer,
 * so the flow reads and writes the same state.
 */
package auth.factory

import auth.config.AuthConfig
import auth.dynamicflow.AuthFlowResponseParser
import auth.dynamicflow.DynamicAuthFlow
import auth.dynamicflow.DynamicAuthFlowResponseParser
import auth.dynamicflow.ReAuthenticateUseCase
import auth.flow.AuthFlowStore
import auth.flow.FlowConsumer
import auth.flow.FlowProducer
import com.zalrilix.analytics.core.AnalyticsTracker

interface FlowFactory {
    companion object {
        fun createFlowStore(presidioAnalytics: AnalyticsTracker): AuthFlowStore {
            return AuthFlowStore(
                presidioAnalytics = presidioAnalytics
            )
        }

        fun createFlow(
            consumer: FlowConsumer,
            producer: FlowProducer,
            parser: AuthFlowResponseParser,
            configuration: AuthConfig,
            presidioAnalytics: AnalyticsTracker,
        ): ReAuthenticateUseCase {
            return DynamicAuthFlow(
                flowConsumer = consumer,
                flowProducer = producer,
                authFlowResponseParser = parser,
                authConfig = configuration,
                presidioAnalytics = presidioAnalytics
            )
        }

        /**
         * Returns a new parser on each call; it takes no configuration.
         */
        fun createResponseParser(): AuthFlowResponseParser {
            return DynamicAuthFlowResponseParser()
        }
    }
}
