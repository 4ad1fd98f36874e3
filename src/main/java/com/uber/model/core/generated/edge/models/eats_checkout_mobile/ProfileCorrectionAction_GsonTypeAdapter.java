/*
 * Converts a profile correction action to and from a JSON object with a correction type, a toggle
 * type, a switch reason and a profile UUID. The three typed fields are delegated to adapters that
 * Gson resolves for ProfileCorrectionType, ProfileToggleType and ProfileSwitchReason. Each of
 * those adapters is fetched on first use and cached in its own volatile field, while profileUUID
 * passes through as a plain string. Writing emits all four keys in a fixed order with explicit
 * nulls. Reading takes keys in any order, skips unknown ones, and leaves JSON-null fields unset.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class ProfileCorrectionAction_GsonTypeAdapter extends TypeAdapter<ProfileCorrectionAction> {
    private final Gson gson;
    /**
     * There is one cache per typed field, so an action that uses only one of them triggers only
     * one lookup.
     */
    private volatile TypeAdapter<ProfileCorrectionType> profileCorrectionTypeAdapter;
    private volatile TypeAdapter<ProfileSwitchReason> profileSwitchReasonAdapter;
    private volatile TypeAdapter<ProfileToggleType> profileToggleTypeAdapter;

    public ProfileCorrectionAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProfileCorrectionAction profileCorrectionAction) throws IOException {
        if (profileCorrectionAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("profileCorrectionType");
        // Each typed field writes JSON null when absent, rather than leaving out its key.
        if (profileCorrectionAction.profileCorrectionType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.profileCorrectionTypeAdapter == null) {
                this.profileCorrectionTypeAdapter = this.gson.getAdapter(ProfileCorrectionType.class);
            }
            this.profileCorrectionTypeAdapter.write(jsonWriter, profileCorrectionAction.profileCorrectionType());
        }
        jsonWriter.name("profileToggleType");
        if (profileCorrectionAction.profileToggleType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.profileToggleTypeAdapter == null) {
                this.profileToggleTypeAdapter = this.gson.getAdapter(ProfileToggleType.class);
            }
            this.profileToggleTypeAdapter.write(jsonWriter, profileCorrectionAction.profileToggleType());
        }
        jsonWriter.name("profileSwitchReason");
        if (profileCorrectionAction.profileSwitchReason() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.profileSwitchReasonAdapter == null) {
                this.profileSwitchReasonAdapter = this.gson.getAdapter(ProfileSwitchReason.class);
            }
            this.profileSwitchReasonAdapter.write(jsonWriter, profileCorrectionAction.profileSwitchReason());
        }
        jsonWriter.name("profileUUID");
        // profileUUID is written last, straight through the writer without an adapter.
        jsonWriter.value(profileCorrectionAction.profileUUID());
        jsonWriter.endObject();
    }

    @Override
    public ProfileCorrectionAction read(JsonReader jsonReader) throws IOException {
        ProfileCorrectionAction.Builder builder = ProfileCorrectionAction.builder();
        // Returns null for a JSON null after consuming it; the builder made above is discarded.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null under any key is consumed and the builder field keeps its default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is the no-match value; every known key replaces it with a code from 0 to
                // 3.
                char c = 65535;
                switch (nextName) {
                    case "profileToggleType":
                        c = 1;
                        break;
                    case "profileSwitchReason":
                        c = 2;
                        break;
                    case "profileUUID":
                        c = 3;
                        break;
                    case "profileCorrectionType":
                        c = 0;
                        break;
                    default:
                        break;
                }
                // The codes are 0 for profileCorrectionType, 1 for profileToggleType, 2 for
                // profileSwitchReason and 3 for profileUUID; anything else is skipped. For
                // example, "profileUUID":"abc" sets c to 3 and reaches the final else branch.
                if (c == 0) {
                    if (this.profileCorrectionTypeAdapter == null) {
                        this.profileCorrectionTypeAdapter = this.gson.getAdapter(ProfileCorrectionType.class);
                    }
                    builder.profileCorrectionType(this.profileCorrectionTypeAdapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.profileToggleTypeAdapter == null) {
                        this.profileToggleTypeAdapter = this.gson.getAdapter(ProfileToggleType.class);
                    }
                    builder.profileToggleType(this.profileToggleTypeAdapter.read(jsonReader));
                } else if (c == 2) {
                    if (this.profileSwitchReasonAdapter == null) {
                        this.profileSwitchReasonAdapter = this.gson.getAdapter(ProfileSwitchReason.class);
                    }
                    builder.profileSwitchReason(this.profileSwitchReasonAdapter.read(jsonReader));
                } else if (c != 3) {
                    jsonReader.skipValue();
                } else {
                    // nextString takes a string token, or a numeric one returned as text; an
                    // object or array here throws IllegalStateException.
                    builder.profileUUID(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        // A key seen twice calls its setter twice, so the builder holds the later value.
        return builder.build();
    }
}
