/*
 * Converts a RatingEntity to and from a JSON object with the keys subjectUUID and
 * ratingEntityType. Both fields go through adapters that Gson supplies on first use and that are
 * cached in volatile fields shared by write and read. write always emits both keys and uses JSON
 * null for an absent value. read matches each key by hash and then by equals, skips unknown keys
 * and null values, and returns the built result. ratingEntityType is set only when its adapter
 * yields a non-null value.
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
final class RatingEntity_GsonTypeAdapter extends TypeAdapter<RatingEntity> {
    /**
     * Null until write or read first needs the type; volatile publishes the fetched adapter to
     * other threads.
     */
    private volatile TypeAdapter<RatingEntityType> ratingEntityType_adapter;
    private volatile TypeAdapter<SubjectUuid> subjectUuid_adapter;
    private final Gson gson;

    public RatingEntity_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, RatingEntity ratingEntity) throws IOException {
        if (ratingEntity == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("subjectUUID");
        // An absent subjectUUID is still keyed, with an explicit null value.
        if (ratingEntity.subjectUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.subjectUuid_adapter == null) {
                this.subjectUuid_adapter = this.gson.getAdapter(SubjectUuid.class);
            }
            this.subjectUuid_adapter.write(jsonWriter, ratingEntity.subjectUUID());
        }
        jsonWriter.name("ratingEntityType");
        if (ratingEntity.ratingEntityType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.ratingEntityType_adapter == null) {
                this.ratingEntityType_adapter = this.gson.getAdapter(RatingEntityType.class);
            }
            this.ratingEntityType_adapter.write(jsonWriter, ratingEntity.ratingEntityType());
        }
        jsonWriter.endObject();
    }

    @Override
    public RatingEntity read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        RatingEntity.Builder builder = RatingEntity.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null member value is consumed and never reaches the builder, so the builder keeps
            // its default for that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // The hash selects a candidate key and equals confirms it, so a colliding but
                // different name stays at 65535 and is skipped.
                int hashCode = nextName.hashCode();
                if (hashCode != -603206937) {
                    if (hashCode == 1780538 && nextName.equals("ratingEntityType")) {
                        c = 1;
                    }
                } else if (nextName.equals("subjectUUID")) {
                    c = 0;
                }
                if (c == 0) {
                    if (this.subjectUuid_adapter == null) {
                        this.subjectUuid_adapter = this.gson.getAdapter(SubjectUuid.class);
                    }
                    // subjectUUID is passed to the builder as the adapter returns it, with no null
                    // check.
                    builder.subjectUUID(this.subjectUuid_adapter.read(jsonReader));
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    if (this.ratingEntityType_adapter == null) {
                        this.ratingEntityType_adapter = this.gson.getAdapter(RatingEntityType.class);
                    }
                    // A null result, which the adapter may give for a value it cannot map, is not
                    // passed on, so the builder keeps its default ratingEntityType.
                    RatingEntityType ratingEntityType = this.ratingEntityType_adapter.read(jsonReader);
                    if (ratingEntityType != null) {
                        builder.ratingEntityType(ratingEntityType);
                    }
                }
            }
        }
        // The closing brace is consumed before build(), so the caller continues after this object.
        jsonReader.endObject();
        return builder.build();
    }
}
