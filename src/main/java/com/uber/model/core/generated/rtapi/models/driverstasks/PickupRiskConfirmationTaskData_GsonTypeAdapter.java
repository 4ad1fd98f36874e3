/*
 * Converts PickupRiskConfirmationTaskData, a union of a distant-pickup and a PIN-pickup
 * confirmation payload tagged by a type value, to and from JSON. write always emits both member
 * keys and the type key, with null for any absent member. read fills a builder from whichever keys
 * are present. Member and type adapters come from the shared Gson instance on first use and are
 * cached in volatile fields that both directions share.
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
final class PickupRiskConfirmationTaskData_GsonTypeAdapter extends TypeAdapter<PickupRiskConfirmationTaskData> {
    /**
     * Set by write or read the first time it is needed. volatile lets another thread see the
     * stored reference, and a race only repeats the getAdapter lookup.
     */
    private volatile TypeAdapter<DistantPickupConfirmationTaskData> distantPickupConfirmationTaskData_adapter;
    private volatile TypeAdapter<PickupRiskConfirmationTaskDataUnionType> pickupRiskConfirmationTaskDataUnionType_adapter;
    private volatile TypeAdapter<PinPickupConfirmationTaskData> pinPickupConfirmationTaskData_adapter;
    private final Gson gson;

    public PickupRiskConfirmationTaskData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PickupRiskConfirmationTaskData pickupRiskConfirmationTaskData) throws IOException {
        // A null object becomes a JSON null, matching read's handling of a JSON null.
        if (pickupRiskConfirmationTaskData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("distantPickupConfirmationTaskData");
        if (pickupRiskConfirmationTaskData.getDistantPickupConfirmationTaskData() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.distantPickupConfirmationTaskData_adapter == null) {
                this.distantPickupConfirmationTaskData_adapter = this.gson.getAdapter(DistantPickupConfirmationTaskData.class);
            }
            this.distantPickupConfirmationTaskData_adapter.write(jsonWriter, pickupRiskConfirmationTaskData.getDistantPickupConfirmationTaskData());
        }
        jsonWriter.name("pinPickupConfirmationTaskData");
        if (pickupRiskConfirmationTaskData.getPinPickupConfirmationTaskData() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.pinPickupConfirmationTaskData_adapter == null) {
                this.pinPickupConfirmationTaskData_adapter = this.gson.getAdapter(PinPickupConfirmationTaskData.class);
            }
            this.pinPickupConfirmationTaskData_adapter.write(jsonWriter, pickupRiskConfirmationTaskData.getPinPickupConfirmationTaskData());
        }
        // The tag is written as its own key next to the members. write does not compare it with
        // which member is non-null.
        jsonWriter.name("type");
        if (pickupRiskConfirmationTaskData.getType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.pickupRiskConfirmationTaskDataUnionType_adapter == null) {
                this.pickupRiskConfirmationTaskDataUnionType_adapter = this.gson.getAdapter(PickupRiskConfirmationTaskDataUnionType.class);
            }
            this.pickupRiskConfirmationTaskDataUnionType_adapter.write(jsonWriter, pickupRiskConfirmationTaskData.getType());
        }
        jsonWriter.endObject();
    }

    @Override
    public PickupRiskConfirmationTaskData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        PickupRiskConfirmationTaskData.Builder builder = PickupRiskConfirmationTaskData.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null is consumed and leaves the builder unchanged, so a null member or a null
            // type keeps the builder's own value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // c starts at 65535, a value that no branch below tests for, so an unmatched name
                // ends in skipValue.
                char c = 65535;
                // The name's hash picks a candidate key and equals confirms it, so another name
                // with a colliding hash leaves c unchanged. Example: "type" sets c to 2, which
                // fails c == 0, passes c != 1, and then reaches the type branch. "foo" keeps 65535
                // and is skipped.
                int hashCode = nextName.hashCode();
                if (hashCode != -1494371807) {
                    if (hashCode != 3575610) {
                        if (hashCode == 1338060853) {
                            if (nextName.equals("pinPickupConfirmationTaskData")) {
                                c = 1;
                            }
                        }
                    } else if (nextName.equals("type")) {
                        c = 2;
                    }
                } else if (nextName.equals("distantPickupConfirmationTaskData")) {
                    c = 0;
                }
                if (c == 0) {
                    if (this.distantPickupConfirmationTaskData_adapter == null) {
                        this.distantPickupConfirmationTaskData_adapter = this.gson.getAdapter(DistantPickupConfirmationTaskData.class);
                    }
                    builder.distantPickupConfirmationTaskData(this.distantPickupConfirmationTaskData_adapter.read(jsonReader));
                } else if (c != 1) {
                    if (c != 2) {
                        // Skips the whole value of an unknown key, including nested structures, so
                        // unexpected fields do not break parsing.
                        jsonReader.skipValue();
                    } else {
                        if (this.pickupRiskConfirmationTaskDataUnionType_adapter == null) {
                            this.pickupRiskConfirmationTaskDataUnionType_adapter = this.gson.getAdapter(PickupRiskConfirmationTaskDataUnionType.class);
                        }
                        PickupRiskConfirmationTaskDataUnionType read = this.pickupRiskConfirmationTaskDataUnionType_adapter.read(jsonReader);
                        // If the enum adapter returns null, type is not set. It keeps the
                        // builder's value instead of being overwritten with null.
                        if (read != null) {
                            builder.type(read);
                        }
                    }
                } else {
                    if (this.pinPickupConfirmationTaskData_adapter == null) {
                        this.pinPickupConfirmationTaskData_adapter = this.gson.getAdapter(PinPickupConfirmationTaskData.class);
                    }
                    builder.pinPickupConfirmationTaskData(this.pinPickupConfirmationTaskData_adapter.read(jsonReader));
                }
            }
        }
        // Reached only after every member value has been consumed, so the reader sits on the
        // closing brace.
        jsonReader.endObject();
        return builder.build();
    }
}
