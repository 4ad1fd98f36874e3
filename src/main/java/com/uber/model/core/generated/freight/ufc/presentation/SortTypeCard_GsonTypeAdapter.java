/*
 * Converts SortTypeCard to and from a JSON object holding infoLine, sortTypeSelections and
 * defaultSortType. Each member goes through an adapter obtained from the shared Gson instance:
 * InfoLine and BookingLoadFeedSortType by class, and the list through a parameterized TypeToken
 * for ImmutableList of SortTypeSelection. Each adapter is looked up on first use in either
 * direction and then cached in its field. Reading walks the members, turns each name into an
 * index, and hands the decoded value to the matching builder setter. Nulls, absent members and
 * unknown names all leave the builder property as it was.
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
final class SortTypeCard_GsonTypeAdapter extends TypeAdapter<SortTypeCard> {
    private final Gson gson;
    private volatile TypeAdapter<BookingLoadFeedSortType> bookingLoadFeedSortType_adapter;
    /**
     * Typed with the full generic list type because this adapter is resolved from a parameterized
     * TypeToken, not from a raw class.
     */
    private volatile TypeAdapter<ImmutableList<SortTypeSelection>> immutableList__sortTypeSelection_adapter;
    private volatile TypeAdapter<InfoLine> infoLine_adapter;

    public SortTypeCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, SortTypeCard value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("infoLine");
        // A null member is written as an explicit JSON null. If the writer is set not to serialize
        // nulls, the name is dropped along with it.
        if (value.infoLine() == null) {
            writer.nullValue();
        } else {
            if (this.infoLine_adapter == null) {
                this.infoLine_adapter = this.gson.getAdapter(InfoLine.class);
            }
            this.infoLine_adapter.write(writer, value.infoLine());
        }
        writer.name("sortTypeSelections");
        if (value.sortTypeSelections() == null) {
            writer.nullValue();
        } else {
            if (this.immutableList__sortTypeSelection_adapter == null) {
                // getAdapter on a TypeToken built at runtime returns a wildcard-typed adapter,
                // hence the unchecked cast. The cast holds only because the token is built from
                // exactly ImmutableList and SortTypeSelection.
                this.immutableList__sortTypeSelection_adapter = (TypeAdapter<ImmutableList<SortTypeSelection>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, SortTypeSelection.class));
            }
            this.immutableList__sortTypeSelection_adapter.write(writer, value.sortTypeSelections());
        }
        writer.name("defaultSortType");
        if (value.defaultSortType() == null) {
            writer.nullValue();
        } else {
            if (this.bookingLoadFeedSortType_adapter == null) {
                this.bookingLoadFeedSortType_adapter = this.gson.getAdapter(BookingLoadFeedSortType.class);
            }
            this.bookingLoadFeedSortType_adapter.write(writer, value.defaultSortType());
        }
        writer.endObject();
    }

    @Override
    public SortTypeCard read(JsonReader reader) throws IOException {
        SortTypeCard.Builder builder = SortTypeCard.builder();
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
                // The hash code only narrows the choice and the equals test confirms the name. An
                // unknown name with a colliding hash stays at index -1 and its value is skipped.
                switch (jsonName.hashCode()) {
                    case 177701314:
                        if (jsonName.equals("infoLine")) {
                            index = 0;
                        }
                        break;
                    case 2053079167:
                        if (jsonName.equals("sortTypeSelections")) {
                            index = 1;
                        }
                        break;
                    case -635018407:
                        if (jsonName.equals("defaultSortType")) {
                            index = 2;
                        }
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
                        if (this.immutableList__sortTypeSelection_adapter == null) {
                            this.immutableList__sortTypeSelection_adapter = (TypeAdapter<ImmutableList<SortTypeSelection>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, SortTypeSelection.class));
                        }
                        builder.sortTypeSelections(this.immutableList__sortTypeSelection_adapter.read(reader));
                        break;
                    case 2:
                        if (this.bookingLoadFeedSortType_adapter == null) {
                            this.bookingLoadFeedSortType_adapter = this.gson.getAdapter(BookingLoadFeedSortType.class);
                        }
                        // If the adapter yields null for this member, the setter is not called and
                        // the builder keeps its existing value.
                        BookingLoadFeedSortType sortType = this.bookingLoadFeedSortType_adapter.read(reader);
                        if (sortType == null) {
                            // Both branches must break. Falling through would reach default and
                            // run skipValue on the token that follows this member, corrupting the
                            // next read.
                            break;
                        } else {
                            builder.defaultSortType(sortType);
                            break;
                        }
                    default:
                        reader.skipValue();
                        break;
                }
            }
        }
        // endObject succeeds only because the loop has consumed every member, either by reading it
        // or by skipping it.
        reader.endObject();
        return builder.build();
    }
}
