/*
 * Converts a NoPostAction, which writes no fields here, to and from JSON. write emits {} for an
 * instance and JSON null for null, while read accepts any object, consumes and discards every
 * key's value and returns a freshly built instance.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class NoPostAction_GsonTypeAdapter extends TypeAdapter<NoPostAction>
{
    private final Gson gson;
    
    public NoPostAction_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }
    
    @Override
    public void write(final JsonWriter jsonWriter, final NoPostAction noPostAction) throws IOException {
        // Null input becomes JSON null, keeping it distinct from an empty instance.
        if (noPostAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.endObject();
    }
    
    @Override
    public NoPostAction read(final JsonReader jsonReader) throws IOException {
        final NoPostAction.Builder builder = NoPostAction.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // Each key and its value are consumed whatever their type, so {"x":[1,2]} reads the same
        // as {} and the reader ends just past the object.
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            }
            else {
                nextName.hashCode();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
