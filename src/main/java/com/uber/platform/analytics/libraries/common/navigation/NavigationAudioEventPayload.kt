/*
 * Carries optional audio and navigation state for a custom analytics event and flattens it into a
 * string map. The Builder collects values and build() turns them into an immutable payload,
 * copying the port list into an ImmutableList. addToMap writes only fields that are non-null, so
 * an unset field adds no key at all. schemaName reports the runtime class name.
 */
package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.BaseEvent
import com.google.common.collect.ImmutableList
import com.google.gson.GsonBuilder

/**
 * Audio event payload for custom events.
 */ 
data class NavigationAudioEventPayload(
    @get:JvmName("text") val text: String?= null,
    @get:JvmName("taskType") val taskType: String?= null,
    @get:JvmName("audioOn") val audioOn: Boolean?= null,
    @get:JvmName("appState") val appState: AppLifecycleState?= null,
    @get:JvmName("navigationMode") val navigationMode: NavigationMode?= null,
    @get:JvmName("audioVolume") val audioVolume: Double?= null,
    @get:JvmName("audioSessionMode") val audioSessionMode: String?= null,
    @get:JvmName("audioSessionCategory") val audioSessionCategory: String?= null,
    @get:JvmName("audioSessionOutputPorts") val audioSessionOutputPorts: ImmutableList<String>?= null,
    @get:JvmName("audioSessionIsOtherAudioPlaying") val audioSessionIsOtherAudioPlaying: String?= null,
    @get:JvmName("playableLifecycleState") val playableLifecycleState: String?= null,
    @get:JvmName("allowsBluetooth") val allowsBluetooth: Boolean?= null
) : BaseEvent() {
    /**
     * Keys are the prefix joined to the field name. With prefix "p.", audioOn true and audioVolume
     * 0.5, the map gets "p.audioOn" to "true" and "p.audioVolume" to "0.5". A null field adds
     * nothing, and a key that is already present is overwritten by put.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        text?.let { map.put(prefix + "text", it.toString()) }
        taskType?.let { map.put(prefix + "taskType", it.toString()) }
        audioOn?.let { map.put(prefix + "audioOn", it.toString()) }
        appState?.let { map.put(prefix + "appState", it.toString()) }
        navigationMode?.let { map.put(prefix + "navigationMode", it.toString()) }
        audioVolume?.let { map.put(prefix + "audioVolume", it.toString()) }
        audioSessionMode?.let { map.put(prefix + "audioSessionMode", it.toString()) }
        audioSessionCategory?.let { map.put(prefix + "audioSessionCategory", it.toString()) }
        // The port list is the one field not written with toString(); it goes through GsonBuilder().create().toJson
        // instead.
        audioSessionOutputPorts?.let { map.put(prefix + "audioSessionOutputPorts", GsonBuilder().create().toJson(it)) }
        // This string is stored as given, not parsed as a Boolean, unlike audioOn and
        // allowsBluetooth.
        audioSessionIsOtherAudioPlaying?.let { map.put(prefix + "audioSessionIsOtherAudioPlaying", it.toString()) }
        playableLifecycleState?.let { map.put(prefix + "playableLifecycleState", it.toString()) }
        allowsBluetooth?.let { map.put(prefix + "allowsBluetooth", it.toString()) }
    }

    /**
     * javaClass.simpleName is resolved at runtime, so this class reports
     * "NavigationAudioEventPayload".
     */
    override fun schemaName(): String = javaClass.simpleName

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }

    /**
     * Every field starts as null. The port list is kept as a plain List here and becomes immutable
     * only in build().
     */
    class Builder(
        private var text: String? = null,
        private var taskType: String? = null,
        private var audioOn: Boolean? = null,
        private var appState: AppLifecycleState? = null,
        private var navigationMode: NavigationMode? = null,
        private var audioVolume: Double? = null,
        private var audioSessionMode: String? = null,
        private var audioSessionCategory: String? = null,
        private var audioSessionOutputPorts: List<String>? = null,
        private var audioSessionIsOtherAudioPlaying: String? = null,
        private var playableLifecycleState: String? = null,
        private var allowsBluetooth: Boolean? = null

    ) {
        /**
         * Each setter returns this builder through apply so calls can be chained, and passing null
         * clears a value set earlier.
         */
        fun setText(text: String?) = apply { this.text = text }
        fun setTaskType(taskType: String?) = apply { this.taskType = taskType }
        fun setAudioOn(audioOn: Boolean?) = apply { this.audioOn = audioOn }
        fun setAppState(appState: AppLifecycleState?) = apply { this.appState = appState }
        fun setNavigationMode(navigationMode: NavigationMode?) = apply { this.navigationMode = navigationMode }
        fun setAudioVolume(audioVolume: Double?) = apply { this.audioVolume = audioVolume }

        /**
         * Each call makes a new payload, so one builder can be reused. ImmutableList.copyOf takes
         * a snapshot, so later changes to the caller's list do not reach the payload, and it
         * throws NullPointerException if the list holds a null element.
         */
        fun build(): NavigationAudioEventPayload{
            // A null port list stays null; only a non-null list is wrapped with ImmutableList.a.
            return NavigationAudioEventPayload(
                text=text,
                taskType=taskType,
                audioOn=audioOn,
                appState=appState,
                navigationMode=navigationMode,
                audioVolume=audioVolume,
                audioSessionMode=audioSessionMode,
                audioSessionCategory=audioSessionCategory,
                audioSessionOutputPorts=audioSessionOutputPorts?.let { ImmutableList.copyOf(it) },
                audioSessionIsOtherAudioPlaying=audioSessionIsOtherAudioPlaying,
                playableLifecycleState=playableLifecycleState,
                allowsBluetooth=allowsBluetooth
            )
        }
    }
}
