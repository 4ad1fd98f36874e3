/*
 * Wraps a Firebase Remote Config instance to read typed values by key, with a no-argument
 * constructor that uses the default Firebase instance.
 */
package remote.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

internal class RemoteConfigStore(private val firebaseRemoteConfig: FirebaseRemoteConfig) {
    constructor() : this(FirebaseRemoteConfig.getInstance())

    /**
     * A key counts as present only if its string value is non-empty, so a key set to an empty
     * string reads as absent.
     */
    fun hasValue(parameterKey: String) =
        firebaseRemoteConfig.getString(parameterKey).isNotEmpty()

    fun getBoolean(parameterKey: String) =
        firebaseRemoteConfig.getBoolean(parameterKey)

    fun getString(parameterKey: String) =
        firebaseRemoteConfig.getString(parameterKey)

    fun getLong(parameterKey: String) =
        firebaseRemoteConfig.getLong(parameterKey)

    fun getDouble(parameterKey: String) =
        firebaseRemoteConfig.getDouble(parameterKey)
}
