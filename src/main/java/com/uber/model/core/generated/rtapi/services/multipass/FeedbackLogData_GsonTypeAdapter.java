/*
 * Maps FeedbackLogData between JSON and its builder with three fields, type, upsellFeedbackLog and
 * notificationFeedbackLog, each handled by its own adapter fetched lazily from the shared Gson and
 * cached in a volatile field. write emits all three keys in that order; read accepts them in any
 * order and passes each present value to the builder independently.
 */
package com.uber.model.core.generated.rtapi.services.multipass;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes FeedbackLogData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class FeedbackLogData_GsonTypeAdapter extends TypeAdapter<FeedbackLogData> {
    private final Gson gson;
    /**
     * Each of the three adapter fields starts null and is filled by its matching getter on first
     * use; volatile makes a stored adapter visible to other threads.
     */
    private volatile TypeAdapter<FeedbackLogType> feedbackLogType_adapter;
    private volatile TypeAdapter<UpsellFeedbackLog> upsellFeedbackLog_adapter;
    private volatile TypeAdapter<NotificationFeedbackLog> notificationFeedbackLog_adapter;

    public FeedbackLogData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Copies the field to a local so the null check and the return see the same value; a
     * concurrent first call may fetch twice, and either result is then stored.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<FeedbackLogType> feedbackLogType_adapter() {
        TypeAdapter<FeedbackLogType> adapter = this.feedbackLogType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(FeedbackLogType.class);
            this.feedbackLogType_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<UpsellFeedbackLog> upsellFeedbackLog_adapter() {
        TypeAdapter<UpsellFeedbackLog> adapter = this.upsellFeedbackLog_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(UpsellFeedbackLog.class);
            this.upsellFeedbackLog_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<NotificationFeedbackLog> notificationFeedbackLog_adapter() {
        TypeAdapter<NotificationFeedbackLog> adapter = this.notificationFeedbackLog_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(NotificationFeedbackLog.class);
            this.notificationFeedbackLog_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, FeedbackLogData value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // No check ties type to which log is set: every field is written, null ones as JSON null.
        jsonWriter.beginObject();
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            feedbackLogType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.name("upsellFeedbackLog");
        if (value.upsellFeedbackLog() == null) {
            jsonWriter.nullValue();
        } else {
            upsellFeedbackLog_adapter().write(jsonWriter, value.upsellFeedbackLog());
        }
        jsonWriter.name("notificationFeedbackLog");
        if (value.notificationFeedbackLog() == null) {
            jsonWriter.nullValue();
        } else {
            notificationFeedbackLog_adapter().write(jsonWriter, value.notificationFeedbackLog());
        }
        jsonWriter.endObject();
    }

    @Override
    public FeedbackLogData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        FeedbackLogData.Builder builder = FeedbackLogData.builder();
        jsonReader.beginObject();
        // Keys may come in any order; if one repeats, the builder setter is called again with the
        // later value.
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consumes an explicit null and leaves that field untouched on the builder, so null
            // and absent read the same way.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "type":
                    builder.type(feedbackLogType_adapter().read(jsonReader));
                    break;
                case "upsellFeedbackLog":
                    builder.upsellFeedbackLog(upsellFeedbackLog_adapter().read(jsonReader));
                    break;
                case "notificationFeedbackLog":
                    builder.notificationFeedbackLog(notificationFeedbackLog_adapter().read(jsonReader));
                    break;
                default:
                    // Unknown keys are skipped with their whole value so the loop stays aligned on
                    // names.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Built only after endObject, so a malformed object throws before any result is returned.
        return builder.build();
    }
}
