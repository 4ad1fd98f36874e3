/*
 * Serializes BadgeContent to a JSON object with the keys richText and type, and builds it back
 * through BadgeContent.builder(). Two private accessors fetch the RichText and
 * BadgeContentUnionType adapters from the constructor's Gson on their first call. They cache them
 * in volatile fields that write and read share. Unlike the proto form, the JSON carries type
 * explicitly, so read takes type from the "type" key and not from whether richText is present.
 */
package com.uber.model.core.generated.types.common.ui_component;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes BadgeContent as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class BadgeContent_GsonTypeAdapter extends TypeAdapter<BadgeContent> {
    private final Gson gson;
    private volatile TypeAdapter<RichText> richText_adapter;
    private volatile TypeAdapter<BadgeContentUnionType> badgeContentUnionType_adapter;

    public BadgeContent_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RichText> richText_adapter() {
        // The volatile field is read once into a local, so the null check and the return see the
        // same value. Two threads may both fetch an adapter; whichever stores last is kept.
        TypeAdapter<RichText> adapter = this.richText_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RichText.class);
            this.richText_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<BadgeContentUnionType> badgeContentUnionType_adapter() {
        TypeAdapter<BadgeContentUnionType> adapter = this.badgeContentUnionType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(BadgeContentUnionType.class);
            this.badgeContentUnionType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, BadgeContent value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("richText");
        if (value.richText() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.richText());
        }
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            badgeContentUnionType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public BadgeContent read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        BadgeContent.Builder builder = BadgeContent.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "richText":
                    // Setting richText leaves type alone. {"richText": {...}} with no type key
                    // therefore builds type UNKNOWN, unlike proto decode, which marks RICH_TEXT.
                    builder.richText(richText_adapter().read(jsonReader));
                    break;
                case "type":
                    // The enum adapter's result is stored as is, and richText is kept whatever
                    // type turns out to be.
                    builder.type(badgeContentUnionType_adapter().read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // A null "type" value is skipped before reaching the builder, so type stays at its UNKNOWN
        // default rather than null, and build() does not throw for that input.
        return builder.build();
    }
}
