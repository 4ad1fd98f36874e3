/*
 * Converts PickUpTaskData to and from a JSON object with seven keys, each holding a nested value
 * that is handed to the adapter Gson supplies for that member's type. write emits every key in a
 * fixed order and writes an explicit null for an absent member. read accepts the keys in any
 * order, collects them into a PickUpTaskData builder and builds the object at the end. Nested
 * adapters are fetched from the shared Gson instance on first use and cached in volatile fields
 * that write and read both fill and reuse.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class PickUpTaskData_GsonTypeAdapter extends TypeAdapter<PickUpTaskData> {
    /**
     * Each cached adapter starts null and is set by write or read the first time it is needed.
     * volatile makes a reference stored by one thread visible to others. If two threads race, both
     * call getAdapter and the later store is kept.
     */
    private volatile TypeAdapter<BasePickUpFee> basePickUpFee_adapter;
    private volatile TypeAdapter<DispatchDriverUpfrontFare> dispatchDriverUpfrontFare_adapter;
    private volatile TypeAdapter<ImmutableList<PickupWarningData>> immutableList__pickupWarningData_adapter;
    private volatile TypeAdapter<PickupWindowData> pickupWindowData_adapter;
    private volatile TypeAdapter<SurgeData> surgeData_adapter;
    private volatile TypeAdapter<TaskEntity> taskEntity_adapter;
    private volatile TypeAdapter<TaskWaypoint> taskWaypoint_adapter;
    /**
     * The source of every nested adapter; it is final and is only read.
     */
    private final Gson gson;

    public PickUpTaskData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PickUpTaskData pickUpTaskData) throws IOException {
        // A null object becomes a JSON null rather than an empty object, which matches read
        // returning null for a JSON null.
        if (pickUpTaskData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("entity");
        // A null member is written as its name plus null, so the key is still present. A
        // JsonWriter set not to serialize nulls drops such pairs instead.
        if (pickUpTaskData.entity() == null) {
            jsonWriter.nullValue();
        } else {
            // The lookup waits until a non-null entity is actually written, so an object whose
            // members are all null never calls getAdapter.
            if (this.taskEntity_adapter == null) {
                this.taskEntity_adapter = this.gson.getAdapter(TaskEntity.class);
            }
            this.taskEntity_adapter.write(jsonWriter, pickUpTaskData.entity());
        }
        jsonWriter.name("waypoint");
        if (pickUpTaskData.waypoint() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.taskWaypoint_adapter == null) {
                this.taskWaypoint_adapter = this.gson.getAdapter(TaskWaypoint.class);
            }
            this.taskWaypoint_adapter.write(jsonWriter, pickUpTaskData.waypoint());
        }
        jsonWriter.name("surge");
        if (pickUpTaskData.surge() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.surgeData_adapter == null) {
                this.surgeData_adapter = this.gson.getAdapter(SurgeData.class);
            }
            this.surgeData_adapter.write(jsonWriter, pickUpTaskData.surge());
        }
        jsonWriter.name("basePickUpFee");
        if (pickUpTaskData.basePickUpFee() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.basePickUpFee_adapter == null) {
                this.basePickUpFee_adapter = this.gson.getAdapter(BasePickUpFee.class);
            }
            this.basePickUpFee_adapter.write(jsonWriter, pickUpTaskData.basePickUpFee());
        }
        jsonWriter.name("pickupWindow");
        if (pickUpTaskData.pickupWindow() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.pickupWindowData_adapter == null) {
                this.pickupWindowData_adapter = this.gson.getAdapter(PickupWindowData.class);
            }
            this.pickupWindowData_adapter.write(jsonWriter, pickUpTaskData.pickupWindow());
        }
        jsonWriter.name("pickupWarning");
        if (pickUpTaskData.pickupWarning() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__pickupWarningData_adapter == null) {
                // getParameterized returns a TypeToken with an unknown type argument, so
                // getAdapter yields a TypeAdapter<?>. The raw cast lets it be stored as the
                // ImmutableList<PickupWarningData> adapter, and each list element is written by
                // whatever adapter Gson resolves for PickupWarningData.
                this.immutableList__pickupWarningData_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PickupWarningData.class));
            }
            this.immutableList__pickupWarningData_adapter.write(jsonWriter, pickUpTaskData.pickupWarning());
        }
        jsonWriter.name("driverUpfrontFare");
        if (pickUpTaskData.driverUpfrontFare() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.dispatchDriverUpfrontFare_adapter == null) {
                this.dispatchDriverUpfrontFare_adapter = this.gson.getAdapter(DispatchDriverUpfrontFare.class);
            }
            this.dispatchDriverUpfrontFare_adapter.write(jsonWriter, pickUpTaskData.driverUpfrontFare());
        }
        jsonWriter.endObject();
    }

    @Override
    public PickUpTaskData read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed and mapped to a null object, leaving the reader just
        // past it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // The builder collects members as their keys arrive, so key order in the input does not
        // matter. A repeated key calls the setter again with the later value.
        PickUpTaskData.Builder builder = PickUpTaskData.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed without touching the builder, so that member keeps the
            // builder's own value. It also means the nested adapters never receive a JSON null
            // here.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is outside the case labels 0 to 6, so a name that matches no case above
                // keeps this value and falls through to default.
                char c = 65535;
                switch (nextName) {
                    case "entity":
                        c = 0;
                        break;
                    case "waypoint":
                        c = 1;
                        break;
                    case "surge":
                        c = 2;
                        break;
                    case "basePickUpFee":
                        c = 3;
                        break;
                    case "pickupWindow":
                        c = 4;
                        break;
                    case "pickupWarning":
                        c = 5;
                        break;
                    case "driverUpfrontFare":
                        c = 6;
                        break;
                }
                switch (c) {
                    case 0:
                        if (this.taskEntity_adapter == null) {
                            this.taskEntity_adapter = this.gson.getAdapter(TaskEntity.class);
                        }
                        builder.entity(this.taskEntity_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.taskWaypoint_adapter == null) {
                            this.taskWaypoint_adapter = this.gson.getAdapter(TaskWaypoint.class);
                        }
                        builder.waypoint(this.taskWaypoint_adapter.read(jsonReader));
                        break;
                    case 2:
                        if (this.surgeData_adapter == null) {
                            this.surgeData_adapter = this.gson.getAdapter(SurgeData.class);
                        }
                        builder.surge(this.surgeData_adapter.read(jsonReader));
                        break;
                    case 3:
                        if (this.basePickUpFee_adapter == null) {
                            this.basePickUpFee_adapter = this.gson.getAdapter(BasePickUpFee.class);
                        }
                        builder.basePickUpFee(this.basePickUpFee_adapter.read(jsonReader));
                        break;
                    case 4:
                        if (this.pickupWindowData_adapter == null) {
                            this.pickupWindowData_adapter = this.gson.getAdapter(PickupWindowData.class);
                        }
                        builder.pickupWindow(this.pickupWindowData_adapter.read(jsonReader));
                        break;
                    case 5:
                        if (this.immutableList__pickupWarningData_adapter == null) {
                            this.immutableList__pickupWarningData_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PickupWarningData.class));
                        }
                        builder.pickupWarning(this.immutableList__pickupWarningData_adapter.read(jsonReader));
                        break;
                    case 6:
                        if (this.dispatchDriverUpfrontFare_adapter == null) {
                            this.dispatchDriverUpfrontFare_adapter = this.gson.getAdapter(DispatchDriverUpfrontFare.class);
                        }
                        builder.driverUpfrontFare(this.dispatchDriverUpfrontFare_adapter.read(jsonReader));
                        break;
                    // An unrecognized key has its whole value skipped, including nested objects
                    // and arrays, so extra fields in the payload do not break parsing.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // endObject expects the reader to be at the closing brace. That holds because every branch
        // above consumed exactly one value.
        jsonReader.endObject();
        return builder.build();
    }
}
