/*
 * Translates WorkflowStepCancelActionExperienceResultUnionType constants to and from JSON strings
 * for Gson. The constructor records each constant's wire name in two maps: the @SerializedName
 * value if the constant carries one, and otherwise its Java name. After that, read and write only
 * look names up. Names this adapter does not know come back as UNKNOWN rather than null, so a
 * union tag that the client does not recognize still decodes.
 */
package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

@GsonSerializable.ConstructorParameterCount(0)
public final class WorkflowStepCancelActionExperienceResultUnionType_GsonTypeAdapter extends TypeAdapter<WorkflowStepCancelActionExperienceResultUnionType> {
    private final HashMap<WorkflowStepCancelActionExperienceResultUnionType, String> constantToName;
    private final HashMap<String, WorkflowStepCancelActionExperienceResultUnionType> nameToConstant;

    public WorkflowStepCancelActionExperienceResultUnionType_GsonTypeAdapter() {
        // The maps are presized to the constant count, because each constant contributes one entry
        // in each direction.
        int constantCount = WorkflowStepCancelActionExperienceResultUnionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap(constantCount);
        this.constantToName = new HashMap(constantCount);
        try {
            for (WorkflowStepCancelActionExperienceResultUnionType value : WorkflowStepCancelActionExperienceResultUnionType.class.getEnumConstants()) {
                String valueName = value.name();
                // Reflection finds the constant's field by name, which always exists for an enum
                // constant, and reads any SerializedName override from it.
                SerializedName fieldName = WorkflowStepCancelActionExperienceResultUnionType.class.getField(valueName).getAnnotation(SerializedName.class);
                if (fieldName != null) {
                    valueName = fieldName.value();
                }
                this.nameToConstant.put(valueName, value);
                this.constantToName.put(value, valueName);
            }
        } catch (NoSuchFieldException e) {
            // A missing field would contradict the loop's own source of names, so it is reported
            // as an AssertionError and not propagated as a checked exception.
            throw new AssertionError(e);
        }
    }

    @Override
    public WorkflowStepCancelActionExperienceResultUnionType read(JsonReader in) throws IOException {
        // Consumes one string token; callers must already have handled a JSON null, because
        // nextString does not accept one.
        WorkflowStepCancelActionExperienceResultUnionType result = this.nameToConstant.get(in.nextString());
        // For example, a tag string that is not in nameToConstant gives UNKNOWN, and the caller
        // can branch on that.
        return result == null ? WorkflowStepCancelActionExperienceResultUnionType.UNKNOWN : result;
    }

    @Override
    public void write(JsonWriter out, WorkflowStepCancelActionExperienceResultUnionType value) throws IOException {
        // A null tag is written as JSON null; otherwise the name captured in the constructor is
        // written.
        out.value(value == null ? null : this.constantToName.get(value));
    }
}
