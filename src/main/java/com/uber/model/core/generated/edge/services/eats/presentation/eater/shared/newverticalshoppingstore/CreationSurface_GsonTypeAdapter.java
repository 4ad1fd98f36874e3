/*
 * Turns CreationSurface into a JSON object with the keys type, funnelPath and metadata, and
 * rebuilds it from such an object through CreationSurface.Builder. The type uses a
 * CreationSurfaceType adapter, funnelPath uses an ImmutableList adapter for that element type, and
 * metadata uses a CreationSurfaceMetadata adapter. Each adapter is fetched from the shared Gson
 * instance on first use and is then cached for both directions. Output always has all three keys.
 * Input may list them in any order, with nulls treated as absent and unknown keys skipped.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.shared.newverticalshoppingstore;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;




/**
 * The one-argument constructor below takes the shared Gson instance, matching the parameter count
 * declared here.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CreationSurface_GsonTypeAdapter extends TypeAdapter<CreationSurface> {
    private volatile TypeAdapter<CreationSurfaceMetadata> creationSurfaceMetadataAdapter;
    /**
     * Kept separate from the list adapter below: this one handles the single type value.
     */
    private volatile TypeAdapter<CreationSurfaceType> creationSurfaceTypeAdapter;
    /**
     * Requested with a parameterized token so the list's element type reaches Gson. The raw cast
     * lets the wildcard-typed result be stored in this typed field.
     */
    private volatile TypeAdapter<ImmutableList<CreationSurfaceType>> creationSurfaceTypesAdapter;
    private final Gson gson;

    public CreationSurface_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, CreationSurface creationSurface) throws IOException {
        if (creationSurface == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("type");
        // A missing type is written as "type": null.
        if (creationSurface.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.creationSurfaceTypeAdapter == null) {
                this.creationSurfaceTypeAdapter = this.gson.getAdapter(CreationSurfaceType.class);
            }
            this.creationSurfaceTypeAdapter.write(jsonWriter, creationSurface.type());
        }
        jsonWriter.name("funnelPath");
        // A null list writes null, which read later treats as an absent field rather than an empty
        // list.
        if (creationSurface.funnelPath() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.creationSurfaceTypesAdapter == null) {
                this.creationSurfaceTypesAdapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, CreationSurfaceType.class));
            }
            this.creationSurfaceTypesAdapter.write(jsonWriter, creationSurface.funnelPath());
        }
        jsonWriter.name("metadata");
        if (creationSurface.metadata() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.creationSurfaceMetadataAdapter == null) {
                this.creationSurfaceMetadataAdapter = this.gson.getAdapter(CreationSurfaceMetadata.class);
            }
            this.creationSurfaceMetadataAdapter.write(jsonWriter, creationSurface.metadata());
        }
        jsonWriter.endObject();
    }

    @Override
    public CreationSurface read(JsonReader jsonReader) throws IOException {
        CreationSurface.Builder builder = CreationSurface.builder();
        // A top-level JSON null returns null and never touches the builder.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and skipped, so the matching builder field stays unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is the no-match value, equal to none of the indices 0, 1 or 2 below. The
                // hash test only narrows the candidates, and equals confirms the key.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != -450004177) {
                    if (hashCode != 3575610) {
                        if (hashCode == 682214651 && nextName.equals("funnelPath")) {
                            c = 1;
                        }
                    } else if (nextName.equals("type")) {
                        c = 0;
                    }
                } else if (nextName.equals("metadata")) {
                    c = 2;
                }
                if (c == 0) {
                    if (this.creationSurfaceTypeAdapter == null) {
                        this.creationSurfaceTypeAdapter = this.gson.getAdapter(CreationSurfaceType.class);
                    }
                    builder.type(this.creationSurfaceTypeAdapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.creationSurfaceTypesAdapter == null) {
                        this.creationSurfaceTypesAdapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, CreationSurfaceType.class));
                    }
                    builder.funnelPath(this.creationSurfaceTypesAdapter.read(jsonReader));
                } else if (c != 2) {
                    jsonReader.skipValue();
                } else {
                    if (this.creationSurfaceMetadataAdapter == null) {
                        this.creationSurfaceMetadataAdapter = this.gson.getAdapter(CreationSurfaceMetadata.class);
                    }
                    builder.metadata(this.creationSurfaceMetadataAdapter.read(jsonReader));
                }
            }
        }
        // Consumes the closing brace. build then applies whatever the builder requires of fields
        // that never appeared.
        jsonReader.endObject();
        return builder.build();
    }
}
