/*
 * Converts carrier meta between the model type and the Carrier proto, passing name, mcc and mnc
 * through the ConverterUtils helpers in each direction. A null carrier is written as the
 * all-default proto.
 */
package com.uber.reporter

import com.uber.reporter.ConverterUtils.emptyIfNullString
import com.uber.reporter.ConverterUtils.nullIfEmptyString
import com.uber.uflurry.v2.protos.model.Carrier

internal object CarrierMapper {
    // An all-default proto stands for a missing carrier.
    private val defaultCarrier = Carrier.newBuilder().build()
    fun toProtoCarrier(carrier: com.uber.reporter.model.meta.Carrier?): Carrier = if (carrier == null) defaultCarrier else Carrier.newBuilder()
            .setName(emptyIfNullString(carrier.name()))
            .setMcc(emptyIfNullString(carrier.mcc()))
            .setMnc(emptyIfNullString(carrier.mnc()))
            .build()

    fun fromProtoCarrier(proto: Carrier): com.uber.reporter.model.meta.Carrier? {
        // Proto value equality: a non-null carrier whose converted fields all equal the proto
        // defaults also reads back as null, not as a carrier with empty fields.
        return if (proto == defaultCarrier) null else com.uber.reporter.model.meta.Carrier.builder()
                .setName(nullIfEmptyString(proto.name))
                .setMcc(nullIfEmptyString(proto.mcc))
                .setMnc(nullIfEmptyString(proto.mnc))
                .build()
    }
}
