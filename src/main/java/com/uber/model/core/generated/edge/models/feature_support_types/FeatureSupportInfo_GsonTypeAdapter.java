package com.uber.model.core.generated.edge.models.feature_support_types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes FeatureSupportInfo as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class FeatureSupportInfo_GsonTypeAdapter extends TypeAdapter<FeatureSupportInfo> {
    private final Gson gson;
    private volatile TypeAdapter<FeatureSupport> featureSupport_adapter;

    public FeatureSupportInfo_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<FeatureSupport> featureSupport_adapter() {
        TypeAdapter<FeatureSupport> adapter = this.featureSupport_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(FeatureSupport.class);
            this.featureSupport_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, FeatureSupportInfo value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("featureSupport");
        if (value.featureSupport() == null) {
            jsonWriter.nullValue();
        } else {
            featureSupport_adapter().write(jsonWriter, value.featureSupport());
        }
        jsonWriter.endObject();
    }

    @Override
    public FeatureSupportInfo read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        FeatureSupportInfo.Builder builder = FeatureSupportInfo.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "featureSupport":
                    builder.featureSupport(featureSupport_adapter().read(jsonReader));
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
