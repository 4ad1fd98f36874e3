/*
 * Converts CarrierCommitmentStatusSummary values to and from JSON objects with three keys:
 * statusText, commitmentStatus and styledIcon. None of these fields is a plain JSON primitive, so
 * write and read delegate every value to an adapter. Each adapter is obtained lazily from the
 * injected Gson and cached in a volatile field. write always emits all three keys, using explicit
 * nulls for missing values. read accepts keys in any order, skips nulls and unknown keys, and
 * assembles the result through the builder.
 */
package com.uber.model.core.generated.freight.ufc;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.truckrec.offer.CommittedCapacityCommitmentStatus;
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon;
import com.uber.model.core.generated.types.common.ui_component.StyledText;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The count 1 matches the single Gson constructor argument.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CarrierCommitmentStatusSummary_GsonTypeAdapter extends TypeAdapter<CarrierCommitmentStatusSummary> {
    /**
     * Looked up once per adapter instance, the first time write or read needs it, then reused.
     */
    private volatile TypeAdapter<CommittedCapacityCommitmentStatus> committedCapacityCommitmentStatus_adapter;
    private volatile TypeAdapter<StyledIcon> styledIcon_adapter;
    private volatile TypeAdapter<StyledText> styledText_adapter;
    private final Gson gson;

    public CarrierCommitmentStatusSummary_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, CarrierCommitmentStatusSummary summary) throws IOException {
        if (summary == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("statusText");
        // A missing statusText is written as "statusText":null rather than left out, so the set of
        // keys in the output does not depend on the data.
        if (summary.statusText() == null) {
            writer.nullValue();
        } else {
            if (this.styledText_adapter == null) {
                this.styledText_adapter = this.gson.getAdapter(StyledText.class);
            }
            this.styledText_adapter.write(writer, summary.statusText());
        }
        writer.name("commitmentStatus");
        if (summary.commitmentStatus() == null) {
            writer.nullValue();
        } else {
            if (this.committedCapacityCommitmentStatus_adapter == null) {
                this.committedCapacityCommitmentStatus_adapter = this.gson.getAdapter(CommittedCapacityCommitmentStatus.class);
            }
            this.committedCapacityCommitmentStatus_adapter.write(writer, summary.commitmentStatus());
        }
        writer.name("styledIcon");
        if (summary.styledIcon() == null) {
            writer.nullValue();
        } else {
            if (this.styledIcon_adapter == null) {
                this.styledIcon_adapter = this.gson.getAdapter(StyledIcon.class);
            }
            this.styledIcon_adapter.write(writer, summary.styledIcon());
        }
        writer.endObject();
    }

    @Override
    public CarrierCommitmentStatusSummary read(JsonReader reader) throws IOException {
        CarrierCommitmentStatusSummary.Builder builder = CarrierCommitmentStatusSummary.builder();
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            String str = reader.nextName();
            // An explicit null is consumed here, before the switch, so none of the delegate
            // adapters ever sees a null token.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                continue;
            }
            switch (str) {
                case ("statusText"):
                    if (this.styledText_adapter == null) {
                        this.styledText_adapter = this.gson.getAdapter(StyledText.class);
                    }
                    builder.statusText(this.styledText_adapter.read(reader));
                    break;
                case ("commitmentStatus"):
                    if (this.committedCapacityCommitmentStatus_adapter == null) {
                        this.committedCapacityCommitmentStatus_adapter = this.gson.getAdapter(CommittedCapacityCommitmentStatus.class);
                    }
                    // Unlike the other two fields, this value is checked after reading. If the
                    // adapter yields null for a non-null token, the builder setter is not called
                    // and the builder keeps its prior value.
                    CommittedCapacityCommitmentStatus committedCapacityCommitmentStatus = this.committedCapacityCommitmentStatus_adapter.read(reader);
                    if (committedCapacityCommitmentStatus != null) {
                        builder.commitmentStatus(committedCapacityCommitmentStatus);
                    }
                    break;
                case ("styledIcon"):
                    if (this.styledIcon_adapter == null) {
                        this.styledIcon_adapter = this.gson.getAdapter(StyledIcon.class);
                    }
                    builder.styledIcon(this.styledIcon_adapter.read(reader));
                    break;
                default:
                    // skipValue consumes an unknown key's value whole; for example,
                    // {"extra":{"a":[1,2]}} is passed over in one call.
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // build is reached only after endObject has consumed the closing brace, which leaves the
        // reader positioned after this object for its caller.
        return builder.build();
    }
}
