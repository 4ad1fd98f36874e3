/*
 * Converts PhoneFormField to and from JSON. title and fillFromContactsButtonTitle go through
 * Gson's RichText adapter, while placeholder and phoneNumber are plain strings written and read
 * directly. write emits all four keys in a fixed order, and read accepts them in any order into a
 * builder. The two RichText adapter fields are cached separately and shared by both methods.
 */
package com.uber.model.core.generated.finprod.gifting;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

/**
 * Reads and writes PhoneFormField as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PhoneFormField_GsonTypeAdapter extends TypeAdapter<PhoneFormField> {
    private final Gson gson;
    /**
     * Volatile and fetched on the first non-null title; two threads using it for the first time at
     * once may both look it up.
     */
    private volatile TypeAdapter<RichText> title_adapter;
    /**
     * Holds the same RichText adapter type as title_adapter, but is looked up on its own first
     * use.
     */
    private volatile TypeAdapter<RichText> fillFromContactsButtonTitle_adapter;

    public PhoneFormField_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, PhoneFormField value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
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
        // JsonWriter.value with a null String writes JSON null, so these two string fields need no
        // separate null check.
        jsonWriter.name("placeholder");
        jsonWriter.value(value.placeholder());
        jsonWriter.name("phoneNumber");
        jsonWriter.value(value.phoneNumber());
        jsonWriter.name("fillFromContactsButtonTitle");
        if (value.fillFromContactsButtonTitle() == null) {
            jsonWriter.nullValue();
        } else {
            if (fillFromContactsButtonTitle_adapter == null) {
                fillFromContactsButtonTitle_adapter = gson.getAdapter(RichText.class);
            }
            fillFromContactsButtonTitle_adapter.write(jsonWriter, value.fillFromContactsButtonTitle());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public PhoneFormField read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        PhoneFormField.Builder builder = PhoneFormField.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null values are consumed here; without this step, nextString would throw on a null
            // placeholder or phoneNumber.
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
                case "placeholder":
                    // nextString also returns a JSON number as its text, so a phoneNumber sent as
                    // 12345 is read as "12345".
                    builder.placeholder(jsonReader.nextString());
                    break;
                case "phoneNumber":
                    builder.phoneNumber(jsonReader.nextString());
                    break;
                case "fillFromContactsButtonTitle":
                    if (fillFromContactsButtonTitle_adapter == null) {
                        fillFromContactsButtonTitle_adapter = gson.getAdapter(RichText.class);
                    }
                    builder.fillFromContactsButtonTitle(fillFromContactsButtonTitle_adapter.read(jsonReader));
                    break;
                default:
                    // For unknown keys the whole value is skipped, leaving the reader on the next
                    // name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build follows endObject, so the reader is left just after this object.
        return builder.build();
    }
}
