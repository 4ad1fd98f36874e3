/*
 * Exposes a native Double listener as a declarative component named NumberResultFlow. Its onResult
 * prop holds a PropCallback that calls context().checkUsable() and then passes its first argument,
 * cast to Double, to the listener. The companion maps merge this component's method signatures
 * with those of DeclarativeComponent.
 */
package com.zalrilix.screenflow.sdk.component.generated

import base.PropCallback
import base.PropValue
import com.zalrilix.screenflow.sdk.component.DeclarativeComponent

open class NumberResultFlowComponent(
    onResult: NumberResultFlowComponent.NativeOnResult
) : DeclarativeComponent(mutableMapOf()) {

  init {
    props()["onResult"] = PropValue(object : PropCallback() {
      override fun call(vararg args: Any?): Any? {
        context().checkUsable()
        
        // An empty argument list or a non-Double first argument makes this throw before the
        // listener runs.
        onResult.onResult(args[0] as Double)
      
        return Unit
      }
    })
  }

  open fun updateOnResult(onResult: NumberResultFlowComponent.NativeOnResult) {
    // Only replaces the callback of an existing onResult prop; if the prop is missing, nothing
    // changes.
    props()["onResult"]?.setCallback(object : PropCallback() {
      override fun call(vararg args: Any?): Any? {
        context().checkUsable()
        
        onResult.onResult(args[0] as Double)
      
        return Unit
      }
    })
  }

  interface NativeOnResult {
    fun onResult(result: Double)
  }

  companion object {

    /**
     * The native methods for this component as map of [method]->[argument types].
     */

    @JvmStatic
    val NATIVE_METHODS: MutableMap<String, Array<Class<*>>> = mutableMapOf()
    init {
      var key = "onResult"
      var value = arrayOf<Class<*>>(Double::class.java)
      NATIVE_METHODS[key] = value
      
      // Merged after onResult is set, so an inherited entry with that key would replace it.
      NATIVE_METHODS.putAll(DeclarativeComponent.NATIVE_METHODS)

    }

    /**
     * The native prop types for this component as map of
     * [property name]->[java class representing that type].
     */
    @JvmStatic
    val NATIVE_PROP_TYPES: MutableMap<String, Class<*>> = mutableMapOf()
    init {
      NATIVE_PROP_TYPES.putAll(DeclarativeComponent.NATIVE_PROP_TYPES)
      
    }

  }

  override fun getNativeMethods() = NATIVE_METHODS

  override fun getNativePropTypes() = NATIVE_PROP_TYPES

  override fun _name() = "NumberResultFlow"

}
