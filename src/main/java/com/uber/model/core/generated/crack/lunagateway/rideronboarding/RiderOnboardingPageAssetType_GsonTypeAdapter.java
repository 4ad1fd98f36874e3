/*
 * Builds two lookup maps once, in the constructor, by reflecting over the enum's constants, then
 * answers every read and write from them. A constant's wire name is its Java name unless its field
 * carries @SerializedName, in which case the annotation value is used. UNKNOWN is the only
 * constant and it has no annotation, so the single wire name is "UNKNOWN".
 */
package com.uber.model.core.generated.crack.lunagateway.rideronboarding;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes RiderOnboardingPageAssetType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class RiderOnboardingPageAssetType_GsonTypeAdapter extends TypeAdapter<RiderOnboardingPageAssetType> {
    private final HashMap<String, RiderOnboardingPageAssetType> nameToConstant = new HashMap<>();
    private final HashMap<RiderOnboardingPageAssetType, String> constantToName = new HashMap<>();

    public RiderOnboardingPageAssetType_GsonTypeAdapter() {
        try {
            for (RiderOnboardingPageAssetType constant : RiderOnboardingPageAssetType.class.getEnumConstants()) {
                String name = constant.name();
                // Enum constants are public static fields named after the constant, so getField
                // cannot fail for a constant returned by getEnumConstants. The AssertionError
                // below only records that impossible case.
                SerializedName annotation = RiderOnboardingPageAssetType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // If two constants shared one serialized name, the later constant would replace
                // the earlier one in nameToConstant, while each would keep its own entry in
                // constantToName.
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public RiderOnboardingPageAssetType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Example: "UNKNOWN" maps to UNKNOWN. "OTHER" is missing from the map, so the lookup
        // yields null and the next line turns it into UNKNOWN.
        RiderOnboardingPageAssetType constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? RiderOnboardingPageAssetType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, RiderOnboardingPageAssetType value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
