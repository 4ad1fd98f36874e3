/*
 * Converts StandardHeaderItem to and from JSON for the Gson instance given to the constructor.
 * Both fields, backgroundColor and image, go through two cached accessors, and nothing is written
 * straight to the stream. Write always emits both names in the same order; read accepts them in
 * either order, either one alone, or neither.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes StandardHeaderItem as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class StandardHeaderItem_GsonTypeAdapter extends TypeAdapter<StandardHeaderItem> {
    private final Gson gson;
    private volatile TypeAdapter<BackgroundColor> backgroundColor_adapter;
    private volatile TypeAdapter<Image> image_adapter;

    public StandardHeaderItem_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<BackgroundColor> backgroundColor_adapter() {
        // The volatile field is read once into a local. The lookup waits until first use, so
        // building this adapter does not make Gson build BackgroundColor's. If two threads race
        // here, each stores its own result, and both are adapters for BackgroundColor.
        TypeAdapter<BackgroundColor> adapter = this.backgroundColor_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(BackgroundColor.class);
            this.backgroundColor_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Image> image_adapter() {
        TypeAdapter<Image> adapter = this.image_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Image.class);
            this.image_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, StandardHeaderItem value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("backgroundColor");
        if (value.backgroundColor() == null) {
            jsonWriter.nullValue();
        } else {
            // The nested adapter gets only a non-null value. A null backgroundColor becomes JSON
            // null, which read later skips.
            backgroundColor_adapter().write(jsonWriter, value.backgroundColor());
        }
        jsonWriter.name("image");
        if (value.image() == null) {
            jsonWriter.nullValue();
        } else {
            image_adapter().write(jsonWriter, value.image());
        }
        jsonWriter.endObject();
    }

    @Override
    public StandardHeaderItem read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        StandardHeaderItem.Builder builder = StandardHeaderItem.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null is consumed and the field is left unset. For example, {"image": null}
            // never reaches the Image adapter.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "backgroundColor":
                    builder.backgroundColor(backgroundColor_adapter().read(jsonReader));
                    break;
                case "image":
                    builder.image(image_adapter().read(jsonReader));
                    break;
                default:
                    // Skipping the unknown value leaves the reader on the next name; without it,
                    // nextName would throw.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so that the caller's reader resumes after this object.
        jsonReader.endObject();
        return builder.build();
    }
}
