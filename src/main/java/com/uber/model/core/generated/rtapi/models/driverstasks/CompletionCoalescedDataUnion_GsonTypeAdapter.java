/*
 * Serialises a CompletionCoalescedDataUnion as a JSON object with five member keys and a "type"
 * key. Each member value is handed to Gson's adapter for its class, fetched on first use and
 * cached in one of the volatile fields below. Writing emits every key in a fixed order, with null
 * for each member that is unset. Reading maps each key to a case number, sends the value to the
 * matching builder setter, and skips JSON nulls and unknown keys. The read path does not check
 * that "type" agrees with the member that is present.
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
final class CompletionCoalescedDataUnion_GsonTypeAdapter extends TypeAdapter<CompletionCoalescedDataUnion> {
    /**
     * Six lazily filled adapter caches, one per member class plus the type enum; each starts null
     * and is set from gson the first time that key is written or read with a non-null value.
     */
    private volatile TypeAdapter<CompletionCoalescedDataUnionUnionType> completionCoalescedDataUnionUnionType_adapter;
    private volatile TypeAdapter<DropOffCoalescedTaskData> dropOffCoalescedTaskData_adapter;
    private volatile TypeAdapter<PickUpCoalescedTaskData> pickUpCoalescedTaskData_adapter;
    private volatile TypeAdapter<PositioningCoalescedTaskData> positioningCoalescedTaskData_adapter;
    private volatile TypeAdapter<ReturnToSenderCoalescedTaskData> returnToSenderCoalescedTaskData_adapter;
    private volatile TypeAdapter<ViaStopCoalescedTaskData> viaStopCoalescedTaskData_adapter;
    /**
     * Gson instance that supplies every nested adapter; adapters are requested from it only when
     * first needed, not in the constructor.
     */
    private final Gson gson;
    
    public CompletionCoalescedDataUnion_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }
    
    @Override
    public void write(final JsonWriter jsonWriter, final CompletionCoalescedDataUnion completionCoalescedDataUnion) throws IOException {
        // A null union becomes a JSON null rather than an empty object, and read turns that JSON
        // null back into null.
        if (completionCoalescedDataUnion == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Members are written in this fixed order, each followed by its value or null. A
        // pickup-only union therefore becomes
        // {"pickupCoalescedTaskData":{...},"dropoffCoalescedTaskData":null,"positioningCoalescedTaskData":null,"viaStopCoalescedTaskData":null,"returnToSenderCoalescedTaskData":null,"type":...}.
        jsonWriter.name("pickupCoalescedTaskData");
        if (completionCoalescedDataUnion.pickupCoalescedTaskData() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.pickUpCoalescedTaskData_adapter == null) {
                this.pickUpCoalescedTaskData_adapter = this.gson.getAdapter(PickUpCoalescedTaskData.class);
            }
            this.pickUpCoalescedTaskData_adapter.write(jsonWriter, completionCoalescedDataUnion.pickupCoalescedTaskData());
        }
        jsonWriter.name("dropoffCoalescedTaskData");
        if (completionCoalescedDataUnion.dropoffCoalescedTaskData() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.dropOffCoalescedTaskData_adapter == null) {
                this.dropOffCoalescedTaskData_adapter = this.gson.getAdapter(DropOffCoalescedTaskData.class);
            }
            this.dropOffCoalescedTaskData_adapter.write(jsonWriter, completionCoalescedDataUnion.dropoffCoalescedTaskData());
        }
        jsonWriter.name("positioningCoalescedTaskData");
        if (completionCoalescedDataUnion.positioningCoalescedTaskData() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.positioningCoalescedTaskData_adapter == null) {
                this.positioningCoalescedTaskData_adapter = this.gson.getAdapter(PositioningCoalescedTaskData.class);
            }
            this.positioningCoalescedTaskData_adapter.write(jsonWriter, completionCoalescedDataUnion.positioningCoalescedTaskData());
        }
        jsonWriter.name("viaStopCoalescedTaskData");
        if (completionCoalescedDataUnion.viaStopCoalescedTaskData() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.viaStopCoalescedTaskData_adapter == null) {
                this.viaStopCoalescedTaskData_adapter = this.gson.getAdapter(ViaStopCoalescedTaskData.class);
            }
            this.viaStopCoalescedTaskData_adapter.write(jsonWriter, completionCoalescedDataUnion.viaStopCoalescedTaskData());
        }
        jsonWriter.name("returnToSenderCoalescedTaskData");
        if (completionCoalescedDataUnion.returnToSenderCoalescedTaskData() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.returnToSenderCoalescedTaskData_adapter == null) {
                this.returnToSenderCoalescedTaskData_adapter = this.gson.getAdapter(ReturnToSenderCoalescedTaskData.class);
            }
            this.returnToSenderCoalescedTaskData_adapter.write(jsonWriter, completionCoalescedDataUnion.returnToSenderCoalescedTaskData());
        }
        // The discriminator is written last, through the enum adapter, so its text comes from the
        // @SerializedName on CompletionCoalescedDataUnionUnionType, for example
        // "pickupCoalescedTaskData".
        jsonWriter.name("type");
        if (completionCoalescedDataUnion.type() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.completionCoalescedDataUnionUnionType_adapter == null) {
                this.completionCoalescedDataUnionUnionType_adapter = this.gson.getAdapter(CompletionCoalescedDataUnionUnionType.class);
            }
            this.completionCoalescedDataUnionUnionType_adapter.write(jsonWriter, completionCoalescedDataUnion.type());
        }
        jsonWriter.endObject();
    }
    
    @Override
    public CompletionCoalescedDataUnion read(final JsonReader jsonReader) throws IOException {
        // peek must come before beginObject; on a JSON null the token is consumed with nextNull so
        // the enclosing reader stays in step.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        final CompletionCoalescedDataUnion.Builder builder = CompletionCoalescedDataUnion.builder();
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            // A null value is consumed and its setter is not called, so the builder keeps whatever
            // default it holds for that member.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            }
            else {
                final String s = nextName;
                int n = -1;
                // Maps the key to a case index in two steps; any key not listed keeps n at -1 and
                // reaches the default branch below.
                switch (s) {
                    case "pickupCoalescedTaskData": {
                        n = 0;
                        break;
                    }
                    case "dropoffCoalescedTaskData": {
                        n = 1;
                        break;
                    }
                    case "positioningCoalescedTaskData": {
                        n = 2;
                        break;
                    }
                    case "viaStopCoalescedTaskData": {
                        n = 3;
                        break;
                    }
                    case "returnToSenderCoalescedTaskData": {
                        n = 4;
                        break;
                    }
                    case "type": {
                        n = 5;
                        break;
                    }
                }
                switch (n) {
                    default: {
                        // Unknown keys, including any member kind this code does not know, have
                        // their value skipped whole.
                        jsonReader.skipValue();
                        continue;
                    }
                    case 0: {
                        if (this.pickUpCoalescedTaskData_adapter == null) {
                            this.pickUpCoalescedTaskData_adapter = this.gson.getAdapter(PickUpCoalescedTaskData.class);
                        }
                        // The member's adapter reads the whole nested value, so the reader is
                        // positioned at the next key when the loop continues.
                        builder.pickupCoalescedTaskData(this.pickUpCoalescedTaskData_adapter.read(jsonReader));
                        continue;
                    }
                    case 1: {
                        if (this.dropOffCoalescedTaskData_adapter == null) {
                            this.dropOffCoalescedTaskData_adapter = this.gson.getAdapter(DropOffCoalescedTaskData.class);
                        }
                        builder.dropoffCoalescedTaskData(this.dropOffCoalescedTaskData_adapter.read(jsonReader));
                        continue;
                    }
                    case 2: {
                        if (this.positioningCoalescedTaskData_adapter == null) {
                            this.positioningCoalescedTaskData_adapter = this.gson.getAdapter(PositioningCoalescedTaskData.class);
                        }
                        builder.positioningCoalescedTaskData(this.positioningCoalescedTaskData_adapter.read(jsonReader));
                        continue;
                    }
                    case 3: {
                        if (this.viaStopCoalescedTaskData_adapter == null) {
                            this.viaStopCoalescedTaskData_adapter = this.gson.getAdapter(ViaStopCoalescedTaskData.class);
                        }
                        builder.viaStopCoalescedTaskData(this.viaStopCoalescedTaskData_adapter.read(jsonReader));
                        continue;
                    }
                    case 4: {
                        if (this.returnToSenderCoalescedTaskData_adapter == null) {
                            this.returnToSenderCoalescedTaskData_adapter = this.gson.getAdapter(ReturnToSenderCoalescedTaskData.class);
                        }
                        builder.returnToSenderCoalescedTaskData(this.returnToSenderCoalescedTaskData_adapter.read(jsonReader));
                        continue;
                    }
                    case 5: {
                        if (this.completionCoalescedDataUnionUnionType_adapter == null) {
                            this.completionCoalescedDataUnionUnionType_adapter = this.gson.getAdapter(CompletionCoalescedDataUnionUnionType.class);
                        }
                        // If the enum adapter returns null, as Gson's stock enum adapter does for
                        // text that matches no constant, builder.type is not called and the
                        // builder keeps its own type value.
                        final CompletionCoalescedDataUnionUnionType completionCoalescedDataUnionUnionType = this.completionCoalescedDataUnionUnionType_adapter.read(jsonReader);
                        if (completionCoalescedDataUnionUnionType != null) {
                            builder.type(completionCoalescedDataUnionUnionType);
                            continue;
                        }
                        continue;
                    }
                }
            }
        }
        // endObject consumes the closing brace; if it were missing, a caller reading an array of
        // unions would be left mid-object.
        jsonReader.endObject();
        return builder.build();
    }
}
