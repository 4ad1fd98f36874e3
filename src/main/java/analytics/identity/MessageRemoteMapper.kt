/*
 * Turns a queued PublishingBean into the MessageRemote that is sent, choosing an analytics or a
 * health path by the bean's runtime type. The analytics path serializes an Analytics object built
 * from the bean as the sealed data, using ReporterGsonHolder's Gson. It also builds each meta
 * section (session, location, device, carrier, app, network) field by field, passing strings
 * through nullIfEmptyString and most other values through nullIfDefault. The health path keeps the
 * bean's data as it is and parses its stored meta JSON, filling only missing city fields from the
 * reverse-geocoded GeoBean. Each built section is compared with a shared empty instance, and when
 * the two are equal the meta builder receives null instead. The object holds no mutable state: the
 * empty instances are built once and only read.
 */
package analytics.identity

import com.google.gson.JsonElement
import com.uber.reporter.AnalyticsBeanConverter
import com.uber.reporter.CityIdResolver
import com.uber.reporter.ConverterUtils
import com.uber.reporter.ReporterGsonHolder
import com.uber.reporter.model.data.Analytics
import com.uber.reporter.model.data.CompletionTask
import com.uber.reporter.model.data.DeliveryLocation
import com.uber.reporter.model.internal.DeviceBean
import com.uber.reporter.model.internal.GenericAppBean
import com.uber.reporter.model.internal.GeoBean
import com.uber.reporter.model.internal.MessageRemote
import com.uber.reporter.model.internal.MetaTime
import com.uber.reporter.model.internal.PublishingAnalyticsBean
import com.uber.reporter.model.internal.PublishingBean
import com.uber.reporter.model.internal.PublishingHealthBean
import com.uber.reporter.model.meta.App
import com.uber.reporter.model.meta.Carrier
import com.uber.reporter.model.meta.Network
import com.uber.reporter.model.meta.Session
import com.uber.reporter.model.meta.experimental.DeviceMeta
import com.uber.reporter.model.meta.experimental.LocationMeta

internal object MessageRemoteMapper {

    /**
     * These are the reference values for the xOrNull helpers. Each is built once and compared with
     * equals (through !=), so a freshly built section counts as empty only when it equals one of
     * these instances.
     */
    private val EMPTY_SESSION = Session.builder().build()
    private val EMPTY_LOCATION_META = LocationMeta.builder().build()
    private val EMPTY_DEVICE_META = DeviceMeta.builder().build()
    private val EMPTY_CARRIER = Carrier.builder().build()
    /**
     * Unlike the other empty instances, this one has its type set, so appOrNull drops an App only
     * when it equals this instance, type included.
     */
    private val EMPTY_APP = App.builder().setType("").build()
    private val EMPTY_NETWORK = Network.builder().build()
    /**
     * CompletionTask is made with its create factory rather than a builder. completionTaskOrNull
     * drops any task equal to this instance.
     */
    private val EMPTY_COMPLETION_TASK = CompletionTask.create("", "", null)
    private val EMPTY_DELIVERY_LOCATION = DeliveryLocation.builder().build()

    /**
     * Dispatches on the runtime subtype. A PublishingBean that is neither the analytics nor the
     * health subtype makes this throw NoWhenBranchMatchedException instead of returning a message.
     */
    fun toRemote(bean: PublishingBean): MessageRemote {
        return when (bean) {
            is PublishingAnalyticsBean -> toRemoteAnalytics(bean)
            is PublishingHealthBean -> toRemoteHealth(bean)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Both paths fix schema id 0 and high priority false. Tags go through toSet first, so
     * duplicates collapse, and a null tag list reaches ConverterUtils.toImmutableSet as null.
     */
    private fun toRemoteAnalytics(bean: PublishingAnalyticsBean): MessageRemote {
        return MessageRemote.builder()
            .setSchemaId(0)
            .setHighPriority(false)
            .setTags(ConverterUtils.toImmutableSet(bean.tags?.toSet()))
            .setSealedData(buildSealedData(bean))
            .setMeta(buildAnalyticsMeta(bean))
            .build()
    }

    /**
     * Unlike the analytics path, the sealed data is bean.data serialized directly, with no
     * Analytics object in between and no empty-value checks in this method.
     */
    private fun toRemoteHealth(bean: PublishingHealthBean): MessageRemote {
        return MessageRemote.builder()
            .setSchemaId(0)
            .setHighPriority(false)
            .setTags(ConverterUtils.toImmutableSet(bean.tags?.toSet()))
            .setSealedData(ReporterGsonHolder.gson().toJsonTree(bean.data))
            .setMeta(buildHealthMeta(bean))
            .build()
    }

    private fun buildHealthMeta(bean: PublishingHealthBean): MetaTime.MetaPojo {
        // bean.meta is parsed back into a MetaPojo, and every field it holds is kept except
        // location. Location is rebuilt by the merge, and if the merged result equals the empty
        // LocationMeta, the meta gets no location at all.
        val pojo = ReporterGsonHolder.gson().fromJson(bean.meta, MetaTime.MetaPojo::class.java)
        return pojo
            .toBuilder()
            .location(
                mergeGeoLocation(
                    bean.rgeo,
                    pojo.location()
                ).locationMetaOrNull()
            )
            .build()
    }

    // Values already present in the meta win over the reverse-geocoded ones.
    private fun mergeGeoLocation(
        bean: GeoBean?,
        meta: LocationMeta?
    ): LocationMeta {
        // Starts from the existing location so that its other fields survive, then fills cityId
        // and city each on its own. For example, a meta with city "Lyon" but no cityId, plus a
        // GeoBean with cityId 7, gives city "Lyon" and cityId "7". When both inputs are null, the
        // result is a bare builder's output.
        return (meta?.toBuilder() ?: LocationMeta.builder())
            .setCityId(meta?.cityId ?: bean?.cityId?.toString())
            .setCity(meta?.city ?: bean?.cityName)
            .build()
    }

    /**
     * messageId and timeMs are copied without conversion. The flush times, NTP times and report
     * type pass through the default or empty checks. Each nested section comes from its own helper
     * and is then reduced to null when it equals its empty instance.
     */
    private fun buildAnalyticsMeta(bean: PublishingAnalyticsBean): MetaTime.MetaPojo {
        return MetaTime.MetaPojo.builder()
            .messageId(bean.messageId)
            .timeMs(bean.epochMs)
            .flushTimeMs(ConverterUtils.nullIfDefault(bean.flushEpochMs))
            .session(buildSession(bean).sessionOrNull())
            .location(buildLocation(bean).locationMetaOrNull())
            .device(buildDevice(bean).deviceMetaOrNull())
            .carrier(buildCarrier(bean).carrierOrNull())
            .app(buildApp(bean).appOrNull())
            .network(buildNetwork(bean).networkOrNull())
            .reportType(ConverterUtils.nullIfEmptyString(bean.reportType))
            .ntpTimeMs(ConverterUtils.nullIfDefault(bean.epochMsNtp))
            .ntpFlushTimeMs(ConverterUtils.nullIfDefault(bean.flushTimeMsNtp))
            .ntpFirstFlushTimeMs(ConverterUtils.nullIfDefault(bean.flushTimeMsFirstNtp))
            .firstFlushTimeMs(ConverterUtils.nullIfDefault(bean.flushTimeMsFirst))
            .build()
    }

    // The helpers below drop a section that carries nothing beyond its empty default.
    private fun Session.sessionOrNull(): Session? =
        this.takeIf { it != EMPTY_SESSION }

    private fun App.appOrNull(): App? =
        this.takeIf { it != EMPTY_APP }

    /**
     * Shared by both paths: the analytics location and the merged health location are both dropped
     * when they equal EMPTY_LOCATION_META.
     */
    private fun LocationMeta.locationMetaOrNull(): LocationMeta? =
        this.takeIf { it != EMPTY_LOCATION_META }

    private fun DeviceMeta.deviceMetaOrNull(): DeviceMeta? =
        this.takeIf { it != EMPTY_DEVICE_META }

    private fun Network.networkOrNull(): Network? =
        this.takeIf { it != EMPTY_NETWORK }

    private fun Carrier.carrierOrNull(): Carrier? =
        this.takeIf { it != EMPTY_CARRIER }

    private fun CompletionTask.completionTaskOrNull(): CompletionTask? =
        this.takeIf { it != EMPTY_COMPLETION_TASK }

    private fun DeliveryLocation.deliveryLocationOrNull(): DeliveryLocation? =
        this.takeIf { it != EMPTY_DELIVERY_LOCATION }

    /**
     * A null network on the bean gives a Network with both fields null, which networkOrNull drops
     * if it equals EMPTY_NETWORK.
     */
    private fun buildNetwork(bean: PublishingAnalyticsBean): Network {
        return Network.builder()
            .setType(ConverterUtils.nullIfEmptyString(bean.network?.type))
            .setLatencyBand(ConverterUtils.nullIfEmptyString(bean.network?.latencyBand))
            .build()
    }

    /**
     * The type comes from AppNameResolver, not from bean.app. bean.app is dereferenced directly,
     * so it must be non-null here. Version and build type come from the selected GenericAppBean
     * and become null when none is selected.
     */
    private fun buildApp(bean: PublishingAnalyticsBean): App {
        return App.builder()
            .setType(ConverterUtils.nullIfEmptyString(AppNameResolver.getAppName(bean)))
            .setId(ConverterUtils.nullIfEmptyString(bean.app.id))
            .setVersion(ConverterUtils.nullIfEmptyString(bean.getGenericAppBean()?.version))
            .setBuildType(ConverterUtils.nullIfEmptyString(bean.getGenericAppBean()?.buildType))
            .setCommitHash(ConverterUtils.nullIfEmptyString(bean.app.commitHash))
            .setBuildUuid(ConverterUtils.nullIfEmptyString(bean.app.buildUuid))
            .setInstallationSource(ConverterUtils.nullIfEmptyString(bean.app.installationSource))
            .setAppVariant(ConverterUtils.nullIfEmptyString(bean.app.appVariant))
            .build()
    }

    /**
     * Calls AppBeanSelector.selectAppBean again on every use, since nothing here stores the
     * result. Every field read through this extension repeats the selection.
     */
    private fun PublishingAnalyticsBean.getGenericAppBean(): GenericAppBean? {
        return AppBeanSelector.selectAppBean(this)
    }

    /**
     * All three carrier values come from the selected device bean. With no device bean, every
     * field is null.
     */
    private fun buildCarrier(bean: PublishingAnalyticsBean): Carrier {
        return Carrier.builder()
            .setName(ConverterUtils.nullIfEmptyString(bean.getDeviceBean()?.carrier))
            .setMcc(ConverterUtils.nullIfEmptyString(bean.getDeviceBean()?.carrierMcc))
            .setMnc(ConverterUtils.nullIfEmptyString(bean.getDeviceBean()?.carrierMnc))
            .build()
    }

    /**
     * Each field re-reads the device bean through getDeviceBean, so the selection runs once per
     * field. Device type is the one value converted by AnalyticsBeanConverter.toDeviceType instead
     * of the null-if-default or null-if-empty helpers.
     */
    private fun buildDevice(bean: PublishingAnalyticsBean): DeviceMeta {
        return DeviceMeta.builder()
            .setYearClass(ConverterUtils.nullIfDefault(bean.getDeviceBean()?.yearClass))
            .setOsType(ConverterUtils.nullIfEmptyString(bean.getDeviceBean()?.os))
            .setDeviceTheme(ConverterUtils.nullIfEmptyString(bean.getDeviceBean()?.deviceTheme))
            .setUserPreferenceTheme(ConverterUtils.nullIfEmptyString(bean.getDeviceBean()?.userPreferenceTheme))
            .setThermalState(ConverterUtils.nullIfEmptyString(bean.getDeviceBean()?.thermalState))
            .setOsVersion(ConverterUtils.nullIfEmptyString(bean.getDeviceBean()?.osVersion))
            .setBatteryLevel(ConverterUtils.nullIfDefault(bean.getDeviceBean()?.batteryLevel))
            .setBatteryStatus(ConverterUtils.nullIfEmptyString(bean.getDeviceBean()?.batteryStatus))
            .setCpuAbi(ConverterUtils.nullIfEmptyString(bean.getDeviceBean()?.cpuAbi))
            .setOsArch(ConverterUtils.nullIfEmptyString(bean.getDeviceBean()?.osArch))
            .setManufacturer(ConverterUtils.nullIfEmptyString(bean.getDeviceBean()?.manufacturer))
            .setModel(ConverterUtils.nullIfEmptyString(bean.getDeviceBean()?.model))
            .setLocale(ConverterUtils.nullIfEmptyString(bean.getDeviceBean()?.locale))
            .setLanguage(ConverterUtils.nullIfEmptyString(bean.getDeviceBean()?.language))
            .setGooglePlayServicesStatus(ConverterUtils.nullIfEmptyString(bean.getDeviceBean()?.googlePlayServicesStatus))
            .setGooglePlayServicesVersion(ConverterUtils.nullIfEmptyString(bean.getDeviceBean()?.googlePlayServicesVersion))
            .setInstallationId(ConverterUtils.nullIfEmptyString(bean.getDeviceBean()?.installationId))
            .setGoogleAdvertisingId(ConverterUtils.nullIfEmptyString(bean.getDeviceBean()?.googleAdvertisingId))
            .setIpAddress(ConverterUtils.nullIfEmptyString(bean.getDeviceBean()?.ipAddress))
            .setWifiConnected(ConverterUtils.nullIfDefault(bean.getDeviceBean()?.wifiConnected))
            .setIsRooted(ConverterUtils.nullIfDefault(bean.getDeviceBean()?.rooted))
            .setAvailStorage(ConverterUtils.nullIfDefault(bean.getDeviceBean()?.availStorage))
            .setScreenDensity(ConverterUtils.nullIfDefault(bean.getDeviceBean()?.screenDensity))
            .setScreenHeightPixels(ConverterUtils.nullIfDefault(bean.getDeviceBean()?.screenHeightPixels))
            .setScreenWidthPixels(ConverterUtils.nullIfDefault(bean.getDeviceBean()?.screenWidthPixels))
            .setVoiceover(ConverterUtils.nullIfDefault(bean.getDeviceBean()?.voiceover))
            .setDeviceType(AnalyticsBeanConverter.toDeviceType(bean.getDeviceBean()?.deviceType))
            .setIsPowerSaveMode(ConverterUtils.nullIfDefault(bean.getDeviceBean()?.isPowerSaveMode))
            .setIsDeviceIdleMode(ConverterUtils.nullIfDefault(bean.getDeviceBean()?.isDeviceIdleMode))
            .setIsUscanModelAvailable(ConverterUtils.nullIfDefault(bean.getDeviceBean()?.isUscanModelAvailable))
            .setAppDeviceUuid(ConverterUtils.nullIfEmptyString(bean.getDeviceBean()?.appDeviceUuid))
            .setDrmId(ConverterUtils.nullIfEmptyString(bean.getDeviceBean()?.drmId))
            .build()
    }

    /**
     * Null when no app bean is selected or the selected one has no device. In that case every
     * device-derived field in buildDevice and buildCarrier becomes null.
     */
    private fun PublishingAnalyticsBean.getDeviceBean(): DeviceBean? {
        return getGenericAppBean()?.device
    }

    private fun buildLocation(bean: PublishingAnalyticsBean): LocationMeta {
        // Coordinates and accuracy come from bean.location, but city and city id come from
        // CityIdResolver. Those two can therefore be set even when location is null.
        val location = bean.location
        // Speed is converted with toInt() before the default check, so both the check and the
        // output see the converted value.
        return LocationMeta.builder()
            .setLatitude(ConverterUtils.nullIfDefault(location?.lat))
            .setLongitude(ConverterUtils.nullIfDefault(location?.lng))
            .setAltitude(ConverterUtils.nullIfDefault(location?.altitude))
            .setCity(ConverterUtils.nullIfEmptyString(CityIdResolver.getCityName(bean)))
            .setCityId(ConverterUtils.nullIfEmptyString(CityIdResolver.getCityId(bean)))
            .setSpeed(ConverterUtils.nullIfDefault(location?.speed?.toInt()))
            .setHorizontalAccuracy(ConverterUtils.nullIfDefault(location?.horizontalAccuracy))
            .setVerticalAccuracy(ConverterUtils.nullIfDefault(location?.verticalAccuracy))
            .setCourse(ConverterUtils.nullIfDefault(location?.course))
            .setGpsTimeMs(ConverterUtils.nullIfDefault(location?.gpsTimeMs))
            .build()
    }

    /**
     * The user id comes from UserIdResolver rather than a bean field. Every value passes through
     * the empty or default check, so a bean without session data yields a Session that
     * sessionOrNull compares against EMPTY_SESSION.
     */
    private fun buildSession(bean: PublishingAnalyticsBean): Session {
        return Session.builder()
            .setIsAdminUser(ConverterUtils.nullIfDefault(bean.isAdminUser))
            .setTenancy(ConverterUtils.nullIfEmptyString(bean.tenancy))
            .setUserUuid(ConverterUtils.nullIfEmptyString(UserIdResolver.resolveUserId(bean)))
            .setSessionId(ConverterUtils.nullIfEmptyString(bean.sessionId))
            .setSessionCookie(ConverterUtils.nullIfEmptyString(bean.sessionCookie))
            .setSessionStartTimeMs(ConverterUtils.nullIfDefault(bean.sessionStartTimeMs))
            .setAppLifecycleState(ConverterUtils.nullIfEmptyString(bean.lifecycleState))
            .setForegroundStartTimeMs(ConverterUtils.nullIfDefault(bean.foregroundStartTimeMs))
            .setColdLaunchId(ConverterUtils.nullIfEmptyString(bean.coldLaunchId))
            .setHotLaunchId(ConverterUtils.nullIfEmptyString(bean.hotLaunchId))
            .build()
    }

    /**
     * Uses ReporterGsonHolder's Gson, the same instance the health path uses for bean.data. The
     * result is a JsonElement tree rather than a string.
     */
    private fun buildSealedData(bean: PublishingAnalyticsBean): JsonElement {
        return ReporterGsonHolder.gson().toJsonTree(buildAnalytics(bean))
    }

    /**
     * Name and type are copied from eventUuid and eventType without conversion. A null counter or
     * fresh counter is first replaced by 0L, so nullIfDefault always receives a non-null Long.
     */
    private fun buildAnalytics(bean: PublishingAnalyticsBean): Analytics {
        // Delivery location and completion task come from AnalyticsBeanConverter and are dropped
        // when they equal their empty instances. Trip, rider status, driver online and job ids are
        // read from the selected GenericAppBean, so all of them are null when none is selected.
        return Analytics.builder()
            .setName(bean.eventUuid)
            .setType(bean.eventType)
            .setSubtype(ConverterUtils.nullIfEmptyString(bean.subtype))
            .setSurfaceType(ConverterUtils.nullIfEmptyString(bean.surfaceType))
            .setCounter(ConverterUtils.nullIfDefault(bean.counter ?: 0L))
            .setFreshCounter(ConverterUtils.nullIfDefault(bean.freshCounter ?: 0L))
            .setTripUuid(ConverterUtils.nullIfEmptyString(bean.getGenericAppBean()?.tripId))
            .setRiderStatus(ConverterUtils.nullIfEmptyString(bean.getGenericAppBean()?.riderStatus))
            .setUiState(AnalyticsBeanConverter.toUiState(bean.uiState))
            .setValueMap(ConverterUtils.nullIfEmptyMap(bean.valueMap))
            .setAppTypeValueMap(ConverterUtils.nullIfEmptyMap(bean.appTypeValueMap))
            .setEventTypeValueMap(ConverterUtils.nullIfEmptyMap(bean.eventTypeValueMap))
            .setValueMapSchemaName(ConverterUtils.nullIfEmptyString(bean.valueMapSchemaName))
            .setValueMapSchemaName(ConverterUtils.nullIfEmptyString(bean.valueMapSchemaName))
            .setTier(AnalyticsBeanConverter.toTier(bean.tier))
            .setCurrentProduct(ConverterUtils.nullIfEmptyMap(AnalyticsBeanConverter.toProductMap(bean)))
            .setDeliveryLocation(AnalyticsBeanConverter.toDeliveryLocation(bean).deliveryLocationOrNull())
            .setDriverOnline(ConverterUtils.nullIfDefault(bean.getGenericAppBean()?.driverOnline))
            .setCompletionTask(AnalyticsBeanConverter.toCompletionTask(bean).completionTaskOrNull())
            .setJobUuids(ConverterUtils.nullIfEmptyList(bean.getGenericAppBean()?.jobUuids))
            .build()
    }
}
