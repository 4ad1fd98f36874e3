/*
 * Converts ValueComponents to and from a JSON object with four keys. currencyCode is a plain
 * string; the voucher value type and the two cap parameter objects go through adapters taken from
 * the Gson given at construction. Those three adapters are fetched lazily, once each, into slots
 * shared by write and read. read gathers values in a builder and builds after consuming the
 * closing brace.
 */
package com.uber.model.core.generated.go.vouchers;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes ValueComponents as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ValueComponents_GsonTypeAdapter extends TypeAdapter<ValueComponents> {
    private final Gson gson;
    /**
     * Holds whatever adapter gson returns for CampaignValueType, so that adapter, not this class,
     * decides how an unrecognised value-type string reads back.
     */
    private volatile TypeAdapter<CampaignValueType> voucherValueType_adapter;
    private volatile TypeAdapter<PerTripCapParams> perTripCapParams_adapter;
    private volatile TypeAdapter<PeriodicCapParams> periodicCapParams_adapter;

    public ValueComponents_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ValueComponents value) throws IOException {
        // A null ValueComponents becomes a bare JSON null, and read turns that back into null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("currencyCode");
        // JsonWriter.value writes a null currencyCode as JSON null, so the key is still emitted.
        jsonWriter.value(value.currencyCode());
        jsonWriter.name("voucherValueType");
        // Each nested field writes its key first, then either null or the value through its cached
        // adapter, so all four keys always appear.
        if (value.voucherValueType() == null) {
            jsonWriter.nullValue();
        } else {
            if (voucherValueType_adapter == null) {
                voucherValueType_adapter = gson.getAdapter(CampaignValueType.class);
            }
            voucherValueType_adapter.write(jsonWriter, value.voucherValueType());
        }
        jsonWriter.name("perTripCapParams");
        if (value.perTripCapParams() == null) {
            jsonWriter.nullValue();
        } else {
            if (perTripCapParams_adapter == null) {
                perTripCapParams_adapter = gson.getAdapter(PerTripCapParams.class);
            }
            perTripCapParams_adapter.write(jsonWriter, value.perTripCapParams());
        }
        jsonWriter.name("periodicCapParams");
        if (value.periodicCapParams() == null) {
            jsonWriter.nullValue();
        } else {
            if (periodicCapParams_adapter == null) {
                periodicCapParams_adapter = gson.getAdapter(PeriodicCapParams.class);
            }
            periodicCapParams_adapter.write(jsonWriter, value.periodicCapParams());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ValueComponents read(JsonReader jsonReader) throws IOException {
        // beginObject would throw on a null token, so a null is consumed with nextNull and
        // returned as null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ValueComponents.Builder builder = ValueComponents.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming a null value here leaves its setter uncalled and moves the reader on to
            // the next name.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "currencyCode":
                    // Example: {"currencyCode":"EUR","voucherValueType":null,"x":1} sets only
                    // currencyCode; the null type is consumed and left unset, and x is skipped.
                    builder.currencyCode(jsonReader.nextString());
                    break;
                case "voucherValueType":
                    if (voucherValueType_adapter == null) {
                        voucherValueType_adapter = gson.getAdapter(CampaignValueType.class);
                    }
                    builder.voucherValueType(voucherValueType_adapter.read(jsonReader));
                    break;
                case "perTripCapParams":
                    if (perTripCapParams_adapter == null) {
                        perTripCapParams_adapter = gson.getAdapter(PerTripCapParams.class);
                    }
                    builder.perTripCapParams(perTripCapParams_adapter.read(jsonReader));
                    break;
                case "periodicCapParams":
                    if (periodicCapParams_adapter == null) {
                        periodicCapParams_adapter = gson.getAdapter(PeriodicCapParams.class);
                    }
                    builder.periodicCapParams(periodicCapParams_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes an unknown value whole, nested parts included, keeping
                    // the loop aligned.
                    jsonReader.skipValue();
                    break;
            }
        }
        // The closing brace is consumed before build so the reader is positioned after this object
        // for its caller.
        jsonReader.endObject();
        return builder.build();
    }
}
