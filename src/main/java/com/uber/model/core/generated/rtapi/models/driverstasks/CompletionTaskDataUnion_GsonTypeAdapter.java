/*
 * Reads and writes a CompletionTaskDataUnion as one JSON object holding five task-data keys plus
 * "type". write emits all six keys in a fixed order and puts null where a member is absent. read
 * walks the keys in whatever order they arrive and feeds each non-null value to the matching
 * CompletionTaskDataUnion.Builder setter. Nested values pass through adapters that Gson supplies,
 * fetched on first use and cached in the fields below, which both directions share.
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
final class CompletionTaskDataUnion_GsonTypeAdapter extends TypeAdapter<CompletionTaskDataUnion> {
    /**
     * Each cache starts null and is filled from gson the first time its key is handled with a
     * non-null value; volatile makes a stored adapter visible to other threads.
     */
    private volatile TypeAdapter<CompletionTaskDataUnionUnionType> completionTaskDataUnionUnionType_adapter;
    private volatile TypeAdapter<DropOffTaskData> dropOffTaskData_adapter;
    private volatile TypeAdapter<PickUpTaskData> pickUpTaskData_adapter;
    private volatile TypeAdapter<PositioningTaskData> positioningTaskData_adapter;
    private volatile TypeAdapter<ReturnToSenderTaskData> returnToSenderTaskData_adapter;
    private volatile TypeAdapter<ViaStopTaskData> viaStopTaskData_adapter;
    private final Gson gson;
    
    public CompletionTaskDataUnion_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }
    
    @Override
    public void write(final JsonWriter jsonWriter, final CompletionTaskDataUnion completionTaskDataUnion) throws IOException {
        // A null union is written as a JSON null, matching the null check at the start of read.
        if (completionTaskDataUnion == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The key is written before the null test, so an absent member still appears, as
        // "pickupTaskData":null.
        jsonWriter.name("pickupTaskData");
        if (completionTaskDataUnion.pickupTaskData() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.pickUpTaskData_adapter == null) {
                this.pickUpTaskData_adapter = this.gson.getAdapter(PickUpTaskData.class);
            }
            this.pickUpTaskData_adapter.write(jsonWriter, completionTaskDataUnion.pickupTaskData());
        }
        jsonWriter.name("dropoffTaskData");
        if (completionTaskDataUnion.dropoffTaskData() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.dropOffTaskData_adapter == null) {
                this.dropOffTaskData_adapter = this.gson.getAdapter(DropOffTaskData.class);
            }
            this.dropOffTaskData_adapter.write(jsonWriter, completionTaskDataUnion.dropoffTaskData());
        }
        jsonWriter.name("positioningTaskData");
        if (completionTaskDataUnion.positioningTaskData() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.positioningTaskData_adapter == null) {
                this.positioningTaskData_adapter = this.gson.getAdapter(PositioningTaskData.class);
            }
            this.positioningTaskData_adapter.write(jsonWriter, completionTaskDataUnion.positioningTaskData());
        }
        jsonWriter.name("viaStopTaskData");
        if (completionTaskDataUnion.viaStopTaskData() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.viaStopTaskData_adapter == null) {
                this.viaStopTaskData_adapter = this.gson.getAdapter(ViaStopTaskData.class);
            }
            this.viaStopTaskData_adapter.write(jsonWriter, completionTaskDataUnion.viaStopTaskData());
        }
        jsonWriter.name("returnToSenderTaskData");
        if (completionTaskDataUnion.returnToSenderTaskData() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.returnToSenderTaskData_adapter == null) {
                this.returnToSenderTaskData_adapter = this.gson.getAdapter(ReturnToSenderTaskData.class);
            }
            this.returnToSenderTaskData_adapter.write(jsonWriter, completionTaskDataUnion.returnToSenderTaskData());
        }
        // The discriminator goes last; the enum adapter supplies its text from the @SerializedName
        // on CompletionTaskDataUnionUnionType.
        jsonWriter.name("type");
        if (completionTaskDataUnion.type() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.completionTaskDataUnionUnionType_adapter == null) {
                this.completionTaskDataUnionUnionType_adapter = this.gson.getAdapter(CompletionTaskDataUnionUnionType.class);
            }
            this.completionTaskDataUnionUnionType_adapter.write(jsonWriter, completionTaskDataUnion.type());
        }
        jsonWriter.endObject();
    }
    
    @Override
    public CompletionTaskDataUnion read(final JsonReader jsonReader) throws IOException {
        // On a JSON null the token must be consumed before returning, otherwise the enclosing
        // reader would see it again.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        final CompletionTaskDataUnion.Builder builder = CompletionTaskDataUnion.builder();
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            // A null value for any key is consumed and ignored, so {"dropoffTaskData":null} leaves
            // that member unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            }
            else {
                final String s = nextName;
                int n = -1;
                // Translates the key into a case number. For example "viaStopTaskData" gives 3,
                // while "notes" matches nothing, stays -1 and is skipped.
                switch (s) {
                    case "pickupTaskData": {
                        n = 0;
                        break;
                    }
                    case "dropoffTaskData": {
                        n = 1;
                        break;
                    }
                    case "positioningTaskData": {
                        n = 2;
                        break;
                    }
                    case "viaStopTaskData": {
                        n = 3;
                        break;
                    }
                    case "returnToSenderTaskData": {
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
                        // skipValue discards the entire value, even a nested object or array, and
                        // leaves the reader on the next key.
                        jsonReader.skipValue();
                        continue;
                    }
                    case 0: {
                        if (this.pickUpTaskData_adapter == null) {
                            this.pickUpTaskData_adapter = this.gson.getAdapter(PickUpTaskData.class);
                        }
                        // If the same key appears twice, the setter runs twice and the later value
                        // is kept, provided the builder's setter replaces what it holds.
                        builder.pickupTaskData(this.pickUpTaskData_adapter.read(jsonReader));
                        continue;
                    }
                    case 1: {
                        if (this.dropOffTaskData_adapter == null) {
                            this.dropOffTaskData_adapter = this.gson.getAdapter(DropOffTaskData.class);
                        }
                        builder.dropoffTaskData(this.dropOffTaskData_adapter.read(jsonReader));
                        continue;
                    }
                    case 2: {
                        if (this.positioningTaskData_adapter == null) {
                            this.positioningTaskData_adapter = this.gson.getAdapter(PositioningTaskData.class);
                        }
                        builder.positioningTaskData(this.positioningTaskData_adapter.read(jsonReader));
                        continue;
                    }
                    case 3: {
                        if (this.viaStopTaskData_adapter == null) {
                            this.viaStopTaskData_adapter = this.gson.getAdapter(ViaStopTaskData.class);
                        }
                        builder.viaStopTaskData(this.viaStopTaskData_adapter.read(jsonReader));
                        continue;
                    }
                    case 4: {
                        if (this.returnToSenderTaskData_adapter == null) {
                            this.returnToSenderTaskData_adapter = this.gson.getAdapter(ReturnToSenderTaskData.class);
                        }
                        builder.returnToSenderTaskData(this.returnToSenderTaskData_adapter.read(jsonReader));
                        continue;
                    }
                    case 5: {
                        if (this.completionTaskDataUnionUnionType_adapter == null) {
                            this.completionTaskDataUnionUnionType_adapter = this.gson.getAdapter(CompletionTaskDataUnionUnionType.class);
                        }
                        // A null from the enum adapter, which Gson's stock enum adapter returns
                        // for unrecognised text, leaves the builder's type untouched instead of
                        // setting it to null.
                        final CompletionTaskDataUnionUnionType completionTaskDataUnionUnionType = this.completionTaskDataUnionUnionType_adapter.read(jsonReader);
                        if (completionTaskDataUnionUnionType != null) {
                            builder.type(completionTaskDataUnionUnionType);
                            continue;
                        }
                        continue;
                    }
                }
            }
        }
        jsonReader.endObject();
        // build runs only after every key has been read, so the key order in the JSON does not
        // affect the result.
        return builder.build();
    }
}
