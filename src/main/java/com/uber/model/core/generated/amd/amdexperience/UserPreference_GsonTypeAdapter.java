/*
 * Converts UserPreference values to and from JSON objects that hold a RichText title and a
 * settings list of UserPreferenceItem entries. Each field is handled by a nested adapter that is
 * fetched from the injected Gson on first use and cached in a volatile field shared by read and
 * write. Writing always emits both keys, with null when a value is absent. Reading fills the
 * model's builder, ignores null values and unrecognised keys, and returns null for a top-level
 * JSON null.
 */
package com.uber.model.core.generated.amd.amdexperience;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class UserPreference_GsonTypeAdapter extends TypeAdapter<UserPreference> {
    /**
     * Holds the adapter for the parameterized list type, because a lookup by plain class could not
     * carry the UserPreferenceItem element type.
     */
    private volatile TypeAdapter<ImmutableList<UserPreferenceItem>> immutableList__userPreferenceItem_adapter;
    private volatile TypeAdapter<RichText> richText_adapter;
    private final Gson gson;

    @Override
    public void write(JsonWriter jsonWriter, UserPreference preference) throws IOException {
        if (preference == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        if (preference.title() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, preference.title());
        }
        jsonWriter.name("settings");
        if (preference.settings() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__userPreferenceItem_adapter == null) {
                // TypeToken.getParameterized builds ImmutableList<UserPreferenceItem> at runtime,
                // so the lookup covers the element type and not only the list class. The raw cast
                // lets the result be assigned to the typed field.
                this.immutableList__userPreferenceItem_adapter = this.gson
                        .getAdapter((TypeToken) TypeToken.getParameterized(ImmutableList.class, UserPreferenceItem.class));
            }
            this.immutableList__userPreferenceItem_adapter.write(jsonWriter, preference.settings());
        }
        jsonWriter.endObject();
    }

    public UserPreference_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public UserPreference read(JsonReader jsonReader) throws IOException {
        UserPreference.Builder builder = UserPreference.builder();
        // The null check has to come before beginObject, which would fail on a null token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }

            int hash = nextName.hashCode();
            // Keys are matched first by hash and then by equals. A name with the title hash that
            // is not "title" leaves this if and is skipped below.
            if (hash == 110371416) {
                if (nextName.equals("title")) {
                    if (this.richText_adapter == null) {
                        this.richText_adapter = this.gson.getAdapter(RichText.class);
                    }
                    builder.title(this.richText_adapter.read(jsonReader));
                    continue;
                }
            } else if (hash == 1434631203 && nextName.equals("settings")) {
                if (this.immutableList__userPreferenceItem_adapter == null) {
                    this.immutableList__userPreferenceItem_adapter = this.gson
                            .getAdapter((TypeToken) TypeToken.getParameterized(ImmutableList.class, UserPreferenceItem.class));
                }
                builder.settings(this.immutableList__userPreferenceItem_adapter.read(jsonReader));
                continue;
            }
            // Any key that is not recognised has its entire value skipped, so extra fields in the
            // input are tolerated.
            jsonReader.skipValue();
        }
        jsonReader.endObject();
        return builder.build();
    }
}
