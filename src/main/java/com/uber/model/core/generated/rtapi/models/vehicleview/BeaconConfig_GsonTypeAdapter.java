/*
 * Maps a BeaconConfig to a JSON object holding enabled, override and restrictedColors, and builds
 * one back through BeaconConfig.builder(). The two flags are written directly, while the list goes
 * through a Gson adapter for ImmutableList<RestrictedColorRange> that is fetched on first use and
 * then kept in a field. The Gson instance passed to the constructor supplies that adapter, so it
 * must be able to handle that list type.
 */
package com.uber.model.core.generated.rtapi.models.vehicleview;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;
import okio.ByteString;

/**
 * Reads and writes BeaconConfig as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class BeaconConfig_GsonTypeAdapter extends TypeAdapter<BeaconConfig> {
    private final Gson gson;
    /**
     * This field stays empty until the first write or read that reaches restrictedColors. It is
     * volatile so that one thread sees an adapter that another thread stored.
     */
    private volatile TypeAdapter<ImmutableList<RestrictedColorRange>> immutableList__restrictedColorRange_adapter;

    public BeaconConfig_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<RestrictedColorRange>> immutableList__restrictedColorRange_adapter() {
        // The field is read once into a local so that the null check and the return see the same
        // value. Two threads racing here may each ask Gson for an adapter, and the later store
        // wins.
        TypeAdapter<ImmutableList<RestrictedColorRange>> adapter = this.immutableList__restrictedColorRange_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableList<RestrictedColorRange>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RestrictedColorRange.class));
            this.immutableList__restrictedColorRange_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, BeaconConfig value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("enabled");
        jsonWriter.value(value.enabled());
        jsonWriter.name("override");
        jsonWriter.value(value.override());
        jsonWriter.name("restrictedColors");
        // A null list is written as JSON null without ever fetching the list adapter.
        if (value.restrictedColors() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__restrictedColorRange_adapter().write(jsonWriter, value.restrictedColors());
        }
        jsonWriter.endObject();
    }

    @Override
    public BeaconConfig read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        BeaconConfig.Builder builder = BeaconConfig.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null values are consumed and skipped before the switch, so no builder setter is
            // handed null. For example, {"enabled":true,"restrictedColors":null,"x":[1]} sets only
            // enabled, and skipValue drops the whole array under x.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "enabled":
                    // nextBoolean accepts only a JSON boolean, so a quoted "true" throws instead
                    // of setting the flag.
                    builder.enabled(jsonReader.nextBoolean());
                    break;
                case "override":
                    builder.override(jsonReader.nextBoolean());
                    break;
                case "restrictedColors":
                    builder.restrictedColors(immutableList__restrictedColorRange_adapter().read(jsonReader));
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
