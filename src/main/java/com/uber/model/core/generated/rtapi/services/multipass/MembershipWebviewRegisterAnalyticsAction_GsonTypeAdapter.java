/*
 * Converts a MembershipWebviewRegisterAnalyticsAction to and from a JSON object holding a nested
 * "eventAction" and a "webUrl" string. The event action goes through an adapter fetched lazily
 * from the shared Gson instance and cached for both directions. Reading dispatches on the key's
 * hash followed by an equality check, and skips null values and unknown keys.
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
final class MembershipWebviewRegisterAnalyticsAction_GsonTypeAdapter extends TypeAdapter<MembershipWebviewRegisterAnalyticsAction> {
    private final Gson gson;
    /**
     * This cache stays null until the first non-null eventAction is written or read. volatile
     * makes the filled reference visible to other threads.
     */
    private volatile TypeAdapter<MembershipWebviewAnalyticsEventAction> membershipWebviewAnalyticsEventAction_adapter;

    public MembershipWebviewRegisterAnalyticsAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, MembershipWebviewRegisterAnalyticsAction membershipWebviewRegisterAnalyticsAction) throws IOException {
        // A null action becomes a bare JSON null, which read() maps back to null.
        if (membershipWebviewRegisterAnalyticsAction == null) {
            jsonWriter.nullValue();
            return;
        }
        // Both keys are always written, eventAction first and then webUrl.
        jsonWriter.beginObject();
        jsonWriter.name("eventAction");
        if (membershipWebviewRegisterAnalyticsAction.eventAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.membershipWebviewAnalyticsEventAction_adapter == null) {
                this.membershipWebviewAnalyticsEventAction_adapter = this.gson.getAdapter(MembershipWebviewAnalyticsEventAction.class);
            }
            this.membershipWebviewAnalyticsEventAction_adapter.write(jsonWriter, membershipWebviewRegisterAnalyticsAction.eventAction());
        }
        jsonWriter.name("webUrl");
        // webUrl is written directly as a value, with no adapter and no separate null branch.
        jsonWriter.value(membershipWebviewRegisterAnalyticsAction.webUrl());
        jsonWriter.endObject();
    }

    @Override
    public MembershipWebviewRegisterAnalyticsAction read(JsonReader jsonReader) throws IOException {
        MembershipWebviewRegisterAnalyticsAction.Builder builder = MembershipWebviewRegisterAnalyticsAction.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null member is consumed and ignored, so the builder keeps its default for that
            // key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int obj = -1;
                // The hash comparison narrows the key to one candidate, and equals confirms it. A
                // different string with a colliding hash keeps obj at -1 and is skipped.
                int hashCode = nextName.hashCode();
                if (hashCode != -791817861) {
                    if (hashCode == -423820944 && nextName.equals("eventAction")) {
                        obj = 0;
                    }
                } else if (nextName.equals("webUrl")) {
                    obj = 1;
                }
                // obj 0 reads the nested eventAction, obj 1 reads webUrl with nextString, and any
                // other value skips the whole value.
                if (obj != 0) {
                    if (obj != 1) {
                        jsonReader.skipValue();
                    } else {
                        builder.webUrl(jsonReader.nextString());
                    }
                } else {
                    // This shares the cache with write(), so whichever method runs first fills it.
                    if (this.membershipWebviewAnalyticsEventAction_adapter == null) {
                        this.membershipWebviewAnalyticsEventAction_adapter = this.gson.getAdapter(MembershipWebviewAnalyticsEventAction.class);
                    }
                    builder.eventAction(this.membershipWebviewAnalyticsEventAction_adapter.read(jsonReader));
                }
            }
        }
        // endObject succeeds only because every member's value was consumed in the loop above.
        jsonReader.endObject();
        return builder.build();
    }
}
