/*
 * Defines a declarative screen component that bridges a script-side onResult call to a native
 * listener and holds an offerState string. The constructor puts both entries into the props map.
 * Later update calls change the value inside the existing PropValue instead of adding a new map
 * entry. Each callback first calls context().onNativeCall() and then passes the Double from the
 * first argument to the listener.
 */
package com.zalrilix.ubercomponents

import aft.Callback
import aft.PropValue
import agb.SearchClient
import com.zalrilix.screenflow.sdk.component.DeclarativeComponent

open class CobrandOfferFlowComponent(offerState: String, onResult: NativeOnResult) : DeclarativeComponent(mutableMapOf<String, PropValue>()) {

    interface NativeOnResult {
        fun onResult(result: Double)
    }

    init {
        // offerState is built through SearchClient.create with the String class, while the
        // callback is wrapped directly in PropValue.
        props()["offerState"] = SearchClient.create(offerState, String::class.java)
        val onResultCallback = object : Callback {
            override fun call(args: Array<out Any?>): Any? {
                context().onNativeCall()
                // The first argument must be a Double: no argument throws an index exception, and
                // another type throws ClassCastException.
                onResult.onResult(args[0] as Double)
                return Unit
            }
        }
        props()["onResult"] = PropValue(onResultCallback)
    }

    override fun getNativePropTypes(): MutableMap<String, @JvmSuppressWildcards Class<*>> {
        return NATIVE_PROP_TYPES
    }

    override fun getNativeMethods(): MutableMap<String, Array<@JvmSuppressWildcards Class<*>>> {
        return NATIVE_METHODS
    }

    fun offerState(): String? {
        // This returns null when the entry is absent or its value is null.
        return props()["offerState"]?.value as String?
    }

    override fun _name(): String {
        return "CobrandOfferFlow"
    }

    open fun updateOfferState(offerState: String) {
        // If the offerState entry is missing, the safe call skips the update silently.
        props()["offerState"]?.value = offerState
    }

    open fun updateOnResult(onResult: NativeOnResult) {
        props()["onResult"]?.value = object : Callback {
            override fun call(args: Array<out Any?>): Any? {
                context().onNativeCall()
                onResult.onResult(args[0] as Double)
                return Unit
            }
        }
    }

    companion object {
        @JvmStatic
        val NATIVE_PROP_TYPES: MutableMap<String, @JvmSuppressWildcards Class<*>> = mutableMapOf<String, Class<*>>()

        @JvmStatic
        val NATIVE_METHODS: MutableMap<String, Array<@JvmSuppressWildcards Class<*>>> = mutableMapOf()

        init {
            // Double.TYPE is the primitive double class, so onResult is declared as taking one
            // primitive double.
            NATIVE_METHODS["onResult"] = arrayOf(java.lang.Double.TYPE)
            NATIVE_PROP_TYPES["offerState"] = String::class.java
            // Base entries are copied after this class's own, so a base key with the same name
            // replaces this class's entry.
            NATIVE_METHODS.putAll(DeclarativeComponent.NATIVE_METHODS)
            NATIVE_PROP_TYPES.putAll(DeclarativeComponent.NATIVE_PROP_TYPES)
        }
    }
}
