/*
 * Maps ListItem to a JSON object with leadingContent, title and subtitle, passing each non-null
 * member to the adapter the constructor's Gson instance supplies for its type. The three member
 * adapters are looked up lazily on first use by either write or read and kept in volatile fields
 * both methods share, so later calls reuse them. write always emits the three names in that fixed
 * order, while read accepts them in any order. Whether a null member's name appears in the output
 * depends on the writer: with serializeNulls off, nullValue after a name drops both.
 */
package com.uber.model.core.generated.amd.amdexperience;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModelLeadingContent;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

/**
 * Reads and writes ListItem as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ListItem_GsonTypeAdapter extends TypeAdapter<ListItem> {
    private final Gson gson;
    /**
     * Null until write or read first needs it; volatile so a thread sees an adapter another thread
     * stored. Two threads racing may each call getAdapter, and the later store simply replaces the
     * earlier one.
     */
    private volatile TypeAdapter<ListContentViewModelLeadingContent> leadingContent_adapter;
    private volatile TypeAdapter<RichText> title_adapter;
    private volatile TypeAdapter<RichText> subtitle_adapter;

    public ListItem_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ListItem value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("leadingContent");
        if (value.leadingContent() == null) {
            jsonWriter.nullValue();
        } else {
            // Checked on every call, so getAdapter runs only while the field is still null, after
            // which the cached adapter is used directly.
            if (leadingContent_adapter == null) {
                leadingContent_adapter = gson.getAdapter(ListContentViewModelLeadingContent.class);
            }
            leadingContent_adapter.write(jsonWriter, value.leadingContent());
        }
        jsonWriter.name("title");
        if (value.title() == null) {
            jsonWriter.nullValue();
        } else {
            if (title_adapter == null) {
                title_adapter = gson.getAdapter(RichText.class);
            }
            title_adapter.write(jsonWriter, value.title());
        }
        jsonWriter.name("subtitle");
        if (value.subtitle() == null) {
            jsonWriter.nullValue();
        } else {
            if (subtitle_adapter == null) {
                // subtitle fetches and caches its own RichText adapter rather than reading
                // title_adapter, so either field can be resolved first.
                subtitle_adapter = gson.getAdapter(RichText.class);
            }
            subtitle_adapter.write(jsonWriter, value.subtitle());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ListItem read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ListItem.Builder builder = ListItem.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Nulls are consumed before the switch, so the member adapters only ever see a
            // non-null token and a null member stays unset in the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // For {"title":{...},"subtitle":null,"extra":5}: title goes through the RichText
            // adapter, subtitle was consumed above, extra falls to default and is skipped, and
            // leadingContent is never set.
            switch (name) {
                case "leadingContent":
                    if (leadingContent_adapter == null) {
                        leadingContent_adapter = gson.getAdapter(ListContentViewModelLeadingContent.class);
                    }
                    builder.leadingContent(leadingContent_adapter.read(jsonReader));
                    break;
                case "title":
                    if (title_adapter == null) {
                        title_adapter = gson.getAdapter(RichText.class);
                    }
                    builder.title(title_adapter.read(jsonReader));
                    break;
                case "subtitle":
                    if (subtitle_adapter == null) {
                        subtitle_adapter = gson.getAdapter(RichText.class);
                    }
                    builder.subtitle(subtitle_adapter.read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // A key repeated in the input is passed to its setter once per occurrence, in input order,
        // before the builder is built.
        return builder.build();
    }
}
