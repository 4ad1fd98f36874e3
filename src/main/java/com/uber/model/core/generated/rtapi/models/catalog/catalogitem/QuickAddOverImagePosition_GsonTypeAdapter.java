/*
 * Maps QuickAddOverImagePosition constants to and from JSON strings using two lookup tables built
 * once in the constructor. Each constant's JSON name is its enum name unless a SerializedName
 * annotation on the constant gives another. read looks up the incoming string. write looks up the
 * constant's name and writes JSON null for a null constant.
 */
package com.uber.model.core.generated.rtapi.models.catalog.catalogitem;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;



@GsonSerializable.ConstructorParameterCount(0)
public final class QuickAddOverImagePosition_GsonTypeAdapter extends TypeAdapter<QuickAddOverImagePosition>
{
    private final HashMap<QuickAddOverImagePosition, String> constantToName;
    private final HashMap<String, QuickAddOverImagePosition> nameToConstant;
    
    public QuickAddOverImagePosition_GsonTypeAdapter() {
        // Both maps are presized to the constant count, four here.
        final int length = QuickAddOverImagePosition.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<String, QuickAddOverImagePosition>(length);
        this.constantToName = new HashMap<QuickAddOverImagePosition, String>(length);
        try {
            // A serialized-name annotation on a constant overrides its enum name.
            for (final QuickAddOverImagePosition quickAddOverImagePosition : QuickAddOverImagePosition.class.getEnumConstants()) {
                final String name = quickAddOverImagePosition.name();
                // Enum constants are public static fields named by name(), so getField finds each
                // one; the NoSuchFieldException handler below therefore treats a miss as
                // impossible.
                final SerializedName serializedName = QuickAddOverImagePosition.class.getField(name).getAnnotation(SerializedName.class);
                String serializedValue = name;
                if (serializedName != null) {
                    serializedValue = serializedName.value();
                }
                this.nameToConstant.put(serializedValue, quickAddOverImagePosition);
                this.constantToName.put(quickAddOverImagePosition, serializedValue);
            }
        }
        catch (NoSuchFieldException ex) {
            throw new AssertionError(ex);
        }
    }
    
    @Override
    public QuickAddOverImagePosition read(final JsonReader jsonReader) throws IOException {
        // Lookup is exact and case-sensitive: "TOP_LEADING" finds its constant, while
        // "top_leading" misses.
        final QuickAddOverImagePosition quickAddOverImagePosition = this.nameToConstant.get(jsonReader.nextString());
        // Unrecognized names fall back to TOP_TRAILING.
        QuickAddOverImagePosition position = quickAddOverImagePosition;
        if (quickAddOverImagePosition == null) {
            position = QuickAddOverImagePosition.TOP_TRAILING;
        }
        return position;
    }
    
    @Override
    public void write(final JsonWriter objectWriter, final QuickAddOverImagePosition object) throws IOException {
        String s;
        if (object == null) {
            s = null;
        }
        else {
            // Every constant was put in constantToName, so a non-null value always has a name
            // here.
            s = this.constantToName.get(object);
        }
        // Passing a null string makes JsonWriter emit a JSON null.
        objectWriter.value(s);
    }
}
