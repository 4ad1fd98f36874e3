/*
 * Maps PickPackModalWidgetTriggerIDUnionType constants to and from JSON strings through two lookup
 * tables built once in the constructor. Each constant's JSON name is its enum name, or the value
 * of its SerializedName annotation when it has one. read turns an unrecognized string into UNKNOWN
 * instead of failing, and write emits null for a null constant.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;



@GsonSerializable.ConstructorParameterCount(0)
public final class PickPackModalWidgetTriggerIDUnionType_GsonTypeAdapter extends TypeAdapter<PickPackModalWidgetTriggerIDUnionType> {
    /**
     * Filled in step with nameToConstant, so write uses exactly the names read accepts.
     */
    private final HashMap<PickPackModalWidgetTriggerIDUnionType, String> constantToName;
    private final HashMap<String, PickPackModalWidgetTriggerIDUnionType> nameToConstant;

    public PickPackModalWidgetTriggerIDUnionType_GsonTypeAdapter() {
        // This first getEnumConstants call only sizes both maps.
        int length = PickPackModalWidgetTriggerIDUnionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        int i = 0;
        try {
            PickPackModalWidgetTriggerIDUnionType[] enumConstants = (PickPackModalWidgetTriggerIDUnionType[]) PickPackModalWidgetTriggerIDUnionType.class.getEnumConstants();
            int constantCount = enumConstants.length;
            // Constants come in declaration order; if two share a JSON name, the later one wins in
            // nameToConstant while each keeps that name in constantToName.
            while (i < constantCount) {
                PickPackModalWidgetTriggerIDUnionType pickPackModalWidgetTriggerIDUnionType = enumConstants[i];
                String name = pickPackModalWidgetTriggerIDUnionType.name();
                // An annotated constant is serialized under the annotation's value instead of its enum name.
                SerializedName serializedName = PickPackModalWidgetTriggerIDUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, pickPackModalWidgetTriggerIDUnionType);
                this.constantToName.put(pickPackModalWidgetTriggerIDUnionType, name);
                i++;
            }
        } catch (NoSuchFieldException e) {
            // getField looks each constant up by its own enum name, so this case is treated as
            // impossible and rethrown unchecked instead of being declared.
            throw new AssertionError(e);
        }
    }

    @Override
    public PickPackModalWidgetTriggerIDUnionType read(JsonReader jsonReader) throws IOException {
        // nextString throws IllegalStateException on a JSON null, so a null never maps to UNKNOWN;
        // only a string with no entry, such as a name added to the schema later, returns UNKNOWN.
        PickPackModalWidgetTriggerIDUnionType pickPackModalWidgetTriggerIDUnionType = this.nameToConstant.get(jsonReader.nextString());
        return pickPackModalWidgetTriggerIDUnionType == null ? PickPackModalWidgetTriggerIDUnionType.UNKNOWN : pickPackModalWidgetTriggerIDUnionType;
    }

    @Override
    public void write(JsonWriter jsonWriter, PickPackModalWidgetTriggerIDUnionType pickPackModalWidgetTriggerIDUnionType) throws IOException {
        // A null constant writes a JSON null via value((String) null).
        String str = pickPackModalWidgetTriggerIDUnionType == null ? null : this.constantToName.get(pickPackModalWidgetTriggerIDUnionType);
        jsonWriter.value(str);
    }
}
