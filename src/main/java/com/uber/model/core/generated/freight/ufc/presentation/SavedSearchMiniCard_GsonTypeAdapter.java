/*
 * Converts a SavedSearchMiniCard to and from a JSON object with six members. Three of them are
 * text (displayName, dateRange, numMatchesText), numMatches is an int, dateRangeIcon is a
 * PlatformIcon and savedSearch is a nested SavedSearch. The text and number values pass straight
 * through the JsonWriter and JsonReader. The icon and the saved search are delegated to adapters
 * fetched from the shared Gson on first use and cached in fields that write and read share.
 * Reading fills the class's builder, so member order in the input does not matter.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.PlatformIcon;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class SavedSearchMiniCard_GsonTypeAdapter extends TypeAdapter<SavedSearchMiniCard> {
    /**
     * Cache for the PlatformIcon adapter used by both methods. It is volatile so a value set by
     * one thread is visible to others. If two threads both see null, each fetches an adapter and
     * the later assignment stays.
     */
    private volatile TypeAdapter<PlatformIcon> platformIconAdapter;
    private volatile TypeAdapter<SavedSearch> savedSearchAdapter;
    private final Gson gson;

    public SavedSearchMiniCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SavedSearchMiniCard savedSearchMiniCard) throws IOException {
        if (savedSearchMiniCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("displayName");
        // A null text value is handed to the writer, which emits JSON null for it.
        jsonWriter.value(savedSearchMiniCard.displayName());
        jsonWriter.name("dateRange");
        jsonWriter.value(savedSearchMiniCard.dateRange());
        jsonWriter.name("dateRangeIcon");
        // Object members are checked for null first, so the delegate adapter is only looked up and
        // called when there is a value to write.
        if (savedSearchMiniCard.dateRangeIcon() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.platformIconAdapter == null) {
                this.platformIconAdapter = this.gson.getAdapter(PlatformIcon.class);
            }
            this.platformIconAdapter.write(jsonWriter, savedSearchMiniCard.dateRangeIcon());
        }
        jsonWriter.name("numMatchesText");
        jsonWriter.value(savedSearchMiniCard.numMatchesText());
        jsonWriter.name("savedSearch");
        if (savedSearchMiniCard.savedSearch() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.savedSearchAdapter == null) {
                this.savedSearchAdapter = this.gson.getAdapter(SavedSearch.class);
            }
            this.savedSearchAdapter.write(jsonWriter, savedSearchMiniCard.savedSearch());
        }
        // numMatches is written last, after the nested savedSearch object has been closed by its
        // adapter.
        jsonWriter.name("numMatches");
        jsonWriter.value(savedSearchMiniCard.numMatches());
        jsonWriter.endObject();
    }

    @Override
    public SavedSearchMiniCard read(JsonReader jsonReader) throws IOException {
        SavedSearchMiniCard.Builder builder = SavedSearchMiniCard.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A member holding JSON null is consumed and dropped, leaving that builder field at
            // its default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int index = -1;
                // This switch maps each known key to the position used by the second switch. For
                // example, "savedSearch" gives 4, which routes the value to the SavedSearch
                // adapter. Any other key leaves index at -1 and reaches skipValue.
                switch (nextName) {
                    case "numMatches":
                        index = 5;
                        break;
                    case "dateRange":
                        index = 1;
                        break;
                    case "savedSearch":
                        index = 4;
                        break;
                    case "dateRangeIcon":
                        index = 2;
                        break;
                    case "numMatchesText":
                        index = 3;
                        break;
                    case "displayName":
                        index = 0;
                        break;
                    default:
                        break;
                }
                switch (index) {
                    case 0:
                        builder.displayName(jsonReader.nextString());
                        break;
                    case 1:
                        builder.dateRange(jsonReader.nextString());
                        break;
                    case 2:
                        if (this.platformIconAdapter == null) {
                            this.platformIconAdapter = this.gson.getAdapter(PlatformIcon.class);
                        }
                        // The cached adapter reads the whole icon value, which leaves the reader
                        // positioned at the next member name.
                        builder.dateRangeIcon(this.platformIconAdapter.read(jsonReader));
                        break;
                    case 3:
                        builder.numMatchesText(jsonReader.nextString());
                        break;
                    case 4:
                        if (this.savedSearchAdapter == null) {
                            this.savedSearchAdapter = this.gson.getAdapter(SavedSearch.class);
                        }
                        builder.savedSearch(this.savedSearchAdapter.read(jsonReader));
                        break;
                    case 5:
                        // nextInt accepts a number or a numeric string. A value with a fractional
                        // part, or one outside the int range, throws NumberFormatException.
                        builder.numMatches(jsonReader.nextInt());
                        break;
                    default:
                        // An unrecognised key has its whole value skipped, so extra members in the
                        // input do not break the read.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
