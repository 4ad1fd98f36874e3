/*
 * Converts an AssetTextInfo to and from a JSON object with two members. The "illustration" member
 * is handed to the Gson adapter for PlatformIllustration, and "text" is a plain string. write and
 * read share one illustration adapter held in a volatile field, so whichever method runs first
 * looks it up from the injected Gson. read builds through AssetTextInfo.builder(), so members may
 * arrive in any order, and unknown or null members leave the builder untouched.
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
final class AssetTextInfo_GsonTypeAdapter extends TypeAdapter<AssetTextInfo> {
    /**
     * Filled on first use by either method; volatile makes a stored reference visible to other
     * threads, and a race only means getAdapter runs more than once.
     */
    private volatile TypeAdapter<PlatformIllustration> PlatformIllustration_adapter;
    private final Gson gson;

    public AssetTextInfo_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, AssetTextInfo object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("illustration");
        if (object.illustration() == null) {
            jsonWriter.nullValue();
        } else {
            if (PlatformIllustration_adapter == null) {
                PlatformIllustration_adapter = this.gson.getAdapter(PlatformIllustration.class);
            }
            PlatformIllustration_adapter.write(jsonWriter, object.illustration());
        }
        jsonWriter.name("text");
        // JsonWriter writes a null string as JSON null, so both keys are emitted on every call.
        jsonWriter.value(object.text());
        jsonWriter.endObject();
    }

    @Override
    public AssetTextInfo read(JsonReader jsonReader) throws IOException {
        AssetTextInfo.Builder builder = AssetTextInfo.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit JSON null is consumed and the field is left unset on the builder, the
            // same as an absent member.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int c = -1;
                // Switching on the hash narrows the candidates and equals confirms the exact name,
                // since different strings can share a hash; c stays -1 for any other name.
                switch (nextName.hashCode()) {
                    case 891970896:
                        if (nextName.equals("illustration")) {
                            c = 0;
                            break;
                        }
                        break;
                    case 3556653:
                        if (nextName.equals("text")) {
                            c = 1;
                            break;
                        }
                        break;
                }
                switch (c) {
                    case 0:
                        if (PlatformIllustration_adapter == null) {
                            PlatformIllustration_adapter = this.gson.getAdapter(PlatformIllustration.class);
                        }
                        builder.illustration(PlatformIllustration_adapter.read(jsonReader));
                        break;
                    case 1:
                        builder.text(jsonReader.nextString());
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
