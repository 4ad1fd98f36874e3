/*
 * Converts ACHPaymentData to and from a JSON object with five string members. write emits every
 * member in a fixed order through the value's accessors. read walks the object's members in any
 * order, maps each known name to a builder setter and returns what the builder builds. A JSON
 * null, for the whole value or for one member, is consumed without setting anything, and unknown
 * members are skipped, so extra members do not stop the read.
 */
package com.uber.model.core.generated.freight.ufo;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class ACHPaymentData_GsonTypeAdapter extends TypeAdapter<ACHPaymentData> {
    private final Gson gson;

    public ACHPaymentData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ACHPaymentData achPaymentData) throws IOException {
        // A null object becomes a JSON null literal rather than an empty object, and read turns
        // that literal back into null.
        if (achPaymentData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("beneficiaryNameOnCheck");
        // JsonWriter.value(String) writes a JSON null for a null string, so every member name
        // still appears in the output.
        jsonWriter.value(achPaymentData.beneficiaryNameOnCheck());
        jsonWriter.name("abaRouting");
        jsonWriter.value(achPaymentData.abaRouting());
        jsonWriter.name("accountNumber");
        jsonWriter.value(achPaymentData.accountNumber());
        jsonWriter.name("accountNumberRepeat");
        jsonWriter.value(achPaymentData.accountNumberRepeat());
        jsonWriter.name("ein");
        jsonWriter.value(achPaymentData.ein());
        jsonWriter.endObject();
    }

    @Override
    public ACHPaymentData read(JsonReader jsonReader) throws IOException {
        // The builder is made before the null check; on a null token it is simply dropped.
        ACHPaymentData.Builder builder = ACHPaymentData.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null member is consumed and its setter is never called, so the builder keeps
            // whatever default it has for that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is the no-match marker; any name outside the five cases leaves it there,
                // and the value is skipped below.
                char fieldIndex = 65535;
                switch (nextName) {
                    case "beneficiaryNameOnCheck":
                        fieldIndex = 0;
                        break;
                    case "abaRouting":
                        fieldIndex = 1;
                        break;
                    case "accountNumber":
                        fieldIndex = 2;
                        break;
                    case "ein":
                        fieldIndex = 4;
                        break;
                    case "accountNumberRepeat":
                        fieldIndex = 3;
                        break;
                    default:
                        break;
                }
                // The branches test indexes 0 to 3 in order, then treat any index other than 4 as
                // unknown. For example, "ein" gives 4, fails every earlier test and reaches the
                // last branch.
                if (fieldIndex == 0) {
                    // nextString also accepts a JSON number and returns its text, so numeric
                    // routing or account values read as strings.
                    builder.beneficiaryNameOnCheck(jsonReader.nextString());
                } else if (fieldIndex == 1) {
                    builder.abaRouting(jsonReader.nextString());
                } else if (fieldIndex == 2) {
                    builder.accountNumber(jsonReader.nextString());
                } else if (fieldIndex == 3) {
                    builder.accountNumberRepeat(jsonReader.nextString());
                } else if (fieldIndex != 4) {
                    jsonReader.skipValue();
                } else {
                    builder.ein(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
