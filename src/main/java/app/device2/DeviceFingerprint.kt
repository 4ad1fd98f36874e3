/*
 * Holds the four optional device ids in private fields read through same-named methods, so Java
 * and Kotlin callers use one call form. Values are fixed at construction, either directly or
 * through the builder.
 */
package app.device2

import app.fraud.device.GoogleAdvertisingId

/**
 * The ids that identify this device: the app device uuid, the media DRM id, the app set id and
 * the Google advertising id. Any of them may be missing.
 */
data class DeviceFingerprint(
    private val appDeviceUuid: InstallationIdProvider?,
    private val mediaDrmId: MediaDrmId?,
    private val appSetIdInfoEntity: AppSetId?,
    private val googleAdvertisingId: GoogleAdvertisingId?
) {
    fun appDeviceUuid(): InstallationIdProvider? = appDeviceUuid

    fun mediaDrmId(): MediaDrmId? = mediaDrmId

    fun appSetIdInfoEntity(): AppSetId? = appSetIdInfoEntity

    fun googleAdvertisingId(): GoogleAdvertisingId? = googleAdvertisingId

    /**
     * Each setter stores its value and returns the builder for chaining. Unset ids stay null, and
     * build copies the current values, so one builder can make several fingerprints.
     */
    class Builder {
        private var appDeviceUuid: InstallationIdProvider? = null
        private var mediaDrmId: MediaDrmId? = null
        private var appSetIdInfoEntity: AppSetId? = null
        private var googleAdvertisingId: GoogleAdvertisingId? = null

        fun appDeviceUuid(appDeviceUuid: InstallationIdProvider?) = apply { this.appDeviceUuid = appDeviceUuid }

        fun mediaDrmId(mediaDrmId: MediaDrmId?) = apply { this.mediaDrmId = mediaDrmId }

        fun appSetIdInfoEntity(appSetIdInfoEntity: AppSetId?) = apply { this.appSetIdInfoEntity = appSetIdInfoEntity }

        fun googleAdvertisingId(googleAdvertisingId: GoogleAdvertisingId?) = apply { this.googleAdvertisingId = googleAdvertisingId }

        fun build(): DeviceFingerprint = DeviceFingerprint(appDeviceUuid, mediaDrmId, appSetIdInfoEntity, googleAdvertisingId)
    }

    companion object {
        /**
         * JvmStatic lets Java write DeviceFingerprint.builder(), as DeviceDataComponent does.
         */
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
