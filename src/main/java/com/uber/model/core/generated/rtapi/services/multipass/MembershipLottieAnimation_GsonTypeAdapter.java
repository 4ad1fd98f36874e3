/*
 * Converts a MembershipLottieAnimation to and from a JSON object with the keys asset, loopMode and
 * contentMode. Each of the three fields is a model type of its own, so this class only frames the
 * object and routes each key to the matching adapter from Gson. asset and loopMode go to adapters
 * for types in this package, and contentMode goes to the adapter for RichContentMode from the
 * shared ui_component package. Each of those adapters is looked up once and cached in its own
 * volatile field.
 */
package com.uber.model.core.generated.rtapi.services.multipass;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichContentMode;
import java.io.IOException;

/**
 * Reads and writes MembershipLottieAnimation as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class MembershipLottieAnimation_GsonTypeAdapter extends TypeAdapter<MembershipLottieAnimation> {
    private final Gson gson;
    /**
     * Null until membershipLottieAsset_adapter() stores the adapter Gson returns for
     * MembershipLottieAsset.
     */
    private volatile TypeAdapter<MembershipLottieAsset> membershipLottieAsset_adapter;
    /**
     * Null until membershipLottieLoopMode_adapter() first runs.
     */
    private volatile TypeAdapter<MembershipLottieLoopMode> membershipLottieLoopMode_adapter;
    /**
     * RichContentMode comes from another package, so its JSON form is set by whatever adapter Gson
     * holds for that type.
     */
    private volatile TypeAdapter<RichContentMode> richContentMode_adapter;

    public MembershipLottieAnimation_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<MembershipLottieAsset> membershipLottieAsset_adapter() {
        // Copying the volatile field into a local means it is read once on the fast path, and that
        // one read decides both the check and the return.
        TypeAdapter<MembershipLottieAsset> adapter = this.membershipLottieAsset_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(MembershipLottieAsset.class);
            this.membershipLottieAsset_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<MembershipLottieLoopMode> membershipLottieLoopMode_adapter() {
        TypeAdapter<MembershipLottieLoopMode> adapter = this.membershipLottieLoopMode_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(MembershipLottieLoopMode.class);
            this.membershipLottieLoopMode_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RichContentMode> richContentMode_adapter() {
        TypeAdapter<RichContentMode> adapter = this.richContentMode_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RichContentMode.class);
            this.richContentMode_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, MembershipLottieAnimation value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("asset");
        // The key is always written, and a null asset becomes JSON null without calling the asset
        // adapter.
        if (value.asset() == null) {
            jsonWriter.nullValue();
        } else {
            membershipLottieAsset_adapter().write(jsonWriter, value.asset());
        }
        jsonWriter.name("loopMode");
        // loopMode follows the same pattern, so a null loop mode never reaches its adapter.
        if (value.loopMode() == null) {
            jsonWriter.nullValue();
        } else {
            membershipLottieLoopMode_adapter().write(jsonWriter, value.loopMode());
        }
        jsonWriter.name("contentMode");
        // contentMode is the last key written. Its position does not matter on read, where keys
        // are matched by name.
        if (value.contentMode() == null) {
            jsonWriter.nullValue();
        } else {
            richContentMode_adapter().write(jsonWriter, value.contentMode());
        }
        jsonWriter.endObject();
    }

    @Override
    public MembershipLottieAnimation read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null returns null and consumes the token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        MembershipLottieAnimation.Builder builder = MembershipLottieAnimation.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming a null here leaves that field unset. For example,
            // {"asset":null,"contentMode":...} yields a builder with only contentMode set.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Keys are matched by exact, case-sensitive equality, so "Asset" falls to the default
            // branch and is skipped.
            switch (name) {
                case "asset":
                    builder.asset(membershipLottieAsset_adapter().read(jsonReader));
                    break;
                case "loopMode":
                    // The loop-mode adapter reads the whole value for this key, whatever its
                    // shape.
                    builder.loopMode(membershipLottieLoopMode_adapter().read(jsonReader));
                    break;
                case "contentMode":
                    // How an unexpected contentMode value is handled depends on the
                    // RichContentMode adapter, not on this class.
                    builder.contentMode(richContentMode_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue discards an unknown key's value along with anything nested inside
                    // it.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // The builder sees every key before build() is called.
        return builder.build();
    }
}
