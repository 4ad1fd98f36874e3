/*
 * Converts OnTripActionButton to and from a JSON object with two members, actionPayload and
 * viewModel. Each member is handled by an adapter fetched lazily from the shared Gson and cached
 * in a volatile field. Write always emits both names in that order and writes JSON null for a
 * missing value. Read dispatches on each member name, leaves null-valued and unknown members out
 * of the builder, and builds after the closing brace.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class OnTripActionButton_GsonTypeAdapter extends TypeAdapter<OnTripActionButton> {
    /**
     * Both cached adapters are shared by write and read, and whichever call needs one first fills
     * it. Volatile makes the filled field visible across threads.
     */
    private volatile TypeAdapter<ButtonViewModel> buttonViewModel_adapter;
    private final Gson gson;
    private volatile TypeAdapter<OnTripActionPayload> onTripActionPayload_adapter;

    public OnTripActionButton_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, OnTripActionButton onTripActionButton) throws IOException {
        if (onTripActionButton == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("actionPayload");
        if (onTripActionButton.actionPayload() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.onTripActionPayload_adapter == null) {
                this.onTripActionPayload_adapter = this.gson.getAdapter(OnTripActionPayload.class);
            }
            this.onTripActionPayload_adapter.write(jsonWriter, onTripActionButton.actionPayload());
        }
        jsonWriter.name("viewModel");
        if (onTripActionButton.viewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.buttonViewModel_adapter == null) {
                this.buttonViewModel_adapter = this.gson.getAdapter(ButtonViewModel.class);
            }
            this.buttonViewModel_adapter.write(jsonWriter, onTripActionButton.viewModel());
        }
        jsonWriter.endObject();
    }

    @Override
    public OnTripActionButton read(JsonReader jsonReader) throws IOException {
        OnTripActionButton.Builder builder = OnTripActionButton.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Starts at 65535, outside 0 and 1, which marks the name as unmatched until a
                // check below succeeds.
                char c = 65535;
                // The hash comparisons route each name to the single candidate it could be, and
                // equals confirms it, so a different name with an equal hash still counts as
                // unknown.
                int hashCode = nextName.hashCode();
                if (hashCode != -1589792892) {
                    if (hashCode == 601535096 && nextName.equals("actionPayload")) {
                        c = 0;
                    }
                } else if (nextName.equals("viewModel")) {
                    c = 1;
                }
                if (c == 0) {
                    if (this.onTripActionPayload_adapter == null) {
                        this.onTripActionPayload_adapter = this.gson.getAdapter(OnTripActionPayload.class);
                    }
                    builder.actionPayload(this.onTripActionPayload_adapter.read(jsonReader));
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    if (this.buttonViewModel_adapter == null) {
                        this.buttonViewModel_adapter = this.gson.getAdapter(ButtonViewModel.class);
                    }
                    builder.viewModel(this.buttonViewModel_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
