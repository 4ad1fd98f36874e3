/*
 * Converts a MembershipLaunchAction to and from a JSON object with the keys membershipAction and
 * launchIdentifier. Both keys are handed to adapters that the Gson instance provides. Each nested
 * adapter is requested from Gson once and kept in a volatile field, so repeated reads and writes
 * skip the lookup. write emits both keys for any non-null value. read fills a builder from
 * whichever keys are present and builds after the closing brace.
 */
package com.uber.model.core.generated.rtapi.services.multipass;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import java.io.IOException;

/**
 * Reads and writes MembershipLaunchAction as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class MembershipLaunchAction_GsonTypeAdapter extends TypeAdapter<MembershipLaunchAction> {
    private final Gson gson;
    /**
     * Filled lazily by membershipAction_adapter(), so Gson is not asked for this adapter while the
     * constructor runs.
     */
    private volatile TypeAdapter<MembershipAction> membershipAction_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;

    public MembershipLaunchAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<MembershipAction> membershipAction_adapter() {
        // The field is copied to a local so the adapter checked for null is the same one returned.
        TypeAdapter<MembershipAction> adapter = this.membershipAction_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(MembershipAction.class);
            this.membershipAction_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<UUID> uUID_adapter() {
        TypeAdapter<UUID> adapter = this.uUID_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(UUID.class);
            this.uUID_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, MembershipLaunchAction value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("membershipAction");
        // The null check sits here rather than in the nested adapter, so that adapter only ever
        // receives a non-null value from this class.
        if (value.membershipAction() == null) {
            jsonWriter.nullValue();
        } else {
            membershipAction_adapter().write(jsonWriter, value.membershipAction());
        }
        jsonWriter.name("launchIdentifier");
        if (value.launchIdentifier() == null) {
            jsonWriter.nullValue();
        } else {
            // launchIdentifier is a UUID model object rather than a plain string, so its JSON form
            // is whatever the UUID adapter produces.
            uUID_adapter().write(jsonWriter, value.launchIdentifier());
        }
        jsonWriter.endObject();
    }

    @Override
    public MembershipLaunchAction read(JsonReader jsonReader) throws IOException {
        // A JSON null in place of the object returns null and consumes the token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        MembershipLaunchAction.Builder builder = MembershipLaunchAction.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A key whose value is JSON null is consumed and left unset, so neither nested adapter
            // is asked to read a null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Keys are matched by exact, case-sensitive equality, so "LaunchIdentifier" falls
            // through to the default branch.
            switch (name) {
                case "membershipAction":
                    builder.membershipAction(membershipAction_adapter().read(jsonReader));
                    break;
                case "launchIdentifier":
                    builder.launchIdentifier(uUID_adapter().read(jsonReader));
                    break;
                default:
                    // Unknown keys are skipped whole, nested content included.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build() runs only after the object's end has been consumed.
        return builder.build();
    }
}
