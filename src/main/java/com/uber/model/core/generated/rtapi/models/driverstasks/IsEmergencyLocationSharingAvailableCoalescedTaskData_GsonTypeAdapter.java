/*
 * Maps IsEmergencyLocationSharingAvailableCoalescedTaskData to a JSON object holding two boolean
 * flags, and back. write emits both names every time. read walks the object's members, passes each
 * recognized flag to the builder, and builds after the closing brace. A flag that is absent, null
 * or unrecognized leaves the builder untouched for that flag.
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
final class IsEmergencyLocationSharingAvailableCoalescedTaskData_GsonTypeAdapter extends TypeAdapter<IsEmergencyLocationSharingAvailableCoalescedTaskData> {
    private final Gson gson;

    public IsEmergencyLocationSharingAvailableCoalescedTaskData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, IsEmergencyLocationSharingAvailableCoalescedTaskData isEmergencyLocationSharingAvailableCoalescedTaskData) throws IOException {
        // Null input writes a JSON null, which read maps back to a null result.
        if (isEmergencyLocationSharingAvailableCoalescedTaskData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("isEmergencyLocationSharingAvailable");
        jsonWriter.value(isEmergencyLocationSharingAvailableCoalescedTaskData.isEmergencyLocationSharingAvailable());
        jsonWriter.name("isEmergencyContactTypeTextAvailable");
        jsonWriter.value(isEmergencyLocationSharingAvailableCoalescedTaskData.isEmergencyContactTypeTextAvailable());
        jsonWriter.endObject();
    }

    @Override
    public IsEmergencyLocationSharingAvailableCoalescedTaskData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        IsEmergencyLocationSharingAvailableCoalescedTaskData.Builder builder = IsEmergencyLocationSharingAvailableCoalescedTaskData.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null flag is consumed and ignored rather than turned into false, so the builder's
            // own default decides the value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // c is the match index: 0 for the location-sharing flag, 1 for the text-contact
                // flag, and its starting value for any other name, which then goes to skipValue.
                char c = 65535;
                switch (nextName.hashCode()) {
                    case -1355443767:
                        if (nextName.equals("isEmergencyLocationSharingAvailable")) {
                            c = 0;
                            break;
                        }
                        break;
                    case 626670953:
                        if (nextName.equals("isEmergencyContactTypeTextAvailable")) {
                            c = 1;
                            break;
                        }
                        break;
                }
                switch (c) {
                    case 0:
                        // nextBoolean accepts only a JSON true or false. A number or a quoted
                        // string makes it throw IllegalStateException, which ends the whole read.
                        builder.isEmergencyLocationSharingAvailable(jsonReader.nextBoolean());
                        break;
                    case 1:
                        builder.isEmergencyContactTypeTextAvailable(jsonReader.nextBoolean());
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // endObject consumes the closing brace so that an enclosing adapter can continue with its
        // own next member.
        jsonReader.endObject();
        return builder.build();
    }
}
