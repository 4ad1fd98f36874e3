/*
 * Converts StoryStyleValidateCurrentIndexDataBindingElement objects to and from JSON objects with
 * the keys index, identifier and traceID. write emits all three in that order and uses no nested
 * adapters. read accepts the keys in any order, skips null values and unknown names, fills a
 * Builder and returns build().
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.bindings.cx;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Adapter for {@link StoryStyleValidateCurrentIndexDataBindingElement}.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class StoryStyleValidateCurrentIndexDataBindingElement_GsonTypeAdapter extends TypeAdapter<StoryStyleValidateCurrentIndexDataBindingElement> {
    private final Gson gson;

    public StoryStyleValidateCurrentIndexDataBindingElement_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // gson.TypeAdapter
    public void write(JsonWriter jsonWriter, StoryStyleValidateCurrentIndexDataBindingElement storyStyleValidateCurrentIndexDataBindingElement) throws IOException {
        // A null element is written as a JSON null.
        if (storyStyleValidateCurrentIndexDataBindingElement == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("index");
        jsonWriter.value(storyStyleValidateCurrentIndexDataBindingElement.index());
        jsonWriter.name("identifier");
        jsonWriter.value(storyStyleValidateCurrentIndexDataBindingElement.identifier());
        jsonWriter.name("traceID");
        jsonWriter.value(storyStyleValidateCurrentIndexDataBindingElement.traceID());
        jsonWriter.endObject();
    }

    @Override // gson.TypeAdapter
    public StoryStyleValidateCurrentIndexDataBindingElement read(JsonReader jsonReader) throws IOException {
        StoryStyleValidateCurrentIndexDataBindingElement.Builder builder = StoryStyleValidateCurrentIndexDataBindingElement.builder();
        // A top-level JSON null returns null instead of an element.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and its key ignored, so the builder keeps its default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 marks a name that no branch below accepts, and its value is skipped.
                char c = 65535;
                int hashCode = nextName.hashCode();
                // Each hash test is confirmed by equals, so only the exact names index, traceID
                // and identifier are recognized.
                if (hashCode != -1618432855) {
                    if (hashCode != -1067401952) {
                        if (hashCode == 100346066 && nextName.equals("index")) {
                            c = 0;
                        }
                    } else if (nextName.equals("traceID")) {
                        c = 2;
                    }
                } else if (nextName.equals("identifier")) {
                    c = 1;
                }
                if (c == 0) {
                    // nextInt accepts 3, 3.0 or the quoted "3" as 3. It throws
                    // NumberFormatException for 3.5 or for a value outside the int range.
                    builder.index(jsonReader.nextInt());
                } else if (c != 1) {
                    if (c != 2) {
                        jsonReader.skipValue();
                    } else {
                        builder.traceID(jsonReader.nextString());
                    }
                } else {
                    builder.identifier(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        // build() is reached even if none of the three keys appeared.
        return builder.build();
    }
}
