/*
 * Serializes a MenuFilter to a JSON object with the keys filterType, badge and filteringKeyName,
 * and rebuilds one through MenuFilter.Builder. filterType and badge go through adapters that the
 * shared Gson supplies on first use, cached in volatile fields. filteringKeyName is written and
 * read directly as a string. Read selects the field by comparing the key's hash first and then
 * confirming with equals, and skips unknown keys and null values.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.ue.types.eater_client_views.Badge;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(value=1)
final class MenuFilter_GsonTypeAdapter
extends TypeAdapter<MenuFilter> {
    /**
     * Null until first needed; volatile makes a stored adapter visible across threads, and a race
     * only repeats the getAdapter call.
     */
    private volatile TypeAdapter<Badge> badge_adapter;
    private volatile TypeAdapter<FilterType> filterType_adapter;
    private final Gson gson;

    public MenuFilter_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, MenuFilter menuFilter) throws IOException {
        if (menuFilter == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("filterType");
        if (menuFilter.filterType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.filterType_adapter == null) {
                this.filterType_adapter = this.gson.getAdapter(FilterType.class);
            }
            this.filterType_adapter.write(jsonWriter, menuFilter.filterType());
        }
        jsonWriter.name("badge");
        if (menuFilter.badge() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.badge_adapter == null) {
                this.badge_adapter = this.gson.getAdapter(Badge.class);
            }
            this.badge_adapter.write(jsonWriter, menuFilter.badge());
        }
        jsonWriter.name("filteringKeyName");
        // Written without a null check; JsonWriter.value(String) writes JSON null when given null,
        // so the key is present either way.
        jsonWriter.value(menuFilter.filteringKeyName());
        jsonWriter.endObject();
    }

    @Override
    public MenuFilter read(JsonReader jsonReader) throws IOException {
        MenuFilter.Builder builder = MenuFilter.builder();
        // A top-level JSON null gives a null MenuFilter.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null values are consumed and ignored, which also keeps the nextString call below
            // from ever meeting a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            int fieldIndex = -1;
            // The hash comparison narrows the key to one candidate and equals confirms it, so a
            // different key that happens to share a hash still keeps -1 and is skipped. The
            // indices are filterType 0, badge 1 and filteringKeyName 2.
            int hashCode = name.hashCode();
            if (hashCode != -1553050926) {
                if (hashCode != 93494179) {
                    if (hashCode == 1421203648 && name.equals("filteringKeyName")) {
                        fieldIndex = 2;
                    }
                } else if (name.equals("badge")) {
                    fieldIndex = 1;
                }
            } else if (name.equals("filterType")) {
                fieldIndex = 0;
            }
            switch (fieldIndex) {
                default: {
                    // An unknown key has its entire value skipped, nested parts included.
                    jsonReader.skipValue();
                    break;
                }
                case 2: {
                    // The value must be a JSON string or a number, which JsonReader returns as its
                    // text; an object or array here makes nextString throw.
                    builder.filteringKeyName(jsonReader.nextString());
                    break;
                }
                case 1: {
                    if (this.badge_adapter == null) {
                        this.badge_adapter = this.gson.getAdapter(Badge.class);
                    }
                    builder.badge(this.badge_adapter.read(jsonReader));
                    break;
                }
                case 0: {
                    if (this.filterType_adapter == null) {
                        this.filterType_adapter = this.gson.getAdapter(FilterType.class);
                    }
                    builder.filterType(this.filterType_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // Only the keys that arrived with non-null values were set on the builder before build().
        return builder.build();
    }
}
