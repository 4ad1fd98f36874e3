/*
 * Converts TransferCardImage to and from a JSON object with two keys, cardBackground and
 * cardThumbnail, both of this package's URL type. Each value is written and read by the adapter
 * that the shared Gson returns for URL. The URL class names URL_GsonTypeAdapter in its
 * GsonSerializable annotation, and that adapter writes a bare string. The two keys share a type
 * but each caches its own adapter, filled by the first read or write that meets a non-null value.
 * Reading starts from TransferCardImage.builder() and calls build after the closing brace.
 */
package com.uber.model.core.generated.finprod.ubercash;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes TransferCardImage as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class TransferCardImage_GsonTypeAdapter extends TypeAdapter<TransferCardImage> {
    private final Gson gson;
    /**
     * This stays null until cardBackground is first non-null in a write or present in a read. The
     * assignment is unsynchronized, so concurrent first uses may each call getAdapter.
     */
    private volatile TypeAdapter<URL> cardBackground_adapter;
    private volatile TypeAdapter<URL> cardThumbnail_adapter;

    public TransferCardImage_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, TransferCardImage value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("cardBackground");
        // A null cardBackground writes null without touching cardBackground_adapter, so writing
        // only empty images never initializes it.
        if (value.cardBackground() == null) {
            jsonWriter.nullValue();
        } else {
            if (cardBackground_adapter == null) {
                cardBackground_adapter = gson.getAdapter(URL.class);
            }
            cardBackground_adapter.write(jsonWriter, value.cardBackground());
        }
        jsonWriter.name("cardThumbnail");
        if (value.cardThumbnail() == null) {
            jsonWriter.nullValue();
        } else {
            if (cardThumbnail_adapter == null) {
                cardThumbnail_adapter = gson.getAdapter(URL.class);
            }
            cardThumbnail_adapter.write(jsonWriter, value.cardThumbnail());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public TransferCardImage read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null yields a null TransferCardImage rather than an empty one,
        // mirroring write, which emits null for a null value.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        TransferCardImage.Builder builder = TransferCardImage.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null values are consumed without calling the builder, so {"cardBackground":null}
            // gives the same result as {}.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "cardBackground":
                    if (cardBackground_adapter == null) {
                        cardBackground_adapter = gson.getAdapter(URL.class);
                    }
                    builder.cardBackground(cardBackground_adapter.read(jsonReader));
                    break;
                case "cardThumbnail":
                    if (cardThumbnail_adapter == null) {
                        cardThumbnail_adapter = gson.getAdapter(URL.class);
                    }
                    builder.cardThumbnail(cardThumbnail_adapter.read(jsonReader));
                    break;
                default:
                    // Unknown keys are skipped value and all, so {"extra":[1,2]} builds an image
                    // with only the builder's defaults.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
