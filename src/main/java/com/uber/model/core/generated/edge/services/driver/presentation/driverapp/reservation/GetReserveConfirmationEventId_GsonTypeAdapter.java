/*
 * Converts GetReserveConfirmationEventId constants to and from JSON strings. The constructor
 * builds two lookup tables, one for each direction, once for each adapter instance. Each
 * constant's wire name is its Java name unless the constant carries a SerializedName annotation,
 * in which case the annotation's value is used. Reads that match no wire name fall back to UNKNOWN
 * instead of failing.
 */
package com.uber.model.core.generated.edge.services.driver.presentation.driverapp.reservation;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;



@GsonSerializable.ConstructorParameterCount(0)
public final class GetReserveConfirmationEventId_GsonTypeAdapter extends TypeAdapter<GetReserveConfirmationEventId> {
    private final HashMap<GetReserveConfirmationEventId, String> constantToName;
    private final HashMap<String, GetReserveConfirmationEventId> nameToConstant;

    public GetReserveConfirmationEventId_GsonTypeAdapter() {
        // Both maps are sized to the number of constants; with three constants neither map needs
        // to grow.
        int length = GetReserveConfirmationEventId.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (GetReserveConfirmationEventId getReserveConfirmationEventId : GetReserveConfirmationEventId.class.getEnumConstants()) {
                String name = getReserveConfirmationEventId.name();
                // Every enum constant is a public static field with the same name, so getField
                // finds it; the catch below only turns the checked exception into an error.
                SerializedName serializedName = (SerializedName) GetReserveConfirmationEventId.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                // If two constants shared a wire name, the later one would replace the earlier in
                // nameToConstant, while both would stay in constantToName.
                this.nameToConstant.put(name, getReserveConfirmationEventId);
                this.constantToName.put(getReserveConfirmationEventId, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, GetReserveConfirmationEventId getReserveConfirmationEventId) throws IOException {
        // A null constant is written as JSON null; otherwise the mapped wire name is written.
        jsonWriter.value(getReserveConfirmationEventId == null ? null : this.constantToName.get(getReserveConfirmationEventId));
    }

    @Override
    public GetReserveConfirmationEventId read(JsonReader jsonReader) throws IOException {
        // nextString reads the token as text, and an unmatched name such as "SWIPE" gives null
        // from the map, which the next line turns into UNKNOWN.
        GetReserveConfirmationEventId getReserveConfirmationEventId = this.nameToConstant.get(jsonReader.nextString());
        return getReserveConfirmationEventId == null ? GetReserveConfirmationEventId.UNKNOWN : getReserveConfirmationEventId;
    }
}
