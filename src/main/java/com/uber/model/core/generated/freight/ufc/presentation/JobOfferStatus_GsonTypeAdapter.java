/*
 * Converts JobOfferStatus values to and from JSON objects with the keys offerExpiryTimer and
 * offeredToName, using Gson's streaming reader and writer. The timer goes through an ExpiryTimer
 * adapter that the constructor's Gson supplies on first use; both write and read then reuse it.
 * Writing emits both keys every time. Reading accepts keys in any order, fills a JobOfferStatus
 * builder and ignores keys it does not know.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class JobOfferStatus_GsonTypeAdapter extends TypeAdapter<JobOfferStatus> {
    /**
     * Filled on first need by write or read, and volatile so that an adapter stored by one thread
     * is visible to another thread using the same instance.
     */
    private volatile TypeAdapter<ExpiryTimer> expiryTimer_adapter;
    private final Gson gson;

    public JobOfferStatus_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, JobOfferStatus jobOfferStatus) throws IOException {
        // A null status becomes a JSON null rather than an empty object, and read turns it back
        // into null.
        if (jobOfferStatus == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("offerExpiryTimer");
        // A null timer is still written under its key as an explicit null, so the key appears even
        // when there is no value.
        if (jobOfferStatus.offerExpiryTimer() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.expiryTimer_adapter == null) {
                this.expiryTimer_adapter = this.gson.getAdapter(ExpiryTimer.class);
            }
            this.expiryTimer_adapter.write(jsonWriter, jobOfferStatus.offerExpiryTimer());
        }
        jsonWriter.name("offeredToName");
        // A null name also comes out as JSON null, because JsonWriter.value(String) writes null
        // for a null argument.
        jsonWriter.value(jobOfferStatus.offeredToName());
        jsonWriter.endObject();
    }

    @Override
    public JobOfferStatus read(JsonReader jsonReader) throws IOException {
        JobOfferStatus.Builder builder = JobOfferStatus.builder();
        // The builder is created before this check and is simply dropped when the whole value is
        // null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value for any key is consumed and skipped, so the builder keeps whatever it
            // already holds for that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 marks an unknown key, and only a hash match confirmed by equals changes
                // it, so a name with a colliding hash still ends in skipValue. For example,
                // "offeredToName" gives 1 and is read as a string, while "extra" keeps 65535 and
                // its whole value, nested or not, is skipped.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != -1610211882) {
                    if (hashCode == 1904741249 && nextName.equals("offeredToName")) {
                        c = 1;
                    }
                } else if (nextName.equals("offerExpiryTimer")) {
                    c = 0;
                }
                if (c == 0) {
                    if (this.expiryTimer_adapter == null) {
                        this.expiryTimer_adapter = this.gson.getAdapter(ExpiryTimer.class);
                    }
                    builder.offerExpiryTimer(this.expiryTimer_adapter.read(jsonReader));
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    builder.offeredToName(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
