/*
 * Maps a JSON object onto RiderOnboardingPageAsset through its builder, and maps the model back to
 * JSON. Both fields are delegated to Gson. type goes to the adapter Gson supplies for
 * RiderOnboardingPageAssetType, and fallbackImageURL goes to the adapter for the URL type imported
 * from the types package. Each delegate is fetched on first use and cached in its own volatile
 * field. Writing emits type and then fallbackImageURL, while reading accepts either order.
 */
package com.uber.model.core.generated.crack.lunagateway.rideronboarding;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.URL;

import java.io.IOException;

/**
 * Reads and writes RiderOnboardingPageAsset as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class RiderOnboardingPageAsset_GsonTypeAdapter extends TypeAdapter<RiderOnboardingPageAsset> {
    private final Gson gson;
    /**
     * Stays null until the first write or read that needs it. A race between threads only repeats
     * the getAdapter call.
     */
    private volatile TypeAdapter<RiderOnboardingPageAssetType> type_adapter;
    private volatile TypeAdapter<URL> fallbackImageURL_adapter;

    public RiderOnboardingPageAsset_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, RiderOnboardingPageAsset value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            // read performs the same lazy lookup, so whichever of write or read runs first fills
            // the field and the other reuses it.
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(RiderOnboardingPageAssetType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.name("fallbackImageURL");
        if (value.fallbackImageURL() == null) {
            jsonWriter.nullValue();
        } else {
            if (fallbackImageURL_adapter == null) {
                // This is the URL class from the imported types package. A class with the same
                // simple name in another package would need its own adapter.
                fallbackImageURL_adapter = gson.getAdapter(URL.class);
            }
            fallbackImageURL_adapter.write(jsonWriter, value.fallbackImageURL());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public RiderOnboardingPageAsset read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        RiderOnboardingPageAsset.Builder builder = RiderOnboardingPageAsset.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null for either name is consumed and ignored, so a delegate adapter never
            // sees a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(RiderOnboardingPageAssetType.class);
                    }
                    // The enum's adapter decides how an unrecognised type string is mapped; this
                    // loop passes on whatever that adapter returns.
                    builder.type(type_adapter.read(jsonReader));
                    break;
                case "fallbackImageURL":
                    if (fallbackImageURL_adapter == null) {
                        fallbackImageURL_adapter = gson.getAdapter(URL.class);
                    }
                    builder.fallbackImageURL(fallbackImageURL_adapter.read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
