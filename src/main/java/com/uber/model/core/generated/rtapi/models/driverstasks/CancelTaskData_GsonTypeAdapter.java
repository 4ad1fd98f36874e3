/*
 * Reads and writes CancelTaskData as a JSON object holding a list of feedback entries, a waypoint
 * identifier, a product type and five text fields. write always emits the eight keys in one fixed
 * order, delegating the three structured values to adapters fetched lazily from the shared Gson
 * instance. read walks the keys in whatever order they arrive, routes each through a switch to the
 * matching builder setter, and skips anything it does not recognise. The adapter fields serve both
 * directions, so whichever method first needs one performs the lookup.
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


/**
 * Holds only the Gson instance and three lazily filled adapter slots.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CancelTaskData_GsonTypeAdapter extends TypeAdapter<CancelTaskData> {
    /**
     * Filled on first use for the globalProductType key; volatile so a reference stored by one
     * thread is seen by others.
     */
    private volatile TypeAdapter<GlobalProductType> globalProductType_adapter;
    /**
     * Adapter for an ImmutableList of Feedback. It is obtained through a parameterized TypeToken
     * because a class literal cannot carry the element type, so the Gson instance must be able to
     * build an adapter for that list type.
     */
    private volatile TypeAdapter<ImmutableList<Feedback>> immutableList__feedback_adapter;
    /**
     * Filled on first use for the waypointUUID key.
     */
    private volatile TypeAdapter<WaypointUuid> waypointUuid_adapter;
    private final Gson gson;

    public CancelTaskData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, CancelTaskData cancelTaskData) throws IOException {
        // A null object is written as a JSON null; read maps it back to null.
        if (cancelTaskData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("feedbacks");
        // Null structured values are written as explicit nulls, so the key is kept unless the
        // writer is configured to drop null members.
        if (cancelTaskData.feedbacks() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__feedback_adapter == null) {
                // getAdapter with a TypeToken returns a wildcard-typed adapter, so a raw cast is
                // needed to store it in this typed field.
                this.immutableList__feedback_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Feedback.class));
            }
            this.immutableList__feedback_adapter.write(jsonWriter, cancelTaskData.feedbacks());
        }
        jsonWriter.name("waypointUUID");
        if (cancelTaskData.waypointUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.waypointUuid_adapter == null) {
                this.waypointUuid_adapter = this.gson.getAdapter(WaypointUuid.class);
            }
            this.waypointUuid_adapter.write(jsonWriter, cancelTaskData.waypointUUID());
        }
        jsonWriter.name("globalProductType");
        if (cancelTaskData.globalProductType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.globalProductType_adapter == null) {
                this.globalProductType_adapter = this.gson.getAdapter(GlobalProductType.class);
            }
            this.globalProductType_adapter.write(jsonWriter, cancelTaskData.globalProductType());
        }
        jsonWriter.name("supportPhoneNumber");
        // Each plain string goes through value(String), which writes JSON null for a null string.
        jsonWriter.value(cancelTaskData.supportPhoneNumber());
        jsonWriter.name("entityName");
        jsonWriter.value(cancelTaskData.entityName());
        jsonWriter.name("recipientPhoneNumber");
        jsonWriter.value(cancelTaskData.recipientPhoneNumber());
        jsonWriter.name("senderPhoneNumber");
        jsonWriter.value(cancelTaskData.senderPhoneNumber());
        jsonWriter.name("courierCancellationWarning");
        jsonWriter.value(cancelTaskData.courierCancellationWarning());
        jsonWriter.endObject();
    }

    @Override
    public CancelTaskData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        CancelTaskData.Builder builder = CancelTaskData.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null under any key is consumed and never reaches a setter, so an explicit
            // null behaves like a missing key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The switch compares keys exactly and case-sensitively; "WaypointUUID" would fall
                // to default and be skipped.
                switch (nextName) {
                    case "feedbacks":
                        if (this.immutableList__feedback_adapter == null) {
                            // The same list adapter instance is used for writing, so the element
                            // type must match between the two paths.
                            this.immutableList__feedback_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Feedback.class));
                        }
                        builder.feedbacks(this.immutableList__feedback_adapter.read(jsonReader));
                        break;
                    case "waypointUUID":
                        if (this.waypointUuid_adapter == null) {
                            this.waypointUuid_adapter = this.gson.getAdapter(WaypointUuid.class);
                        }
                        builder.waypointUUID(this.waypointUuid_adapter.read(jsonReader));
                        break;
                    case "globalProductType":
                        if (this.globalProductType_adapter == null) {
                            this.globalProductType_adapter = this.gson.getAdapter(GlobalProductType.class);
                        }
                        GlobalProductType globalProductType = this.globalProductType_adapter.read(jsonReader);
                        // If the product-type adapter returns null for a non-null token, the
                        // setter is skipped and the builder keeps its own value for the field.
                        if (globalProductType == null) {
                            break;
                        } else {
                            builder.globalProductType(globalProductType);
                            break;
                        }
                    case "supportPhoneNumber":
                        // nextString returns a JSON number as its text, for example 42 becomes
                        // "42", and throws IllegalStateException on an object, array or boolean.
                        builder.supportPhoneNumber(jsonReader.nextString());
                        break;
                    case "entityName":
                        builder.entityName(jsonReader.nextString());
                        break;
                    case "recipientPhoneNumber":
                        builder.recipientPhoneNumber(jsonReader.nextString());
                        break;
                    case "senderPhoneNumber":
                        builder.senderPhoneNumber(jsonReader.nextString());
                        break;
                    case "courierCancellationWarning":
                        builder.courierCancellationWarning(jsonReader.nextString());
                        break;
                    default:
                        // Unrecognised keys are skipped whole, nested content included, so fields
                        // this adapter does not know do not stop parsing.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        // A repeated key calls its setter again, so the last occurrence is the one built.
        return builder.build();
    }
}
