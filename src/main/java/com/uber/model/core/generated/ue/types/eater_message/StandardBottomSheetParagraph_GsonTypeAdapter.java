/*
 * Converts StandardBottomSheetParagraph to and from a JSON object. The value holds a title and a
 * subtitle, each with a text color, plus a leading icon URL. The two Markdown members and the two
 * TextColor members go through adapters that the supplied Gson provides on first use and this
 * class keeps. leadingIconURL is a plain string handled by the reader and writer. write emits the
 * five keys in a fixed order, and read takes them in any order into StandardBottomSheetParagraph's
 * builder.
 */
package com.uber.model.core.generated.ue.types.eater_message;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes StandardBottomSheetParagraph as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class StandardBottomSheetParagraph_GsonTypeAdapter extends TypeAdapter<StandardBottomSheetParagraph> {
    private final Gson gson;
    /**
     * title and subtitle cache adapters for the same Markdown class separately, as do the two
     * color fields for TextColor; each is filled only when its own member is first used, so
     * writing only a title leaves subtitle_adapter null.
     */
    private volatile TypeAdapter<Markdown> title_adapter;
    private volatile TypeAdapter<TextColor> titleTextColor_adapter;
    private volatile TypeAdapter<Markdown> subtitle_adapter;
    private volatile TypeAdapter<TextColor> subtitleTextColor_adapter;

    public StandardBottomSheetParagraph_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, StandardBottomSheetParagraph value) throws IOException {
        // A null paragraph becomes JSON null, matching read's early return for a JSON null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Each key is named before its value is checked, so a null member still yields its key
        // followed by null.
        jsonWriter.name("title");
        if (value.title() == null) {
            jsonWriter.nullValue();
        } else {
            // First non-null title triggers the lookup; later writes and reads reuse the cached
            // adapter, and the same pattern repeats for the other three typed members.
            if (title_adapter == null) {
                title_adapter = gson.getAdapter(Markdown.class);
            }
            title_adapter.write(jsonWriter, value.title());
        }
        jsonWriter.name("titleTextColor");
        if (value.titleTextColor() == null) {
            jsonWriter.nullValue();
        } else {
            if (titleTextColor_adapter == null) {
                titleTextColor_adapter = gson.getAdapter(TextColor.class);
            }
            titleTextColor_adapter.write(jsonWriter, value.titleTextColor());
        }
        jsonWriter.name("subtitle");
        if (value.subtitle() == null) {
            jsonWriter.nullValue();
        } else {
            if (subtitle_adapter == null) {
                subtitle_adapter = gson.getAdapter(Markdown.class);
            }
            subtitle_adapter.write(jsonWriter, value.subtitle());
        }
        jsonWriter.name("subtitleTextColor");
        if (value.subtitleTextColor() == null) {
            jsonWriter.nullValue();
        } else {
            if (subtitleTextColor_adapter == null) {
                subtitleTextColor_adapter = gson.getAdapter(TextColor.class);
            }
            subtitleTextColor_adapter.write(jsonWriter, value.subtitleTextColor());
        }
        jsonWriter.name("leadingIconURL");
        // JsonWriter.value with a null string writes JSON null, so leadingIconURL needs no null
        // branch.
        jsonWriter.value(value.leadingIconURL());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public StandardBottomSheetParagraph read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        StandardBottomSheetParagraph.Builder builder = StandardBottomSheetParagraph.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null member is consumed and skipped before the switch, leaving that builder field
            // unset; a null under an unknown key is dropped the same way.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "title":
                    if (title_adapter == null) {
                        title_adapter = gson.getAdapter(Markdown.class);
                    }
                    builder.title(title_adapter.read(jsonReader));
                    break;
                case "titleTextColor":
                    if (titleTextColor_adapter == null) {
                        titleTextColor_adapter = gson.getAdapter(TextColor.class);
                    }
                    builder.titleTextColor(titleTextColor_adapter.read(jsonReader));
                    break;
                case "subtitle":
                    if (subtitle_adapter == null) {
                        subtitle_adapter = gson.getAdapter(Markdown.class);
                    }
                    builder.subtitle(subtitle_adapter.read(jsonReader));
                    break;
                case "subtitleTextColor":
                    if (subtitleTextColor_adapter == null) {
                        subtitleTextColor_adapter = gson.getAdapter(TextColor.class);
                    }
                    builder.subtitleTextColor(subtitleTextColor_adapter.read(jsonReader));
                    break;
                case "leadingIconURL":
                    // nextString also returns a JSON number's text; an object or array here
                    // throws.
                    builder.leadingIconURL(jsonReader.nextString());
                    break;
                default:
                    // Unknown keys are skipped whole, nested values included, so extra members do
                    // not break reading.
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject consumes the closing brace so the caller's reader sits just after this object.
        jsonReader.endObject();
        return builder.build();
    }
}
