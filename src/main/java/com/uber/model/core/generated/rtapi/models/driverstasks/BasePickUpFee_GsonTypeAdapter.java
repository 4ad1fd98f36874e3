/*
 * Converts BasePickUpFee to and from a JSON object with two string members, auditUUID and
 * formattedValue. write emits both names, in that order, for a non-null fee. read accepts them in
 * any order, skips other members, and leaves JSON-null members unset on the builder before
 * building.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class BasePickUpFee_GsonTypeAdapter extends TypeAdapter<BasePickUpFee> {
    private final Gson gson;

    public BasePickUpFee_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, BasePickUpFee basePickUpFee) throws IOException {
        // A null fee is written as JSON null, the value read turns back into null.
        if (basePickUpFee == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("auditUUID");
        jsonWriter.value(basePickUpFee.auditUUID());
        jsonWriter.name("formattedValue");
        jsonWriter.value(basePickUpFee.formattedValue());
        jsonWriter.endObject();
    }

    @Override
    public BasePickUpFee read(JsonReader jsonReader) throws IOException {
        char c;
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        BasePickUpFee.Builder builder = BasePickUpFee.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null for either member is consumed here, and that builder field is left
            // unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // c starts at 65535, meaning no match. The outer test sends every name except the
                // formattedValue hash to the auditUUID check, and equals guards both branches
                // against hash collisions.
                c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != -1695807979) {
                    if (hashCode == 192815638 && nextName.equals("auditUUID")) {
                        c = 0;
                    }
                } else {
                    if (nextName.equals("formattedValue")) {
                        c = 1;
                    }
                }
                if (c == 0) {
                    // nextString also accepts JSON numbers and returns their text, so an auditUUID
                    // of 12 is read as "12".
                    builder.auditUUID(jsonReader.nextString());
                } else if (c != 1) {
                    // Unknown members are skipped whole, so the loop stays aligned on member
                    // names.
                    jsonReader.skipValue();
                } else {
                    builder.formattedValue(jsonReader.nextString());
                }
            }
        }
        // endObject succeeds only because every member was read or skipped in the loop.
        jsonReader.endObject();
        return builder.build();
    }
}
