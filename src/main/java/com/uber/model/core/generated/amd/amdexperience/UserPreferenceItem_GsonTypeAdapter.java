/*
 * Converts UserPreferenceItem values to and from JSON objects with three optional fields: title,
 * subtitle and trailingContent. Both directions hand each field to a nested adapter taken from the
 * Gson instance given to the constructor. The two RichText fields share one cached adapter, and
 * the trailing content has its own. Writing emits every key and writes null for an absent value.
 * Reading sets recognised keys on the model's builder and skips null values and unknown keys.
 */
package com.uber.model.core.generated.amd.amdexperience;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModelTrailingContent;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class UserPreferenceItem_GsonTypeAdapter extends TypeAdapter<UserPreferenceItem> {
    /**
     * Nested adapters are fetched from gson the first time they are needed and then reused by both
     * read and write. volatile makes a stored reference visible to other threads that use the same
     * adapter instance.
     */
    private volatile TypeAdapter<ListContentViewModelTrailingContent> listContentViewModelTrailingContent_adapter;
    private volatile TypeAdapter<RichText> richText_adapter;
    private final Gson gson;

    @Override
    public void write(JsonWriter jsonWriter, UserPreferenceItem item) throws IOException {
        // A null item is written as a JSON null, not as an empty object.
        if (item == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // The key has already been written, so an absent title must still produce a value, and
        // null keeps the object well formed.
        if (item.title() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, item.title());
        }
        jsonWriter.name("subtitle");
        if (item.subtitle() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, item.subtitle());
        }
        jsonWriter.name("trailingContent");
        if (item.trailingContent() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.listContentViewModelTrailingContent_adapter == null) {
                this.listContentViewModelTrailingContent_adapter = this.gson.getAdapter(ListContentViewModelTrailingContent.class);
            }
            this.listContentViewModelTrailingContent_adapter.write(jsonWriter, item.trailingContent());
        }
        jsonWriter.endObject();
    }

    public UserPreferenceItem_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public UserPreferenceItem read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check and is simply discarded when the input is a
        // JSON null.
        UserPreferenceItem.Builder builder = UserPreferenceItem.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null field value is consumed and ignored, so that builder field stays unset,
            // exactly as if the key were absent.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }

            // The string hash is a cheap first filter and equals confirms the name. A different
            // name that happens to share a known hash still falls through to skipValue.
            int hash = nextName.hashCode();
            if (hash == -2060497896 && nextName.equals("subtitle")) {
                if (this.richText_adapter == null) {
                    this.richText_adapter = this.gson.getAdapter(RichText.class);
                }
                builder.subtitle(this.richText_adapter.read(jsonReader));
            } else {
                // A key such as "title" fails the subtitle test, lands here and goes on to the
                // else-if below. A key such as "extra" matches no constant and reaches skipValue,
                // which discards its whole value, nested objects included.
                if (hash != 110371416) {
                    if (hash == -214068035 && nextName.equals("trailingContent")) {
                        if (this.listContentViewModelTrailingContent_adapter == null) {
                            this.listContentViewModelTrailingContent_adapter = this.gson
                                    .getAdapter(ListContentViewModelTrailingContent.class);
                        }
                        builder.trailingContent(this.listContentViewModelTrailingContent_adapter.read(jsonReader));
                        continue;
                    }
                } else if (nextName.equals("title")) {
                    if (this.richText_adapter == null) {
                        this.richText_adapter = this.gson.getAdapter(RichText.class);
                    }
                    builder.title(this.richText_adapter.read(jsonReader));
                    continue;
                }
                jsonReader.skipValue();
            }
        }
        // endObject consumes the closing brace, which leaves the reader just past this object for
        // the caller.
        jsonReader.endObject();
        return builder.build();
    }
}
