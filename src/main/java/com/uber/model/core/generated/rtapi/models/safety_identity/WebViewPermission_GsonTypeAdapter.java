/*
 * Maps WebViewPermission constants to and from JSON strings. The constructor builds two lookup
 * maps once, keyed by a constant's @SerializedName value if it has one and by its Java name
 * otherwise. read and write then only look names up in those maps. Unrecognised strings become
 * _UNKNOWN_FALLBACK, not UNKNOWN.
 */
package com.uber.model.core.generated.rtapi.models.safety_identity;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(0)
public final class WebViewPermission_GsonTypeAdapter extends TypeAdapter<WebViewPermission> {
    private final HashMap<WebViewPermission, String> constantToName;
    private final HashMap<String, WebViewPermission> nameToConstant;

    public WebViewPermission_GsonTypeAdapter() {
        int length = WebViewPermission.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (WebViewPermission webViewPermission : WebViewPermission.class.getEnumConstants()) {
                String name = webViewPermission.name();
                // Every enum constant is a public static field of the same name, so getField
                // cannot fail for a real constant.
                SerializedName serializedName = WebViewPermission.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, webViewPermission);
                this.constantToName.put(webViewPermission, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public WebViewPermission read(JsonReader jsonReader) throws IOException {
        // For example, "CAMERA" returns CAMERA and "UNKNOWN" returns UNKNOWN, while any other text
        // returns the fallback. A JSON null makes nextString throw, because this adapter has no
        // null branch.
        WebViewPermission webViewPermission = this.nameToConstant.get(jsonReader.nextString());
        return webViewPermission == null ? WebViewPermission._UNKNOWN_FALLBACK : webViewPermission;
    }

    @Override
    public void write(JsonWriter jsonWriter, WebViewPermission webViewPermission) throws IOException {
        // A null constant is written as a JSON null.
        jsonWriter.value(webViewPermission == null ? null : this.constantToName.get(webViewPermission));
    }
}
