package com.uber.model.core.generated.rtapi.services.pricing;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;
import okio.ByteString;

/**
 * Reads and writes ExpandedSearchSpecification as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ExpandedSearchSpecification_GsonTypeAdapter extends TypeAdapter<ExpandedSearchSpecification> {
    private final Gson gson;
    private volatile TypeAdapter<ImmutableList<ExpandedSearchProductConfiguration>> immutableList__expandedSearchProductConfiguration_adapter;

    public ExpandedSearchSpecification_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<ExpandedSearchProductConfiguration>> immutableList__expandedSearchProductConfiguration_adapter() {
        TypeAdapter<ImmutableList<ExpandedSearchProductConfiguration>> adapter = this.immutableList__expandedSearchProductConfiguration_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableList<ExpandedSearchProductConfiguration>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ExpandedSearchProductConfiguration.class));
            this.immutableList__expandedSearchProductConfiguration_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, ExpandedSearchSpecification value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("productConfigurations");
        if (value.getProductConfigurations() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__expandedSearchProductConfiguration_adapter().write(jsonWriter, value.getProductConfigurations());
        }
        jsonWriter.endObject();
    }

    @Override
    public ExpandedSearchSpecification read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        ExpandedSearchSpecification.Builder builder = ExpandedSearchSpecification.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "productConfigurations":
                    builder.productConfigurations(immutableList__expandedSearchProductConfiguration_adapter().read(jsonReader));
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
