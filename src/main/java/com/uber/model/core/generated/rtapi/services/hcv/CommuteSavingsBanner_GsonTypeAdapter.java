/*
 * Converts CommuteSavingsBanner to and from a JSON object with a string message and two nested
 * values, an illustration and a background colour. Both nested adapters come from the Gson passed
 * to the constructor; each is fetched on first use and then reused by write and read alike. write
 * always emits the three keys in the same order, while read accepts them in any order and builds
 * once the object's closing brace is consumed.
 */
package com.uber.model.core.generated.rtapi.services.hcv;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor;
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration;
import java.io.IOException;

/**
 * Reads and writes CommuteSavingsBanner as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CommuteSavingsBanner_GsonTypeAdapter extends TypeAdapter<CommuteSavingsBanner> {
    private final Gson gson;
    /**
     * Null until an icon is first written or read; volatile so another thread sees the stored
     * adapter, though concurrent first calls may each fetch one from Gson.
     */
    private volatile TypeAdapter<PlatformIllustration> platformIllustration_adapter;
    private volatile TypeAdapter<SemanticBackgroundColor> semanticBackgroundColor_adapter;

    public CommuteSavingsBanner_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Copies the field into a local so the null test and the return see the same reference; a
     * banner written or read without an icon never triggers the lookup.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<PlatformIllustration> platformIllustration_adapter() {
        TypeAdapter<PlatformIllustration> adapter = this.platformIllustration_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PlatformIllustration.class);
            this.platformIllustration_adapter = adapter;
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
    public void write(JsonWriter jsonWriter, CommuteSavingsBanner value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("message");
        // JsonWriter.value(String) writes JSON null when message is null, so this field needs no
        // explicit branch.
        jsonWriter.value(value.message());
        jsonWriter.name("icon");
        if (value.icon() == null) {
            jsonWriter.nullValue();
        } else {
            platformIllustration_adapter().write(jsonWriter, value.icon());
        }
        jsonWriter.name("backgroundColor");
        if (value.backgroundColor() == null) {
            jsonWriter.nullValue();
        } else {
            semanticBackgroundColor_adapter().write(jsonWriter, value.backgroundColor());
        }
        jsonWriter.endObject();
    }

    @Override
    public CommuteSavingsBanner read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        CommuteSavingsBanner.Builder builder = CommuteSavingsBanner.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consumes an explicit null first, because nextString throws on a null token and the
            // nested adapters would otherwise be handed it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "message":
                    builder.message(jsonReader.nextString());
                    break;
                case "icon":
                    builder.icon(platformIllustration_adapter().read(jsonReader));
                    break;
                case "backgroundColor":
                    builder.backgroundColor(semanticBackgroundColor_adapter().read(jsonReader));
                    break;
                default:
                    // Unknown keys are consumed whole, nested objects and arrays included, so the
                    // loop lands on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace; without it the enclosing reader would still be positioned
        // inside this object.
        jsonReader.endObject();
        return builder.build();
    }
}
