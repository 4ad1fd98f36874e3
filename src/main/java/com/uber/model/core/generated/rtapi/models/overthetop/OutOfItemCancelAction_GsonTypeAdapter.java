/*
 * Serializes OutOfItemCancelAction as a flat JSON object of one numeric field, "cancelFeedbackID",
 * and six strings, and rebuilds it through the model's builder. write emits all seven keys in a
 * fixed order. read takes the keys in any order, maps each name through a String switch to an
 * index and then to its setter, and skips unknown keys. A field whose JSON value is null is left
 * untouched.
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
final class OutOfItemCancelAction_GsonTypeAdapter extends TypeAdapter<OutOfItemCancelAction> {
    private final Gson gson;

    public OutOfItemCancelAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, OutOfItemCancelAction value) throws IOException {
        // A null model becomes a bare JSON null, which read turns back into null.
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // Any null string below is written as JSON null. A new field has to be added here, in the
        // name switch and in the index switch, or it will not round-trip.
        out.name("cancelFeedbackID");
        out.value(value.cancelFeedbackID());
        out.name("actionCTA");
        out.value(value.actionCTA());
        out.name("undoActionCTA");
        out.value(value.undoActionCTA());
        out.name("title");
        out.value(value.title());
        out.name("subtitle");
        out.value(value.subtitle());
        out.name("message");
        out.value(value.message());
        out.name("reassuranceMessage");
        out.value(value.reassuranceMessage());
        out.endObject();
    }

    @Override
    public OutOfItemCancelAction read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        OutOfItemCancelAction.Builder builder = OutOfItemCancelAction.builder();
        while (in.hasNext()) {
            String _name = in.nextName();
            // A null is consumed before dispatch, so nextInt and nextString never receive a NULL
            // token, which would throw.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                // 65535 matches no index from 0 to 6, so any unmatched name reaches skipValue.
                char c = 65535;
                // Indices follow the write order, not the order of these cases: "cancelFeedbackID"
                // is listed last but maps to 0.
                switch (_name) {
                    case "actionCTA":
                        c = 1;
                        break;
                    case "undoActionCTA":
                        c = 2;
                        break;
                    case "title":
                        c = 3;
                        break;
                    case "message":
                        c = 5;
                        break;
                    case "reassuranceMessage":
                        c = 6;
                        break;
                    case "cancelFeedbackID":
                        c = 0;
                        break;
                    case "subtitle":
                        c = 4;
                        break;
                    default:
                        break;
                }
                switch (c) {
                    case 0:
                        // nextInt accepts a quoted integer such as "42" but throws
                        // NumberFormatException for a fraction or a value beyond int range, which
                        // ends the read.
                        builder.cancelFeedbackID(in.nextInt());
                        break;
                    case 1:
                        // nextString also returns the text of an unquoted number, so numeric text
                        // in any of these six fields is kept as a string.
                        builder.actionCTA(in.nextString());
                        break;
                    case 2:
                        builder.undoActionCTA(in.nextString());
                        break;
                    case 3:
                        builder.title(in.nextString());
                        break;
                    case 4:
                        builder.subtitle(in.nextString());
                        break;
                    case 5:
                        builder.message(in.nextString());
                        break;
                    case 6:
                        builder.reassuranceMessage(in.nextString());
                        break;
                    default:
                        // Unknown keys are skipped with their full value, so extra fields from the
                        // server are ignored.
                        in.skipValue();
                        break;
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
