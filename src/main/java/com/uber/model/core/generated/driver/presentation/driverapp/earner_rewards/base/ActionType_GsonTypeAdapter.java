/*
 * Maps ActionType constants to JSON strings and back through two HashMaps. The constructor builds
 * both maps once, from the enum's constants and any @SerializedName annotations on them. read
 * looks the incoming string up and falls back to UNKNOWN; write looks the constant up and emits
 * its string.
 */
package com.uber.model.core.generated.driver.presentation.driverapp.earner_rewards.base;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

@GsonSerializable.ConstructorParameterCount(0)
public final class ActionType_GsonTypeAdapter
extends TypeAdapter<ActionType> {
    private final HashMap<ActionType, String> constantToName;
    private final HashMap<String, ActionType> nameToConstant;

    public ActionType_GsonTypeAdapter() {
        int constantCount = ActionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<String, ActionType>(constantCount);
        this.constantToName = new HashMap<ActionType, String>(constantCount);
        try {
            ActionType[] actionTypeArray = ActionType.class.getEnumConstants();
            int length = actionTypeArray.length;
            int index = 0;
            while (index < length) {
                ActionType actionType = actionTypeArray[index];
                String name = actionType.name();
                // a @SerializedName on the constant overrides its Java name
                SerializedName serializedName = ActionType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                // If two constants resolve to the same name, the later put overwrites the earlier
                // one in nameToConstant.
                this.nameToConstant.put(name, actionType);
                this.constantToName.put(actionType, name);
                ++index;
            }
        }
        catch (NoSuchFieldException noSuchFieldException) {
            // Every enum constant is a public field of the same name, so getField finds it here;
            // the checked exception is rethrown unchecked rather than declared.
            throw new AssertionError(noSuchFieldException);
        }
    }

    @Override
    public ActionType read(JsonReader jsonReader) throws IOException {
        // An unrecognised string such as "FOO" finds no entry and becomes UNKNOWN rather than
        // null. nextString has no null check before it, so a JSON null must be ruled out
        // beforehand, as the object adapters shown here do with peek.
        ActionType actionType = this.nameToConstant.get(jsonReader.nextString());
        if (actionType == null) {
            actionType = ActionType.UNKNOWN;
        }
        return actionType;
    }

    @Override
    public void write(JsonWriter jsonWriter, ActionType actionType) throws IOException {
        // A null constant is passed on as a null string, which JsonWriter writes as JSON null.
        jsonWriter.value(actionType == null ? null : this.constantToName.get(actionType));
    }
}
