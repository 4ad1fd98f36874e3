/*
 * Maps BookingConfirmationPageUnionType constants to JSON strings and back through two lookup
 * tables built once in the constructor. Each constant's JSON name is the value of its
 * @SerializedName annotation when one is present, otherwise its Java name. Reading falls back to
 * UNKNOWN for any string not in the table.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(0)
public final class BookingConfirmationPageUnionType_GsonTypeAdapter extends TypeAdapter<BookingConfirmationPageUnionType> {
    /**
     * Inverse of nameToConstant; the constructor fills both maps together and nothing changes them
     * afterwards.
     */
    private final HashMap<BookingConfirmationPageUnionType, String> constantToName;
    private final HashMap<String, BookingConfirmationPageUnionType> nameToConstant;

    public BookingConfirmationPageUnionType_GsonTypeAdapter() {
        // Both maps are sized to the constant count before they are filled.
        int length = BookingConfirmationPageUnionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (BookingConfirmationPageUnionType bookingConfirmationPageUnionType : BookingConfirmationPageUnionType.class.getEnumConstants()) {
                Class<BookingConfirmationPageUnionType> cls = BookingConfirmationPageUnionType.class;
                String name = bookingConfirmationPageUnionType.name();
                // Enum constants are public static fields named after the constant, so getField
                // finds each one and its annotation can be read; if a field were missing, the
                // constructor would fail with an AssertionError.
                SerializedName serializedName = cls.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, bookingConfirmationPageUnionType);
                this.constantToName.put(bookingConfirmationPageUnionType, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override // nx.TypeAdapter
    public BookingConfirmationPageUnionType read(JsonReader jsonReader) throws IOException {
        // Any string absent from nameToConstant yields UNKNOWN rather than null.
        BookingConfirmationPageUnionType bookingConfirmationPageUnionType = this.nameToConstant.get(jsonReader.nextString());
        return bookingConfirmationPageUnionType == null ? BookingConfirmationPageUnionType.UNKNOWN : bookingConfirmationPageUnionType;
    }

    @Override // nx.TypeAdapter
    public void write(JsonWriter jsonWriter, BookingConfirmationPageUnionType bookingConfirmationPageUnionType) throws IOException {
        // A null constant is written as JSON null; otherwise the name stored by the constructor is
        // written.
        jsonWriter.value(bookingConfirmationPageUnionType == null ? null : this.constantToName.get(bookingConfirmationPageUnionType));
    }
}
