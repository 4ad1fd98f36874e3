/*
 * Converts StatusDisplayable to and from a one-key JSON object whose viewModel value goes through
 * the StatusDisplayableViewModel adapter. That adapter is fetched from the shared Gson on first
 * use and cached. For a non-null value, write always emits the viewModel key. read ignores every
 * other key and builds after the closing brace.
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
 * Reads and writes StatusDisplayable as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class StatusDisplayable_GsonTypeAdapter extends TypeAdapter<StatusDisplayable> {
    private final Gson gson;
    /**
     * Cached after the first lookup; volatile so the stored delegate is visible to other threads.
     */
    private volatile TypeAdapter<StatusDisplayableViewModel> statusDisplayableViewModel_adapter;

    public StatusDisplayable_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<StatusDisplayableViewModel> statusDisplayableViewModel_adapter() {
        // One read of the volatile field keeps the check and the return consistent; concurrent
        // first calls may each call getAdapter, and the last value stored is kept.
        TypeAdapter<StatusDisplayableViewModel> adapter = this.statusDisplayableViewModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(StatusDisplayableViewModel.class);
            this.statusDisplayableViewModel_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, StatusDisplayable value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("viewModel");
        // An empty viewModel still gets its key, written with an explicit JSON null.
        if (value.viewModel() == null) {
            jsonWriter.nullValue();
        } else {
            statusDisplayableViewModel_adapter().write(jsonWriter, value.viewModel());
        }
        jsonWriter.endObject();
    }

    @Override
    public StatusDisplayable read(JsonReader jsonReader) throws IOException {
        // A top-level null returns null and consumes the token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        StatusDisplayable.Builder builder = StatusDisplayable.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null under any key is consumed here, so a null viewModel leaves the builder field
            // unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "viewModel":
                    builder.viewModel(statusDisplayableViewModel_adapter().read(jsonReader));
                    break;
                default:
                    // Every key other than viewModel is skipped whole, so extra keys sent by the
                    // other side never break reading.
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject consumes the closing brace before the builder is built.
        jsonReader.endObject();
        return builder.build();
    }
}
