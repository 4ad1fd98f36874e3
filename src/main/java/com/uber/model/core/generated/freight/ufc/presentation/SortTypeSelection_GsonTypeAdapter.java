/*
 * Converts SortTypeSelection to and from a JSON object with infoLine, sortType,
 * sortNameAbbreviation and supportedSearchTypes. The string is handled directly. The other three
 * members use adapters from the shared Gson instance, fetched on first use and cached in volatile
 * fields that write and read share. Reading maps each name through a string switch to an index
 * matching its write position (infoLine 0 through supportedSearchTypes 3) and calls that member's
 * builder setter. Null values, missing members and unknown names leave the builder as it was.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class SortTypeSelection_GsonTypeAdapter extends TypeAdapter<SortTypeSelection> {
    private final Gson gson;
    private volatile TypeAdapter<BookingLoadFeedSortType> bookingLoadFeedSortType_adapter;
    /**
     * Resolved from a parameterized TypeToken, so its type carries the element type SearchType
     * rather than a raw list.
     */
    private volatile TypeAdapter<ImmutableList<SearchType>> immutableList__searchType_adapter;
    private volatile TypeAdapter<InfoLine> infoLine_adapter;

    public SortTypeSelection_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, SortTypeSelection value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("infoLine");
        if (value.infoLine() == null) {
            writer.nullValue();
        } else {
            if (this.infoLine_adapter == null) {
                this.infoLine_adapter = this.gson.getAdapter(InfoLine.class);
            }
            this.infoLine_adapter.write(writer, value.infoLine());
        }
        writer.name("sortType");
        if (value.sortType() == null) {
            writer.nullValue();
        } else {
            if (this.bookingLoadFeedSortType_adapter == null) {
                // The sort-type adapter is cached once here and reused by read, so whichever
                // method runs first pays for the lookup.
                this.bookingLoadFeedSortType_adapter = this.gson.getAdapter(BookingLoadFeedSortType.class);
            }
            this.bookingLoadFeedSortType_adapter.write(writer, value.sortType());
        }
        writer.name("sortNameAbbreviation");
        // A null abbreviation goes out as JSON null through JsonWriter.value, with no separate
        // check.
        writer.value(value.sortNameAbbreviation());
        writer.name("supportedSearchTypes");
        if (value.supportedSearchTypes() == null) {
            writer.nullValue();
        } else {
            // The unchecked cast is sound only because the runtime token names exactly
            // ImmutableList and SearchType.
            if (this.immutableList__searchType_adapter == null) {
                this.immutableList__searchType_adapter = (TypeAdapter<ImmutableList<SearchType>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, SearchType.class));
            }
            this.immutableList__searchType_adapter.write(writer, value.supportedSearchTypes());
        }
        writer.endObject();
    }

    @Override
    public SortTypeSelection read(JsonReader reader) throws IOException {
        SortTypeSelection.Builder builder = SortTypeSelection.builder();
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            String jsonName = reader.nextName();
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                int index = -1;
                // A switch on a String compares hash codes and then equals internally, so it
                // behaves like a hand-written hash switch. Only the index each case assigns
                // matters.
                switch (jsonName) {
                    case "sortType":
                        index = 1;
                        break;
                    case "supportedSearchTypes":
                        index = 3;
                        break;
                    case "sortNameAbbreviation":
                        index = 2;
                        break;
                    case "infoLine":
                        index = 0;
                        break;
                    default:
                        break;
                }
                switch (index) {
                    case 0:
                        if (this.infoLine_adapter == null) {
                            this.infoLine_adapter = this.gson.getAdapter(InfoLine.class);
                        }
                        builder.infoLine(this.infoLine_adapter.read(reader));
                        break;
                    case 1:
                        if (this.bookingLoadFeedSortType_adapter == null) {
                            this.bookingLoadFeedSortType_adapter = this.gson.getAdapter(BookingLoadFeedSortType.class);
                        }
                        // When the adapter returns null, the setter is skipped and the builder
                        // keeps whatever it already held.
                        BookingLoadFeedSortType sortType = this.bookingLoadFeedSortType_adapter.read(reader);
                        if (sortType == null) {
                            // Each branch breaks on its own. Without the break, control would fall
                            // into case 2 and try to read the next token as a string.
                            break;
                        } else {
                            builder.sortType(sortType);
                            break;
                        }
                    case 2:
                        // nextString returns a number's text for a numeric value, but throws for a
                        // boolean, object or array.
                        builder.sortNameAbbreviation(reader.nextString());
                        break;
                    case 3:
                        if (this.immutableList__searchType_adapter == null) {
                            this.immutableList__searchType_adapter = (TypeAdapter<ImmutableList<SearchType>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, SearchType.class));
                        }
                        builder.supportedSearchTypes(this.immutableList__searchType_adapter.read(reader));
                        break;
                    default:
                        // An unknown member's value is skipped whole, which leaves the reader
                        // positioned at the next name or at the end of the object.
                        reader.skipValue();
                        break;
                }
            }
        }
        reader.endObject();
        return builder.build();
    }
}
