/*
 * Converts WaitTimeCoalescedTaskData to and from a JSON object that mixes primitive settings with
 * two nested members. The primitives are boolean flags, integer second counts and double
 * distances; the nested members are a SimpleLocation timer center and a list of TripIssue values.
 * write emits all twelve keys in a fixed order, passing primitives straight to JsonWriter and
 * nested members to adapters obtained lazily from the shared Gson instance. read switches on each
 * key name, uses the matching primitive reader or nested adapter and feeds the builder. Unknown
 * keys and JSON nulls are skipped, so their builder fields stay unset.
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
import com.uber.model.core.generated.rt.shared.location.SimpleLocation;
import com.uber.model.core.generated.rtapi.models.drivertripissues.TripIssue;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class WaitTimeCoalescedTaskData_GsonTypeAdapter extends TypeAdapter<WaitTimeCoalescedTaskData> {
    /**
     * This adapter handles the whole list type, not single TripIssue elements. It is resolved
     * through a parameterized TypeToken so Gson sees the element type.
     */
    private volatile TypeAdapter<ImmutableList<TripIssue>> immutableList__tripIssue_adapter;
    private final Gson gson;
    private volatile TypeAdapter<SimpleLocation> simpleLocation_adapter;

    public WaitTimeCoalescedTaskData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, WaitTimeCoalescedTaskData waitTimeCoalescedTaskData) throws IOException {
        if (waitTimeCoalescedTaskData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Primitive members go straight to JsonWriter.value in this fixed order; read matches by
        // name and does not rely on the order.
        jsonWriter.name("chargeForWaitTimeEnabled");
        jsonWriter.value(waitTimeCoalescedTaskData.chargeForWaitTimeEnabled());
        jsonWriter.name("waitTimeThresholdSec");
        jsonWriter.value(waitTimeCoalescedTaskData.waitTimeThresholdSec());
        jsonWriter.name("driverCancelTimeThresholdSec");
        jsonWriter.value(waitTimeCoalescedTaskData.driverCancelTimeThresholdSec());
        jsonWriter.name("arrivedZoneStartMeters");
        jsonWriter.value(waitTimeCoalescedTaskData.arrivedZoneStartMeters());
        jsonWriter.name("arrivedZoneEndMeters");
        jsonWriter.value(waitTimeCoalescedTaskData.arrivedZoneEndMeters());
        jsonWriter.name("arrivedZoneStartEtaSec");
        jsonWriter.value(waitTimeCoalescedTaskData.arrivedZoneStartEtaSec());
        jsonWriter.name("arrivedZoneBoundingEtaSec");
        jsonWriter.value(waitTimeCoalescedTaskData.arrivedZoneBoundingEtaSec());
        jsonWriter.name("driverTimerDisplayEnabled");
        jsonWriter.value(waitTimeCoalescedTaskData.driverTimerDisplayEnabled());
        jsonWriter.name("timerCenter");
        if (waitTimeCoalescedTaskData.timerCenter() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.simpleLocation_adapter == null) {
                this.simpleLocation_adapter = this.gson.getAdapter(SimpleLocation.class);
            }
            this.simpleLocation_adapter.write(jsonWriter, waitTimeCoalescedTaskData.timerCenter());
        }
        jsonWriter.name("postWaitingIssues");
        if (waitTimeCoalescedTaskData.postWaitingIssues() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__tripIssue_adapter == null) {
                // getParameterized yields a wildcard TypeToken, so the raw TypeAdapter cast is
                // needed to store the result in the typed field. write and read build the same
                // token, so either one can fill the cache.
                this.immutableList__tripIssue_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, TripIssue.class));
            }
            this.immutableList__tripIssue_adapter.write(jsonWriter, waitTimeCoalescedTaskData.postWaitingIssues());
        }
        jsonWriter.name("chargeForWaitTimeOnlyAfterScheduledTimeEnabled");
        jsonWriter.value(waitTimeCoalescedTaskData.chargeForWaitTimeOnlyAfterScheduledTimeEnabled());
        jsonWriter.name("waitTimeTillScheduledTimeSec");
        jsonWriter.value(waitTimeCoalescedTaskData.waitTimeTillScheduledTimeSec());
        jsonWriter.endObject();
    }

    @Override
    public WaitTimeCoalescedTaskData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        WaitTimeCoalescedTaskData.Builder builder = WaitTimeCoalescedTaskData.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // This key switch dispatches directly instead of through an index char. Each case
                // must end in break, or the following case would also try to consume a value.
                switch (nextName) {
                    case "postWaitingIssues":
                        if (this.immutableList__tripIssue_adapter == null) {
                            this.immutableList__tripIssue_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, TripIssue.class));
                        }
                        builder.postWaitingIssues(this.immutableList__tripIssue_adapter.read(jsonReader));
                        break;
                    case "arrivedZoneStartMeters":
                        // nextDouble also accepts integer or quoted numbers, for example 50 reads
                        // as 50.0.
                        builder.arrivedZoneStartMeters(jsonReader.nextDouble());
                        break;
                    case "driverCancelTimeThresholdSec":
                        // nextInt throws NumberFormatException unless the token is a whole number
                        // that fits an int. 30 and "30" both read as 30, but 30.5 fails.
                        builder.driverCancelTimeThresholdSec(jsonReader.nextInt());
                        break;
                    case "waitTimeTillScheduledTimeSec":
                        builder.waitTimeTillScheduledTimeSec(jsonReader.nextInt());
                        break;
                    case "arrivedZoneStartEtaSec":
                        builder.arrivedZoneStartEtaSec(jsonReader.nextInt());
                        break;
                    case "chargeForWaitTimeOnlyAfterScheduledTimeEnabled":
                        builder.chargeForWaitTimeOnlyAfterScheduledTimeEnabled(jsonReader.nextBoolean());
                        break;
                    case "waitTimeThresholdSec":
                        builder.waitTimeThresholdSec(jsonReader.nextInt());
                        break;
                    case "arrivedZoneBoundingEtaSec":
                        builder.arrivedZoneBoundingEtaSec(jsonReader.nextInt());
                        break;
                    case "driverTimerDisplayEnabled":
                        builder.driverTimerDisplayEnabled(jsonReader.nextBoolean());
                        break;
                    case "timerCenter":
                        if (this.simpleLocation_adapter == null) {
                            this.simpleLocation_adapter = this.gson.getAdapter(SimpleLocation.class);
                        }
                        builder.timerCenter(this.simpleLocation_adapter.read(jsonReader));
                        break;
                    case "arrivedZoneEndMeters":
                        builder.arrivedZoneEndMeters(jsonReader.nextDouble());
                        break;
                    case "chargeForWaitTimeEnabled":
                        builder.chargeForWaitTimeEnabled(jsonReader.nextBoolean());
                        break;
                    default:
                        // An unknown key has its entire value skipped, whatever its shape, so
                        // extra fields do not stop parsing.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
