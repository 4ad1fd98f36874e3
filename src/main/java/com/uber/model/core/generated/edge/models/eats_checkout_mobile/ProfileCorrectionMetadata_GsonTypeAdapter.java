/*
 * Converts ProfileCorrectionMetadata values to and from a JSON object that has a single
 * "profileSwitchReason" key. Writing always emits that key, with a JSON null when the reason is
 * absent. Reading fills a builder, treats null values as absent and skips unknown keys. The enum
 * adapter for the reason is fetched from the shared Gson instance the first time either direction
 * needs it, and both directions then reuse it.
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
final class ProfileCorrectionMetadata_GsonTypeAdapter extends TypeAdapter<ProfileCorrectionMetadata> {
    /**
     * Stays null until first use. It is volatile so that an adapter stored by one thread is
     * visible to the others.
     */
    private volatile TypeAdapter<ProfileSwitchReason> profileSwitchReasonAdapter;
    private final Gson gson;

    public ProfileCorrectionMetadata_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }
    
    @Override
    public void write(final JsonWriter out, final ProfileCorrectionMetadata value) throws IOException {
        // A null metadata object becomes a JSON null, not an empty object.
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("profileSwitchReason");
        // The key is written in every case, so the output always has the same shape:
        // {"profileSwitchReason": null} when there is no reason.
        if (value.profileSwitchReason() == null) {
            out.nullValue();
        }
        else {
            if (this.profileSwitchReasonAdapter == null) {
                this.profileSwitchReasonAdapter = this.gson.getAdapter(ProfileSwitchReason.class);
            }
            this.profileSwitchReasonAdapter.write(out, value.profileSwitchReason());
        }
        out.endObject();
    }
    
    @Override
    public ProfileCorrectionMetadata read(final JsonReader in) throws IOException {
        // The builder is made before the null check, so on a JSON null it is dropped and read
        // returns null.
        final ProfileCorrectionMetadata.Builder builder = ProfileCorrectionMetadata.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            final String s = in.nextName();
            // An explicit null is consumed and leaves the builder field unset, so it reads the
            // same as a missing key.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            }
            else {
                int n = -1;
                // The hash only narrows the choice; the equals check confirms the key, so another
                // string with the same hash keeps n at -1 and is skipped.
                switch (s.hashCode()) {
                    case -321345823: {
                        if (s.equals("profileSwitchReason")) {
                            n = 0;
                        }
                        break;
                    }
                }
                switch (n) {
                    // Unknown keys have their whole value skipped, including nested objects, so
                    // newer payloads still parse.
                    default: {
                        in.skipValue();
                        continue;
                    }
                    case 0: {
                        if (this.profileSwitchReasonAdapter == null) {
                            this.profileSwitchReasonAdapter = this.gson.getAdapter(ProfileSwitchReason.class);
                        }
                        builder.profileSwitchReason(this.profileSwitchReasonAdapter.read(in));
                        continue;
                    }
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
