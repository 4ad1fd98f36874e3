/*
 * Serializes ComponentExtension as a JSON object with two keys, gamExtension and type. Each key is
 * handed to an adapter from the constructor's Gson, which is cached on first use. write always
 * emits both keys and writes null for an absent one. read accepts the keys in any order, skips
 * nulls and unknown keys, and builds the result through ComponentExtension.Builder.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class ComponentExtension_GsonTypeAdapter extends TypeAdapter<ComponentExtension> {
    /**
     * Both adapter fields start null and are filled lazily by gson.getAdapter; volatile lets a
     * reference cached by one thread be seen by others.
     */
    private volatile TypeAdapter<ComponentExtensionUnionType> componentExtensionUnionTypeAdapter;
    private volatile TypeAdapter<RingNativeGamExtension> ringNativeGamExtensionAdapter;
    private final Gson gson;

    public ComponentExtension_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, ComponentExtension value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("gamExtension");
        if (value.gamExtension() == null) {
            out.nullValue();
        } else {
            if (this.ringNativeGamExtensionAdapter == null) {
                this.ringNativeGamExtensionAdapter = this.gson.getAdapter(RingNativeGamExtension.class);
            }
            this.ringNativeGamExtensionAdapter.write(out, value.gamExtension());
        }
        out.name("type");
        if (value.type() == null) {
            out.nullValue();
        } else {
            if (this.componentExtensionUnionTypeAdapter == null) {
                this.componentExtensionUnionTypeAdapter = this.gson.getAdapter(ComponentExtensionUnionType.class);
            }
            this.componentExtensionUnionTypeAdapter.write(out, value.type());
        }
        out.endObject();
    }

    @Override
    public ComponentExtension read(JsonReader in) throws IOException {
        ComponentExtension.Builder builder = ComponentExtension.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String str = in.nextName();
            // Null values are consumed here, so neither adapter below ever receives a JSON null
            // token; for type, this means the enum adapter's nextString is never handed a null.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                char c = 65535;
                // The hash is compared first and confirmed with equals: a name with the same hash
                // but different text leaves c at 65535 and falls through to skipValue.
                int hashCode = str.hashCode();
                if (hashCode != -648697172) {
                    if (hashCode == 3575610) {
                        if (str.equals("type")) {
                            c = 1;
                        }
                    }
                } else if (str.equals("gamExtension")) {
                    c = 0;
                }
                // Example: key "type" sets c to 1, skips the first test, fails c != 1 and reaches
                // the type branch; an unknown key keeps c at 65535 and is skipped.
                if (c == 0) {
                    if (this.ringNativeGamExtensionAdapter == null) {
                        this.ringNativeGamExtensionAdapter = this.gson.getAdapter(RingNativeGamExtension.class);
                    }
                    builder.gamExtension(this.ringNativeGamExtensionAdapter.read(in));
                } else if (c != 1) {
                    in.skipValue();
                } else {
                    if (this.componentExtensionUnionTypeAdapter == null) {
                        this.componentExtensionUnionTypeAdapter = this.gson.getAdapter(ComponentExtensionUnionType.class);
                    }
                    ComponentExtensionUnionType read = this.componentExtensionUnionTypeAdapter.read(in);
                    // A null result leaves the builder's type untouched instead of passing null
                    // into it.
                    if (read != null) {
                        builder.type(read);
                    }
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
