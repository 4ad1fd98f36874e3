/*
 * Streams BusinessProfileParameters as a JSON object with five keys: profileUUID, policyUUID,
 * policyVersion, businessName and voucherUUID. The three UUID keys share one value type, but each
 * keeps its own lazily fetched adapter field. policyVersion and businessName are read with
 * nextLong and nextString and written straight to the writer. Reading feeds a builder in whatever
 * order the keys arrive; writing uses the fixed order above.
 */
package com.uber.model.core.generated.money.checkoutpresentation.models.ordercheckout;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

/**
 * Reads and writes BusinessProfileParameters as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class BusinessProfileParameters_GsonTypeAdapter extends TypeAdapter<BusinessProfileParameters> {
    private final Gson gson;
    /**
     * There is one cache per UUID field, each filled by gson.getAdapter(UUID.class) the first time
     * that field is non-null; the three may end up holding the same adapter.
     */
    private volatile TypeAdapter<UUID> profileUUID_adapter;
    private volatile TypeAdapter<UUID> policyUUID_adapter;
    private volatile TypeAdapter<UUID> voucherUUID_adapter;

    public BusinessProfileParameters_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, BusinessProfileParameters value) throws IOException {
        // A null parameters object writes JSON null instead of an object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("profileUUID");
        if (value.profileUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (profileUUID_adapter == null) {
                profileUUID_adapter = gson.getAdapter(UUID.class);
            }
            profileUUID_adapter.write(jsonWriter, value.profileUUID());
        }
        jsonWriter.name("policyUUID");
        if (value.policyUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (policyUUID_adapter == null) {
                policyUUID_adapter = gson.getAdapter(UUID.class);
            }
            policyUUID_adapter.write(jsonWriter, value.policyUUID());
        }
        jsonWriter.name("policyVersion");
        // policyVersion and businessName have no null branch and go straight to JsonWriter.value,
        // which picks the overload for their type.
        jsonWriter.value(value.policyVersion());
        jsonWriter.name("businessName");
        jsonWriter.value(value.businessName());
        jsonWriter.name("voucherUUID");
        if (value.voucherUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (voucherUUID_adapter == null) {
                voucherUUID_adapter = gson.getAdapter(UUID.class);
            }
            voucherUUID_adapter.write(jsonWriter, value.voucherUUID());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public BusinessProfileParameters read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        BusinessProfileParameters.Builder builder = BusinessProfileParameters.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Nulls are skipped before the switch; otherwise nextLong and nextString would throw
            // IllegalStateException on a null policyVersion or businessName.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "profileUUID":
                    if (profileUUID_adapter == null) {
                        profileUUID_adapter = gson.getAdapter(UUID.class);
                    }
                    builder.profileUUID(profileUUID_adapter.read(jsonReader));
                    break;
                case "policyUUID":
                    if (policyUUID_adapter == null) {
                        policyUUID_adapter = gson.getAdapter(UUID.class);
                    }
                    builder.policyUUID(policyUUID_adapter.read(jsonReader));
                    break;
                case "policyVersion":
                    // nextLong accepts 7 and the string "7" alike. A fraction such as 7.5, or a
                    // number beyond the long range, throws NumberFormatException and aborts the
                    // object.
                    builder.policyVersion(jsonReader.nextLong());
                    break;
                case "businessName":
                    // A number token is also returned as text here, so a businessName of 42
                    // becomes the string 42.
                    builder.businessName(jsonReader.nextString());
                    break;
                case "voucherUUID":
                    if (voucherUUID_adapter == null) {
                        voucherUUID_adapter = gson.getAdapter(UUID.class);
                    }
                    builder.voucherUUID(voucherUUID_adapter.read(jsonReader));
                    break;
                default:
                    // Unknown keys are consumed along with any nested value.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Closing the object here leaves an enclosing reader positioned after this value.
        jsonReader.endObject();
        return builder.build();
    }
}
