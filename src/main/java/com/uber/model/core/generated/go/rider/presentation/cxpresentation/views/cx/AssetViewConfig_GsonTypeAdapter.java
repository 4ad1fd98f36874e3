/*
 * Converts AssetViewConfig values to and from a JSON object with two keys, backgroundColor and
 * borderColor. Each color is handed to the adapter that the shared Gson instance supplies for its
 * type. write emits both keys in a fixed order and writes null for an absent color. read accepts
 * the keys in any order, ignores null values and unknown keys, and fills an AssetViewConfig
 * builder. The two color adapters are looked up on first use and cached in fields, so the Gson
 * given to the constructor must be able to supply adapters for both color types.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor;
import com.uber.model.core.generated.types.common.ui.SemanticBorderColor;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class AssetViewConfig_GsonTypeAdapter extends TypeAdapter<AssetViewConfig> {
    /**
     * Both adapter fields start null and are set by the first write or read that meets a non-null
     * color; volatile makes a cached adapter visible to other threads.
     */
    private volatile TypeAdapter<SemanticBackgroundColor> semanticBackgroundColorAdapter;
    private volatile TypeAdapter<SemanticBorderColor> semanticBorderColorAdapter;
    private final Gson gson;

    public AssetViewConfig_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, AssetViewConfig value) throws IOException {
        // A null config becomes a JSON null rather than an empty object.
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("backgroundColor");
        // Null colors are written as explicit nulls, so both keys are present in every non-null
        // output object.
        if (value.backgroundColor() == null) {
            out.nullValue();
        } else {
            if (this.semanticBackgroundColorAdapter == null) {
                this.semanticBackgroundColorAdapter = this.gson.getAdapter(SemanticBackgroundColor.class);
            }
            this.semanticBackgroundColorAdapter.write(out, value.backgroundColor());
        }
        out.name("borderColor");
        if (value.borderColor() == null) {
            out.nullValue();
        } else {
            if (this.semanticBorderColorAdapter == null) {
                this.semanticBorderColorAdapter = this.gson.getAdapter(SemanticBorderColor.class);
            }
            this.semanticBorderColorAdapter.write(out, value.borderColor());
        }
        out.endObject();
    }

    @Override
    public AssetViewConfig read(JsonReader in) throws IOException {
        AssetViewConfig.Builder builder = AssetViewConfig.builder();
        // A JSON null yields null, and the builder created above is discarded.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String str = in.nextName();
            // A null value is consumed and skipped, so that field keeps whatever the builder holds
            // by default.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                int i = -1;
                // Dispatch goes first by hash, then is confirmed with equals; a name that shares a
                // case value but not the text leaves i at -1, and its value is skipped.
                switch (str.hashCode()) {
                    case 722830999:
                        if (str.equals("borderColor")) {
                            i = 1;
                            break;
                        }
                        break;
                    case 1287124693:
                        if (str.equals("backgroundColor")) {
                            i = 0;
                            break;
                        }
                        break;
                    default:
                        break;
                }
                switch (i) {
                    case 0:
                        if (this.semanticBackgroundColorAdapter == null) {
                            this.semanticBackgroundColorAdapter = this.gson.getAdapter(SemanticBackgroundColor.class);
                        }
                        builder.backgroundColor(this.semanticBackgroundColorAdapter.read(in));
                        break;
                    case 1:
                        if (this.semanticBorderColorAdapter == null) {
                            this.semanticBorderColorAdapter = this.gson.getAdapter(SemanticBorderColor.class);
                        }
                        builder.borderColor(this.semanticBorderColorAdapter.read(in));
                        break;
                    // Unknown keys are skipped whole, including nested objects or arrays, so extra
                    // fields in the payload do not break parsing.
                    default:
                        in.skipValue();
                        break;
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
