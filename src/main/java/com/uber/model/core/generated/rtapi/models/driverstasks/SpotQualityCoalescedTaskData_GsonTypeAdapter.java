/*
 * Converts SpotQualityCoalescedTaskData to and from a JSON object with the names spotUuid, alert,
 * distanceThresholdMeters, eorLatitude and eorLongitude. write emits all five names in that fixed
 * order and hands the two object-valued fields to adapters fetched from the shared Gson. read
 * accepts the names in any order, passes each value to the type's builder and returns
 * builder.build(). The fetched adapters are cached in volatile fields that both methods share, so
 * whichever method first needs one stores it for the other.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.driveralerts.DriverAlert;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class SpotQualityCoalescedTaskData_GsonTypeAdapter extends TypeAdapter<SpotQualityCoalescedTaskData> {
    /**
     * Adapter for alert, null until write or read first needs it and then reused; spotUuid_adapter
     * below works the same way for spotUuid.
     */
    private volatile TypeAdapter<DriverAlert> driverAlert_adapter;
    private final Gson gson;
    private volatile TypeAdapter<SpotUuid> spotUuid_adapter;

    public SpotQualityCoalescedTaskData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SpotQualityCoalescedTaskData spotQualityCoalescedTaskData) throws IOException {
        // A null record is written as a JSON null, which read turns back into null.
        if (spotQualityCoalescedTaskData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("spotUuid");
        // A null spotUuid still produces the name with a null value, so the output always carries
        // all five names.
        if (spotQualityCoalescedTaskData.spotUuid() == null) {
            jsonWriter.nullValue();
        } else {
            // Reading the volatile field once into a local keeps the null check and the write on
            // the same adapter reference.
            TypeAdapter<SpotUuid> typeAdapter = this.spotUuid_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(SpotUuid.class);
                this.spotUuid_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, spotQualityCoalescedTaskData.spotUuid());
        }
        jsonWriter.name("alert");
        if (spotQualityCoalescedTaskData.alert() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<DriverAlert> typeAdapter2 = this.driverAlert_adapter;
            if (typeAdapter2 == null) {
                typeAdapter2 = this.gson.getAdapter(DriverAlert.class);
                this.driverAlert_adapter = typeAdapter2;
            }
            typeAdapter2.write(jsonWriter, spotQualityCoalescedTaskData.alert());
        }
        jsonWriter.name("distanceThresholdMeters");
        // The numeric fields are written unconditionally; JsonWriter rejects NaN or infinite
        // doubles unless it is lenient.
        jsonWriter.value(spotQualityCoalescedTaskData.distanceThresholdMeters());
        jsonWriter.name("eorLatitude");
        jsonWriter.value(spotQualityCoalescedTaskData.eorLatitude());
        jsonWriter.name("eorLongitude");
        jsonWriter.value(spotQualityCoalescedTaskData.eorLongitude());
        jsonWriter.endObject();
    }

    @Override
    public SpotQualityCoalescedTaskData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        SpotQualityCoalescedTaskData.Builder builder = SpotQualityCoalescedTaskData.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null member is consumed and ignored, so the builder keeps its own value for that
            // field; {"alert": null} leaves alert unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Each case reads exactly one value, which the final endObject depends on; a
                // repeated name calls the setter again with the later value.
                switch (nextName) {
                    case "spotUuid":
                        if (this.spotUuid_adapter == null) {
                            this.spotUuid_adapter = this.gson.getAdapter(SpotUuid.class);
                        }
                        builder.spotUuid(this.spotUuid_adapter.read(jsonReader));
                        break;
                    case "alert":
                        if (this.driverAlert_adapter == null) {
                            this.driverAlert_adapter = this.gson.getAdapter(DriverAlert.class);
                        }
                        builder.alert(this.driverAlert_adapter.read(jsonReader));
                        break;
                    case "distanceThresholdMeters":
                        // nextInt throws NumberFormatException for a number that is not an exact
                        // int, such as 12.5.
                        builder.distanceThresholdMeters(jsonReader.nextInt());
                        break;
                    case "eorLatitude":
                        builder.eorLatitude(jsonReader.nextDouble());
                        break;
                    case "eorLongitude":
                        builder.eorLongitude(jsonReader.nextDouble());
                        break;
                    default:
                        // Unknown names are skipped together with their whole value, nested
                        // objects included, so extra members don't break parsing.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
