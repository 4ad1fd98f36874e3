/*
 * Converts IllustrationCard to and from a JSON object with a single property, illustration, whose
 * value goes through the Gson adapter for PlatformIllustration. That adapter is fetched the first
 * time write or read needs it and is then reused by both. read ignores unknown and null-valued
 * properties and returns the builder's build() result.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class IllustrationCard_GsonTypeAdapter extends TypeAdapter<IllustrationCard> {
    /**
     * Starts null and is filled on first use; volatile so other threads see the stored adapter.
     */
    private volatile TypeAdapter<PlatformIllustration> platformIllustration_adapter;
    private final Gson gson;

    public IllustrationCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, IllustrationCard illustrationCard) throws IOException {
        // A null card is written as JSON null rather than {}.
        if (illustrationCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("illustration");
        // A null illustration produces {"illustration":null}, and the nested adapter is not looked
        // up.
        if (illustrationCard.illustration() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.platformIllustration_adapter == null) {
                this.platformIllustration_adapter = this.gson.getAdapter(PlatformIllustration.class);
            }
            this.platformIllustration_adapter.write(jsonWriter, illustrationCard.illustration());
        }
        jsonWriter.endObject();
    }

    @Override
    public IllustrationCard read(JsonReader jsonReader) throws IOException {
        IllustrationCard.Builder builder = IllustrationCard.builder();
        // A top-level JSON null is consumed and mapped to null, and the builder goes unused.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // {"illustration":null} is consumed here, so the builder keeps its default, as when
            // the property is missing.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Map the property name to a field index; unknown names are skipped.
                int fieldIndex = -1;
                // There is only one case; any other name, or a hash collision that fails equals,
                // leaves the index at -1.
                switch (nextName.hashCode()) {
                    case 891970896:
                        if (nextName.equals("illustration")) {
                            fieldIndex = 0;
                            break;
                        }
                        break;
                }
                switch (fieldIndex) {
                    case 0:
                        if (this.platformIllustration_adapter == null) {
                            this.platformIllustration_adapter = this.gson.getAdapter(PlatformIllustration.class);
                        }
                        // The nested adapter reads the entire illustration value from the reader.
                        builder.illustration(this.platformIllustration_adapter.read(jsonReader));
                        break;
                    default:
                        // Skipping the whole value keeps the reader in step when extra properties
                        // appear.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
