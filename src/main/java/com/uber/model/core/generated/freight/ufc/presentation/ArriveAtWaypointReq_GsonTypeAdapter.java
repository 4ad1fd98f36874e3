/*
 * Converts ArriveAtWaypointReq to and from a JSON object with jobUUID, waypointUUID and
 * checkinTime. The two identifiers go through a cached UUID adapter and checkinTime through a
 * cached TimeInstant adapter. write emits all three names in that order, using JSON null for a
 * missing value. read accepts them in any order, ignores nulls and unknown names, and returns the
 * built request.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.common.time.TimeInstant;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class ArriveAtWaypointReq_GsonTypeAdapter extends TypeAdapter<ArriveAtWaypointReq> {
    private final Gson gson;
    /**
     * Filled on first use from the constructor's Gson by write or read, whichever comes first, and
     * reused afterwards.
     */
    private volatile TypeAdapter<TimeInstant> timeInstant_adapter;
    /**
     * One cache for both UUID members.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;

    public ArriveAtWaypointReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ArriveAtWaypointReq arriveAtWaypointReq) throws IOException {
        if (arriveAtWaypointReq == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("jobUUID");
        if (arriveAtWaypointReq.jobUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, arriveAtWaypointReq.jobUUID());
        }
        jsonWriter.name("waypointUUID");
        if (arriveAtWaypointReq.waypointUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, arriveAtWaypointReq.waypointUUID());
        }
        // The checkinTime name is always written, so a null time produces {"checkinTime":null}.
        jsonWriter.name("checkinTime");
        if (arriveAtWaypointReq.checkinTime() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.timeInstant_adapter == null) {
                this.timeInstant_adapter = this.gson.getAdapter(TimeInstant.class);
            }
            this.timeInstant_adapter.write(jsonWriter, arriveAtWaypointReq.checkinTime());
        }
        jsonWriter.endObject();
    }

    @Override
    public ArriveAtWaypointReq read(JsonReader jsonReader) throws IOException {
        ArriveAtWaypointReq.Builder builder = ArriveAtWaypointReq.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 (char -1) stands for no known name; it stays unless both the hash test and
                // equals agree.
                char c = 65535;
                // Nested hash tests narrow down the candidate, and equals guards against other
                // names with the same hash. Only a name that passes its equals check sets c:
                // "jobUUID" gives 0, "waypointUUID" gives 1 and "checkinTime" gives 2, while
                // "checkin" gives none and is skipped.
                int hashCode = nextName.hashCode();
                if (hashCode != -1437900552) {
                    if (hashCode != -768406724) {
                        if (hashCode == 1392031898 && nextName.equals("checkinTime")) {
                            c = 2;
                        }
                    } else if (nextName.equals("waypointUUID")) {
                        c = 1;
                    }
                } else if (nextName.equals("jobUUID")) {
                    c = 0;
                }
                // The UUID branches share uUID_adapter. The checkinTime branch is reached only
                // through the final else, when c is exactly 2.
                if (c == 0) {
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.jobUUID(this.uUID_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.waypointUUID(this.uUID_adapter.read(jsonReader));
                } else if (c != 2) {
                    jsonReader.skipValue();
                } else {
                    if (this.timeInstant_adapter == null) {
                        this.timeInstant_adapter = this.gson.getAdapter(TimeInstant.class);
                    }
                    builder.checkinTime(this.timeInstant_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // endObject runs before build(), which leaves the reader just after this object's closing
        // brace.
        return builder.build();
    }
}
