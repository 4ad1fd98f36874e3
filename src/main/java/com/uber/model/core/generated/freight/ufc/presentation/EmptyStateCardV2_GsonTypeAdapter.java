/*
 * Converts an EmptyStateCardV2 to and from a JSON object with one member, viewModel, whose
 * contents are handled by the Gson adapter for EmptyStateViewModel. That adapter is looked up on
 * first use and cached in a volatile field that write and read share. A null card or null view
 * model becomes JSON null on write. On read, a null or unknown member is consumed without touching
 * the builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.EmptyStateViewModel;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class EmptyStateCardV2_GsonTypeAdapter extends TypeAdapter<EmptyStateCardV2> {
    /**
     * Starts null and is filled by whichever of write or read first needs it; later calls reuse
     * the stored adapter.
     */
    private volatile TypeAdapter<EmptyStateViewModel> emptyStateViewModel_adapter;
    private final Gson gson;

    public EmptyStateCardV2_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // nx.TypeAdapter
    public void write(JsonWriter jsonWriter, EmptyStateCardV2 emptyStateCardV2) throws IOException {
        if (emptyStateCardV2 == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("viewModel");
        if (emptyStateCardV2.viewModel() == null) {
            jsonWriter.nullValue();
        } else {
            // Read into a local once, so the check and the call below see the same adapter
            // reference.
            TypeAdapter<EmptyStateViewModel> typeAdapter = this.emptyStateViewModel_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(EmptyStateViewModel.class);
                this.emptyStateViewModel_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, emptyStateCardV2.viewModel());
        }
        jsonWriter.endObject();
    }

    @Override // nx.TypeAdapter
    public EmptyStateCardV2 read(JsonReader jsonReader) throws IOException {
        EmptyStateCardV2.Builder builder = EmptyStateCardV2.builder();
        // A top-level JSON null returns null before beginObject, which would otherwise throw on a
        // non-object token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (nextName.hashCode() != -1589792892 || !nextName.equals("viewModel")) {
                jsonReader.skipValue();
            } else {
                TypeAdapter<EmptyStateViewModel> typeAdapter = this.emptyStateViewModel_adapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(EmptyStateViewModel.class);
                    this.emptyStateViewModel_adapter = typeAdapter;
                }
                // The delegate reads the complete nested value, leaving the reader at the next
                // member name or the object's end.
                builder.viewModel(typeAdapter.read(jsonReader));
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
