/*
 * Converts NavigateCoalescedTaskData to a JSON object of nine members and back. Scalar members are
 * written and read directly: several booleans, the double destinationHeading and the int
 * relativeEtaSec. location, walkingGuidance and statusAssistantViewData are handed to adapters
 * obtained from the shared Gson instance; each adapter is fetched on first use by either write or
 * read and cached in a volatile field. read dispatches by member name into
 * NavigateCoalescedTaskData.Builder and builds once the object closes, so member order in the
 * input does not matter.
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
final class NavigateCoalescedTaskData_GsonTypeAdapter extends TypeAdapter<NavigateCoalescedTaskData> {
    private final Gson gson;
    /**
     * Delegate adapters for the three nested types. Each is null until first needed and is then
     * reused for the lifetime of this adapter.
     */
    private volatile TypeAdapter<StatusAssistantViewData> statusAssistantViewData_adapter;
    private volatile TypeAdapter<TaskLocation> taskLocation_adapter;
    private volatile TypeAdapter<WalkingGuidance> walkingGuidance_adapter;

    public NavigateCoalescedTaskData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, NavigateCoalescedTaskData navigateCoalescedTaskData) throws IOException {
        if (navigateCoalescedTaskData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("location");
        // A null nested value is written as an explicit JSON null, so the name is always present;
        // read ignores that null.
        if (navigateCoalescedTaskData.location() == null) {
            jsonWriter.nullValue();
        } else {
            // The lookup happens on first use and the field is shared with read, so whichever
            // method runs first fetches the adapter and the other reuses it.
            if (this.taskLocation_adapter == null) {
                this.taskLocation_adapter = this.gson.getAdapter(TaskLocation.class);
            }
            this.taskLocation_adapter.write(jsonWriter, navigateCoalescedTaskData.location());
        }
        jsonWriter.name("optimizeForPoolMatch");
        jsonWriter.value(navigateCoalescedTaskData.optimizeForPoolMatch());
        jsonWriter.name("destinationHeading");
        // The heading is emitted as a JSON number and read back with nextDouble.
        jsonWriter.value(navigateCoalescedTaskData.destinationHeading());
        jsonWriter.name("autoReroute");
        jsonWriter.value(navigateCoalescedTaskData.autoReroute());
        jsonWriter.name("locationIsEditable");
        jsonWriter.value(navigateCoalescedTaskData.locationIsEditable());
        jsonWriter.name("relativeEtaSec");
        jsonWriter.value(navigateCoalescedTaskData.relativeEtaSec());
        jsonWriter.name("locationIsVisible");
        jsonWriter.value(navigateCoalescedTaskData.locationIsVisible());
        jsonWriter.name("walkingGuidance");
        if (navigateCoalescedTaskData.walkingGuidance() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.walkingGuidance_adapter == null) {
                this.walkingGuidance_adapter = this.gson.getAdapter(WalkingGuidance.class);
            }
            this.walkingGuidance_adapter.write(jsonWriter, navigateCoalescedTaskData.walkingGuidance());
        }
        jsonWriter.name("statusAssistantViewData");
        if (navigateCoalescedTaskData.statusAssistantViewData() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.statusAssistantViewData_adapter == null) {
                this.statusAssistantViewData_adapter = this.gson.getAdapter(StatusAssistantViewData.class);
            }
            this.statusAssistantViewData_adapter.write(jsonWriter, navigateCoalescedTaskData.statusAssistantViewData());
        }
        jsonWriter.endObject();
    }

    @Override
    public NavigateCoalescedTaskData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        NavigateCoalescedTaskData.Builder builder = NavigateCoalescedTaskData.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null members are consumed and skipped before dispatch, so the delegate adapters and
            // nextBoolean never see a JSON null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Switching directly on the name compares strings exactly, and any unlisted name
                // reaches skipValue. For example, relativeEtaSec with value 120 calls nextInt and
                // sets 120 on the builder, while 120.5 would throw NumberFormatException.
                switch (nextName) {
                    case "location":
                        if (this.taskLocation_adapter == null) {
                            this.taskLocation_adapter = this.gson.getAdapter(TaskLocation.class);
                        }
                        builder.location(this.taskLocation_adapter.read(jsonReader));
                        break;
                    case "optimizeForPoolMatch":
                        builder.optimizeForPoolMatch(jsonReader.nextBoolean());
                        break;
                    case "destinationHeading":
                        // nextDouble accepts integer literals too, so a heading written as 90 is
                        // read as 90.0.
                        builder.destinationHeading(jsonReader.nextDouble());
                        break;
                    case "autoReroute":
                        builder.autoReroute(jsonReader.nextBoolean());
                        break;
                    case "locationIsEditable":
                        builder.locationIsEditable(jsonReader.nextBoolean());
                        break;
                    case "relativeEtaSec":
                        builder.relativeEtaSec(jsonReader.nextInt());
                        break;
                    case "locationIsVisible":
                        builder.locationIsVisible(jsonReader.nextBoolean());
                        break;
                    case "walkingGuidance":
                        if (this.walkingGuidance_adapter == null) {
                            this.walkingGuidance_adapter = this.gson.getAdapter(WalkingGuidance.class);
                        }
                        builder.walkingGuidance(this.walkingGuidance_adapter.read(jsonReader));
                        break;
                    case "statusAssistantViewData":
                        if (this.statusAssistantViewData_adapter == null) {
                            this.statusAssistantViewData_adapter = this.gson.getAdapter(StatusAssistantViewData.class);
                        }
                        builder.statusAssistantViewData(this.statusAssistantViewData_adapter.read(jsonReader));
                        break;
                    default:
                        // skipValue discards the whole value, including any nested structure,
                        // which keeps the reader aligned on member boundaries.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
