/*
 * Converts a CollectCashTaskData to and from a JSON object that has a single key,
 * "cashAmountDueSnapshot". The nested snapshot is handled by whatever adapter Gson supplies for
 * CashAmountDueAuditableSnapshot. That adapter is looked up on first use and kept in a field that
 * write and read share. Reading fills a CollectCashTaskData.Builder and builds the result once the
 * closing brace is consumed.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.cash.CashAmountDueAuditableSnapshot;

import java.io.IOException;


/**
 * The annotation records a one-argument constructor, and the constructor below takes just the Gson
 * instance.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CollectCashTaskData_GsonTypeAdapter extends TypeAdapter<CollectCashTaskData> {
    /**
     * Starts null and is filled from gson on the first write or read that meets a non-null
     * snapshot, then reused; volatile makes the stored adapter visible to other threads.
     */
    private volatile TypeAdapter<CashAmountDueAuditableSnapshot> cashAmountDueAuditableSnapshot_adapter;
    private final Gson gson;
    
    public CollectCashTaskData_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }
    
    @Override
    public void write(final JsonWriter jsonWriter, final CollectCashTaskData collectCashTaskData) throws IOException {
        if (collectCashTaskData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The key is written even when the snapshot is null, so a task with no snapshot becomes
        // {"cashAmountDueSnapshot":null} rather than {}.
        jsonWriter.name("cashAmountDueSnapshot");
        if (collectCashTaskData.cashAmountDueSnapshot() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.cashAmountDueAuditableSnapshot_adapter == null) {
                this.cashAmountDueAuditableSnapshot_adapter = this.gson.getAdapter(CashAmountDueAuditableSnapshot.class);
            }
            this.cashAmountDueAuditableSnapshot_adapter.write(jsonWriter, collectCashTaskData.cashAmountDueSnapshot());
        }
        jsonWriter.endObject();
    }
    
    @Override
    public CollectCashTaskData read(final JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        final CollectCashTaskData.Builder builder = CollectCashTaskData.builder();
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            // A JSON null is consumed and the builder is left untouched, so
            // {"cashAmountDueSnapshot":null} reads the same as {}.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            }
            else {
                int n = -1;
                // The integer comparison only screens the name cheaply; equals makes the final
                // decision, so a different name with the same hash still falls to the default
                // branch.
                if (nextName.hashCode() == 1475669357 && nextName.equals("cashAmountDueSnapshot")) {
                    n = 0;
                }
                switch (n) {
                    default: {
                        // Unrecognised keys have their whole value skipped, nested objects
                        // included, so new server fields do not break parsing.
                        jsonReader.skipValue();
                        continue;
                    }
                    case 0: {
                        if (this.cashAmountDueAuditableSnapshot_adapter == null) {
                            this.cashAmountDueAuditableSnapshot_adapter = this.gson.getAdapter(CashAmountDueAuditableSnapshot.class);
                        }
                        builder.cashAmountDueSnapshot(this.cashAmountDueAuditableSnapshot_adapter.read(jsonReader));
                        continue;
                    }
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
