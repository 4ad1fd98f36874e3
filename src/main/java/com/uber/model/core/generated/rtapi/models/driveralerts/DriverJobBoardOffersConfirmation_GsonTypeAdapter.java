/*
 * Converts DriverJobBoardOffersConfirmation to and from a JSON object with two string lists,
 * offerUuids and offerUUIDsV2. Both lists go through one ImmutableList<String> adapter, which this
 * class gets from Gson on first use and then caches. read fills a builder key by key and builds
 * once the object closes; write emits both keys in a fixed order.
 */
package com.uber.model.core.generated.rtapi.models.driveralerts;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;
import okio.ByteString;

/**
 * Reads and writes DriverJobBoardOffersConfirmation as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class DriverJobBoardOffersConfirmation_GsonTypeAdapter extends TypeAdapter<DriverJobBoardOffersConfirmation> {
    private final Gson gson;
    /**
     * Null until the accessor below first runs. volatile makes the stored reference visible to
     * other threads, and a race only means two threads each fetch it from Gson.
     */
    private volatile TypeAdapter<ImmutableList<String>> immutableList__string_adapter;

    public DriverJobBoardOffersConfirmation_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<String>> immutableList__string_adapter() {
        TypeAdapter<ImmutableList<String>> adapter = this.immutableList__string_adapter;
        if (adapter == null) {
            // getParameterized keeps the String element type, which ImmutableList.class alone
            // would lose; getAdapter returns a wildcard type, hence the unchecked cast.
            adapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            this.immutableList__string_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, DriverJobBoardOffersConfirmation value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("offerUuids");
        // The name goes out before the null check, so a null list becomes a name plus nullValue,
        // which the writer keeps or drops according to its serializeNulls setting.
        if (value.offerUuids() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__string_adapter().write(jsonWriter, value.offerUuids());
        }
        jsonWriter.name("offerUUIDsV2");
        if (value.offerUUIDsV2() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__string_adapter().write(jsonWriter, value.offerUUIDsV2());
        }
        jsonWriter.endObject();
    }

    @Override
    public DriverJobBoardOffersConfirmation read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        DriverJobBoardOffersConfirmation.Builder builder = DriverJobBoardOffersConfirmation.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value must be consumed before the next nextName, or the reader throws;
            // skipping it leaves that field unset on the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Keys match exactly: {"OfferUuids":["a"]} falls to default and is skipped whole, and
            // a repeated offerUuids key calls the setter again with the later list.
            switch (name) {
                case "offerUuids":
                    builder.offerUuids(immutableList__string_adapter().read(jsonReader));
                    break;
                case "offerUUIDsV2":
                    builder.offerUUIDsV2(immutableList__string_adapter().read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
