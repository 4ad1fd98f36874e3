/*
 * Converts radio-button colour style data, the selected, unselected and disabled colours, to and
 * from a JSON object. All three fields share the SemanticColor type, so a single adapter, fetched
 * from the shared Gson on first need and then cached, serves every field in both directions. write
 * emits the keys in one fixed order, while read accepts them in any order, skips unknown keys and
 * builds once the object ends.
 */
package com.uber.model.core.generated.types.common.ui_component;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.SemanticColor;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class RadioButtonColorsStyleData_GsonTypeAdapter extends TypeAdapter<RadioButtonColorsStyleData> {
    private final Gson gson;
    /**
     * One cache serves all three colour fields because they have the same type.
     */
    private volatile TypeAdapter<SemanticColor> semanticColor_adapter;

    public RadioButtonColorsStyleData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, RadioButtonColorsStyleData radioButtonColorsStyleData) throws IOException {
        // A null value is written as JSON null, matching the null result of read.
        if (radioButtonColorsStyleData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("selectedColor");
        if (radioButtonColorsStyleData.selectedColor() == null) {
            jsonWriter.nullValue();
        } else {
            // The null check repeats before each use because any of the three fields may be the
            // first non-null one to need the adapter.
            if (this.semanticColor_adapter == null) {
                this.semanticColor_adapter = this.gson.getAdapter(SemanticColor.class);
            }
            this.semanticColor_adapter.write(jsonWriter, radioButtonColorsStyleData.selectedColor());
        }
        jsonWriter.name("unselectedColor");
        if (radioButtonColorsStyleData.unselectedColor() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.semanticColor_adapter == null) {
                this.semanticColor_adapter = this.gson.getAdapter(SemanticColor.class);
            }
            this.semanticColor_adapter.write(jsonWriter, radioButtonColorsStyleData.unselectedColor());
        }
        jsonWriter.name("disabledColor");
        if (radioButtonColorsStyleData.disabledColor() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.semanticColor_adapter == null) {
                this.semanticColor_adapter = this.gson.getAdapter(SemanticColor.class);
            }
            this.semanticColor_adapter.write(jsonWriter, radioButtonColorsStyleData.disabledColor());
        }
        jsonWriter.endObject();
    }

    @Override
    public RadioButtonColorsStyleData read(JsonReader jsonReader) throws IOException {
        RadioButtonColorsStyleData.Builder builder = RadioButtonColorsStyleData.builder();
        if (jsonReader.peek() != JsonToken.NULL) {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A JSON null colour is consumed and leaves that builder field as it was, so it
                // reads the same as a missing key.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // 65535 matches none of the branch values 0, 1 or 2, so an unmatched key is
                    // skipped.
                    char c = 65535;
                    // Each known key is matched by its hash and then confirmed by equals; for
                    // example "selectedColor" gives c = 0 only when both checks pass.
                    int hashCode = nextName.hashCode();
                    if (hashCode != -399822265) {
                        if (hashCode != 1430566280) {
                            if (hashCode == 1943594895 && nextName.equals("unselectedColor")) {
                                c = 1;
                            }
                        } else if (nextName.equals("selectedColor")) {
                            c = 0;
                        }
                    } else if (nextName.equals("disabledColor")) {
                        c = 2;
                    }
                    // Each branch reads the colour through the same cached adapter and stores it
                    // under the matching builder setter.
                    if (c == 0) {
                        if (this.semanticColor_adapter == null) {
                            this.semanticColor_adapter = this.gson.getAdapter(SemanticColor.class);
                        }
                        builder.selectedColor(this.semanticColor_adapter.read(jsonReader));
                    } else if (c == 1) {
                        if (this.semanticColor_adapter == null) {
                            this.semanticColor_adapter = this.gson.getAdapter(SemanticColor.class);
                        }
                        builder.unselectedColor(this.semanticColor_adapter.read(jsonReader));
                    } else if (c != 2) {
                        // Unknown keys are skipped together with their whole value.
                        jsonReader.skipValue();
                    } else {
                        if (this.semanticColor_adapter == null) {
                            this.semanticColor_adapter = this.gson.getAdapter(SemanticColor.class);
                        }
                        builder.disabledColor(this.semanticColor_adapter.read(jsonReader));
                    }
                }
            }
            jsonReader.endObject();
            // build runs only after the closing brace is consumed.
            return builder.build();
        }
        // Consuming the null token keeps the reader in step for the caller.
        jsonReader.nextNull();
        return null;
    }
}
