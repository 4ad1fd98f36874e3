/*
 * Maps WebViewIntroScreenImageEnum constants to and from JSON strings. The constructor builds two
 * lookup maps once, keyed by a constant's @SerializedName value if it has one and by its Java name
 * otherwise. After that, read and write only look names up in those maps. A string that matches no
 * name reads as UNKNOWN, and a null constant writes JSON null.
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
public final class WebViewIntroScreenImageEnum_GsonTypeAdapter extends TypeAdapter<WebViewIntroScreenImageEnum> {
    private final HashMap<WebViewIntroScreenImageEnum, String> constantToName;
    private final HashMap<String, WebViewIntroScreenImageEnum> nameToConstant;

    public WebViewIntroScreenImageEnum_GsonTypeAdapter() {
        int length = WebViewIntroScreenImageEnum.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (WebViewIntroScreenImageEnum webViewIntroScreenImageEnum : WebViewIntroScreenImageEnum.class.getEnumConstants()) {
                String name = webViewIntroScreenImageEnum.name();
                // Each enum constant is a public static field of the same name, so getField cannot
                // fail for a real constant, hence the AssertionError.
                SerializedName serializedName = WebViewIntroScreenImageEnum.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, webViewIntroScreenImageEnum);
                this.constantToName.put(webViewIntroScreenImageEnum, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public WebViewIntroScreenImageEnum read(JsonReader jsonReader) throws IOException {
        // For example, "PHOTOGRAPHING_SELFIE" returns that constant and any other text returns
        // UNKNOWN. nextString also accepts a JSON number as its text but throws on null or other
        // tokens, because this adapter has no null branch.
        WebViewIntroScreenImageEnum webViewIntroScreenImageEnum = this.nameToConstant.get(jsonReader.nextString());
        return webViewIntroScreenImageEnum == null ? WebViewIntroScreenImageEnum.UNKNOWN : webViewIntroScreenImageEnum;
    }

    @Override
    public void write(JsonWriter jsonWriter, WebViewIntroScreenImageEnum webViewIntroScreenImageEnum) throws IOException {
        // Passing a null String to JsonWriter.value writes a JSON null.
        jsonWriter.value(webViewIntroScreenImageEnum == null ? null : this.constantToName.get(webViewIntroScreenImageEnum));
    }
}
