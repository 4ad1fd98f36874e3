/*
 * Wraps a declarative UI component named "TaskBuildingBlocksFlow" so native code can build it,
 * keep its inputs in a props map and receive its callbacks. The constructor stores each input as a
 * PropValue under a fixed key. Each of the three listener interfaces is wrapped in a JsFunction
 * that decodes arguments with the context's Gson and forwards the call. The update methods change
 * those same entries only when the key already exists, and the getters read them back into typed
 * values. Companion maps declare prop types and method signatures and are merged with the base
 * class's maps.
 */
package com.zalrilix.ubercomponents

import bindings.JsFunction
import bindings.PropValue
import bindings.RecordPropUtils
import com.google.gson.reflect.TypeToken
import com.zalrilix.screenflow.sdk.component.DeclarativeComponent
import conversion.PropValueFactory

/**
 * The props map starts empty and the init block fills every key, so an update method called for a
 * key that was never set does nothing.
 */
open class TaskBuildingBlocksFlowComponent(
	informationData: BuildingBlockInformation,
	actions: List<BuildingBlockAction>?,
	onTaskAction: NativeOnTaskAction,
	onTaskDismiss: NativeOnTaskDismiss,
	onTaskComplete: NativeOnTaskComplete,
	isTaskCompleted: Boolean?
) : DeclarativeComponent(LinkedHashMap()) {
	interface NativeOnTaskAction {
		fun onTaskAction(action: BuildingBlockAction)
	}

	interface NativeOnTaskDismiss {
		fun onTaskDismiss()
	}

	interface NativeOnTaskComplete {
		fun onTaskComplete()
	}

	init {
		// When the record is null, a Map-typed null prop is still stored, so the key exists and
		// updateInformationData can change it later.
		props().put("informationData", informationData.record ?: PropValueFactory.create(null, Map::class.java))
		// Each action's record is stored rather than the action object, and null actions give a
		// List-typed null value.
		props().put("actions", PropValueFactory.create(actions?.map { it.record }, List::class.java))

		val onTaskActionWrapper = object: JsFunction { override fun call(args: Array<Any?>): Any? {
			val gson = context().gson()
			// args[0] must be a JSON String, or the cast throws ClassCastException; JSON that
			// decodes to null makes the !! throw. The TypeToken gives Gson the target type.
			onTaskAction.onTaskAction(gson.fromJson<BuildingBlockAction>(args[0] as String, object : TypeToken<BuildingBlockAction>() {}.type)!!)
			// Ensure null return is `Unit` for Java
			return Unit
		} }
		props().put("onTaskAction", PropValue(onTaskActionWrapper))

		val onTaskDismissWrapper = object: JsFunction { override fun call(args: Array<Any?>): Any? {
			val gson = context().gson()
			onTaskDismiss.onTaskDismiss()
			// Ensure null return is `Unit` for Java
			return Unit
		} }
		props().put("onTaskDismiss", PropValue(onTaskDismissWrapper))

		val onTaskCompleteWrapper = object: JsFunction { override fun call(args: Array<Any?>): Any? {
			val gson = context().gson()
			onTaskComplete.onTaskComplete()
			// Ensure null return is `Unit` for Java
			return Unit
		} }
		props().put("onTaskComplete", PropValue(onTaskCompleteWrapper))

		props().put("isTaskCompleted", PropValueFactory.create(isTaskCompleted, Boolean::class.java))

	}

	open fun updateInformationData(informationData: BuildingBlockInformation) {
		val prop = props()["informationData"]
		if (prop != null) {
			// Record props go through RecordPropUtils instead of setValue, and a null record is
			// replaced by an empty built PropValue.
			RecordPropUtils.updateRecordProp(prop, informationData.record ?: PropValue.Builder().build())
		}
	}

	open fun updateActions(actions: List<BuildingBlockAction>?) {
		val prop = props()["actions"]
		if (prop != null) {
			prop.setValue(actions?.map { it.record })
		}
	}

	open fun updateOnTaskAction(onTaskAction: NativeOnTaskAction) {
		val prop = props()["onTaskAction"]
		if (prop != null) {
			// A new wrapper with the same decoding as the constructor's replaces the old listener
			// in the existing prop entry.
			prop.setValue(object: JsFunction { override fun call(args: Array<Any?>): Any? {
				val gson = context().gson()
				onTaskAction.onTaskAction(gson.fromJson<BuildingBlockAction>(args[0] as String, object : TypeToken<BuildingBlockAction>() {}.type)!!)
				// Ensure null return is `Unit` for Java
				return Unit
			} })
		}
	}

	open fun updateOnTaskDismiss(onTaskDismiss: NativeOnTaskDismiss) {
		val prop = props()["onTaskDismiss"]
		if (prop != null) {
			prop.setValue(object: JsFunction { override fun call(args: Array<Any?>): Any? {
				val gson = context().gson()
				onTaskDismiss.onTaskDismiss()
				// Ensure null return is `Unit` for Java
				return Unit
			} })
		}
	}

	open fun updateOnTaskComplete(onTaskComplete: NativeOnTaskComplete) {
		val prop = props()["onTaskComplete"]
		if (prop != null) {
			prop.setValue(object: JsFunction { override fun call(args: Array<Any?>): Any? {
				val gson = context().gson()
				onTaskComplete.onTaskComplete()
				// Ensure null return is `Unit` for Java
				return Unit
			} })
		}
	}

	open fun updateIsTaskCompleted(isTaskCompleted: Boolean?) {
		val prop = props()["isTaskCompleted"]
		if (prop != null) {
			prop.setValue(isTaskCompleted)
		}
	}

  	/**
  	 * Returns the shared companion map, so every instance sees the same mutable map.
  	 */
  	override fun getNativePropTypes(): Map<String, Class<*>> {
    	return NATIVE_PROP_TYPES
  	}

  	override fun getNativeMethods(): Map<String, Array<Class<*>>> {
    	return NATIVE_METHODS
  	}

	fun informationData(): BuildingBlockInformation? {
		val prop = props()["informationData"]
		// The unchecked cast throws if the stored value is not a Map; a missing prop or a null
		// value yields null.
		val map = prop?.getValue() as Map<String, Any?>?
		return if (map != null) BuildingBlockInformation(map) else null
	}

	fun actions(): List<BuildingBlockAction> {
		val prop = props()["actions"]
		// convertRecords receives null when the key or its value is missing.
		return BuildingBlockAction.convertRecords(prop?.getValue() as List<Map<String, Any?>>?)
	}

	fun isTaskCompleted(): Boolean? {
		val prop = props()["isTaskCompleted"]
		return prop?.getValue() as Boolean?
	}

	override fun _name(): String {
		return "TaskBuildingBlocksFlow"
	}

  	companion object {

	    @JvmStatic
	    val NATIVE_PROP_TYPES: MutableMap<String, Class<*>> = mutableMapOf<String, Class<*>>()
    	@JvmStatic
    	val NATIVE_METHODS: MutableMap<String, Array<Class<*>>> = mutableMapOf<String, Array<Class<*>>>()
		init {
			// The one parameter type matches the single JSON argument the onTaskAction wrapper
			// decodes; the other two callbacks take no arguments.
			NATIVE_METHODS["onTaskAction"] = arrayOf( BuildingBlockAction::class.java )
			NATIVE_METHODS["onTaskDismiss"] = arrayOf<Class<*>>()
			NATIVE_METHODS["onTaskComplete"] = arrayOf<Class<*>>()

	    	NATIVE_PROP_TYPES["informationData"] = BuildingBlockInformation::class.java
	    	NATIVE_PROP_TYPES["actions"] = MutableList::class.java
	    	NATIVE_PROP_TYPES["isTaskCompleted"] = Boolean::class.java


	// putAll runs after this class's entries, so a base entry with the same key overwrites the one
	// set above.
	NATIVE_METHODS.putAll(DeclarativeComponent.NATIVE_METHODS)
		NATIVE_PROP_TYPES.putAll(DeclarativeComponent.NATIVE_PROP_TYPES)
  	}
  }
}
