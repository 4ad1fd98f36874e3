/*
 * Converts a PinTag to and from a JSON object with two keys, pinEntries and
 * semanticBackgroundColor. write emits both names in that order, using a list adapter for the
 * RichText entries and a plain adapter for the color. read takes the keys in any order, passes
 * each non-null value to the builder, and returns build() at the end of the object. Both adapters
 * come from the shared Gson on the first call and are kept in volatile fields for later calls.
 */
package com.uber.model.core.generated.rtapi.models.order_feed;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import java.io.IOException;

/**
 * Reads and writes PinTag as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PinTag_GsonTypeAdapter extends TypeAdapter<PinTag> {
    private final Gson gson;
    /**
     * Holds the adapter for ImmutableList<RichText>; because that type is parameterized, it is
     * looked up through a TypeToken rather than a class.
     */
    private volatile TypeAdapter<ImmutableList<RichText>> immutableList__richText_adapter;
    private volatile TypeAdapter<SemanticBackgroundColor> semanticBackgroundColor_adapter;

    public PinTag_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<RichText>> immutableList__richText_adapter() {
        // One read of the volatile field keeps the null test and the return on the same value.
        // Racing first calls may each fetch and store an adapter, and either one serves.
        TypeAdapter<ImmutableList<RichText>> adapter = this.immutableList__richText_adapter;
        if (adapter == null) {
            // getAdapter on a TypeToken<?> gives a wildcard-typed adapter, so the cast under the
            // unchecked suppression restores the element type.
            adapter = (TypeAdapter<ImmutableList<RichText>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RichText.class));
            this.immutableList__richText_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<SemanticBackgroundColor> semanticBackgroundColor_adapter() {
        TypeAdapter<SemanticBackgroundColor> adapter = this.semanticBackgroundColor_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(SemanticBackgroundColor.class);
            this.semanticBackgroundColor_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, PinTag value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("pinEntries");
        if (value.pinEntries() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__richText_adapter().write(jsonWriter, value.pinEntries());
        }
        jsonWriter.name("semanticBackgroundColor");
        if (value.semanticBackgroundColor() == null) {
            jsonWriter.nullValue();
        } else {
            semanticBackgroundColor_adapter().write(jsonWriter, value.semanticBackgroundColor());
        }
        jsonWriter.endObject();
    }

    @Override
    public PinTag read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        PinTag.Builder builder = PinTag.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // An explicit null is consumed and skipped, so {"pinEntries": null} yields a builder
            // with pinEntries unset, the same as leaving the key out.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "pinEntries":
                    builder.pinEntries(immutableList__richText_adapter().read(jsonReader));
                    break;
                case "semanticBackgroundColor":
                    builder.semanticBackgroundColor(semanticBackgroundColor_adapter().read(jsonReader));
                    break;
                default:
                    // Consumes the value of any other key, nested contents included, so the next
                    // nextName starts at the following key.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
