/*
 * Converts PendingEmailStep to and from a JSON object whose only recognised key is viewModel,
 * whose value is handled by an EmptyStateViewModel adapter taken from the shared Gson instance.
 * write and read both rely on the same lazily filled adapter field, so whichever runs first
 * resolves it.
 */
package com.uber.model.core.generated.freight.ufc;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.EmptyStateViewModel;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class PendingEmailStep_GsonTypeAdapter extends TypeAdapter<PendingEmailStep> {
    /**
     * Null until a viewModel is first written or read; volatile so an adapter stored by one thread
     * is seen by others.
     */
    private volatile TypeAdapter<EmptyStateViewModel> emptyStateViewModelAdapter;
    private final Gson gson;

    public PendingEmailStep_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, PendingEmailStep value) throws IOException {
        // A null step is written as JSON null rather than an empty object.
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("viewModel");
        // A null viewModel becomes an explicit JSON null without resolving the nested adapter.
        if (value.viewModel() == null) {
            writer.nullValue();
        } else {
            if (this.emptyStateViewModelAdapter == null) {
                this.emptyStateViewModelAdapter = this.gson.getAdapter(EmptyStateViewModel.class);
            }
            this.emptyStateViewModelAdapter.write(writer, value.viewModel());
        }
        writer.endObject();
    }

    @Override
    public PendingEmailStep read(JsonReader reader) throws IOException {
        PendingEmailStep.Builder builder = PendingEmailStep.builder();
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null value is consumed and leaves viewModel unset on the builder.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                int index = -1;
                // The hash comparison is a cheap first filter and equals confirms the match, since
                // different strings can share a hash.
                if (name.hashCode() == -1589792892 && name.equals("viewModel")) {
                    index = 0;
                }
                // Any other key keeps index at -1, and its whole value is skipped so the reader
                // stays aligned on the next name.
                if (index != 0) {
                    reader.skipValue();
                } else {
                    if (this.emptyStateViewModelAdapter == null) {
                        this.emptyStateViewModelAdapter = this.gson.getAdapter(EmptyStateViewModel.class);
                    }
                    builder.viewModel(this.emptyStateViewModelAdapter.read(reader));
                }
            }
        }
        reader.endObject();
        return builder.build();
    }
}
