/*
 * Converts RichIllustrationPathBinding to and from JSON by passing its pathSelector field, the
 * only one this adapter writes or reads, to the PathSelector adapter of the Gson given to the
 * constructor. write opens the object and emits the name, then either null or the delegated value.
 * read walks the object's names, feeds a recognised value through the same delegate into a
 * builder, and builds only after the closing brace is consumed. The delegate is the one piece of
 * state both methods share: it is fetched on the first non-null use by either method and reused
 * afterwards.
 */
package com.uber.model.core.generated.rich_object_references.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration;

import java.io.IOException;

/**
 * Reads and writes RichIllustrationPathBinding as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class RichIllustrationPathBinding_GsonTypeAdapter extends TypeAdapter<RichIllustrationPathBinding> {
    private final Gson gson;
    /**
     * Filled lazily. volatile makes a stored adapter visible to other threads; a race only leads
     * to two lookups on the same Gson, and the later store is kept.
     */
    private volatile TypeAdapter<PathSelector> pathSelector_adapter;

    public RichIllustrationPathBinding_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, RichIllustrationPathBinding value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("pathSelector");
        if (value.pathSelector() == null) {
            jsonWriter.nullValue();
        } else {
            if (pathSelector_adapter == null) {
                pathSelector_adapter = gson.getAdapter(PathSelector.class);
            }
            pathSelector_adapter.write(jsonWriter, value.pathSelector());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public RichIllustrationPathBinding read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        RichIllustrationPathBinding.Builder builder = RichIllustrationPathBinding.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The null is consumed before continue so the reader sits on the next name again. For
            // {"pathSelector":null,"x":1} the builder gets nothing, and "x" then falls to the
            // default branch.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "pathSelector":
                    if (pathSelector_adapter == null) {
                        pathSelector_adapter = gson.getAdapter(PathSelector.class);
                    }
                    builder.pathSelector(pathSelector_adapter.read(jsonReader));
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
