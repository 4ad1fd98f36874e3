/*
 * Serialises a button style made of three SemanticColor fields: the normal, disabled and selected
 * background colours. All three fields share one SemanticColor adapter, looked up from the Gson
 * instance once on first use and cached, so the three fields cost a single lookup. Writing emits
 * the three keys in that fixed order; reading accepts them in any order.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.SemanticColor;
import java.io.IOException;

/**
 * Reads and writes CustomTextButtonStyleData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CustomTextButtonStyleData_GsonTypeAdapter extends TypeAdapter<CustomTextButtonStyleData> {
    private final Gson gson;
    /**
     * One cache serves all three colour fields because they share a type.
     */
    private volatile TypeAdapter<SemanticColor> semanticColor_adapter;

    public CustomTextButtonStyleData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<SemanticColor> semanticColor_adapter() {
        TypeAdapter<SemanticColor> adapter = this.semanticColor_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(SemanticColor.class);
            this.semanticColor_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, CustomTextButtonStyleData value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("backgroundColor");
        // Each colour is checked for null before the shared adapter is called, so that adapter
        // only ever receives a real colour.
        if (value.backgroundColor() == null) {
            jsonWriter.nullValue();
        } else {
            semanticColor_adapter().write(jsonWriter, value.backgroundColor());
        }
        jsonWriter.name("disabledBackgroundColor");
        if (value.disabledBackgroundColor() == null) {
            jsonWriter.nullValue();
        } else {
            semanticColor_adapter().write(jsonWriter, value.disabledBackgroundColor());
        }
        jsonWriter.name("selectedBackgroundColor");
        if (value.selectedBackgroundColor() == null) {
            jsonWriter.nullValue();
        } else {
            semanticColor_adapter().write(jsonWriter, value.selectedBackgroundColor());
        }
        jsonWriter.endObject();
    }

    @Override
    public CustomTextButtonStyleData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        CustomTextButtonStyleData.Builder builder = CustomTextButtonStyleData.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null colour in the input, for example "disabledBackgroundColor": null, is consumed
            // and leaves that colour unset, the same as if the key were absent.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "backgroundColor":
                    // The same adapter instance reads every colour field. It consumes exactly one
                    // value, so the loop stays aligned on names.
                    builder.backgroundColor(semanticColor_adapter().read(jsonReader));
                    break;
                case "disabledBackgroundColor":
                    builder.disabledBackgroundColor(semanticColor_adapter().read(jsonReader));
                    break;
                case "selectedBackgroundColor":
                    builder.selectedBackgroundColor(semanticColor_adapter().read(jsonReader));
                    break;
                default:
                    // An unrecognised key, such as a fourth colour, is skipped together with its
                    // whole value.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build runs once, after all keys are read and the closing brace has been consumed.
        return builder.build();
    }
}
