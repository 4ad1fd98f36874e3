/*
 * Serializes MembershipScreenBackground as a JSON object with three keys: "lottieAnimation",
 * "screenBackgroundImage" and "type". Each key is delegated to its own adapter, obtained from the
 * shared Gson on first use and cached in a volatile field. write emits the keys in that fixed
 * order and writes null for absent fields. read takes the object's keys in whatever order they
 * arrive, routes each known key to the matching builder setter, skips everything else, and builds
 * the value after the closing brace. The same three cached adapters serve both directions.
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
final class MembershipScreenBackground_GsonTypeAdapter extends TypeAdapter<MembershipScreenBackground> {
    private final Gson gson;
    /**
     * Null until first needed; volatile so an adapter cached by one thread is visible to others,
     * and likewise for the two fields below.
     */
    private volatile TypeAdapter<MembershipLottieAnimation> membershipLottieAnimation_adapter;
    private volatile TypeAdapter<MembershipScreenBackgroundImage> membershipScreenBackgroundImage_adapter;
    private volatile TypeAdapter<MembershipScreenBackgroundUnionType> membershipScreenBackgroundUnionType_adapter;

    public MembershipScreenBackground_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, MembershipScreenBackground MembershipScreenBackground) throws IOException {
        if (MembershipScreenBackground == null) {
            jsonWriter.nullValue();
            return;
        }
        // All three names are written even when their values are null; with null serialization
        // off, JsonWriter drops each such name along with its null.
        jsonWriter.beginObject();
        jsonWriter.name("lottieAnimation");
        if (MembershipScreenBackground.lottieAnimation() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.membershipLottieAnimation_adapter == null) {
                this.membershipLottieAnimation_adapter = this.gson.getAdapter(MembershipLottieAnimation.class);
            }
            this.membershipLottieAnimation_adapter.write(jsonWriter, MembershipScreenBackground.lottieAnimation());
        }
        jsonWriter.name("screenBackgroundImage");
        if (MembershipScreenBackground.screenBackgroundImage() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.membershipScreenBackgroundImage_adapter == null) {
                this.membershipScreenBackgroundImage_adapter = this.gson.getAdapter(MembershipScreenBackgroundImage.class);
            }
            this.membershipScreenBackgroundImage_adapter.write(jsonWriter, MembershipScreenBackground.screenBackgroundImage());
        }
        jsonWriter.name("type");
        if (MembershipScreenBackground.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.membershipScreenBackgroundUnionType_adapter == null) {
                this.membershipScreenBackgroundUnionType_adapter = this.gson.getAdapter(MembershipScreenBackgroundUnionType.class);
            }
            this.membershipScreenBackgroundUnionType_adapter.write(jsonWriter, MembershipScreenBackground.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public MembershipScreenBackground read(JsonReader jsonReader) throws IOException {
        // Created before the null check, so a bare JSON null returns null without building
        // anything.
        MembershipScreenBackground.Builder builder = MembershipScreenBackground.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed so the loop can advance, and the field keeps the builder's
            // default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is a sentinel outside the case numbers 0 to 2. The hash comparisons narrow
                // the key and equals confirms it: "lottieAnimation" gives 0,
                // "screenBackgroundImage" gives 1 and "type" gives 2. A key like "color" never
                // matches, keeps 65535 and reaches skipValue, which discards its value along with
                // any nested object.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != -1803727195) {
                    if (hashCode != 3575610) {
                        if (hashCode == 822739649 && nextName.equals("screenBackgroundImage")) {
                            c = 1;
                        }
                    } else if (nextName.equals("type")) {
                        c = 2;
                    }
                } else if (nextName.equals("lottieAnimation")) {
                    c = 0;
                }
                if (c == 0) {
                    if (this.membershipLottieAnimation_adapter == null) {
                        this.membershipLottieAnimation_adapter = this.gson.getAdapter(MembershipLottieAnimation.class);
                    }
                    // A repeated key calls the setter again with the later value.
                    builder.lottieAnimation(this.membershipLottieAnimation_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.membershipScreenBackgroundImage_adapter == null) {
                        this.membershipScreenBackgroundImage_adapter = this.gson.getAdapter(MembershipScreenBackgroundImage.class);
                    }
                    builder.screenBackgroundImage(this.membershipScreenBackgroundImage_adapter.read(jsonReader));
                } else if (c != 2) {
                    jsonReader.skipValue();
                } else {
                    if (this.membershipScreenBackgroundUnionType_adapter == null) {
                        this.membershipScreenBackgroundUnionType_adapter = this.gson.getAdapter(MembershipScreenBackgroundUnionType.class);
                    }
                    MembershipScreenBackgroundUnionType read = this.membershipScreenBackgroundUnionType_adapter.read(jsonReader);
                    // Only a non-null result reaches the setter, so a null from the adapter leaves
                    // the builder's type as it was.
                    if (read != null) {
                        builder.type(read);
                    }
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
