/*
 * Maps UberCashHubSectionContentUnionType constants to and from JSON strings. The constructor
 * fills a pair of lookup maps, name to constant and constant to name. It takes the name from each
 * constant's @SerializedName annotation when the constant has one, and from the enum name
 * otherwise. Reading maps any string it does not know to UNKNOWN_FALLBACK, so new server values do
 * not break parsing. Writing is a reverse lookup.
 */
package com.uber.model.core.generated.finprod.ubercashrewards;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

@GsonSerializable.ConstructorParameterCount(0)
public final class UberCashHubSectionContentUnionType_GsonTypeAdapter extends TypeAdapter<UberCashHubSectionContentUnionType> {
    private final HashMap<UberCashHubSectionContentUnionType, String> constantToName;
    private final HashMap<String, UberCashHubSectionContentUnionType> nameToConstant;

    public UberCashHubSectionContentUnionType_GsonTypeAdapter() {
        // Both maps are sized to the constant count up front.
        int length = ((UberCashHubSectionContentUnionType[]) UberCashHubSectionContentUnionType.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (UberCashHubSectionContentUnionType uberCashHubSectionContentUnionType : (UberCashHubSectionContentUnionType[]) UberCashHubSectionContentUnionType.class.getEnumConstants()) {
                // A @SerializedName on the constant overrides its enum name in JSON.
                String name = uberCashHubSectionContentUnionType.name();
                // getField looks up the public field that backs the enum constant, because
                // annotations on a constant are reachable only through that field.
                SerializedName serializedName = UberCashHubSectionContentUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, uberCashHubSectionContentUnionType);
                this.constantToName.put(uberCashHubSectionContentUnionType, name);
            }
        } catch (NoSuchFieldException e) {
            // Enum constants always exist as public fields of the same name, so this branch is not
            // expected to run; it is turned into an AssertionError instead of a checked exception.
            throw new AssertionError(e);
        }
    }

    @Override
    public UberCashHubSectionContentUnionType read(JsonReader jsonReader) throws IOException {
        // A JSON null here would be read as a string token;
        // UberCashHubSectionContent_GsonTypeAdapter checks for null itself before calling this
        // method.
        UberCashHubSectionContentUnionType uberCashHubSectionContentUnionType = this.nameToConstant.get(jsonReader.nextString());
        return uberCashHubSectionContentUnionType == null ? UberCashHubSectionContentUnionType.UNKNOWN_FALLBACK : uberCashHubSectionContentUnionType;
    }

    @Override
    public void write(JsonWriter jsonWriter, UberCashHubSectionContentUnionType uberCashHubSectionContentUnionType) throws IOException {
        // null maps to JSON null; every non-null constant has an entry, since the constructor
        // registered all of them.
        jsonWriter.value(uberCashHubSectionContentUnionType == null ? null : this.constantToName.get(uberCashHubSectionContentUnionType));
    }
}
