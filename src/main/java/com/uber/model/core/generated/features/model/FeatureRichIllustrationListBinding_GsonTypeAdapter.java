/*
 * Converts a FeatureRichIllustrationListBinding to and from JSON with the keys binding,
 * resolutionTimeoutInMilliseconds and fallback. binding goes through a RichIllustrationListBinding
 * adapter. fallback is a list of RichIllustration and goes through an adapter looked up by a
 * parameterized type. Both adapters are fetched from the shared Gson instance the first time write
 * or read needs one, then reused. read collects the keys into the builder in any order and returns
 * builder.build().
 */
package com.uber.model.core.generated.features.model;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.jenga.models.richobjectreferences.Retrievable;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.bindings.model.RichIllustrationListBinding;
import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration;
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes FeatureRichIllustrationListBinding as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class FeatureRichIllustrationListBinding_GsonTypeAdapter extends TypeAdapter<FeatureRichIllustrationListBinding> {
    private final Gson gson;
    private volatile TypeAdapter<RichIllustrationListBinding> binding_adapter;
    /**
     * The field has to be typed with the element type because fallback is a list. A plain class
     * literal cannot carry that type, so the lookup goes through TypeToken.getParameterized.
     */
    private volatile TypeAdapter<ImmutableList<RichIllustration>> fallback_adapter;

    public FeatureRichIllustrationListBinding_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, FeatureRichIllustrationListBinding value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("binding");
        if (value.binding() == null) {
            jsonWriter.nullValue();
        } else {
            if (binding_adapter == null) {
                binding_adapter = gson.getAdapter(RichIllustrationListBinding.class);
            }
            binding_adapter.write(jsonWriter, value.binding());
        }
        jsonWriter.name("resolutionTimeoutInMilliseconds");
        jsonWriter.value(value.resolutionTimeoutInMilliseconds());
        jsonWriter.name("fallback");
        if (value.fallback() == null) {
            jsonWriter.nullValue();
        } else {
            if (fallback_adapter == null) {
                // getAdapter with a TypeToken<?> returns TypeAdapter<?>, which is why the cast is
                // unchecked. It holds only if the Gson instance resolves that exact parameterized
                // type to an adapter for ImmutableList<RichIllustration>.
                fallback_adapter = (TypeAdapter<ImmutableList<RichIllustration>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RichIllustration.class));
            }
            fallback_adapter.write(jsonWriter, value.fallback());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public FeatureRichIllustrationListBinding read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        FeatureRichIllustrationListBinding.Builder builder = FeatureRichIllustrationListBinding.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consumes null values so that neither nested adapter nor nextInt is handed a null
            // token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "binding":
                    if (binding_adapter == null) {
                        binding_adapter = gson.getAdapter(RichIllustrationListBinding.class);
                    }
                    builder.binding(binding_adapter.read(jsonReader));
                    break;
                case "resolutionTimeoutInMilliseconds":
                    builder.resolutionTimeoutInMilliseconds(jsonReader.nextInt());
                    break;
                case "fallback":
                    if (fallback_adapter == null) {
                        // This is the same lookup as in write, so whichever method runs first
                        // fills the field and the other reuses it.
                        fallback_adapter = (TypeAdapter<ImmutableList<RichIllustration>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RichIllustration.class));
                    }
                    // The list adapter consumes the whole JSON array. For example, [{...}, {...}]
                    // becomes a two-element list passed to the builder.
                    builder.fallback(fallback_adapter.read(jsonReader));
                    break;
                default:
                    // Unrecognised keys have their whole value consumed so the loop continues at
                    // the next key.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
