/*
 * Reads and writes a MembershipScreenBackgroundImage as a JSON object with the single key
 * "background". Its RichIllustration value goes through an adapter that is fetched lazily from the
 * shared Gson and cached for both directions. Reading fills the type's builder and builds once the
 * object closes; nulls and all other keys are consumed without effect.
 */
package com.uber.model.core.generated.rtapi.services.multipass;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class MembershipScreenBackgroundImage_GsonTypeAdapter extends TypeAdapter<MembershipScreenBackgroundImage> {
    private final Gson gson;
    /**
     * Stays null until the first non-null background is written or read, then serves every later
     * call.
     */
    private volatile TypeAdapter<RichIllustration> richIllustration_adapter;

    public MembershipScreenBackgroundImage_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, MembershipScreenBackgroundImage MembershipScreenBackgroundImage) throws IOException {
        if (MembershipScreenBackgroundImage == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("background");
        // The key is written even for a missing background, as an explicit null.
        if (MembershipScreenBackgroundImage.background() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richIllustration_adapter == null) {
                this.richIllustration_adapter = this.gson.getAdapter(RichIllustration.class);
            }
            this.richIllustration_adapter.write(jsonWriter, MembershipScreenBackgroundImage.background());
        }
        jsonWriter.endObject();
    }

    @Override
    public MembershipScreenBackgroundImage read(JsonReader jsonReader) throws IOException {
        // Made before the null check; a JSON null at this position returns null and discards it.
        MembershipScreenBackgroundImage.Builder builder = MembershipScreenBackgroundImage.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (nextName.hashCode() != -1332194002 || !nextName.equals("background")) {
                jsonReader.skipValue();
            } else {
                if (this.richIllustration_adapter == null) {
                    this.richIllustration_adapter = this.gson.getAdapter(RichIllustration.class);
                }
                builder.background(this.richIllustration_adapter.read(jsonReader));
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
