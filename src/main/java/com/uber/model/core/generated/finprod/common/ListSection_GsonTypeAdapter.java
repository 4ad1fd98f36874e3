/*
 * Converts a ListSection to and from a JSON object with a title, a RichText from the ui_component
 * package, and a content value of type ListSectionContent. Both are handed to adapters taken from
 * the shared Gson instance on first use and cached in fields. Content can contain further
 * ListSection values, so write and read recurse between this adapter and the ListSectionContent
 * one until the data runs out. Reading fills a ListSection.Builder in whatever key order arrives.
 */
package com.uber.model.core.generated.finprod.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

/**
 * Reads and writes ListSection as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ListSection_GsonTypeAdapter extends TypeAdapter<ListSection> {
    private final Gson gson;
    /**
     * Each of these fields is null until write or read first needs it, then reused by both. Being
     * volatile, a value stored by one thread is visible to the others.
     */
    private volatile TypeAdapter<RichText> title_adapter;
    private volatile TypeAdapter<ListSectionContent> content_adapter;

    public ListSection_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ListSection value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // title is always written before content, and both keys appear even when null.
        jsonWriter.beginObject();
        jsonWriter.name("title");
        if (value.title() == null) {
            jsonWriter.nullValue();
        } else {
            if (title_adapter == null) {
                title_adapter = gson.getAdapter(RichText.class);
            }
            title_adapter.write(jsonWriter, value.title());
        }
        jsonWriter.name("content");
        if (value.content() == null) {
            jsonWriter.nullValue();
        } else {
            // The lookup happens here, while a value is being written, rather than in the
            // constructor. So building this adapter never resolves the ListSectionContent adapter,
            // which itself leads back to ListSection.
            if (content_adapter == null) {
                content_adapter = gson.getAdapter(ListSectionContent.class);
            }
            content_adapter.write(jsonWriter, value.content());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ListSection read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ListSection.Builder builder = ListSection.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null values are consumed ahead of the switch, so neither adapter sees a NULL token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "title":
                    if (title_adapter == null) {
                        title_adapter = gson.getAdapter(RichText.class);
                    }
                    builder.title(title_adapter.read(jsonReader));
                    break;
                case "content":
                    if (content_adapter == null) {
                        content_adapter = gson.getAdapter(ListSectionContent.class);
                    }
                    // The nested content may hold listSections, which brings this method back in
                    // for each inner section.
                    builder.content(content_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes the entire value of an unknown key, nested parts
                    // included.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // The builder is built only once the closing brace has been consumed.
        return builder.build();
    }
}
