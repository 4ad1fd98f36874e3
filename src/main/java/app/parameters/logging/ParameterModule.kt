/*
 * Factory functions in a companion object build the parameter logging graph: the experiment, debug
 * and access-timestamp loggers, their configs, the logger-update chain and the parameter-access
 * flow. Several outputs feed other factories: the ParameterLogFactory becomes the debug logger's
 * debugLogFactory, and the experiment and debug loggers are combined by createLoggerComposite. One
 * ParameterAccessFlow instance should be passed to both the collector and the subscriber so they
 * share it. Set parameters carry @JvmSuppressWildcards, so their Java signatures read
 * Set<EventListener> rather than Set<? extends EventListener>.
 */
package app.parameters.logging

import app.logging.EventListener
import app.logging.ParameterAccessFlow
import app.logging.ParameterAccessFlowCollector
import app.logging.ParameterAccessFlowCollectorManager
import app.logging.ParameterAccessFlowSubscriber
import app.logging.ParameterAccessListenerAggregator
import app.logging.lumber.ParameterAccessLumberLogger
import app.logging.lumber.ParameterAccessLumberLoggerConfig
import app.parameters.metadata.ParameterLocalMetadataStorage
import app.parameters.storage.ParameterContextProvider
import app.parameters4.ParameterValueTracker
import app.time.Clock

interface ParameterModule {

    companion object {
        /**
         * The metadata storage is wrapped in ParameterLocalMetadataAdapter. Each call passes a new
         * empty HashMap, so no two loggers built here share that map.
         */
        fun createParameterStore(
            clock: Clock,
            parameterLocalMetadataStorage: ParameterLocalMetadataStorage,
            logReporter: LogReporter,
            parameterStorage: ParameterContextProvider,
            experimentLoggerConfig: ExperimentLoggerConfig
        ) =
            ParameterLogger(
                clock,
                ParameterLocalMetadataAdapter(parameterLocalMetadataStorage),
                HashMap(),
                logReporter,
                parameterStorage,
                experimentLoggerConfig
            )

        /**
         * The result is used by createParameterDebugLogger as its debugLogFactory.
         */
        fun createParameterLoggerHelper(
            clock: Clock,
            parameterStorage: ParameterContextProvider,
            parametersAppStateManager: ParameterValueTracker
        ) =
            ParameterLogFactory(clock, parameterStorage, parametersAppStateManager)

        /**
         * The same clock type drives the experiment logger and the debug log factory.
         */
        fun createAccessTimestampLogger(
            clock: Clock,
            parameterAccessTimestampManager: ParameterAccessTimestampManager,
            accessTimestampLoggerConfig: AccessTimestampLoggerConfig
        ) =
            AccessTimestampLogger(
                clock,
                parameterAccessTimestampManager,
                accessTimestampLoggerConfig
            )

        /**
         * Both configs are built with their default constructors and take no arguments.
         */
        fun createExperimentLoggerConfig() = ExperimentLoggerConfig()

        /**
         * The holder from createSamplingBucketHolder fixes the bucket this config sees.
         */
        fun createDebugLoggerConfig(loggerConfigUtil: SamplingBucketHolder) =
            DebugLoggerConfig(loggerConfigUtil)

        fun createAccessTimestampLoggerConfig() = AccessTimestampLoggerConfig()

        /**
         * The experiment logger comes before the debug logger in the list handed to
         * LoggerComposite.
         */
        fun createLoggerComposite(
            parameterExperimentLogger: ParameterLogger,
            parameterDebugLogger: ParameterDebugLogger
        ) =
            LoggerComposite(
                loggers = listOf(
                    parameterExperimentLogger,
                    parameterDebugLogger
                )
            )

        /**
         * Named arguments map parameterLoggerHelper onto the constructor's debugLogFactory.
         */
        fun createParameterDebugLogger(
            logReporter: LogReporter,
            parameterLoggerHelper: ParameterLogFactory,
            debugLoggerConfig: DebugLoggerConfig
        ) =
            ParameterDebugLogger(
                logReporter = logReporter,
                debugLogFactory = parameterLoggerHelper,
                debugLoggerConfig = debugLoggerConfig
            )

        fun createParameterAccessLumberLogger(parameterAccessLumberLoggerConfig: ParameterAccessLumberLoggerConfig) =
            ParameterAccessLumberLogger(parameterAccessLumberLoggerConfig)

        /**
         * Builds a DebugLoggerConfig exactly as createDebugLoggerConfig does, only with the return
         * type written out.
         */
        fun createFallbackDebugLoggerConfig(loggerConfigUtil: SamplingBucketHolder): DebugLoggerConfig =
            DebugLoggerConfig(loggerConfigUtil)

        fun createParameterAccessFlow() = ParameterAccessFlow()

        /**
         * Each call draws a new random bucket, so the bucket stays fixed only for the life of one
         * holder instance.
         */
        fun createSamplingBucketHolder() = SamplingBucketHolder()

        /**
         * Returns a ParameterAccessFlowCollector. Its arguments come in the reverse of the
         * constructor's order, flow first and then aggregator.
         */
        fun createParameterAccessFlowHub(
            parameterAccessListenerAggregator: ParameterAccessListenerAggregator,
            parameterAccessFlow: ParameterAccessFlow
        ) = ParameterAccessFlowCollector(parameterAccessFlow, parameterAccessListenerAggregator)

        fun createParameterAccessListenerAggregator(parameterAccessListeners: Set<@JvmSuppressWildcards EventListener>) =
            ParameterAccessListenerAggregator(parameterAccessListeners)

        /**
         * The update chain runs handler.onUpdate, then aggregator.notifyListeners, then onUpdate
         * on each LoggerUpdateListener.
         */
        fun createLoggerUpdateHandler(loggerUpdateListenerAggregator: LoggerUpdateListenerAggregator): LoggerUpdateHandler =
            LoggerUpdateHandlerImpl(loggerUpdateListenerAggregator)

        fun createLoggerUpdateListenerAggregator(loggerUpdateListeners: Set<@JvmSuppressWildcards LoggerUpdateListener>) =
            LoggerUpdateListenerAggregator(loggerUpdateListeners)

        /**
         * The flow passed here should be the one given to createParameterAccessFlowHub, so the
         * subscriber and the collector work on the same flow.
         */
        fun createParameterAccessFlowSubscriber(
            parameterAccessFlowCollectorManager: ParameterAccessFlowCollectorManager,
            parameterAccessFlow: ParameterAccessFlow
        ) = ParameterAccessFlowSubscriber(parameterAccessFlowCollectorManager, parameterAccessFlow)

        /**
         * This manager wraps the collector and is then passed to
         * createParameterAccessFlowSubscriber.
         */
        fun createParameterAccessFlowCollectorManager(parameterAccessFlowCollector: ParameterAccessFlowCollector) =
            ParameterAccessFlowCollectorManager(parameterAccessFlowCollector = parameterAccessFlowCollector)
    }
}
