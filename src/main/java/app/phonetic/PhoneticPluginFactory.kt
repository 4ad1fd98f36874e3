/*
 * Builds the post-driving audio plugin for the plugin framework. Whether it applies comes from a
 * cached navigation parameter, and each plugin it creates gets its collaborators from the parent's
 * dependencies.
 */
package app.phonetic

import app.navigation.alert.PluginSwitches
import app.plugin.factory.DynamicDependency
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import app.streams.PostDrivingEventsStream
import app.streams.TtsAudioStream
import com.zalrilix.android.nav.NavigationParameters
import com.zalrilix.navigation.NavigationManager

internal class PhoneticPluginFactory(
    private val parent: Dependencies,
) : PluginFactory<PostDrivingAudioInteractor, DynamicDependency.PhoneticPlugin> {

    /**
     * Supplies the collaborators the interactor needs. The factory keeps no copies of them and
     * asks the parent again on every call.
     */
    interface Dependencies {
        fun navigationManager(): NavigationManager
        fun postDrivingEvents(): PostDrivingEventsStream
        fun ttsAudioStream(): TtsAudioStream
        fun navigationParameters(): NavigationParameters
    }

    /**
     * Reads only the flag's cached value. The dynamic dependency argument is not consulted.
     */
    override fun isApplicable(dynamicDependency: DynamicDependency.PhoneticPlugin): Boolean =
        parent.navigationParameters().isPhoneticInstructionsPluginAvailable().cachedValue

    /**
     * Returns a new interactor on every call. The dynamic dependency is unused here.
     */
    override fun createNewPlugin(dynamicDependency: DynamicDependency.PhoneticPlugin): PostDrivingAudioInteractor =
        PostDrivingAudioInteractor(
            internalNavigationManager = parent.navigationManager(),
            postDrivingEventStream = parent.postDrivingEvents(),
            mutableTtsAudioStream = parent.ttsAudioStream(),
            navigationParameters = parent.navigationParameters()
        )

    /**
     * A new PluginSwitches instance is created on each call.
     */
    override fun pluginSwitch(): PluginSwitch =
        PluginSwitches.create().phoneticInstructionsPluginSwitch()
}
