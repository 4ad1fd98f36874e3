/*
 * Converts BadgeViewModel to and from JSON for a given Gson instance. write emits all four names
 * in a fixed order. read takes the object's names in whatever order they come, feeds each value to
 * a BadgeViewModel.Builder and then calls build(). The adapters for BadgeContent, BadgeHierarchy
 * and BadgeShape are looked up from the Gson instance on first use and kept in fields, so each is
 * fetched once per adapter instance unless two threads race on it.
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
 * Reads and writes BadgeViewModel as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class BadgeViewModel_GsonTypeAdapter extends TypeAdapter<BadgeViewModel> {
    private final Gson gson;
    /**
     * These caches are filled by the accessor methods below. They are volatile so a value stored
     * by one thread is seen by others, and a race can only make two threads each fetch and use the
     * adapter they got.
     */
    private volatile TypeAdapter<BadgeContent> badgeContent_adapter;
    private volatile TypeAdapter<BadgeHierarchy> badgeHierarchy_adapter;
    private volatile TypeAdapter<BadgeShape> badgeShape_adapter;

    public BadgeViewModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<BadgeContent> badgeContent_adapter() {
        // Reads the field once into a local, so the null check and the return see the same value.
        TypeAdapter<BadgeContent> adapter = this.badgeContent_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(BadgeContent.class);
            this.badgeContent_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<BadgeHierarchy> badgeHierarchy_adapter() {
        TypeAdapter<BadgeHierarchy> adapter = this.badgeHierarchy_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(BadgeHierarchy.class);
            this.badgeHierarchy_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<BadgeShape> badgeShape_adapter() {
        TypeAdapter<BadgeShape> adapter = this.badgeShape_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(BadgeShape.class);
            this.badgeShape_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, BadgeViewModel value) throws IOException {
        // A null BadgeViewModel becomes a bare JSON null rather than an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("content");
        if (value.content() == null) {
            jsonWriter.nullValue();
        } else {
            badgeContent_adapter().write(jsonWriter, value.content());
        }
        jsonWriter.name("badgeHierarchy");
        if (value.badgeHierarchy() == null) {
            jsonWriter.nullValue();
        } else {
            badgeHierarchy_adapter().write(jsonWriter, value.badgeHierarchy());
        }
        jsonWriter.name("shape");
        if (value.shape() == null) {
            jsonWriter.nullValue();
        } else {
            badgeShape_adapter().write(jsonWriter, value.shape());
        }
        jsonWriter.name("accessibilityText");
        // accessibilityText needs no nested adapter. JsonWriter.value writes a null string as JSON
        // null, so the output still has all four names.
        jsonWriter.value(value.accessibilityText());
        jsonWriter.endObject();
    }

    @Override
    public BadgeViewModel read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        BadgeViewModel.Builder builder = BadgeViewModel.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consumes the null token before the switch, so nextString() and the nested adapters
            // are only ever handed a non-null value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "content":
                    builder.content(badgeContent_adapter().read(jsonReader));
                    break;
                case "badgeHierarchy":
                    builder.badgeHierarchy(badgeHierarchy_adapter().read(jsonReader));
                    break;
                case "shape":
                    builder.shape(badgeShape_adapter().read(jsonReader));
                    break;
                case "accessibilityText":
                    builder.accessibilityText(jsonReader.nextString());
                    break;
                default:
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // the loop resumes at the next name. For example, in
                    // {"x":{"a":[1]},"shape":...} all of x is skipped.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
