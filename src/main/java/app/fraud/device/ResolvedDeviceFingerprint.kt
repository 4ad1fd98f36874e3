/*
 * Holds the nullable ids that DeviceDataSource and DeviceFingerprintPublisher copy into requests
 * and fingerprints.
 */
package app.fraud.device

import app.device2.AppSetId
import app.device2.MediaDrmId

data class ResolvedDeviceFingerprint constructor(

        val googleAdvertisingId: GoogleAdvertisingId?,

        val mediaDrmId: MediaDrmId?,
        val appSetIdInfoEntity: AppSetId?

)
