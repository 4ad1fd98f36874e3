/*
 * Converts FeatureBindings values to and from a JSON object holding a featureKey string and
 * thirteen maps keyed by String, one for each kind of binding, such as boolean, integer, rich text
 * or action. write emits all fourteen keys in a fixed order. It writes featureKey directly and
 * hands each non-null map to an adapter for an ImmutableMap from String to that map's value type.
 * read accepts the keys in any order and feeds a builder. The map adapters are resolved from the
 * shared Gson only on first use and are cached in volatile fields that both methods fill and
 * reuse.
 */
package com.uber.model.core.generated.features.model;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.bindings.model.Action;

import java.io.IOException;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class FeatureBindings_GsonTypeAdapter extends TypeAdapter<FeatureBindings> {
    /**
     * One cached map adapter per value type, each null until a write or read first meets a
     * non-null map of that type. The fields are declared in alphabetical order of value type,
     * which differs from the order in which keys are written. Adding a member therefore means
     * editing the field list, the write sequence and the read switch separately. volatile makes a
     * stored adapter visible to other threads; if two threads both find a field null, the lookup
     * simply runs twice.
     */
    private volatile TypeAdapter<ImmutableMap<String, Action>> immutableMap__string_action_adapter;
    private volatile TypeAdapter<ImmutableMap<String, FeatureBooleanBinding>> immutableMap__string_featureBooleanBinding_adapter;
    private volatile TypeAdapter<ImmutableMap<String, FeatureBooleanListBinding>> immutableMap__string_featureBooleanListBinding_adapter;
    private volatile TypeAdapter<ImmutableMap<String, FeatureDoubleBinding>> immutableMap__string_featureDoubleBinding_adapter;
    private volatile TypeAdapter<ImmutableMap<String, FeatureDoubleListBinding>> immutableMap__string_featureDoubleListBinding_adapter;
    private volatile TypeAdapter<ImmutableMap<String, FeatureIntegerBinding>> immutableMap__string_featureIntegerBinding_adapter;
    private volatile TypeAdapter<ImmutableMap<String, FeatureIntegerListBinding>> immutableMap__string_featureIntegerListBinding_adapter;
    private volatile TypeAdapter<ImmutableMap<String, FeatureRichIllustrationBinding>> immutableMap__string_featureRichIllustrationBinding_adapter;
    private volatile TypeAdapter<ImmutableMap<String, FeatureRichIllustrationListBinding>> immutableMap__string_featureRichIllustrationListBinding_adapter;
    private volatile TypeAdapter<ImmutableMap<String, FeatureRichTextBinding>> immutableMap__string_featureRichTextBinding_adapter;
    private volatile TypeAdapter<ImmutableMap<String, FeatureRichTextListBinding>> immutableMap__string_featureRichTextListBinding_adapter;
    private volatile TypeAdapter<ImmutableMap<String, FeatureStringBinding>> immutableMap__string_featureStringBinding_adapter;
    private volatile TypeAdapter<ImmutableMap<String, FeatureStringListBinding>> immutableMap__string_featureStringListBinding_adapter;
    /**
     * Every map adapter is resolved through this instance. It is dereferenced only when a non-null
     * map is written or read.
     */
    private final Gson gson;

    /**
     * Keeps the Gson and resolves nothing yet, so creating this adapter does no type lookups.
     */
    public FeatureBindings_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, FeatureBindings featureBindings) throws IOException {
        if (featureBindings == null) {
            jsonWriter.nullValue();
            return;
        }
        // The object must be opened before any name is written; JsonWriter rejects a name call
        // outside an object.
        jsonWriter.beginObject();
        jsonWriter.name("featureKey");
        // featureKey goes straight to JsonWriter.value(String), which writes a JSON null for a
        // null string, so this entry needs no null branch and no delegate adapter.
        jsonWriter.value(featureBindings.featureKey());
        jsonWriter.name("booleanBindings");
        if (featureBindings.booleanBindings() == null) {
            jsonWriter.nullValue();
        } else {
            // Checking for null first keeps null away from the map adapter and skips the lookup
            // when this map is absent.
            if (this.immutableMap__string_featureBooleanBinding_adapter == null) {
                // TypeToken.getParameterized builds the runtime type ImmutableMap<String,
                // FeatureBooleanBinding>, so Gson supplies an adapter for exactly that
                // parameterization and the map values go through the FeatureBooleanBinding
                // adapter. getAdapter returns a wildcard-typed adapter, hence the unchecked cast.
                // The token and the field must name the same value class, and the compiler cannot
                // catch a mismatch between them.
                this.immutableMap__string_featureBooleanBinding_adapter = (TypeAdapter<ImmutableMap<String, FeatureBooleanBinding>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, FeatureBooleanBinding.class));
            }
            // The map adapter writes the whole map as a single JSON value under the name just
            // emitted.
            this.immutableMap__string_featureBooleanBinding_adapter.write(jsonWriter, featureBindings.booleanBindings());
        }
        jsonWriter.name("integerBindings");
        if (featureBindings.integerBindings() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableMap__string_featureIntegerBinding_adapter == null) {
                this.immutableMap__string_featureIntegerBinding_adapter = (TypeAdapter<ImmutableMap<String, FeatureIntegerBinding>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, FeatureIntegerBinding.class));
            }
            this.immutableMap__string_featureIntegerBinding_adapter.write(jsonWriter, featureBindings.integerBindings());
        }
        jsonWriter.name("doubleBindings");
        if (featureBindings.doubleBindings() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableMap__string_featureDoubleBinding_adapter == null) {
                this.immutableMap__string_featureDoubleBinding_adapter = (TypeAdapter<ImmutableMap<String, FeatureDoubleBinding>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, FeatureDoubleBinding.class));
            }
            this.immutableMap__string_featureDoubleBinding_adapter.write(jsonWriter, featureBindings.doubleBindings());
        }
        jsonWriter.name("stringBindings");
        if (featureBindings.stringBindings() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableMap__string_featureStringBinding_adapter == null) {
                this.immutableMap__string_featureStringBinding_adapter = (TypeAdapter<ImmutableMap<String, FeatureStringBinding>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, FeatureStringBinding.class));
            }
            this.immutableMap__string_featureStringBinding_adapter.write(jsonWriter, featureBindings.stringBindings());
        }
        jsonWriter.name("booleanListBindings");
        if (featureBindings.booleanListBindings() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableMap__string_featureBooleanListBinding_adapter == null) {
                this.immutableMap__string_featureBooleanListBinding_adapter = (TypeAdapter<ImmutableMap<String, FeatureBooleanListBinding>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, FeatureBooleanListBinding.class));
            }
            this.immutableMap__string_featureBooleanListBinding_adapter.write(jsonWriter, featureBindings.booleanListBindings());
        }
        jsonWriter.name("integerListBindings");
        if (featureBindings.integerListBindings() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableMap__string_featureIntegerListBinding_adapter == null) {
                this.immutableMap__string_featureIntegerListBinding_adapter = (TypeAdapter<ImmutableMap<String, FeatureIntegerListBinding>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, FeatureIntegerListBinding.class));
            }
            this.immutableMap__string_featureIntegerListBinding_adapter.write(jsonWriter, featureBindings.integerListBindings());
        }
        jsonWriter.name("doubleListBindings");
        if (featureBindings.doubleListBindings() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableMap__string_featureDoubleListBinding_adapter == null) {
                this.immutableMap__string_featureDoubleListBinding_adapter = (TypeAdapter<ImmutableMap<String, FeatureDoubleListBinding>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, FeatureDoubleListBinding.class));
            }
            this.immutableMap__string_featureDoubleListBinding_adapter.write(jsonWriter, featureBindings.doubleListBindings());
        }
        jsonWriter.name("stringListBindings");
        if (featureBindings.stringListBindings() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableMap__string_featureStringListBinding_adapter == null) {
                this.immutableMap__string_featureStringListBinding_adapter = (TypeAdapter<ImmutableMap<String, FeatureStringListBinding>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, FeatureStringListBinding.class));
            }
            this.immutableMap__string_featureStringListBinding_adapter.write(jsonWriter, featureBindings.stringListBindings());
        }
        jsonWriter.name("actionBindings");
        if (featureBindings.actionBindings() == null) {
            jsonWriter.nullValue();
        } else {
            // actionBindings holds Action values from the bindings model package rather than a
            // Feature-prefixed type, but it uses the same lazy, parameterized lookup as the other
            // maps.
            if (this.immutableMap__string_action_adapter == null) {
                this.immutableMap__string_action_adapter = (TypeAdapter<ImmutableMap<String, Action>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, Action.class));
            }
            this.immutableMap__string_action_adapter.write(jsonWriter, featureBindings.actionBindings());
        }
        jsonWriter.name("richTextBindings");
        if (featureBindings.richTextBindings() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableMap__string_featureRichTextBinding_adapter == null) {
                this.immutableMap__string_featureRichTextBinding_adapter = (TypeAdapter<ImmutableMap<String, FeatureRichTextBinding>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, FeatureRichTextBinding.class));
            }
            this.immutableMap__string_featureRichTextBinding_adapter.write(jsonWriter, featureBindings.richTextBindings());
        }
        jsonWriter.name("richIllustrationBindings");
        if (featureBindings.richIllustrationBindings() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableMap__string_featureRichIllustrationBinding_adapter == null) {
                this.immutableMap__string_featureRichIllustrationBinding_adapter = (TypeAdapter<ImmutableMap<String, FeatureRichIllustrationBinding>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, FeatureRichIllustrationBinding.class));
            }
            this.immutableMap__string_featureRichIllustrationBinding_adapter.write(jsonWriter, featureBindings.richIllustrationBindings());
        }
        jsonWriter.name("richTextListBindings");
        if (featureBindings.richTextListBindings() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableMap__string_featureRichTextListBinding_adapter == null) {
                this.immutableMap__string_featureRichTextListBinding_adapter = (TypeAdapter<ImmutableMap<String, FeatureRichTextListBinding>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, FeatureRichTextListBinding.class));
            }
            this.immutableMap__string_featureRichTextListBinding_adapter.write(jsonWriter, featureBindings.richTextListBindings());
        }
        jsonWriter.name("richIllustrationListBindings");
        if (featureBindings.richIllustrationListBindings() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableMap__string_featureRichIllustrationListBinding_adapter == null) {
                this.immutableMap__string_featureRichIllustrationListBinding_adapter = (TypeAdapter<ImmutableMap<String, FeatureRichIllustrationListBinding>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, FeatureRichIllustrationListBinding.class));
            }
            this.immutableMap__string_featureRichIllustrationListBinding_adapter.write(jsonWriter, featureBindings.richIllustrationListBindings());
        }
        // Closes the object after the fourteenth entry.
        jsonWriter.endObject();
    }

    @Override
    public FeatureBindings read(JsonReader jsonReader) throws IOException {
        FeatureBindings.Builder builder = FeatureBindings.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Throws IllegalStateException if the value is not an object, for example an array or a
        // bare string.
        jsonReader.beginObject();
        // For example, {"featureKey":"f","stringBindings":{…},"extra":1,"doubleBindings":null}
        // sets featureKey to "f" and passes one map to stringBindings. It skips extra and ignores
        // doubleBindings, so two setters run in total.
        while (jsonReader.hasNext()) {
            // The name has to be read before peeking, because peek inspects the value that follows
            // the name.
            String nextName = jsonReader.nextName();
            // A null member under any key, featureKey included, is consumed and leaves the builder
            // untouched, which matches the null entries that write emits. As a result, the map
            // adapters and nextString never see a null token here.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Matching is exact and case-sensitive, so a key such as FeatureKey or
                // booleanbindings falls through to the default branch.
                switch (nextName) {
                    case "featureKey":
                        // nextString also accepts a JSON number and returns its text, so a
                        // featureKey of 42 reads as the string "42". An object, array or boolean
                        // here raises IllegalStateException.
                        builder.featureKey(jsonReader.nextString());
                        break;
                    case "booleanBindings":
                        // This is the same lazy lookup as in write; whichever method runs first
                        // fills the field, and the other reuses it.
                        if (this.immutableMap__string_featureBooleanBinding_adapter == null) {
                            this.immutableMap__string_featureBooleanBinding_adapter = (TypeAdapter<ImmutableMap<String, FeatureBooleanBinding>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, FeatureBooleanBinding.class));
                        }
                        // The map adapter consumes the whole JSON object for this key, leaving the
                        // reader at the next name.
                        builder.booleanBindings(this.immutableMap__string_featureBooleanBinding_adapter.read(jsonReader));
                        break;
                    case "integerBindings":
                        if (this.immutableMap__string_featureIntegerBinding_adapter == null) {
                            this.immutableMap__string_featureIntegerBinding_adapter = (TypeAdapter<ImmutableMap<String, FeatureIntegerBinding>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, FeatureIntegerBinding.class));
                        }
                        builder.integerBindings(this.immutableMap__string_featureIntegerBinding_adapter.read(jsonReader));
                        break;
                    case "doubleBindings":
                        if (this.immutableMap__string_featureDoubleBinding_adapter == null) {
                            this.immutableMap__string_featureDoubleBinding_adapter = (TypeAdapter<ImmutableMap<String, FeatureDoubleBinding>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, FeatureDoubleBinding.class));
                        }
                        builder.doubleBindings(this.immutableMap__string_featureDoubleBinding_adapter.read(jsonReader));
                        break;
                    case "stringBindings":
                        if (this.immutableMap__string_featureStringBinding_adapter == null) {
                            this.immutableMap__string_featureStringBinding_adapter = (TypeAdapter<ImmutableMap<String, FeatureStringBinding>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, FeatureStringBinding.class));
                        }
                        builder.stringBindings(this.immutableMap__string_featureStringBinding_adapter.read(jsonReader));
                        break;
                    case "booleanListBindings":
                        if (this.immutableMap__string_featureBooleanListBinding_adapter == null) {
                            this.immutableMap__string_featureBooleanListBinding_adapter = (TypeAdapter<ImmutableMap<String, FeatureBooleanListBinding>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, FeatureBooleanListBinding.class));
                        }
                        builder.booleanListBindings(this.immutableMap__string_featureBooleanListBinding_adapter.read(jsonReader));
                        break;
                    case "integerListBindings":
                        if (this.immutableMap__string_featureIntegerListBinding_adapter == null) {
                            this.immutableMap__string_featureIntegerListBinding_adapter = (TypeAdapter<ImmutableMap<String, FeatureIntegerListBinding>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, FeatureIntegerListBinding.class));
                        }
                        builder.integerListBindings(this.immutableMap__string_featureIntegerListBinding_adapter.read(jsonReader));
                        break;
                    case "doubleListBindings":
                        if (this.immutableMap__string_featureDoubleListBinding_adapter == null) {
                            this.immutableMap__string_featureDoubleListBinding_adapter = (TypeAdapter<ImmutableMap<String, FeatureDoubleListBinding>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, FeatureDoubleListBinding.class));
                        }
                        builder.doubleListBindings(this.immutableMap__string_featureDoubleListBinding_adapter.read(jsonReader));
                        break;
                    case "stringListBindings":
                        if (this.immutableMap__string_featureStringListBinding_adapter == null) {
                            this.immutableMap__string_featureStringListBinding_adapter = (TypeAdapter<ImmutableMap<String, FeatureStringListBinding>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, FeatureStringListBinding.class));
                        }
                        builder.stringListBindings(this.immutableMap__string_featureStringListBinding_adapter.read(jsonReader));
                        break;
                    // Action maps go through the same parameterized lookup as the other twelve
                    // maps, keyed by String.
                    case "actionBindings":
                        if (this.immutableMap__string_action_adapter == null) {
                            this.immutableMap__string_action_adapter = (TypeAdapter<ImmutableMap<String, Action>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, Action.class));
                        }
                        builder.actionBindings(this.immutableMap__string_action_adapter.read(jsonReader));
                        break;
                    case "richTextBindings":
                        if (this.immutableMap__string_featureRichTextBinding_adapter == null) {
                            this.immutableMap__string_featureRichTextBinding_adapter = (TypeAdapter<ImmutableMap<String, FeatureRichTextBinding>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, FeatureRichTextBinding.class));
                        }
                        builder.richTextBindings(this.immutableMap__string_featureRichTextBinding_adapter.read(jsonReader));
                        break;
                    case "richIllustrationBindings":
                        if (this.immutableMap__string_featureRichIllustrationBinding_adapter == null) {
                            this.immutableMap__string_featureRichIllustrationBinding_adapter = (TypeAdapter<ImmutableMap<String, FeatureRichIllustrationBinding>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, FeatureRichIllustrationBinding.class));
                        }
                        builder.richIllustrationBindings(this.immutableMap__string_featureRichIllustrationBinding_adapter.read(jsonReader));
                        break;
                    case "richTextListBindings":
                        if (this.immutableMap__string_featureRichTextListBinding_adapter == null) {
                            this.immutableMap__string_featureRichTextListBinding_adapter = (TypeAdapter<ImmutableMap<String, FeatureRichTextListBinding>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, FeatureRichTextListBinding.class));
                        }
                        builder.richTextListBindings(this.immutableMap__string_featureRichTextListBinding_adapter.read(jsonReader));
                        break;
                    case "richIllustrationListBindings":
                        if (this.immutableMap__string_featureRichIllustrationListBinding_adapter == null) {
                            this.immutableMap__string_featureRichIllustrationListBinding_adapter = (TypeAdapter<ImmutableMap<String, FeatureRichIllustrationListBinding>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, FeatureRichIllustrationListBinding.class));
                        }
                        builder.richIllustrationListBindings(this.immutableMap__string_featureRichIllustrationListBinding_adapter.read(jsonReader));
                        break;
                    // Unrecognised keys are skipped along with their full value, nested structures
                    // included, so input that carries extra members still parses.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // Consumes the closing brace; without it, the caller's reader would still be positioned
        // inside this object.
        jsonReader.endObject();
        // Only keys that held a non-null value reached the builder; absent and null keys were
        // never passed to it.
        return builder.build();
    }
}
