/*
 * Converts PayAndUploadReceiptStep values to and from JSON objects whose seven fields are all
 * strings. write emits every name in a fixed order and passes null values to the writer as they
 * are. read takes names in any order and ignores unknown names and null values. It hands each
 * known string to the matching builder setter, then builds the result once the object ends.
 */
package com.uber.model.core.generated.rtapi.models.overthetop;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class PayAndUploadReceiptStep_GsonTypeAdapter extends TypeAdapter<PayAndUploadReceiptStep> {
    private final Gson gson;

    public PayAndUploadReceiptStep_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PayAndUploadReceiptStep envelope) throws IOException {
        // A null model is written as a single JSON null, which read turns back into null.
        if (envelope == null) {
            jsonWriter.nullValue();
            return;
        }
        // Output order follows the statements below. Reordering them changes the JSON text but not
        // what read accepts, since read matches by name.
        jsonWriter.beginObject();
        jsonWriter.name("title");
        jsonWriter.value(envelope.title());
        jsonWriter.name("paymentMethodLabel");
        jsonWriter.value(envelope.paymentMethodLabel());
        jsonWriter.name("preLoadedCardName");
        jsonWriter.value(envelope.preLoadedCardName());
        jsonWriter.name("couriersOwnMoneyText");
        jsonWriter.value(envelope.couriersOwnMoneyText());
        jsonWriter.name("takePhotoActionText");
        jsonWriter.value(envelope.takePhotoActionText());
        jsonWriter.name("reTakePhotoActionText");
        jsonWriter.value(envelope.reTakePhotoActionText());
        jsonWriter.name("receiptInstructions");
        jsonWriter.value(envelope.receiptInstructions());
        jsonWriter.endObject();
    }

    @Override
    public PayAndUploadReceiptStep read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        PayAndUploadReceiptStep.Builder builder = PayAndUploadReceiptStep.builder();
        // Each pass consumes exactly one name and its value, which keeps the reader aligned for
        // the next hasNext check.
        while (jsonReader.hasNext()) {
            String _name = jsonReader.nextName();
            // A null value is consumed and skipped. For example,
            // {"title":null,"paymentMethodLabel":"Card"} sets only paymentMethodLabel.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (_name) {
                case "title":
                    builder.title(jsonReader.nextString());
                    break;
                case "paymentMethodLabel":
                    builder.paymentMethodLabel(jsonReader.nextString());
                    break;
                case "preLoadedCardName":
                    builder.preLoadedCardName(jsonReader.nextString());
                    break;
                case "couriersOwnMoneyText":
                    builder.couriersOwnMoneyText(jsonReader.nextString());
                    break;
                case "takePhotoActionText":
                    builder.takePhotoActionText(jsonReader.nextString());
                    break;
                // The switch matches names exactly and case-sensitively, so
                // "retakePhotoActionText" falls to the default branch and is skipped.
                case "reTakePhotoActionText":
                    builder.reTakePhotoActionText(jsonReader.nextString());
                    break;
                case "receiptInstructions":
                    builder.receiptInstructions(jsonReader.nextString());
                    break;
                default:
                    // Skips the whole value of an unknown name, including nested arrays or
                    // objects.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for any enclosing
        // adapter.
        jsonReader.endObject();
        return builder.build();
    }
}
