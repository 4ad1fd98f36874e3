/*
 * Implements MetaDataSource in two paths. buildMeta creates a Meta from the input and stamps the
 * message id. Unless the minimal-meta flag is on, it then attaches session, carrier, device,
 * location and network details. getContextualMetaData assembles a ContextualData record, keeping
 * only app data when minimal meta is on, and converts it to a JSON tree. The session id comes from
 * the ReporterIdentifiers UUID supplier on each call, and location comes from a snapshot taken at
 * build time.
 */
package app.reporter.meta

import app.reporter.ReporterIdentifiers

import network.monitor.NetworkMonitorSource

import logging.Logger

import com.google.gson.JsonParser

import com.uber.reporter.AppProvider
import com.uber.reporter.CarouselPresenter
import com.uber.reporter.DeviceDataSource
import com.uber.reporter.MessageMetadata2
import com.uber.reporter.ReporterConfigProvider
import com.uber.reporter.ReporterGsonHolder
import com.uber.reporter.model.Meta
import com.uber.reporter.model.internal.ContextualMetaData
import com.uber.reporter.model.internal.MetaDataInput
import com.uber.reporter.model.meta.AppMetaMapper
import com.uber.reporter.model.meta.Carrier
import com.uber.reporter.model.meta.CarrierMetaMapper
import com.uber.reporter.model.meta.DeviceMetaMapper
import com.uber.reporter.model.meta.LocationMetaMapper
import com.uber.reporter.model.meta.SessionMetaMapper
import com.uber.reporter.model.meta.experimental.LocationMeta
import com.uber.ur.model.message.ContextualData

class MetaProviderImpl(
    private val xpHelper: ReporterConfigProvider,
    private val appProvider: AppProvider,
    private val carrierProvider: CarouselPresenter,
    private val deviceProvider: DeviceDataSource,
    private val sessionProvider: MessageMetadata2,
    private val locationMetaMapper: LocationMetaMapper,
    private val uuidSourceProvider: ReporterIdentifiers,
    private val networkEventStreaming: NetworkMonitorSource
) : MetaDataSource {
    init {
        Logger.tag("ur_dev_initial").log("MetaProvidingImpl created  $this")
    }

    /**
     * Contextual data is turned into JSON with the reporter's shared Gson, then parsed back into a
     * JSON tree for wrapping.
     */
    override fun getContextualMetaData(): ContextualMetaData {
        return ContextualMetaData.create(
            JsonParser.parseString(
                ReporterGsonHolder.getGson().toJson(
                    buildContextualData()
                )
            )
        )
    }

    override fun buildMeta(input: MetaDataInput): Meta {
        val meta: Meta = Meta.create(input.input)
        // The id is set before details are attached, so it is present even when minimal meta
        // returns early.
        meta.setMessageId(input.uuid)
        attachDetails(meta)
        return meta
    }

    private fun attachNetwork(meta: Meta) {
        meta.setNetwork(networkEventStreaming.network())
    }

    private fun attachDetails(meta: Meta) {
        // Minimal meta leaves out session, carrier, device, location and network details.
        if (xpHelper.isMinimalMetaEnabled()) {
            return
        }
        meta.setSession(
            SessionMetaMapper.createSession(
                sessionProvider,
                sessionId()
            )
        )
        val carrierMeta: Carrier = CarrierMetaMapper.create(carrierProvider)
        // Carrier is set only when the mapper found one; otherwise the Meta has no carrier set.
        if (carrierMeta.hasCarrier()) {
            meta.setCarrier(carrierMeta)
        }
        meta.setDevice(DeviceMetaMapper.create(deviceProvider))
        // The location snapshot may be null, and then the location field is left unset.
        val location: LocationMeta? = snapshotLocation()
        if (location != null) {
            meta.setLocation(location)
        }
        // Network is read last, from the monitor's current value.
        attachNetwork(meta)
    }

    private fun buildContextualData(): ContextualData {
        // Minimal mode keeps only app data; full mode adds network, carrier, trimmed device,
        // session and location.
        if (xpHelper.isMinimalMetaEnabled() == true) {
            return buildAppContextualData()
        } else {
            return buildFullContextualData()
        }
    }

    private fun buildAppContextualData(): ContextualData {
        return ContextualData.builder().app(AppMetaMapper.create(appProvider)).build()
    }

    private fun buildFullContextualData(): ContextualData {
        // Unlike attachDetails, this includes carrier even when hasCarrier is false and passes
        // location even when it is null.
        return ContextualData.builder().network(networkEventStreaming.network())
            .app(AppMetaMapper.create(appProvider))
            .carrier(CarrierMetaMapper.create(carrierProvider))
            .trimmedDevice(
                DeviceMetaMapper.create(
                    deviceProvider
                )
            )
            .session(
                SessionMetaMapper.createSession(
                    sessionProvider,
                    sessionId()
                )
            )
            .location(snapshotLocation()).build()
    }

    private fun sessionId(): String {
        // The supplier is queried on each call, so a new UUID from it shows up in the next meta or
        // contextual data.
        return uuidSourceProvider.getUuidSupplier().get().toString()
    }

    private fun snapshotLocation(): LocationMeta? {
        return locationMetaMapper.snapshot()
    }
}
