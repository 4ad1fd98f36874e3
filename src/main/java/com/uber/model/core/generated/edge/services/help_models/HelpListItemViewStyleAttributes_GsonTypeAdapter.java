/*
 * Serializes HelpListItemViewStyleAttributes, two SemanticColor fields and one PlatformDimension
 * field. Both colors share a single cached SemanticColor adapter, and height uses its own, each
 * fetched lazily from the shared Gson. write emits all three keys, with null for absent ones, and
 * read fills HelpListItemViewStyleAttributes.Builder while dropping null values and unknown keys.
 */
package com.uber.model.core.generated.edge.services.help_models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.PlatformDimension;
import com.uber.model.core.generated.types.common.ui.SemanticColor;
import java.io.IOException;

/**
 * Reads and writes HelpListItemViewStyleAttributes as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class HelpListItemViewStyleAttributes_GsonTypeAdapter extends TypeAdapter<HelpListItemViewStyleAttributes> {
    private final Gson gson;
    /**
     * backgroundColor and selectedBackgroundColor are both serialized through this one field, so
     * it is filled at most once no matter which color is seen first.
     */
    private volatile TypeAdapter<SemanticColor> semanticColor_adapter;
    private volatile TypeAdapter<PlatformDimension> platformDimension_adapter;

    public HelpListItemViewStyleAttributes_GsonTypeAdapter(Gson gson) {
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

    @SuppressWarnings("unchecked")
    private TypeAdapter<PlatformDimension> platformDimension_adapter() {
        TypeAdapter<PlatformDimension> adapter = this.platformDimension_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PlatformDimension.class);
            this.platformDimension_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, HelpListItemViewStyleAttributes value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The nested adapter is called only for a non-null color; a null color becomes a JSON null
        // written directly.
        jsonWriter.name("backgroundColor");
        if (value.backgroundColor() == null) {
            jsonWriter.nullValue();
        } else {
            semanticColor_adapter().write(jsonWriter, value.backgroundColor());
        }
        jsonWriter.name("selectedBackgroundColor");
        if (value.selectedBackgroundColor() == null) {
            jsonWriter.nullValue();
        } else {
            semanticColor_adapter().write(jsonWriter, value.selectedBackgroundColor());
        }
        // height goes through the PlatformDimension adapter rather than a JSON number, so its wire
        // form is whatever that adapter produces.
        jsonWriter.name("height");
        if (value.height() == null) {
            jsonWriter.nullValue();
        } else {
            platformDimension_adapter().write(jsonWriter, value.height());
        }
        jsonWriter.endObject();
    }

    @Override
    public HelpListItemViewStyleAttributes read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        HelpListItemViewStyleAttributes.Builder builder = HelpListItemViewStyleAttributes.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null is consumed here, so neither nested adapter has to handle a JSON null token;
            // a null color or height simply leaves that builder field untouched.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "backgroundColor":
                    // The key name picks the setter; both color keys read the same way, so
                    // swapping their values on the wire swaps them in the result.
                    builder.backgroundColor(semanticColor_adapter().read(jsonReader));
                    break;
                case "selectedBackgroundColor":
                    builder.selectedBackgroundColor(semanticColor_adapter().read(jsonReader));
                    break;
                case "height":
                    builder.height(platformDimension_adapter().read(jsonReader));
                    break;
                // Unknown keys are consumed whole by skipValue so the loop stays aligned on the
                // next name.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
