/*
 * Converts WebViewFeatureSpec objects to and from JSON objects through Gson's streaming reader and
 * writer. Plain fields go straight through JsonReader and JsonWriter calls. The URL field and the
 * permission list are passed to adapters that are fetched from the injected Gson the first time
 * either read or write needs them, and then shared by both methods. Reading collects values in a
 * builder. JSON nulls and unrecognised keys are consumed without setting anything, so the object
 * is built only from the known keys that have non-null values.
 */
package com.uber.model.core.generated.rtapi.models.safety_identity;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.URL;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class WebViewFeatureSpec_GsonTypeAdapter extends TypeAdapter<WebViewFeatureSpec> {
    /**
     * Source of the nested URL and list adapters, which are looked up lazily rather than in the
     * constructor.
     */
    private final Gson gson;
    /**
     * Stays null until first used by read or write, so every use checks it and fills it first.
     */
    private volatile TypeAdapter<URL> urlAdapter;
    private volatile TypeAdapter<ImmutableList<WebViewPermission>> requiredPermissionsAdapter;

    public WebViewFeatureSpec_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, WebViewFeatureSpec webViewFeatureSpec) throws IOException {
        // A null spec becomes a JSON null, not an empty object.
        if (webViewFeatureSpec == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Keys are written in this fixed order. A null nested value still emits its key followed
        // by null, and whether that pair reaches the output depends on the writer's
        // serialize-nulls setting.
        jsonWriter.name("web_view_url");
        if (webViewFeatureSpec.web_view_url() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.urlAdapter == null) {
                this.urlAdapter = this.gson.getAdapter(URL.class);
            }
            this.urlAdapter.write(jsonWriter, webViewFeatureSpec.web_view_url());
        }
        jsonWriter.name("web_view_qrcode");
        // Written through JsonWriter.value with no separate null branch, unlike the adapter-backed
        // fields.
        jsonWriter.value(webViewFeatureSpec.web_view_qrcode());
        jsonWriter.name("required_permissions");
        if (webViewFeatureSpec.required_permissions() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.requiredPermissionsAdapter == null) {
                // getParameterized returns a wildcard-typed token, which is why the unchecked cast
                // is needed. The same lookup is repeated in read so that either method can fill
                // the field first.
                this.requiredPermissionsAdapter = (TypeAdapter<ImmutableList<WebViewPermission>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, WebViewPermission.class));
            }
            this.requiredPermissionsAdapter.write(jsonWriter, webViewFeatureSpec.required_permissions());
        }
        jsonWriter.name("should_show_exit_confirmation");
        jsonWriter.value(webViewFeatureSpec.should_show_exit_confirmation());
        jsonWriter.name("should_show_intro_screen");
        jsonWriter.value(webViewFeatureSpec.should_show_intro_screen());
        jsonWriter.endObject();
    }

    @Override
    public WebViewFeatureSpec read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check and is simply discarded when the input is
        // JSON null.
        WebViewFeatureSpec.Builder builder = WebViewFeatureSpec.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit null is consumed without calling any setter, so it reads the same as an
            // absent key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 matches none of the values 0 to 4 that the branches below test for, so an
                // unlisted key ends up at skipValue. For example, "web_view_qrcode" sets c to 1
                // and is read with nextString.
                char c = 65535;
                switch (nextName) {
                    case "required_permissions":
                        c = 2;
                        break;
                    case "web_view_qrcode":
                        c = 1;
                        break;
                    case "should_show_intro_screen":
                        c = 4;
                        break;
                    case "should_show_exit_confirmation":
                        c = 3;
                        break;
                    case "web_view_url":
                        c = 0;
                        break;
                    default:
                        break;
                }
                // The nested tests pick one reader per key. For example,
                // "should_show_exit_confirmation" sets c to 3, passes the tests for 0, 1 and 2,
                // and is read with nextBoolean. Any other key skips its whole value, including
                // nested objects or arrays.
                if (c != 0) {
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                if (c != 4) {
                                    jsonReader.skipValue();
                                } else {
                                    builder.should_show_intro_screen(jsonReader.nextBoolean());
                                }
                            } else {
                                builder.should_show_exit_confirmation(jsonReader.nextBoolean());
                            }
                        } else {
                            if (this.requiredPermissionsAdapter == null) {
                                this.requiredPermissionsAdapter = (TypeAdapter<ImmutableList<WebViewPermission>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, WebViewPermission.class));
                            }
                            // If a key repeats, the setter is called again with the later value.
                            builder.required_permissions(this.requiredPermissionsAdapter.read(jsonReader));
                        }
                    } else {
                        builder.web_view_qrcode(jsonReader.nextString());
                    }
                } else {
                    if (this.urlAdapter == null) {
                        this.urlAdapter = this.gson.getAdapter(URL.class);
                    }
                    builder.web_view_url(this.urlAdapter.read(jsonReader));
                }
            }
        }
        // endObject only succeeds because the loop has consumed every member, including skipped
        // ones.
        jsonReader.endObject();
        return builder.build();
    }
}
