/*
 * Converts PlatformRoundedCorners between the model and JSON. An optional cornerRadius goes
 * through a lazily fetched PlatformCornerRadiusValue adapter, and four corner flags are written
 * and read directly as JSON booleans. write emits all five keys in a fixed order for a non-null
 * model. read accepts them in any order, skips null values and unknown names, and calls build on
 * the filled builder.
 */
package com.uber.model.core.generated.edge.models.types.common.ui;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes PlatformRoundedCorners as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PlatformRoundedCorners_GsonTypeAdapter extends TypeAdapter<PlatformRoundedCorners> {
    private final Gson gson;
    private volatile TypeAdapter<PlatformCornerRadiusValue> platformCornerRadiusValue_adapter;

    public PlatformRoundedCorners_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PlatformCornerRadiusValue> platformCornerRadiusValue_adapter() {
        // Fetched from Gson on first use and cached without a lock. A concurrent first call may
        // fetch it twice, and the last store stays.
        TypeAdapter<PlatformCornerRadiusValue> adapter = this.platformCornerRadiusValue_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PlatformCornerRadiusValue.class);
            this.platformCornerRadiusValue_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, PlatformRoundedCorners value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("cornerRadius");
        // When unset, cornerRadius is still written under its key with a null value rather than
        // being omitted.
        if (value.cornerRadius() == null) {
            jsonWriter.nullValue();
        } else {
            platformCornerRadiusValue_adapter().write(jsonWriter, value.cornerRadius());
        }
        jsonWriter.name("topLeading");
        // The flags need no adapter, because JsonWriter.value turns each one directly into a JSON
        // literal. For example, a true topLeading becomes "topLeading":true.
        jsonWriter.value(value.topLeading());
        jsonWriter.name("topTrailing");
        jsonWriter.value(value.topTrailing());
        jsonWriter.name("bottomLeading");
        jsonWriter.value(value.bottomLeading());
        jsonWriter.name("bottomTrailing");
        jsonWriter.value(value.bottomTrailing());
        jsonWriter.endObject();
    }

    @Override
    public PlatformRoundedCorners read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        PlatformRoundedCorners.Builder builder = PlatformRoundedCorners.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null flag or radius is consumed here and its setter is skipped, so nextBoolean
            // below never meets a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "cornerRadius":
                    builder.cornerRadius(platformCornerRadiusValue_adapter().read(jsonReader));
                    break;
                case "topLeading":
                    // nextBoolean accepts only a JSON true or false. A quoted "true" or a number
                    // makes it throw, which aborts reading the whole object.
                    builder.topLeading(jsonReader.nextBoolean());
                    break;
                case "topTrailing":
                    builder.topTrailing(jsonReader.nextBoolean());
                    break;
                case "bottomLeading":
                    builder.bottomLeading(jsonReader.nextBoolean());
                    break;
                case "bottomTrailing":
                    builder.bottomTrailing(jsonReader.nextBoolean());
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
