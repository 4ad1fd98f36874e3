/*
 * Converts ImageCallToAction to a JSON object with the keys image and cta, and back. Both fields
 * are nested objects, so the work goes to adapters for Image and CallToAction, looked up from the
 * supplied Gson instance on first use and cached. Reading collects recognised keys into a builder
 * and builds after the closing brace.
 */
package com.uber.model.core.generated.ue.types.eater_message;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes ImageCallToAction as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ImageCallToAction_GsonTypeAdapter extends TypeAdapter<ImageCallToAction> {
    private final Gson gson;
    /**
     * Both adapter fields start null and are set by whichever of write or read reaches that key
     * first. Being volatile, a value set on one thread is seen on others.
     */
    private volatile TypeAdapter<Image> image_adapter;
    private volatile TypeAdapter<CallToAction> cta_adapter;

    public ImageCallToAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ImageCallToAction value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("image");
        // A null image still writes its key, so the output always carries both image and cta, with
        // an absent one as JSON null.
        if (value.image() == null) {
            jsonWriter.nullValue();
        } else {
            if (image_adapter == null) {
                image_adapter = gson.getAdapter(Image.class);
            }
            image_adapter.write(jsonWriter, value.image());
        }
        jsonWriter.name("cta");
        if (value.cta() == null) {
            jsonWriter.nullValue();
        } else {
            if (cta_adapter == null) {
                cta_adapter = gson.getAdapter(CallToAction.class);
            }
            cta_adapter.write(jsonWriter, value.cta());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ImageCallToAction read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ImageCallToAction.Builder builder = ImageCallToAction.builder();
        // Keys may arrive in any order; a repeated key reaches the builder again with its later
        // value.
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "image":
                    if (image_adapter == null) {
                        image_adapter = gson.getAdapter(Image.class);
                    }
                    builder.image(image_adapter.read(jsonReader));
                    break;
                case "cta":
                    if (cta_adapter == null) {
                        cta_adapter = gson.getAdapter(CallToAction.class);
                    }
                    builder.cta(cta_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes a whole nested object or array, so an unknown key with a
                    // structured value leaves the reader at the next key.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so the caller's reader continues just after this object.
        jsonReader.endObject();
        return builder.build();
    }
}
