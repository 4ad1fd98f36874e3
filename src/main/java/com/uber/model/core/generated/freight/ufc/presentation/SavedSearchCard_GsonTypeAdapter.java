/*
 * Converts a SavedSearchCard to and from a JSON object of seven members. These are the title,
 * description and matchesText strings, a hasMatches boolean, a numFiltersApplied integer, and
 * nested savedSearch and savedSearchNotificationSetting values. Plain values use JsonWriter and
 * JsonReader directly. The two nested values go through SavedSearch and
 * SavedSearchNotificationSetting adapters taken lazily from the shared Gson. read gathers members
 * in any order into the card's builder, skips unknown members and JSON nulls, and builds the card
 * after the object ends.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class SavedSearchCard_GsonTypeAdapter extends TypeAdapter<SavedSearchCard> {
    private final Gson gson;
    /**
     * Nested adapters are fetched from gson the first time each member is written or read, then
     * reused.
     */
    private volatile TypeAdapter<SavedSearchNotificationSetting> savedSearchNotificationSetting_adapter;
    private volatile TypeAdapter<SavedSearch> savedSearch_adapter;

    public SavedSearchCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SavedSearchCard savedSearchCard) throws IOException {
        if (savedSearchCard == null) {
            jsonWriter.nullValue();
            return;
        }
        // write emits the members in a fixed order with the nested values interleaved among the
        // plain ones. That order does not matter to read, which accepts any order.
        jsonWriter.beginObject();
        jsonWriter.name("title");
        jsonWriter.value(savedSearchCard.title());
        jsonWriter.name("description");
        jsonWriter.value(savedSearchCard.description());
        jsonWriter.name("matchesText");
        jsonWriter.value(savedSearchCard.matchesText());
        jsonWriter.name("hasMatches");
        jsonWriter.value(savedSearchCard.hasMatches());
        jsonWriter.name("savedSearch");
        if (savedSearchCard.savedSearch() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.savedSearch_adapter == null) {
                this.savedSearch_adapter = this.gson.getAdapter(SavedSearch.class);
            }
            this.savedSearch_adapter.write(jsonWriter, savedSearchCard.savedSearch());
        }
        jsonWriter.name("numFiltersApplied");
        jsonWriter.value(savedSearchCard.numFiltersApplied());
        jsonWriter.name("savedSearchNotificationSetting");
        if (savedSearchCard.savedSearchNotificationSetting() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.savedSearchNotificationSetting_adapter == null) {
                this.savedSearchNotificationSetting_adapter = this.gson.getAdapter(SavedSearchNotificationSetting.class);
            }
            this.savedSearchNotificationSetting_adapter.write(jsonWriter, savedSearchCard.savedSearchNotificationSetting());
        }
        jsonWriter.endObject();
    }

    @Override
    public SavedSearchCard read(JsonReader jsonReader) throws IOException {
        SavedSearchCard.Builder builder = SavedSearchCard.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // The null test is inverted compared with the other branches: non-null values are
            // dispatched first, and the null case, in the trailing else, is just consumed.
            if (jsonReader.peek() != JsonToken.NULL) {
                char c = 65535;
                // Names map to indices 0 to 6 in write order. A name not listed keeps 65535 and
                // lands in the default branch of the next switch.
                switch (nextName) {
                    case "savedSearch":
                        c = 4;
                        break;
                    case "savedSearchNotificationSetting":
                        c = 6;
                        break;
                    case "title":
                        c = 0;
                        break;
                    case "matchesText":
                        c = 2;
                        break;
                    case "description":
                        c = 1;
                        break;
                    case "hasMatches":
                        c = 3;
                        break;
                    case "numFiltersApplied":
                        c = 5;
                        break;
                    default:
                        break;
                }
                switch (c) {
                    case 0:
                        builder.title(jsonReader.nextString());
                        break;
                    case 1:
                        builder.description(jsonReader.nextString());
                        break;
                    case 2:
                        builder.matchesText(jsonReader.nextString());
                        break;
                    case 3:
                        // nextBoolean accepts only a literal true or false token; a quoted "true"
                        // throws IllegalStateException.
                        builder.hasMatches(jsonReader.nextBoolean());
                        break;
                    case 4:
                        if (this.savedSearch_adapter == null) {
                            this.savedSearch_adapter = this.gson.getAdapter(SavedSearch.class);
                        }
                        builder.savedSearch(this.savedSearch_adapter.read(jsonReader));
                        break;
                    case 5:
                        // nextInt also accepts a numeric string, but it throws
                        // NumberFormatException for a value with a fraction, such as 2.5, or one
                        // outside the int range.
                        builder.numFiltersApplied(jsonReader.nextInt());
                        break;
                    case 6:
                        if (this.savedSearchNotificationSetting_adapter == null) {
                            this.savedSearchNotificationSetting_adapter = this.gson.getAdapter(SavedSearchNotificationSetting.class);
                        }
                        builder.savedSearchNotificationSetting(this.savedSearchNotificationSetting_adapter.read(jsonReader));
                        break;
                    // Unrecognised members are skipped as one whole value, so extra fields in the
                    // input are ignored instead of failing the read.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            } else {
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
