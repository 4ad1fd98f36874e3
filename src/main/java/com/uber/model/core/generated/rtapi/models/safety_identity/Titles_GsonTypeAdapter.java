/*
 * Serializes the Titles screen copy. Most fields are plain strings, written with JsonWriter.value
 * and read with nextString. The other five nested fields (metadata, image, permission list, exit
 * pop-up and web-view intro) are delegated to adapters fetched from the shared Gson instance. Each
 * of those adapters sits in its own volatile field and is fetched lazily by a matching private
 * accessor, so a value that is null on write, or absent on read, never causes its adapter to be
 * requested. write emits every key in a fixed order, nulls included, while read accepts keys in
 * any order and dispatches on the name.
 */
package com.uber.model.core.generated.rtapi.models.safety_identity;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes Titles as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class Titles_GsonTypeAdapter extends TypeAdapter<Titles> {
    private final Gson gson;
    /**
     * Lazily filled adapter caches, one per nested type, each null until its accessor first runs.
     */
    private volatile TypeAdapter<TitlesMetaData> titlesMetaData_adapter;
    private volatile TypeAdapter<ImageEnum> imageEnum_adapter;
    private volatile TypeAdapter<ImmutableList<PermissionTitle>> immutableList__permissionTitle_adapter;
    private volatile TypeAdapter<ExitConfirmationPopUp> exitConfirmationPopUp_adapter;
    private volatile TypeAdapter<WebViewIntroScreen> webViewIntroScreen_adapter;

    public Titles_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Each accessor reads the volatile field once into a local, so the null check and the return
     * see the same reference. If two threads miss at the same time, both query Gson and the later
     * write wins.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<TitlesMetaData> titlesMetaData_adapter() {
        TypeAdapter<TitlesMetaData> adapter = this.titlesMetaData_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TitlesMetaData.class);
            this.titlesMetaData_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImageEnum> imageEnum_adapter() {
        TypeAdapter<ImageEnum> adapter = this.imageEnum_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ImageEnum.class);
            this.imageEnum_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<PermissionTitle>> immutableList__permissionTitle_adapter() {
        TypeAdapter<ImmutableList<PermissionTitle>> adapter = this.immutableList__permissionTitle_adapter;
        if (adapter == null) {
            // The parameterized token carries PermissionTitle as the element type, so Gson can
            // choose an element adapter, which a raw ImmutableList token would not allow.
            adapter = (TypeAdapter<ImmutableList<PermissionTitle>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PermissionTitle.class));
            this.immutableList__permissionTitle_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ExitConfirmationPopUp> exitConfirmationPopUp_adapter() {
        TypeAdapter<ExitConfirmationPopUp> adapter = this.exitConfirmationPopUp_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ExitConfirmationPopUp.class);
            this.exitConfirmationPopUp_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<WebViewIntroScreen> webViewIntroScreen_adapter() {
        TypeAdapter<WebViewIntroScreen> adapter = this.webViewIntroScreen_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(WebViewIntroScreen.class);
            this.webViewIntroScreen_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, Titles value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Keys go out in this fixed order on every call, so equal values serialize to identical
        // text. Reading does not depend on this order.
        jsonWriter.beginObject();
        jsonWriter.name("localizedTitle");
        // JsonWriter.value writes a null String as JSON null, so the string fields need no
        // explicit branch, unlike the nested fields below.
        jsonWriter.value(value.localizedTitle());
        jsonWriter.name("localizedSubtitle");
        jsonWriter.value(value.localizedSubtitle());
        jsonWriter.name("localizedMetaData");
        // Nested fields are null-checked here instead of being passed to the delegate, so a Titles
        // without metadata is written as null and the TitlesMetaData adapter is never fetched.
        if (value.localizedMetaData() == null) {
            jsonWriter.nullValue();
        } else {
            titlesMetaData_adapter().write(jsonWriter, value.localizedMetaData());
        }
        jsonWriter.name("localizedCompliance");
        jsonWriter.value(value.localizedCompliance());
        jsonWriter.name("localizedVerificationInProgressTitle");
        jsonWriter.value(value.localizedVerificationInProgressTitle());
        jsonWriter.name("localizedVerificationInProgressSubtitle");
        jsonWriter.value(value.localizedVerificationInProgressSubtitle());
        jsonWriter.name("localizedSuccessTitle");
        jsonWriter.value(value.localizedSuccessTitle());
        jsonWriter.name("localizedSuccessSubtitle");
        jsonWriter.value(value.localizedSuccessSubtitle());
        jsonWriter.name("localizedHelpButtonTitle");
        jsonWriter.value(value.localizedHelpButtonTitle());
        jsonWriter.name("helpNodeId");
        jsonWriter.value(value.helpNodeId());
        jsonWriter.name("localizedAlternativeFlowsButtonTitle");
        jsonWriter.value(value.localizedAlternativeFlowsButtonTitle());
        jsonWriter.name("localizedPrimaryButtonTitle");
        jsonWriter.value(value.localizedPrimaryButtonTitle());
        jsonWriter.name("image");
        if (value.image() == null) {
            jsonWriter.nullValue();
        } else {
            imageEnum_adapter().write(jsonWriter, value.image());
        }
        jsonWriter.name("deeplinkUrl");
        jsonWriter.value(value.deeplinkUrl());
        jsonWriter.name("localizedSecondaryButtonTitle");
        jsonWriter.value(value.localizedSecondaryButtonTitle());
        jsonWriter.name("requiredPermissions");
        if (value.requiredPermissions() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__permissionTitle_adapter().write(jsonWriter, value.requiredPermissions());
        }
        jsonWriter.name("exitConfirmationPopUp");
        if (value.exitConfirmationPopUp() == null) {
            jsonWriter.nullValue();
        } else {
            exitConfirmationPopUp_adapter().write(jsonWriter, value.exitConfirmationPopUp());
        }
        jsonWriter.name("webViewIntroScreen");
        if (value.webViewIntroScreen() == null) {
            jsonWriter.nullValue();
        } else {
            webViewIntroScreen_adapter().write(jsonWriter, value.webViewIntroScreen());
        }
        jsonWriter.endObject();
    }

    @Override
    public Titles read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null yields a null Titles, not an empty built one.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        Titles.Builder builder = Titles.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and skipped before dispatch, so a field sent as null keeps
            // whatever default the builder has, exactly as if its key were absent.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Dispatch is on the exact, case-sensitive key. A key that appears twice calls its
            // setter once per occurrence, in input order.
            switch (name) {
                case "localizedTitle":
                    // nextString also accepts a JSON number and returns its text, so
                    // "localizedTitle": 5 becomes "5". An object, array or boolean here makes it
                    // throw.
                    builder.localizedTitle(jsonReader.nextString());
                    break;
                case "localizedSubtitle":
                    builder.localizedSubtitle(jsonReader.nextString());
                    break;
                case "localizedMetaData":
                    builder.localizedMetaData(titlesMetaData_adapter().read(jsonReader));
                    break;
                case "localizedCompliance":
                    builder.localizedCompliance(jsonReader.nextString());
                    break;
                case "localizedVerificationInProgressTitle":
                    builder.localizedVerificationInProgressTitle(jsonReader.nextString());
                    break;
                case "localizedVerificationInProgressSubtitle":
                    builder.localizedVerificationInProgressSubtitle(jsonReader.nextString());
                    break;
                case "localizedSuccessTitle":
                    builder.localizedSuccessTitle(jsonReader.nextString());
                    break;
                case "localizedSuccessSubtitle":
                    builder.localizedSuccessSubtitle(jsonReader.nextString());
                    break;
                case "localizedHelpButtonTitle":
                    builder.localizedHelpButtonTitle(jsonReader.nextString());
                    break;
                case "helpNodeId":
                    builder.helpNodeId(jsonReader.nextString());
                    break;
                case "localizedAlternativeFlowsButtonTitle":
                    builder.localizedAlternativeFlowsButtonTitle(jsonReader.nextString());
                    break;
                case "localizedPrimaryButtonTitle":
                    builder.localizedPrimaryButtonTitle(jsonReader.nextString());
                    break;
                case "image":
                    // Nested values are parsed by their own adapter, which consumes the whole
                    // value, so the loop resumes at the next key.
                    builder.image(imageEnum_adapter().read(jsonReader));
                    break;
                case "deeplinkUrl":
                    builder.deeplinkUrl(jsonReader.nextString());
                    break;
                case "localizedSecondaryButtonTitle":
                    builder.localizedSecondaryButtonTitle(jsonReader.nextString());
                    break;
                case "requiredPermissions":
                    builder.requiredPermissions(immutableList__permissionTitle_adapter().read(jsonReader));
                    break;
                case "exitConfirmationPopUp":
                    builder.exitConfirmationPopUp(exitConfirmationPopUp_adapter().read(jsonReader));
                    break;
                case "webViewIntroScreen":
                    builder.webViewIntroScreen(webViewIntroScreen_adapter().read(jsonReader));
                    break;
                default:
                    // A key that is not listed is skipped together with its entire value, nested
                    // objects included, which leaves the reader on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        // build runs only after the closing brace is consumed, so the caller's reader is left just
        // past this object.
        jsonReader.endObject();
        return builder.build();
    }
}
