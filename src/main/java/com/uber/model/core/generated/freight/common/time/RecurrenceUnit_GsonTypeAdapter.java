/*
 * Converts RecurrenceUnit constants to and from bare JSON strings for Gson. The constructor builds
 * two lookup maps, one for each direction, once per adapter instance. Each constant's JSON name is
 * its SerializedName value, or its declared name when it has no annotation. Reading maps any
 * unrecognised string to DAILY instead of failing, and writing emits the mapped name or JSON null.
 */
package com.uber.model.core.generated.freight.common.time;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(0)
public final class RecurrenceUnit_GsonTypeAdapter extends TypeAdapter<RecurrenceUnit> {
    private final HashMap<String, RecurrenceUnit> nameToConstant;
    private final HashMap<RecurrenceUnit, String> constantToName;

    public RecurrenceUnit_GsonTypeAdapter() {
        final int length = RecurrenceUnit.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<String, RecurrenceUnit>(length);
        this.constantToName = new HashMap<RecurrenceUnit, String>(length);
        try {
            final RecurrenceUnit[] enumConstants;
            for (int length2 = (enumConstants = RecurrenceUnit.class.getEnumConstants()).length, i = 0; i < length2; ++i) {
                final RecurrenceUnit constant = enumConstants[i];
                final String value = constant.name();
                // Every enum constant is a public static field named by name(), so getField cannot
                // miss here; the AssertionError marks that as impossible rather than as
                // recoverable.
                final SerializedName annotation = RecurrenceUnit.class.getField(value).getAnnotation(SerializedName.class);
                final String s = (annotation != null) ? annotation.value() : value;
                this.nameToConstant.put(s, constant);
                this.constantToName.put(constant, s);
            }
        }
        catch (NoSuchFieldException ex) {
            throw new AssertionError(ex);
        }
    }
    
    @Override
    public RecurrenceUnit read(final JsonReader jsonReader) throws IOException {
        // There is no NULL token check before nextString, so a JSON null here throws instead of
        // falling back to the default.
        final RecurrenceUnit recurrenceUnit = this.nameToConstant.get(jsonReader.nextString());
        // An unknown or renamed value, for example a string added by a newer server, becomes
        // DAILY, so old clients keep parsing.
        return (recurrenceUnit == null) ? RecurrenceUnit.DAILY : recurrenceUnit;
    }
    
    @Override
    public void write(final JsonWriter jsonWriter, final RecurrenceUnit recurrenceUnit) throws IOException {
        String s;
        if (recurrenceUnit == null) {
            s = null;
        }
        else {
            s = this.constantToName.get(recurrenceUnit);
        }
        // value((String) null) writes JSON null, so a null constant round-trips as null rather
        // than as a missing key.
        jsonWriter.value(s);
    }
}
