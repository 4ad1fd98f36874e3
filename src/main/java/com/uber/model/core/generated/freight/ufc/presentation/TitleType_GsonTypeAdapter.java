/*
 * Maps TitleType constants to and from JSON strings using two lookup tables built once in the
 * constructor. The JSON name of each constant is the value of a SerializedName annotation on its
 * field if there is one, otherwise its Java name. read turns unknown strings into UNKNOWN, and
 * write looks the constant up in the reverse table.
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
public final class TitleType_GsonTypeAdapter extends TypeAdapter<TitleType> {
    private final HashMap<TitleType, String> constantToName;
    private final HashMap<String, TitleType> nameToConstant;

    public TitleType_GsonTypeAdapter() {
        int length = ((TitleType[]) TitleType.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            TitleType[] enumConstants = (TitleType[]) TitleType.class.getEnumConstants();
            int length2 = enumConstants.length;
            int i = 0;
            while (i < length2) {
                TitleType titleType = enumConstants[i];
                String title = titleType.name();
                // getField looks up the public field that every enum constant has under its own
                // name, so the NoSuchFieldException caught below is not expected. If it does
                // occur, it is rethrown as an AssertionError.
                SerializedName serializedName = TitleType.class.getField(title).getAnnotation(SerializedName.class);
                String serialized = serializedName != null ? serializedName.value() : title;
                // Both maps are filled together, which keeps them exact inverses of each other.
                this.nameToConstant.put(serialized, titleType);
                this.constantToName.put(titleType, serialized);
                i++;
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public TitleType read(JsonReader jsonReader) throws IOException {
        String nextString = jsonReader.nextString();
        TitleType titleType = this.nameToConstant.get(nextString);
        // The string "BOOKING_INSIGHTS" maps to BOOKING_INSIGHTS when that constant carries no
        // annotation. Any string that is not in the table, such as a differently cased name, falls
        // back to UNKNOWN rather than null.
        return titleType == null ? TitleType.UNKNOWN : titleType;
    }

    @Override
    public void write(JsonWriter jsonWriter, TitleType titleType) throws IOException {
        // A null constant becomes a null string, and JsonWriter.value writes that as a JSON null.
        jsonWriter.value(titleType == null ? null : this.constantToName.get(titleType));
    }
}
