/*
 * Converts WebViewIntroScreen objects to and from JSON objects. Four localized text fields are
 * written and read directly as strings. The image field goes through the
 * WebViewIntroScreenImageEnum adapter, which is fetched lazily from the injected Gson and shared
 * by both methods. Reading fills a builder, skipping JSON nulls and unrecognised keys.
 */
package com.uber.model.core.generated.rtapi.models.safety_identity;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class WebViewIntroScreen_GsonTypeAdapter extends TypeAdapter<WebViewIntroScreen> {
    private final Gson gson;
    /**
     * Null until read or write first needs it, after which both methods reuse it.
     */
    private volatile TypeAdapter<WebViewIntroScreenImageEnum> imageAdapter;

    public WebViewIntroScreen_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, WebViewIntroScreen webViewIntroScreen) throws IOException {
        // A null screen becomes a JSON null, not an empty object.
        if (webViewIntroScreen == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Keys are written in this fixed order, using the camel-case names that read matches.
        jsonWriter.name("localizedTitle");
        // The text fields have no null branch of their own and are handed straight to
        // JsonWriter.value.
        jsonWriter.value(webViewIntroScreen.localizedTitle());
        jsonWriter.name("localizedSubtitle");
        jsonWriter.value(webViewIntroScreen.localizedSubtitle());
        jsonWriter.name("localizedFooter");
        jsonWriter.value(webViewIntroScreen.localizedFooter());
        jsonWriter.name("localizedContinueButton");
        jsonWriter.value(webViewIntroScreen.localizedContinueButton());
        jsonWriter.name("image");
        if (webViewIntroScreen.image() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.imageAdapter == null) {
                this.imageAdapter = this.gson.getAdapter(WebViewIntroScreenImageEnum.class);
            }
            this.imageAdapter.write(jsonWriter, webViewIntroScreen.image());
        }
        jsonWriter.endObject();
    }

    @Override
    public WebViewIntroScreen read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check and is discarded when the input is JSON
        // null.
        WebViewIntroScreen.Builder builder = WebViewIntroScreen.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit null value is consumed and no setter is called, the same as a missing
            // key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is a value no branch below tests for, so unlisted keys reach skipValue.
                char c = 65535;
                switch (nextName) {
                    case "localizedSubtitle":
                        c = 1;
                        break;
                    case "localizedFooter":
                        c = 2;
                        break;
                    case "image":
                        c = 4;
                        break;
                    case "localizedTitle":
                        c = 0;
                        break;
                    case "localizedContinueButton":
                        c = 3;
                        break;
                    default:
                        break;
                }
                // For example, "image" sets c to 4, fails the tests for 0 to 3 and the c != 4
                // test, and so lands in the adapter branch. "localizedFooter" sets c to 2 and is
                // read with nextString.
                if (c == 0) {
                    builder.localizedTitle(jsonReader.nextString());
                } else if (c == 1) {
                    builder.localizedSubtitle(jsonReader.nextString());
                } else if (c == 2) {
                    builder.localizedFooter(jsonReader.nextString());
                } else if (c == 3) {
                    builder.localizedContinueButton(jsonReader.nextString());
                } else if (c != 4) {
                    // Skips the entire value of an unknown key, including nested objects or
                    // arrays, so reading can continue.
                    jsonReader.skipValue();
                } else {
                    if (this.imageAdapter == null) {
                        this.imageAdapter = this.gson.getAdapter(WebViewIntroScreenImageEnum.class);
                    }
                    // Unrecognised image names come back from the enum adapter as UNKNOWN rather
                    // than failing.
                    builder.image(this.imageAdapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
