/*
 * Converts Usage constants to and from JSON strings using two maps, one per direction, built once
 * in the constructor. No Usage constant carries @SerializedName, so each wire string equals the
 * constant's name, for example "BANNER". Reading a string with no match yields UNKNOWN instead of
 * failing.
 */
package com.uber.model.core.generated.edge.services.co_presentation.thrift;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

@GsonSerializable.ConstructorParameterCount(0)
public final class Usage_GsonTypeAdapter extends TypeAdapter<Usage> {
    private final HashMap<String, Usage> nameToConstant;
    private final HashMap<Usage, String> constantToName;

    public Usage_GsonTypeAdapter() {
        // Each constant is a public field named by name(), so the getField lookup below cannot
        // miss for a real constant; the AssertionError marks that impossible case.
        int length = Usage.class.getEnumConstants().length;
        this.nameToConstant = new HashMap(length);
        this.constantToName = new HashMap(length);
        try {
            for (Usage t : (Usage[]) Usage.class.getEnumConstants()) {
                Class cls = Usage.class;
                String name = t.name();
                String value;
                SerializedName serializedName = (SerializedName) cls.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    value = serializedName.value();
                } else {
                    value = name;
                }
                this.nameToConstant.put(value, t);
                this.constantToName.put(t, value);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public Usage read(JsonReader jsonReader) throws IOException {
        Usage usage = (Usage) this.nameToConstant.get(jsonReader.nextString());
        // Any string not in the map becomes UNKNOWN, including a differently cased one such as
        // "banner", because the lookup is exact.
        return usage == null ? Usage.UNKNOWN : usage;
    }

    @Override
    public void write(JsonWriter jsonWriter, Usage usage) throws IOException {
        // A null constant becomes JSON null, since JsonWriter.value with a null string writes a
        // null literal.
        jsonWriter.value(usage == null ? null : (String) this.constantToName.get(usage));
    }
}
