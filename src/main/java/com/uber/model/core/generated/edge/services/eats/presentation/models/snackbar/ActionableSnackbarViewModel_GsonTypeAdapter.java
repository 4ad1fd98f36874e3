/*
 * Serializes an ActionableSnackbarViewModel as a three-key JSON object and parses it back through
 * the model's builder. write emits snackbarViewModel, snackbarTrailingAction and analyticsLabel in
 * that order, delegating the two nested values to adapters obtained lazily from Gson. read accepts
 * the keys in any order, routes each one to its setter through a small numeric code, and skips
 * anything else. The cached adapter fields are shared by both directions.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.models.snackbar;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.SnackbarViewModel;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class ActionableSnackbarViewModel_GsonTypeAdapter extends TypeAdapter<ActionableSnackbarViewModel> {
    private final Gson gson;
    /**
     * Filled from gson on first use by either write or read. The fields are volatile so other
     * threads see the stored adapter.
     */
    private volatile TypeAdapter<SnackbarAction> snackbarAction_adapter;
    private volatile TypeAdapter<SnackbarViewModel> snackbarViewModel_adapter;

    public ActionableSnackbarViewModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ActionableSnackbarViewModel actionableSnackbarViewModel) throws IOException {
        if (actionableSnackbarViewModel == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("snackbarViewModel");
        // A null nested value is written as JSON null without fetching or calling the delegate
        // adapter.
        if (actionableSnackbarViewModel.snackbarViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.snackbarViewModel_adapter == null) {
                this.snackbarViewModel_adapter = this.gson.getAdapter(SnackbarViewModel.class);
            }
            this.snackbarViewModel_adapter.write(jsonWriter, actionableSnackbarViewModel.snackbarViewModel());
        }
        jsonWriter.name("snackbarTrailingAction");
        if (actionableSnackbarViewModel.snackbarTrailingAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.snackbarAction_adapter == null) {
                this.snackbarAction_adapter = this.gson.getAdapter(SnackbarAction.class);
            }
            this.snackbarAction_adapter.write(jsonWriter, actionableSnackbarViewModel.snackbarTrailingAction());
        }
        jsonWriter.name("analyticsLabel");
        // A null label is written as JSON null by value(String).
        jsonWriter.value(actionableSnackbarViewModel.analyticsLabel());
        jsonWriter.endObject();
    }

    @Override
    public ActionableSnackbarViewModel read(JsonReader jsonReader) throws IOException {
        ActionableSnackbarViewModel.Builder builder = ActionableSnackbarViewModel.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null value is consumed and dropped, leaving the corresponding builder field
            // unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is the largest char value and acts as the no-match marker. Because it
                // equals none of 0, 1 or 2, an unrecognised key falls through to skipValue.
                char c = 65535;
                // The hash comparison narrows the key to at most one candidate name, and equals
                // must confirm it before c is set. Example: for the key analyticsLabel, c becomes
                // 2 and nextString fills the label.
                int hashCode = nextName.hashCode();
                if (hashCode != 1255683854) {
                    if (hashCode != 960368087) {
                        if (hashCode == 2092252159 && nextName.equals("snackbarViewModel")) {
                            c = 0;
                        }
                    } else if (nextName.equals("snackbarTrailingAction")) {
                        c = 1;
                    }
                } else if (nextName.equals("analyticsLabel")) {
                    c = 2;
                }
                // Dispatch on c: 0 reads the nested view model, 1 the trailing action, 2 the
                // label, and any other value skips the entry.
                if (c == 0) {
                    if (this.snackbarViewModel_adapter == null) {
                        this.snackbarViewModel_adapter = this.gson.getAdapter(SnackbarViewModel.class);
                    }
                    builder.snackbarViewModel(this.snackbarViewModel_adapter.read(jsonReader));
                } else if (c != 1) {
                    if (c != 2) {
                        jsonReader.skipValue();
                    } else {
                        builder.analyticsLabel(jsonReader.nextString());
                    }
                } else {
                    if (this.snackbarAction_adapter == null) {
                        this.snackbarAction_adapter = this.gson.getAdapter(SnackbarAction.class);
                    }
                    builder.snackbarTrailingAction(this.snackbarAction_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
