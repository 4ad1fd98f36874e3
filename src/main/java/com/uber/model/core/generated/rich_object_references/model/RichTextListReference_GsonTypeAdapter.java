/*
 * Turns RichTextListReference into a JSON object and back by routing objectReference through
 * Gson's ObjectReference adapter and transforms through Gson's adapter for ImmutableList of
 * Transform. On write the two names appear in a fixed order, objectReference then transforms. On
 * read they may come in any order, each matching value is set on a builder, and build is called
 * after endObject. The delegates are taken from the constructor's Gson on first non-null use by
 * either method and cached in volatile fields, so later calls skip the lookup.
 */
package com.uber.model.core.generated.rich_object_references.model;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

/**
 * Reads and writes RichTextListReference as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class RichTextListReference_GsonTypeAdapter extends TypeAdapter<RichTextListReference> {
    private final Gson gson;
    private volatile TypeAdapter<ObjectReference> objectReference_adapter;
    /**
     * The element type Transform is part of the lookup key, so this cache holds the list adapter
     * Gson resolves for that exact parameterized type.
     */
    private volatile TypeAdapter<ImmutableList<Transform>> transforms_adapter;

    public RichTextListReference_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, RichTextListReference value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("objectReference");
        if (value.objectReference() == null) {
            jsonWriter.nullValue();
        } else {
            if (objectReference_adapter == null) {
                objectReference_adapter = gson.getAdapter(ObjectReference.class);
            }
            objectReference_adapter.write(jsonWriter, value.objectReference());
        }
        // Written even when objectReference was null, so the transforms key always follows it.
        jsonWriter.name("transforms");
        if (value.transforms() == null) {
            jsonWriter.nullValue();
        } else {
            if (transforms_adapter == null) {
                // The cast is unchecked because getParameterized returns a TypeToken of wildcard
                // type; the method's SuppressWarnings covers it.
                transforms_adapter = (TypeAdapter<ImmutableList<Transform>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Transform.class));
            }
            transforms_adapter.write(jsonWriter, value.transforms());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public RichTextListReference read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        RichTextListReference.Builder builder = RichTextListReference.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Leaving the null unconsumed would put a value token where the loop expects a name
            // and make the next nextName throw.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "objectReference":
                    if (objectReference_adapter == null) {
                        objectReference_adapter = gson.getAdapter(ObjectReference.class);
                    }
                    // A name seen twice calls the setter twice, once per occurrence, in input
                    // order.
                    builder.objectReference(objectReference_adapter.read(jsonReader));
                    break;
                case "transforms":
                    if (transforms_adapter == null) {
                        transforms_adapter = (TypeAdapter<ImmutableList<Transform>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Transform.class));
                    }
                    builder.transforms(transforms_adapter.read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
