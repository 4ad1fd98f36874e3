/*
 * Collects three device identifiers pushed in through the accept methods and publishes them as
 * ResolvedDeviceFingerprint values. Each id lives in a BehaviorRelay, so late subscribers still
 * see the latest one. fingerprintSingle waits, up to a configured timeout, for the advertising id
 * and pairs it with whatever the other two relays hold; observeFingerprints emits that snapshot
 * and then live combinations as ids arrive. Separately, the last DeviceThirdPartyData set is held
 * for getDeviceData.
 */
package app.fraud.device

import app.devicedata.NoOpFeature
import app.device2.AppSetId
import app.device2.DeviceThirdPartyData
import app.device2.MediaDrmId
import app.mobileconfig.MobileParameters
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Single
import logging.Logger
import java.util.Optional
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

class DeviceRelayCenter(parameter: MobileParameters) {
    private val appSetIdRelay: BehaviorRelay<AppSetId> = BehaviorRelay.create()
    private val mediaDrmIdRelay: BehaviorRelay<MediaDrmId> = BehaviorRelay.create()
    private val googleAdIdRelay: BehaviorRelay<GoogleAdvertisingId> = BehaviorRelay.create()
    private val deviceData = AtomicReference<DeviceThirdPartyData?>()
    /**
     * Only written by applyFingerprint when debugEnabled is true, so it stays null otherwise.
     */
    private val resolvedFingerprint = AtomicReference<ResolvedDeviceFingerprint?>()
    /**
     * Read once at construction; later changes to the parameter do not affect this instance.
     */
    private val timeoutMillis: Long = parameter.deviceIdResolverTimeoutMillis.cachedValue
    /**
     * Gates debug logging and also whether resolvedFingerprint is tracked at all.
     */
    private val debugEnabled: Boolean = NoOpFeature.INSTANCE.isEnabled

    /**
     * Returns a fresh empty DeviceThirdPartyData when setDeviceData has not been called.
     */
    fun getDeviceData(): DeviceThirdPartyData {
        return deviceData.get() ?: DeviceThirdPartyData()
    }

    fun observeFingerprints(): Observable<ResolvedDeviceFingerprint> {
        return fingerprintSingle().flatMapObservable { observable(it) }
    }

    fun fingerprintSingle(): Single<ResolvedDeviceFingerprint> {
        return inputSingle()
            .map { buildFingerprint(it) }
            .doOnSuccess { applyFingerprint(it) }
    }

    /**
     * Prepends the resolved snapshot to the live stream; distinctUntilChanged drops any live value
     * equal by equals to the one emitted just before, such as a first combination matching the
     * snapshot.
     */
    private fun observable(ap: ResolvedDeviceFingerprint): Observable<ResolvedDeviceFingerprint> {
        return Observable.merge(Observable.just(ap), fingerprintStream())
            .distinctUntilChanged()
    }

    private fun applyFingerprint(ap: ResolvedDeviceFingerprint) {
        // Stores and logs only when the fingerprint differs by equals from the last stored one.
        if (debugEnabled && isChanged(ap)) {
            resolvedFingerprint.set(ap)
            Logger.withTag("device_data")
                .debug("DeviceRelayCenter applying ResolvedDeviceFingerprint:%s", ap)
        }
    }

    private fun isChanged(ap: ResolvedDeviceFingerprint): Boolean {
        return ap != resolvedFingerprint.get()
    }

    fun acceptAppSetId(entity: AppSetId) {
        if (debugEnabled) {
            Logger.withTag("device_data").debug("accept appSetId:%s", entity)
        }
        appSetIdRelay.accept(entity)
    }

    fun acceptMediaDrmId(mediaDrmId: MediaDrmId) {
        if (debugEnabled) {
            Logger.withTag("device_data").debug("accept mediaDrmId:%s", mediaDrmId)
        }
        mediaDrmIdRelay.accept(mediaDrmId)
    }

    fun setDeviceData(data: DeviceThirdPartyData) {
        deviceData.set(data)
    }

    fun acceptAdId(googleAdvertisingId: GoogleAdvertisingId) {
        if (debugEnabled) {
            Logger.withTag("device_data")
                .debug("accept googleAdvertisingId:%s", googleAdvertisingId)
        }
        googleAdIdRelay.accept(googleAdvertisingId)
    }

    /**
     * The ad id comes from the timed wait; the other two are the relays' current values, null if
     * nothing has been accepted yet.
     */
    private fun buildFingerprint(f: BlockingDeviceFingerprint): ResolvedDeviceFingerprint {
        return ResolvedDeviceFingerprint(
            googleAdvertisingId = f.googleAdvertisingId,
            mediaDrmId = mediaDrmIdRelay.value, appSetIdInfoEntity = appSetIdRelay.value
        )
    }

    // Emits the latest combination of all three ids, at most once per 100 ms.
    private fun fingerprintStream(): Observable<ResolvedDeviceFingerprint> {
        // Each source starts with Optional.empty, so combineLatest emits right away instead of
        // waiting for all three ids; missing ones become null fields.
        return Observable.combineLatest(adIdStream(),
            mediaDrmIdStream(),
            appSetIdStream(),
            { gaid: Optional<GoogleAdvertisingId>,
              mdid: Optional<MediaDrmId>,
              asid: Optional<AppSetId> ->
                toResolvedDeviceFingerprint(gaid, mdid, asid)
            })
            .throttleLast(100, TimeUnit.MILLISECONDS)
    }

    private fun appSetIdStream(): Observable<Optional<AppSetId>> {
        // hide keeps subscribers from casting back to the relay and pushing values into it.
        return appSetIdRelay.hide()
            .map { Optional.of<AppSetId>(it) }
            .startWith(Optional.empty())
    }

    private fun mediaDrmIdStream(): Observable<Optional<MediaDrmId>> {
        return mediaDrmIdRelay.hide()
            .map { Optional.of<MediaDrmId>(it) }
            .startWith(Optional.empty())
    }

    private fun adIdStream(): Observable<Optional<GoogleAdvertisingId>> {
        return googleAdIdRelay.hide()
            .map { Optional.of<GoogleAdvertisingId>(it) }
            .startWith(Optional.empty())
    }

    private fun toResolvedDeviceFingerprint(
        gaid: Optional<GoogleAdvertisingId>,
        mdid: Optional<MediaDrmId>,
        asid: Optional<AppSetId>): ResolvedDeviceFingerprint {
        return ResolvedDeviceFingerprint(gaid.orElse(null), mdid.orElse(null), asid.orElse(null))
    }

    private fun inputSingle(): Single<BlockingDeviceFingerprint> {
        return adIdWithTimeout().map { buildInput(it) }
    }

    // Waits for the first advertising id; falls back to empty when none arrives in time or on error.
    private fun adIdWithTimeout(): Single<Optional<GoogleAdvertisingId>> {
        // Example: with timeoutMillis 500, an id accepted at 200 ms, or already held by the relay,
        // yields Optional.of it; none by 500 ms raises TimeoutException, which is logged and
        // turned into Optional.empty.
        return googleAdIdRelay.hide()
            .timeout(timeoutMillis, TimeUnit.MILLISECONDS)
            .firstElement()
            .map { Optional.of<GoogleAdvertisingId>(it) }
            .toSingle(Optional.empty())
            .doOnError { Logger.withErrorCode(DeviceErrorCode.GOOGLE_AD_ID_RESOLVING_ERROR).log("absent cloud id to be applied.") }
            .onErrorReturnItem(Optional.empty<GoogleAdvertisingId>())
    }

    companion object {
        private fun buildInput(optional: Optional<GoogleAdvertisingId>): BlockingDeviceFingerprint {
            return BlockingDeviceFingerprint(optional.orElse(null))
        }
    }
}
