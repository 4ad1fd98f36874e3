/*
 * Declares a motif scope for the rich web UI and a module of factory methods that build its object
 * graph. The view is inflated from a layout and set up at once, unless a flag defers that to the
 * router. The message bridge is built from the handshake provider, the plugin factories, the
 * message stream and sender, and the inflated view's web view, so the view comes before the
 * bridge. The web config supplies optional external and coroutine message worker lists, which fall
 * back to empty. The scope itself is passed to the plugin factories as their dependencies.
 */
package com.uber.presidio_webview.ribs.rich_web_ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.collections.CollectionUtils
import app.experiment2.CachedExperiments
import app.flavor.AppInfo
import app.handshake.HandshakeWorkerProvider
import app.parameters2.ParameterProvider
import app.plugin.factory.FeatureGate
import app.plugin.factory.PluginFactory
import app.dravaren.DefaultMutableDravaRen
import app.dravaren.MutableDravaRen
import com.zalrilix.presidio.freight.R
import act.EmbeddedWebViewConfig
import app.evleto.FeatureFlags
import app.evleto.TaskEventStream
import app.evleto.WebEventSource
import app.evleto.WebViewHost
import app.webmessage.ExternalWebMessagePluginsFactory
import app.webmessage.GsonHolder
import app.webmessage.WebMessageBridge
import app.webmessage.WebMessageBridgePlugin
import app.webmessage.WebMessageChannel
import app.webmessage.WebMessagePluginsFactory
import app.webmessage.WebMessageResponseSource
import app.webmessage.WebMessageSender
import app.interaction.DefaultToken
import app.interaction.ExperimentPluginFactory
import app.interaction.Token
import app.interaction.IxroTiaFactory
import app.webview2.PresidioWebBridge
import app.webview2.WebBridge
import motif.Scope
import navbar.model.PresidioWebConfig
import nx.e_2

/**
 * Extends the Dependencies interfaces of the three plugin factories, so the scope instance can be
 * handed to each of them as its dependencies in the methods below.
 */
@Scope
interface RichWebUiScope: IxroTiaFactory.Dependencies, ExperimentPluginFactory.ExperimentDependencies, WebMessagePluginsFactory.Dependencies {

    /**
     * Each method builds a new object on every call, except the two event-stream methods, which
     * return whatever the host gives back.
     */
    abstract class RichWebUiModule {

        fun inflateView(
            parentViewGroup: ViewGroup,
            presidioWebviewParameters: FeatureFlags,
            presidioWebConfig: PresidioWebConfig
        ): RichWebUiView {
            // attachToRoot is false, so the parent only supplies the context and layout params;
            // the cast throws if the layout's root is not a RichWebUiView.
            val richWebUiRibLayout = LayoutInflater.from(parentViewGroup.context)
                .inflate(
                    R.layout.ub__rich_web_ui,
                    parentViewGroup,
                    false
                ) as RichWebUiView
            // Otherwise the router sets the view up once it is attached.
            if (!presidioWebviewParameters.initViewOnRouterAttach().cachedValue) {
                richWebUiRibLayout.initialize(presidioWebConfig, presidioWebviewParameters)
            }
            return richWebUiRibLayout
        }

        fun provideParameters(cachedParameters: ParameterProvider): FeatureFlags {
            return FeatureFlags.FACTORY.create(cachedParameters)
        }

        fun provideExperimentsPlugin(
            cachedExperiments: CachedExperiments,
            pluginSettings: FeatureGate,
            dependencies: RichWebUiScope
        ): ExperimentPluginFactory {
            return ExperimentPluginFactory(cachedExperiments, pluginSettings, dependencies)
        }

        fun provideIxroTia(
            cachedParameters: ParameterProvider,
            pluginSettings: FeatureGate,
            dependencies: RichWebUiScope
        ): IxroTiaFactory {
            return IxroTiaFactory(cachedParameters, pluginSettings, dependencies)
        }


        fun provideDefaultHandler(): Token {
            return DefaultToken()
        }


        fun provideMessageWorker(
            handshakeWorkerProvider: HandshakeWorkerProvider,
            messagesBridgeContext: WebMessageChannel,
            messagesPluginPoint: WebMessagePluginsFactory,
            nativeMessageStream: WebMessageResponseSource,
            presidioWebConfig: PresidioWebConfig,
            parameters: FeatureFlags,
            ribCoroutineMessagePluginPoint: ExternalWebMessagePluginsFactory,
            richWebUiView: RichWebUiView,
            webRequestPublisher: WebMessageSender
        ): WebBridge {
            // The web view passed last comes from the same view accessor that the router uses for
            // its webView property.
            return PresidioWebBridge(
                presidioWebConfig.viewConfig.webViewConfig(),
                e_2(),
                handshakeWorkerProvider,
                messagesBridgeContext,
                messagesPluginPoint,
                nativeMessageStream,
                parameters,
                ribCoroutineMessagePluginPoint,
                webRequestPublisher,
                richWebUiView.webView()
            )
        }

        fun provideMessagesPlugin(
            cachedExperiments: CachedExperiments,
            pluginSettings: FeatureGate,
            dependencies: RichWebUiScope,
            externalPluginFactories: List<@JvmSuppressWildcards PluginFactory<WebMessageChannel, WebMessageBridgePlugin>>
        ): WebMessagePluginsFactory {
            return WebMessagePluginsFactory(
                cachedExperiments,
                pluginSettings,
                dependencies,
                externalPluginFactories
            )
        }


        fun provideRibCoroutinePlugin(
            cachedExperiments: CachedExperiments,
            pluginSettings: FeatureGate,
            presidioWebConfig: PresidioWebConfig
        ): ExternalWebMessagePluginsFactory {
            return ExternalWebMessagePluginsFactory(
                cachedExperiments,
                pluginSettings,
                (presidioWebConfig.viewConfig.webViewConfig() as? EmbeddedWebViewConfig)
                    ?.webMessagesBridgeConfig
                    ?.ribCoroutineExternalWebMessagesWorkers ?: CollectionUtils.emptyList()
            )
        }

        fun provideExternalPluginFactories(
            presidioWebConfig: PresidioWebConfig
        ): List<@JvmSuppressWildcards PluginFactory<WebMessageChannel, WebMessageBridgePlugin>> {
            // Uses the same null-safe fallback as the coroutine plugin, but reads
            // externalWebMessagesWorkers; a missing config gives an empty list.
            return (presidioWebConfig.viewConfig.webViewConfig() as? EmbeddedWebViewConfig)
                ?.webMessagesBridgeConfig
                ?.externalWebMessagesWorkers ?: CollectionUtils.emptyList()
        }

        fun provideMessageStream(): WebMessageBridge {
            return WebMessageBridge()
        }

        fun provideHandshakeWorkerProvider(
            bridgeContext: WebMessageChannel,
            parentViewGroup: ViewGroup,
            presidioBuildConfig: AppInfo
        ): HandshakeWorkerProvider {
            return HandshakeWorkerProvider(
                bridgeContext,
                parentViewGroup.context,
                presidioBuildConfig
            )
        }

        fun provideWebRequestPublisher(): GsonHolder {
            return GsonHolder(e_2())
        }

        fun provideEventStream(presidioWebView: WebViewHost): WebEventSource {
            return presidioWebView.eventStream()
        }

        fun provideTaskEventStream(presidioWebView: WebViewHost): TaskEventStream {
            // Requires the host's event stream to also implement TaskEventStream; otherwise this
            // cast throws ClassCastException.
            return presidioWebView.eventStream() as TaskEventStream
        }

        fun provideWebViewBridge(): MutableDravaRen {
            return DefaultMutableDravaRen()
        }
    }

}
