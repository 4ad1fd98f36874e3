/*
 * Converts OnEvmeTiaButton to and from a two-member JSON object, actionPayload and viewModel,
 * handing each value to the adapter Gson resolves for OnEvmeTiaActionPayload or ButtonViewModel.
 * Both adapters are looked up on first use and cached in volatile fields that write and read
 * share. read dispatches on the member name with a hash check followed by an equals check, not
 * with a string switch.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel;

import java.io.IOException;

/**
 * Gson adapter for OnEvmeTiaButton, which pairs an action payload with a button view
 * model.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class OnEvmeTiaButton_GsonTypeAdapter extends TypeAdapter<OnEvmeTiaButton> {
    /**
     * Null until first needed; volatile publishes the cached reference to other threads that use
     * this adapter.
     */
    private volatile TypeAdapter<ButtonViewModel> buttonViewModel_adapter;
    private volatile TypeAdapter<OnEvmeTiaActionPayload> onEvmeTiaActionPayload_adapter;
    private final Gson gson;

    public OnEvmeTiaButton_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OnEvmeTiaButton onEvmeTiaButton) throws IOException {
        // A null button becomes a bare JSON null rather than an object.
        if (onEvmeTiaButton == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Both names are always written; a null value becomes nullValue, which a writer with
        // serializeNulls off omits together with the name.
        jsonWriter.name("actionPayload");
        if (onEvmeTiaButton.actionPayload() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.onEvmeTiaActionPayload_adapter == null) {
                this.onEvmeTiaActionPayload_adapter = this.gson.getAdapter(OnEvmeTiaActionPayload.class);
            }
            this.onEvmeTiaActionPayload_adapter.write(jsonWriter, onEvmeTiaButton.actionPayload());
        }
        jsonWriter.name("viewModel");
        if (onEvmeTiaButton.viewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.buttonViewModel_adapter == null) {
                this.buttonViewModel_adapter = this.gson.getAdapter(ButtonViewModel.class);
            }
            this.buttonViewModel_adapter.write(jsonWriter, onEvmeTiaButton.viewModel());
        }
        jsonWriter.endObject();
    }

    @Override
    public OnEvmeTiaButton read(JsonReader jsonReader) throws IOException {
        OnEvmeTiaButton.Builder builder = OnEvmeTiaButton.builder();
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
                // c records which member matched: 0 for actionPayload, 1 for viewModel, and the
                // sentinel 65535 for any other name.
                char c = 65535;
                // Each hash constant is confirmed by equals on the literal, so another name that
                // happens to share a hash still falls through to the sentinel. Example: "label"
                // matches neither branch, c stays 65535, and its value is skipped.
                int hashCode = nextName.hashCode();
                if (hashCode != -1589792892) {
                    if (hashCode == 601535096 && nextName.equals("actionPayload")) {
                        c = 0;
                    }
                } else if (nextName.equals("viewModel")) {
                    c = 1;
                }
                if (c == 0) {
                    if (this.onEvmeTiaActionPayload_adapter == null) {
                        this.onEvmeTiaActionPayload_adapter = this.gson.getAdapter(OnEvmeTiaActionPayload.class);
                    }
                    builder.actionPayload(this.onEvmeTiaActionPayload_adapter.read(jsonReader));
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    if (this.buttonViewModel_adapter == null) {
                        this.buttonViewModel_adapter = this.gson.getAdapter(ButtonViewModel.class);
                    }
                    // The ButtonViewModel adapter is fetched from Gson only when a non-null
                    // viewModel first appears.
                    builder.viewModel(this.buttonViewModel_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // Missing or null members leave the builder fields unset, so {} builds a button with
        // neither member set.
        return builder.build();
    }
}
