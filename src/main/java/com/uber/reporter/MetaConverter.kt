/*
 * Converts message metadata between the internal pojo and its protobuf form and hands nested parts
 * such as session, device and network to their mappers. toMeta fills absent scalars with 0 or an
 * empty string, and toPojo turns zeros and empty strings back into null, so these values
 * round-trip as null. A null pojo becomes the empty DEFAULT_META, which toPojo maps back to null.
 */
package com.uber.reporter

import com.uber.reporter.ConverterUtils.nullIfEmptyString
import com.uber.reporter.ConverterUtils.nullIfZeroLong
import com.uber.reporter.model.internal.MetaTime
import com.uber.uflurry.v2.protos.model.Meta

object MetaConverter {

  fun toMeta(metaPojo: MetaTime.MetaPojo?): Meta {
    if (null == metaPojo) return DEFAULT_META
    return Meta.newBuilder().setMessageId(metaPojo.messageId())
        .setTimeMs(metaPojo.timeMs()).setFlushTimeMs(metaPojo.flushTimeMs() ?: 0)
        .setReportType(ConverterUtils.emptyIfNullString(metaPojo.reportType()))
        .setSession(SessionProtoMapper.toProto(metaPojo.session()))
        .setLocation(LocationMetaMapper2.toProto(metaPojo.location()))
        .setDevice(DeviceMapper.toProtoDevice(metaPojo.device()))
        .setCarrier(CarrierMapper.toProtoCarrier(metaPojo.carrier()))
        .setApp(AppProtoMapper.toProto(metaPojo.app()))
        .setNetwork(NetworkConverter.toProto(metaPojo.network()))
        .setNtpTimeMs(metaPojo.ntpTimeMs() ?: 0)
        .setNtpFlushTimeMs(metaPojo.ntpFlushTimeMs() ?: 0)
        .setFirstFlushTimeMs(metaPojo.firstFlushTimeMs() ?: 0)
        .setNtpFirstFlushTimeMs(metaPojo.ntpFirstFlushTimeMs() ?: 0)
        .build()
  }

  fun toPojo(app: Meta): MetaTime.MetaPojo? {
    // Any Meta with every field at its default gives null, not only the one built from a null
    // pojo.
    if (DEFAULT_META == app) return null
    // Message ID and timeMs are copied as they stand, and only the optional times and the report
    // type are normalized, so a flushTimeMs of 0 from the pojo comes back as null.
    return MetaTime.MetaPojo.builder().messageId(app.messageId).timeMs(app.timeMs)
        .flushTimeMs(nullIfZeroLong(app.flushTimeMs))
        .reportType(nullIfEmptyString(app.reportType))
        .session(SessionProtoMapper.fromProto(app.session))
        .location(LocationMetaMapper2.fromProto(app.location))
        .device(DeviceMapper.fromProtoDevice(app.device))
        .carrier(CarrierMapper.fromProtoCarrier(
            app.carrier))
        .app(AppProtoMapper.fromProto(app.app))
        .network(NetworkConverter.toModel(app
            .network))
        .ntpTimeMs(nullIfZeroLong(app.ntpTimeMs))
        .ntpFlushTimeMs(nullIfZeroLong(app.ntpFlushTimeMs))
        .firstFlushTimeMs(nullIfZeroLong(app.firstFlushTimeMs))
        .ntpFirstFlushTimeMs(nullIfZeroLong(app.ntpFirstFlushTimeMs))
        .build()
  }

  // Empty message used in place of a missing pojo; converted back to null.
  private val DEFAULT_META = Meta.newBuilder().build()
}
