/*
 * Converts a radio-button view model to and from a JSON object holding viewData, style, isSelected
 * and isEnabled. viewData and style go through adapters cached from the shared Gson, so colour
 * handling lives in the style adapter. The two flags are written and read directly as booleans.
 * read fills a builder in key order as the keys arrive and builds when the object ends, and a
 * top-level JSON null reads back as null.
 */
package com.uber.model.core.generated.types.common.ui_component;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class RadioButtonViewModel_GsonTypeAdapter extends TypeAdapter<RadioButtonViewModel> {
    private final Gson gson;
    /**
     * Both adapter fields start null and are filled from gson the first time write or read needs
     * them, then reused.
     */
    private volatile TypeAdapter<RadioButtonColorsStyleData> radioButtonColorsStyleData_adapter;
    private volatile TypeAdapter<ViewData> viewData_adapter;

    public RadioButtonViewModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, RadioButtonViewModel radioButtonViewModel) throws IOException {
        // A null model is written as JSON null rather than an empty object.
        if (radioButtonViewModel == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("viewData");
        // A missing viewData or style is passed to nullValue so the key still reaches the writer.
        if (radioButtonViewModel.viewData() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.viewData_adapter == null) {
                this.viewData_adapter = this.gson.getAdapter(ViewData.class);
            }
            this.viewData_adapter.write(jsonWriter, radioButtonViewModel.viewData());
        }
        jsonWriter.name("style");
        if (radioButtonViewModel.style() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.radioButtonColorsStyleData_adapter == null) {
                this.radioButtonColorsStyleData_adapter = this.gson.getAdapter(RadioButtonColorsStyleData.class);
            }
            this.radioButtonColorsStyleData_adapter.write(jsonWriter, radioButtonViewModel.style());
        }
        jsonWriter.name("isSelected");
        // Both flags are written directly with no adapter and no null branch.
        jsonWriter.value(radioButtonViewModel.isSelected());
        jsonWriter.name("isEnabled");
        jsonWriter.value(radioButtonViewModel.isEnabled());
        jsonWriter.endObject();
    }

    @Override
    public RadioButtonViewModel read(JsonReader jsonReader) throws IOException {
        RadioButtonViewModel.Builder builder = RadioButtonViewModel.builder();
        if (jsonReader.peek() != JsonToken.NULL) {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A JSON null for any key, a flag included, is consumed and leaves the builder's
                // value for that field unchanged.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // 65535 lies outside 0 to 3, so any key the switch does not list falls through
                    // to skipValue.
                    char c = 65535;
                    // The match is exact and case sensitive; "IsSelected" would be skipped.
                    switch (nextName) {
                        case "style":
                            c = 1;
                            break;
                        case "isSelected":
                            c = 2;
                            break;
                        case "viewData":
                            c = 0;
                            break;
                        case "isEnabled":
                            c = 3;
                            break;
                        default:
                            break;
                    }
                    if (c == 0) {
                        if (this.viewData_adapter == null) {
                            this.viewData_adapter = this.gson.getAdapter(ViewData.class);
                        }
                        builder.viewData(this.viewData_adapter.read(jsonReader));
                    } else if (c == 1) {
                        if (this.radioButtonColorsStyleData_adapter == null) {
                            this.radioButtonColorsStyleData_adapter = this.gson.getAdapter(RadioButtonColorsStyleData.class);
                        }
                        builder.style(this.radioButtonColorsStyleData_adapter.read(jsonReader));
                    } else if (c == 2) {
                        // nextBoolean takes only a real JSON boolean; a string such as "true"
                        // makes it throw IllegalStateException and ends the read.
                        builder.isSelected(jsonReader.nextBoolean());
                    } else if (c != 3) {
                        // Unknown keys are skipped whole so the remaining keys still parse.
                        jsonReader.skipValue();
                    } else {
                        // isEnabled is read the same way as isSelected.
                        builder.isEnabled(jsonReader.nextBoolean());
                    }
                }
            }
            jsonReader.endObject();
            return builder.build();
        }
        // The null token is consumed so the caller's reader stays positioned correctly.
        jsonReader.nextNull();
        return null;
    }
}
