/*
 * Converts a MembershipWebviewAnalyticsEventAction to and from a JSON object with three payload
 * keys and a "type" discriminator. Nested values go through adapters that are fetched lazily from
 * the shared Gson instance and cached in fields used by both directions. Writing emits all four
 * keys in a fixed order, with null for absent payloads. Reading takes keys in any order, ignores
 * null values and unknown keys, and returns the builder's result.
 */
package com.uber.model.core.generated.rtapi.services.multipass;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class MembershipWebviewAnalyticsEventAction_GsonTypeAdapter extends TypeAdapter<MembershipWebviewAnalyticsEventAction> {
    /**
     * Used only for lazy adapter lookups by class.
     */
    private final Gson gson;
    /**
     * Each cache stays null until a non-null value of its type is first written or read. volatile
     * publishes the filled reference to other threads that share this adapter.
     */
    private volatile TypeAdapter<MembershipCustomWebviewEventPayload> membershipCustomWebviewEventPayload_adapter;
    private volatile TypeAdapter<MembershipScreenImpressionEventPayload> membershipScreenImpressionEventPayload_adapter;
    private volatile TypeAdapter<MembershipScreenTapEventPayload> membershipScreenTapEventPayload_adapter;
    private volatile TypeAdapter<MembershipWebviewAnalyticsEventActionUnionType> membershipWebviewAnalyticsEventActionUnionType_adapter;

    public MembershipWebviewAnalyticsEventAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, MembershipWebviewAnalyticsEventAction membershipWebviewAnalyticsEventAction) throws IOException {
        // A null event action is written as a bare JSON null, which read() turns back into null.
        if (membershipWebviewAnalyticsEventAction == null) {
            jsonWriter.nullValue();
            return;
        }
        // Keys come out as tapEventPayload, impressionEventPayload, customWebviewEventPayload,
        // type, and each appears even when its value is null.
        jsonWriter.beginObject();
        jsonWriter.name("tapEventPayload");
        if (membershipWebviewAnalyticsEventAction.tapEventPayload() == null) {
            jsonWriter.nullValue();
        } else {
            // The lookup is deferred until a payload is actually present, so an action with no tap
            // payload never fetches that adapter.
            if (this.membershipScreenTapEventPayload_adapter == null) {
                this.membershipScreenTapEventPayload_adapter = this.gson.getAdapter(MembershipScreenTapEventPayload.class);
            }
            this.membershipScreenTapEventPayload_adapter.write(jsonWriter, membershipWebviewAnalyticsEventAction.tapEventPayload());
        }
        jsonWriter.name("impressionEventPayload");
        if (membershipWebviewAnalyticsEventAction.impressionEventPayload() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.membershipScreenImpressionEventPayload_adapter == null) {
                this.membershipScreenImpressionEventPayload_adapter = this.gson.getAdapter(MembershipScreenImpressionEventPayload.class);
            }
            this.membershipScreenImpressionEventPayload_adapter.write(jsonWriter, membershipWebviewAnalyticsEventAction.impressionEventPayload());
        }
        jsonWriter.name("customWebviewEventPayload");
        if (membershipWebviewAnalyticsEventAction.customWebviewEventPayload() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.membershipCustomWebviewEventPayload_adapter == null) {
                this.membershipCustomWebviewEventPayload_adapter = this.gson.getAdapter(MembershipCustomWebviewEventPayload.class);
            }
            this.membershipCustomWebviewEventPayload_adapter.write(jsonWriter, membershipWebviewAnalyticsEventAction.customWebviewEventPayload());
        }
        // The discriminator is written last. With the enum adapter in this package, a constant
        // becomes its serialized string.
        jsonWriter.name("type");
        if (membershipWebviewAnalyticsEventAction.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.membershipWebviewAnalyticsEventActionUnionType_adapter == null) {
                this.membershipWebviewAnalyticsEventActionUnionType_adapter = this.gson.getAdapter(MembershipWebviewAnalyticsEventActionUnionType.class);
            }
            this.membershipWebviewAnalyticsEventActionUnionType_adapter.write(jsonWriter, membershipWebviewAnalyticsEventAction.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public MembershipWebviewAnalyticsEventAction read(JsonReader jsonReader) throws IOException {
        // The builder exists before the null check and is discarded when the token is null.
        MembershipWebviewAnalyticsEventAction.Builder builder = MembershipWebviewAnalyticsEventAction.builder();
        // The null token is consumed so that the reader moves past this value.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // Each pass must consume one name and one value. Otherwise endObject below would find
        // leftover input and throw.
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null member is consumed and dropped, leaving the builder's default. So
            // {"tapEventPayload":null} parses like an empty object.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Keys map to codes 0–3 in write order, and -1 means any other key. For example,
                // "customWebviewEventPayload" becomes 2, which reads a
                // MembershipCustomWebviewEventPayload.
                int obj = -1;
                switch (nextName) {
                    case "tapEventPayload":
                        obj = 0;
                        break;
                    case "type":
                        obj = 3;
                        break;
                    case "customWebviewEventPayload":
                        obj = 2;
                        break;
                    case "impressionEventPayload":
                        obj = 1;
                        break;
                    default:
                        break;
                }
                switch (obj) {
                    case 0:
                        // This shares the cache with write(), so a prior write already supplies
                        // this adapter.
                        if (this.membershipScreenTapEventPayload_adapter == null) {
                            this.membershipScreenTapEventPayload_adapter = this.gson.getAdapter(MembershipScreenTapEventPayload.class);
                        }
                        builder.tapEventPayload(this.membershipScreenTapEventPayload_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.membershipScreenImpressionEventPayload_adapter == null) {
                            this.membershipScreenImpressionEventPayload_adapter = this.gson.getAdapter(MembershipScreenImpressionEventPayload.class);
                        }
                        builder.impressionEventPayload(this.membershipScreenImpressionEventPayload_adapter.read(jsonReader));
                        break;
                    case 2:
                        if (this.membershipCustomWebviewEventPayload_adapter == null) {
                            this.membershipCustomWebviewEventPayload_adapter = this.gson.getAdapter(MembershipCustomWebviewEventPayload.class);
                        }
                        builder.customWebviewEventPayload(this.membershipCustomWebviewEventPayload_adapter.read(jsonReader));
                        break;
                    case 3:
                        if (this.membershipWebviewAnalyticsEventActionUnionType_adapter == null) {
                            this.membershipWebviewAnalyticsEventActionUnionType_adapter = this.gson.getAdapter(MembershipWebviewAnalyticsEventActionUnionType.class);
                        }
                        MembershipWebviewAnalyticsEventActionUnionType membershipWebviewAnalyticsEventActionUnionType = this.membershipWebviewAnalyticsEventActionUnionType_adapter.read(jsonReader);
                        // Only a non-null type is handed to the builder. With the package's enum
                        // adapter, an unknown string arrives as UNKNOWN, not null.
                        if (membershipWebviewAnalyticsEventActionUnionType != null) {
                            builder.type(membershipWebviewAnalyticsEventActionUnionType);
                            break;
                        } else {
                            break;
                        }
                    // An unlisted key has its entire value skipped, nested structures included, so
                    // unrecognised members do not stop parsing.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
