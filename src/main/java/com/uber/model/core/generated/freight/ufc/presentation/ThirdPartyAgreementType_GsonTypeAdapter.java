/*
 * Converts ThirdPartyAgreementType constants to and from JSON strings using two maps that the
 * constructor builds once. None of the enum's constants carries a serialized-name annotation, so
 * each JSON name equals the constant's Java name. For example, write emits "R2" and read turns
 * "R2" back into R2.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(value=0)
public final class ThirdPartyAgreementType_GsonTypeAdapter
extends TypeAdapter<ThirdPartyAgreementType> {
    private final HashMap<ThirdPartyAgreementType, String> constantToName;
    private final HashMap<String, ThirdPartyAgreementType> nameToConstant;

    public ThirdPartyAgreementType_GsonTypeAdapter() {
        // The enum has five constants, so each map ends up with five entries.
        int length = ThirdPartyAgreementType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap(length);
        this.constantToName = new HashMap(length);
        try {
            for (ThirdPartyAgreementType thirdPartyAgreementType : (ThirdPartyAgreementType[])ThirdPartyAgreementType.class.getEnumConstants()) {
                String name = thirdPartyAgreementType.name();
                // A serialized-name annotation on the constant overrides its Java name
                SerializedName serializedName = ThirdPartyAgreementType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, thirdPartyAgreementType);
                this.constantToName.put(thirdPartyAgreementType, name);
            }
            return;
        }
        catch (NoSuchFieldException noSuchFieldException) {
            // Enum constants are public fields named by name(), so getField finds each one and
            // this branch does not run.
            throw new AssertionError(noSuchFieldException);
        }
    }

    @Override
    public ThirdPartyAgreementType read(JsonReader jsonReader) throws IOException {
        // Matching is case-sensitive: "BROKER_AGREEMENT" yields BROKER_AGREEMENT, but
        // "broker_agreement" finds no key.
        ThirdPartyAgreementType thirdPartyAgreementType = this.nameToConstant.get(jsonReader.nextString());
        // Unrecognized values fall back to UNKNOWN
        if (thirdPartyAgreementType == null) {
            return ThirdPartyAgreementType.UNKNOWN;
        }
        return thirdPartyAgreementType;
    }

    @Override
    public void write(JsonWriter jsonWriter, ThirdPartyAgreementType thirdPartyAgreementType) throws IOException {
        // A null constant becomes JSON null, because value(String) writes null for a null
        // argument.
        jsonWriter.value(thirdPartyAgreementType == null ? null : this.constantToName.get(thirdPartyAgreementType));
    }
}
