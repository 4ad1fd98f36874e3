/*
 * Maps BookingLoadFeedSortType to and from JSON strings through two lookup tables. Both tables are
 * filled once in the constructor from the enum's constants and are only read after that. Reading
 * looks a string up in the name table, and writing looks a constant up in the reverse table.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes BookingLoadFeedSortType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class BookingLoadFeedSortType_GsonTypeAdapter extends TypeAdapter<BookingLoadFeedSortType> {
    private final HashMap<String, BookingLoadFeedSortType> nameToConstant = new HashMap<>();
    private final HashMap<BookingLoadFeedSortType, String> constantToName = new HashMap<>();

    public BookingLoadFeedSortType_GsonTypeAdapter() {
        try {
            for (BookingLoadFeedSortType constant : BookingLoadFeedSortType.class.getEnumConstants()) {
                String name = constant.name();
                // Each enum constant is a public field with the same name, so getField finds it
                // and reads any SerializedName annotation. Without one the constant name is the
                // wire name, so CARRIER_RATE is written as "CARRIER_RATE".
                SerializedName annotation = BookingLoadFeedSortType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // getField cannot miss for a name taken from a real constant, so the checked exception
            // is rethrown as an AssertionError.
            throw new AssertionError(e);
        }
    }

    @Override
    public BookingLoadFeedSortType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // The lookup is exact and case-sensitive, so "carrier_rate" misses and reads as UNKNOWN
        // rather than failing.
        BookingLoadFeedSortType constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? BookingLoadFeedSortType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, BookingLoadFeedSortType value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
