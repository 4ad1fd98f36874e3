/*
 * Converts StatusDisplayableV2 to and from a two-key JSON object. viewModel is delegated to the
 * StatusDisplayableViewModelV2 adapter and type to the StatusDisplayableV2UnionType adapter; both
 * are fetched from the shared Gson on first use and cached in volatile fields. For a non-null
 * value, write emits viewModel and then type, each as JSON null when empty. read accepts the keys
 * in any order and builds after the closing brace.
 */
package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes StatusDisplayableV2 as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class StatusDisplayableV2_GsonTypeAdapter extends TypeAdapter<StatusDisplayableV2> {
    private final Gson gson;
    /**
     * Null until the first viewModel is written or read; volatile so the cached delegate is
     * visible across threads.
     */
    private volatile TypeAdapter<StatusDisplayableViewModelV2> statusDisplayableViewModelV2_adapter;
    private volatile TypeAdapter<StatusDisplayableV2UnionType> statusDisplayableV2UnionType_adapter;

    public StatusDisplayableV2_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<StatusDisplayableViewModelV2> statusDisplayableViewModelV2_adapter() {
        // The volatile field is read once into a local; concurrent first calls may each call
        // getAdapter, and the last value stored is the one kept.
        TypeAdapter<StatusDisplayableViewModelV2> adapter = this.statusDisplayableViewModelV2_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(StatusDisplayableViewModelV2.class);
            this.statusDisplayableViewModelV2_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<StatusDisplayableV2UnionType> statusDisplayableV2UnionType_adapter() {
        TypeAdapter<StatusDisplayableV2UnionType> adapter = this.statusDisplayableV2UnionType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(StatusDisplayableV2UnionType.class);
            this.statusDisplayableV2UnionType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, StatusDisplayableV2 value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("viewModel");
        // A null viewModel is written as an explicit JSON null under its already-named key, so the
        // key is never omitted.
        if (value.viewModel() == null) {
            jsonWriter.nullValue();
        } else {
            statusDisplayableViewModelV2_adapter().write(jsonWriter, value.viewModel());
        }
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            // The type delegate is called only for a non-null type; a null one takes the branch
            // above and becomes JSON null.
            statusDisplayableV2UnionType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public StatusDisplayableV2 read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null returns null after consuming the token, without starting a
        // builder.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        StatusDisplayableV2.Builder builder = StatusDisplayableV2.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Nulls are consumed before the switch, so the type delegate only ever sees a non-null
            // token and a null type simply leaves the field unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "viewModel":
                    builder.viewModel(statusDisplayableViewModelV2_adapter().read(jsonReader));
                    break;
                case "type":
                    builder.type(statusDisplayableV2UnionType_adapter().read(jsonReader));
                    break;
                default:
                    // An unknown key has its whole value skipped, nested objects and arrays
                    // included, so reading resumes at the next key.
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject consumes the closing brace; a repeated key has called its setter again before
        // build runs.
        jsonReader.endObject();
        return builder.build();
    }
}
