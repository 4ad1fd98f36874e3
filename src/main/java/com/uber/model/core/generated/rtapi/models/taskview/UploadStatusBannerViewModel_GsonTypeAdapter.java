/*
 * Converts UploadStatusBannerViewModel to and from a JSON object with six banner members, all of
 * type TaskBannerViewModel. Because they share one type, a single adapter serves every member in
 * both directions; it is fetched from the Gson instance on first use and cached in one volatile
 * field. write emits all six keys in a fixed order and writes null for an absent banner. read
 * accepts members in any order, routes each recognised key to its own builder setter, skips nulls
 * and unknown keys, and builds once the object closes.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes UploadStatusBannerViewModel as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class UploadStatusBannerViewModel_GsonTypeAdapter extends TypeAdapter<UploadStatusBannerViewModel> {
    private final Gson gson;
    /**
     * Shared by all six members; only the JSON key decides which builder setter receives a result.
     */
    private volatile TypeAdapter<TaskBannerViewModel> taskBannerViewModel_adapter;

    public UploadStatusBannerViewModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TaskBannerViewModel> taskBannerViewModel_adapter() {
        TypeAdapter<TaskBannerViewModel> adapter = this.taskBannerViewModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TaskBannerViewModel.class);
            this.taskBannerViewModel_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, UploadStatusBannerViewModel value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Keys go out in this order: photoReceiptValidationErrorBanner, uploadStatusBannerPrimary,
        // uploadErrorBanner, uploadStatusBannerSecondary, uploadServerError,
        // photoReceiptValidationInvalid; read does not rely on that order.
        jsonWriter.beginObject();
        jsonWriter.name("photoReceiptValidationErrorBanner");
        if (value.photoReceiptValidationErrorBanner() == null) {
            jsonWriter.nullValue();
        } else {
            // The first non-null banner triggers the lookup; a model with all six banners null
            // writes six nulls and never fetches the adapter.
            taskBannerViewModel_adapter().write(jsonWriter, value.photoReceiptValidationErrorBanner());
        }
        jsonWriter.name("uploadStatusBannerPrimary");
        if (value.uploadStatusBannerPrimary() == null) {
            jsonWriter.nullValue();
        } else {
            taskBannerViewModel_adapter().write(jsonWriter, value.uploadStatusBannerPrimary());
        }
        jsonWriter.name("uploadErrorBanner");
        if (value.uploadErrorBanner() == null) {
            jsonWriter.nullValue();
        } else {
            taskBannerViewModel_adapter().write(jsonWriter, value.uploadErrorBanner());
        }
        jsonWriter.name("uploadStatusBannerSecondary");
        if (value.uploadStatusBannerSecondary() == null) {
            jsonWriter.nullValue();
        } else {
            taskBannerViewModel_adapter().write(jsonWriter, value.uploadStatusBannerSecondary());
        }
        jsonWriter.name("uploadServerError");
        if (value.uploadServerError() == null) {
            jsonWriter.nullValue();
        } else {
            taskBannerViewModel_adapter().write(jsonWriter, value.uploadServerError());
        }
        jsonWriter.name("photoReceiptValidationInvalid");
        if (value.photoReceiptValidationInvalid() == null) {
            jsonWriter.nullValue();
        } else {
            taskBannerViewModel_adapter().write(jsonWriter, value.photoReceiptValidationInvalid());
        }
        jsonWriter.endObject();
    }

    @Override
    public UploadStatusBannerViewModel read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        UploadStatusBannerViewModel.Builder builder = UploadStatusBannerViewModel.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null member is treated like an absent one;
            // {"uploadErrorBanner":null,"uploadServerError":{...}} sets only uploadServerError.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Every case calls the same adapter, so a key paired with the wrong setter would still
            // read without error; each key string must be matched to its setter by hand. A key
            // that appears twice calls its setter twice.
            switch (name) {
                case "photoReceiptValidationErrorBanner":
                    builder.photoReceiptValidationErrorBanner(taskBannerViewModel_adapter().read(jsonReader));
                    break;
                case "uploadStatusBannerPrimary":
                    builder.uploadStatusBannerPrimary(taskBannerViewModel_adapter().read(jsonReader));
                    break;
                case "uploadErrorBanner":
                    builder.uploadErrorBanner(taskBannerViewModel_adapter().read(jsonReader));
                    break;
                case "uploadStatusBannerSecondary":
                    builder.uploadStatusBannerSecondary(taskBannerViewModel_adapter().read(jsonReader));
                    break;
                case "uploadServerError":
                    builder.uploadServerError(taskBannerViewModel_adapter().read(jsonReader));
                    break;
                case "photoReceiptValidationInvalid":
                    builder.photoReceiptValidationInvalid(taskBannerViewModel_adapter().read(jsonReader));
                    break;
                default:
                    // Unrecognised keys, including ones that differ only in letter case, are
                    // consumed whole and dropped.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build() sees only the setters that were called; a banner that was missing or null stays
        // unset on the builder.
        return builder.build();
    }
}
