/*
 * Builds an ElementResolver by handing the caller's Gson, both element registries and the flags to
 * ElementResolverImpl, together with a new TypedPreferenceStore and ActionDispatcherImpl.
 */
package midenex

import app.binding.DataBindingElementRegistry
import app.bindings.ActionDispatcherImpl
import app.bindings.ElementResolver
import app.bindings.ElementResolverImpl
import app.bindings.TypedPreferenceStore
import app.flags.BoolFlags
import com.google.gson.Gson
import element.action.ActionElementRegistry

/**
 * Simple factory to create an [ElementResolver]
 */
object MideNexResolverFactory {

    /**
     * Each call creates its own preference store and dispatcher, so resolvers from separate calls
     * share only the four objects passed in as arguments.
     */
    fun createResolver(
        gson: Gson,
        dataBindingElementResolverRegistry: DataBindingElementRegistry,
        actionElementResolverRegistry: ActionElementRegistry,
        mideNexFeatureCommonParameters: BoolFlags
    ): ElementResolver =
        ElementResolverImpl(
            gson,
            dataBindingElementResolverRegistry,
            actionElementResolverRegistry,
            TypedPreferenceStore(),
            ActionDispatcherImpl(),
            mideNexFeatureCommonParameters)
}
