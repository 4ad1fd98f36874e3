/*
 * Converts TransferFooterRow to and from a JSON object with a Markdown body and a URL icon. Each
 * value is delegated to the adapter that the shared Gson returns for its type. Writing always
 * emits body before icon; reading takes the keys in any order and sets them on a
 * TransferFooterRow.Builder. Nested adapters are looked up lazily and cached per key in volatile
 * fields.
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
 * Reads and writes TransferFooterRow as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class TransferFooterRow_GsonTypeAdapter extends TypeAdapter<TransferFooterRow> {
    private final Gson gson;
    /**
     * Cached Markdown adapter for body. It is fetched from gson only when a non-null body is first
     * written or read.
     */
    private volatile TypeAdapter<Markdown> body_adapter;
    /**
     * URL here resolves to this package's URL class, since no import names another URL.
     */
    private volatile TypeAdapter<URL> icon_adapter;

    public TransferFooterRow_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, TransferFooterRow value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("body");
        // A null body skips the adapter lookup entirely, so writing only rows with a null body
        // never initializes body_adapter.
        if (value.body() == null) {
            jsonWriter.nullValue();
        } else {
            if (body_adapter == null) {
                body_adapter = gson.getAdapter(Markdown.class);
            }
            body_adapter.write(jsonWriter, value.body());
        }
        jsonWriter.name("icon");
        if (value.icon() == null) {
            jsonWriter.nullValue();
        } else {
            if (icon_adapter == null) {
                icon_adapter = gson.getAdapter(URL.class);
            }
            icon_adapter.write(jsonWriter, value.icon());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public TransferFooterRow read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        TransferFooterRow.Builder builder = TransferFooterRow.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Peeking before the switch consumes a null even for names this adapter does not know,
            // so skipValue is reached only for non-null unknown values.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "body":
                    if (body_adapter == null) {
                        body_adapter = gson.getAdapter(Markdown.class);
                    }
                    builder.body(body_adapter.read(jsonReader));
                    break;
                case "icon":
                    if (icon_adapter == null) {
                        icon_adapter = gson.getAdapter(URL.class);
                    }
                    builder.icon(icon_adapter.read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // An empty object {} reaches this point with no setter called, so the row holds only the
        // builder's defaults.
        return builder.build();
    }
}
