/*
 * Converts a MembershipWebviewAction to and from a JSON object with five keys: four nested action
 * objects and a "type" discriminator. Each nested value goes through an adapter fetched from the
 * shared Gson instance on first use and cached in a field, and write and read share that cache.
 * Writing emits all five keys in a fixed order, with JSON null for absent parts. Reading accepts
 * the keys in any order, drops null values and unknown keys, and fills a builder whose build()
 * result is returned.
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
final class MembershipWebviewAction_GsonTypeAdapter extends TypeAdapter<MembershipWebviewAction> {
    /**
     * Used only to look up the nested adapters lazily, by class, the first time each is needed.
     */
    private final Gson gson;
    /**
     * Each cached adapter starts null and is filled by whichever write or read first meets a
     * non-null value of that type; volatile makes the filled reference visible to other threads
     * that use this same adapter instance.
     */
    private volatile TypeAdapter<MembershipUpdateStatusAction> membershipUpdateStatusAction_adapter;
    private volatile TypeAdapter<MembershipWebviewActionUnionType> membershipWebviewActionUnionType_adapter;
    private volatile TypeAdapter<MembershipWebviewRegisterAnalyticsAction> membershipWebviewRegisterAnalyticsAction_adapter;
    private volatile TypeAdapter<MembershipWebviewUpdateDismissAction> membershipWebviewUpdateDismissAction_adapter;
    private volatile TypeAdapter<MembershipWebviewUpdateNavButtonIconAction> membershipWebviewUpdateNavButtonIconAction_adapter;

    public MembershipWebviewAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, MembershipWebviewAction membershipWebviewAction) throws IOException {
        // A null action becomes a bare JSON null rather than an empty object, which is the same
        // token read() turns back into null.
        if (membershipWebviewAction == null) {
            jsonWriter.nullValue();
            return;
        }
        // Every key is written even when its value is null, so the object always has five members
        // in this order: updateDismissAction, updateNavButtonIconAction,
        // membershipWebviewRegisterAnalyticsAction, membershipUpdateStatusAction, type.
        jsonWriter.beginObject();
        jsonWriter.name("updateDismissAction");
        if (membershipWebviewAction.updateDismissAction() == null) {
            jsonWriter.nullValue();
        } else {
            // The lookup happens only for a non-null value, so an action whose parts are all null
            // never asks Gson for any nested adapter.
            if (this.membershipWebviewUpdateDismissAction_adapter == null) {
                this.membershipWebviewUpdateDismissAction_adapter = this.gson.getAdapter(MembershipWebviewUpdateDismissAction.class);
            }
            this.membershipWebviewUpdateDismissAction_adapter.write(jsonWriter, membershipWebviewAction.updateDismissAction());
        }
        jsonWriter.name("updateNavButtonIconAction");
        if (membershipWebviewAction.updateNavButtonIconAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.membershipWebviewUpdateNavButtonIconAction_adapter == null) {
                this.membershipWebviewUpdateNavButtonIconAction_adapter = this.gson.getAdapter(MembershipWebviewUpdateNavButtonIconAction.class);
            }
            this.membershipWebviewUpdateNavButtonIconAction_adapter.write(jsonWriter, membershipWebviewAction.updateNavButtonIconAction());
        }
        jsonWriter.name("membershipWebviewRegisterAnalyticsAction");
        if (membershipWebviewAction.membershipWebviewRegisterAnalyticsAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.membershipWebviewRegisterAnalyticsAction_adapter == null) {
                this.membershipWebviewRegisterAnalyticsAction_adapter = this.gson.getAdapter(MembershipWebviewRegisterAnalyticsAction.class);
            }
            this.membershipWebviewRegisterAnalyticsAction_adapter.write(jsonWriter, membershipWebviewAction.membershipWebviewRegisterAnalyticsAction());
        }
        jsonWriter.name("membershipUpdateStatusAction");
        if (membershipWebviewAction.membershipUpdateStatusAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.membershipUpdateStatusAction_adapter == null) {
                this.membershipUpdateStatusAction_adapter = this.gson.getAdapter(MembershipUpdateStatusAction.class);
            }
            this.membershipUpdateStatusAction_adapter.write(jsonWriter, membershipWebviewAction.membershipUpdateStatusAction());
        }
        // The discriminator is written last. Its string comes from whatever adapter Gson holds for
        // MembershipWebviewActionUnionType.
        jsonWriter.name("type");
        if (membershipWebviewAction.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.membershipWebviewActionUnionType_adapter == null) {
                this.membershipWebviewActionUnionType_adapter = this.gson.getAdapter(MembershipWebviewActionUnionType.class);
            }
            this.membershipWebviewActionUnionType_adapter.write(jsonWriter, membershipWebviewAction.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public MembershipWebviewAction read(JsonReader jsonReader) throws IOException {
        // The builder is made before the null check and is simply dropped when the input is null.
        MembershipWebviewAction.Builder builder = MembershipWebviewAction.builder();
        // The null token must be consumed so the reader stands past this value for whoever reads
        // next.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // Each pass consumes exactly one name and one value, either by reading, nextNull or
        // skipValue. endObject below fails if any value were left unread.
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A member whose value is null is consumed and ignored, so the builder keeps its
            // default. For example, {"type":null} gives the same result as omitting "type".
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Dispatch takes two steps. The first switch maps the key to a code 0–4 that
                // follows the write order, and -1 means any other key. The second switch acts on
                // that code. For example, "membershipUpdateStatusAction" gets 3 and reaches case
                // 3.
                int obj = -1;
                switch (nextName) {
                    case "updateDismissAction":
                        obj = 0;
                        break;
                    case "membershipWebviewRegisterAnalyticsAction":
                        obj = 2;
                        break;
                    case "type":
                        obj = 4;
                        break;
                    case "membershipUpdateStatusAction":
                        obj = 3;
                        break;
                    case "updateNavButtonIconAction":
                        obj = 1;
                        break;
                    default:
                        break;
                }
                switch (obj) {
                    case 0:
                        // This is the same lazy lookup as in write(), so whichever method runs
                        // first fills the shared cache.
                        if (this.membershipWebviewUpdateDismissAction_adapter == null) {
                            this.membershipWebviewUpdateDismissAction_adapter = this.gson.getAdapter(MembershipWebviewUpdateDismissAction.class);
                        }
                        builder.updateDismissAction(this.membershipWebviewUpdateDismissAction_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.membershipWebviewUpdateNavButtonIconAction_adapter == null) {
                            this.membershipWebviewUpdateNavButtonIconAction_adapter = this.gson.getAdapter(MembershipWebviewUpdateNavButtonIconAction.class);
                        }
                        builder.updateNavButtonIconAction(this.membershipWebviewUpdateNavButtonIconAction_adapter.read(jsonReader));
                        break;
                    case 2:
                        if (this.membershipWebviewRegisterAnalyticsAction_adapter == null) {
                            this.membershipWebviewRegisterAnalyticsAction_adapter = this.gson.getAdapter(MembershipWebviewRegisterAnalyticsAction.class);
                        }
                        builder.membershipWebviewRegisterAnalyticsAction(this.membershipWebviewRegisterAnalyticsAction_adapter.read(jsonReader));
                        break;
                    case 3:
                        if (this.membershipUpdateStatusAction_adapter == null) {
                            this.membershipUpdateStatusAction_adapter = this.gson.getAdapter(MembershipUpdateStatusAction.class);
                        }
                        builder.membershipUpdateStatusAction(this.membershipUpdateStatusAction_adapter.read(jsonReader));
                        break;
                    case 4:
                        if (this.membershipWebviewActionUnionType_adapter == null) {
                            this.membershipWebviewActionUnionType_adapter = this.gson.getAdapter(MembershipWebviewActionUnionType.class);
                        }
                        MembershipWebviewActionUnionType membershipWebviewActionUnionType = this.membershipWebviewActionUnionType_adapter.read(jsonReader);
                        // Only a non-null discriminator reaches the builder. A null from the
                        // nested adapter leaves the builder's type as it was.
                        if (membershipWebviewActionUnionType != null) {
                            builder.type(membershipWebviewActionUnionType);
                            break;
                        } else {
                            break;
                        }
                    // For a key not listed above, the whole value is skipped, including any nested
                    // object or array, so extra members do not stop parsing.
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
