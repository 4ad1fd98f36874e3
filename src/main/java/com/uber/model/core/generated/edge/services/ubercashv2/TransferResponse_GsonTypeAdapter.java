/*
 * Converts TransferResponse to and from JSON for Gson. write walks the four getters in a fixed
 * order, and read feeds each recognised key to a TransferResponse.Builder whose build() gives the
 * result. The nested-type adapters are looked up from the Gson passed to the constructor on first
 * use and cached in fields, so later reads and writes reuse them. title and body share one
 * Markdown adapter.
 */
package com.uber.model.core.generated.edge.services.ubercashv2;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.finprod.ubercash.Markdown;
import com.uber.model.core.generated.finprod.ubercash.TransferResponseDisplayRow;
import com.uber.model.core.generated.finprod.ubercash.URL;
import java.io.IOException;

/**
 * Reads and writes TransferResponse as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class TransferResponse_GsonTypeAdapter extends TypeAdapter<TransferResponse> {
    private final Gson gson;
    /**
     * Each cache starts null and is filled by its accessor below. volatile lets other threads see
     * an adapter once it is stored. Two threads that race may each call getAdapter, and the later
     * store simply replaces the earlier one.
     */
    private volatile TypeAdapter<Markdown> markdown_adapter;
    private volatile TypeAdapter<URL> uRL_adapter;
    private volatile TypeAdapter<ImmutableList<TransferResponseDisplayRow>> immutableList__transferResponseDisplayRow_adapter;

    public TransferResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Markdown> markdown_adapter() {
        TypeAdapter<Markdown> adapter = this.markdown_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Markdown.class);
            this.markdown_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<URL> uRL_adapter() {
        TypeAdapter<URL> adapter = this.uRL_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(URL.class);
            this.uRL_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<TransferResponseDisplayRow>> immutableList__transferResponseDisplayRow_adapter() {
        TypeAdapter<ImmutableList<TransferResponseDisplayRow>> adapter = this.immutableList__transferResponseDisplayRow_adapter;
        if (adapter == null) {
            // The list type is generic, so a parameterized TypeToken is needed for Gson to pick an
            // adapter that knows the element type. getAdapter then returns a wildcard type, which
            // is why the unchecked cast and the annotation above are needed.
            adapter = (TypeAdapter<ImmutableList<TransferResponseDisplayRow>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, TransferResponseDisplayRow.class));
            this.immutableList__transferResponseDisplayRow_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, TransferResponse value) throws IOException {
        // A null TransferResponse becomes a bare JSON null, and read below turns that back into
        // null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        if (value.title() == null) {
            jsonWriter.nullValue();
        } else {
            markdown_adapter().write(jsonWriter, value.title());
        }
        jsonWriter.name("body");
        if (value.body() == null) {
            jsonWriter.nullValue();
        } else {
            markdown_adapter().write(jsonWriter, value.body());
        }
        jsonWriter.name("backdropIconURL");
        if (value.backdropIconURL() == null) {
            jsonWriter.nullValue();
        } else {
            uRL_adapter().write(jsonWriter, value.backdropIconURL());
        }
        jsonWriter.name("displayRows");
        if (value.displayRows() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__transferResponseDisplayRow_adapter().write(jsonWriter, value.displayRows());
        }
        jsonWriter.endObject();
    }

    @Override
    public TransferResponse read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        TransferResponse.Builder builder = TransferResponse.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the null here keeps the reader in step with the stream, so the typed
            // adapters in the switch are never handed a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // A key that appears twice calls its setter twice, once per occurrence.
            switch (name) {
                case "title":
                    builder.title(markdown_adapter().read(jsonReader));
                    break;
                case "body":
                    builder.body(markdown_adapter().read(jsonReader));
                    break;
                case "backdropIconURL":
                    builder.backdropIconURL(uRL_adapter().read(jsonReader));
                    break;
                case "displayRows":
                    builder.displayRows(immutableList__transferResponseDisplayRow_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value, including a nested object or array such
                    // as {"extra":[1,2]}, so the next hasNext and nextName start at the following
                    // key.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
