/*
 * Converts DateVerificationQuestionData to and from a JSON object with five keys: feedback,
 * question, dateInMs, verificationException and idVerificationText. write emits all five in that
 * fixed order and writes JSON null for absent values. read accepts keys in any order: it maps each
 * name to an index by hash and equality, then dispatches on that index to fill a builder. feedback
 * and verificationException both hold Feedback values and share one cached adapter, while the
 * other nested types each have their own cache, filled by whichever method needs it first.
 * question is a plain string that is written and read directly.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.ts.TimestampInMs;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(value=1)
final class DateVerificationQuestionData_GsonTypeAdapter
extends TypeAdapter<DateVerificationQuestionData> {
    /**
     * Serves both feedback and verificationException, so whichever of the two keys is handled
     * first fills this cache for the other. All three adapter fields are volatile so that values
     * cached by one thread are seen by others.
     */
    private volatile TypeAdapter<Feedback> feedback_adapter;
    private volatile TypeAdapter<IdVerificationText> idVerificationText_adapter;
    private volatile TypeAdapter<TimestampInMs> timestampInMs_adapter;
    private final Gson gson;

    public DateVerificationQuestionData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DateVerificationQuestionData dateVerificationQuestionData) throws IOException {
        if (dateVerificationQuestionData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("feedback");
        if (dateVerificationQuestionData.feedback() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.feedback_adapter == null) {
                this.feedback_adapter = this.gson.getAdapter(Feedback.class);
            }
            this.feedback_adapter.write(jsonWriter, dateVerificationQuestionData.feedback());
        }
        jsonWriter.name("question");
        // JsonWriter.value writes JSON null for a null string, so question needs no explicit null
        // check.
        jsonWriter.value(dateVerificationQuestionData.question());
        jsonWriter.name("dateInMs");
        if (dateVerificationQuestionData.dateInMs() == null) {
            jsonWriter.nullValue();
        } else {
            // TimestampInMs gets its adapter from Gson, so the JSON shape of dateInMs is whatever
            // that adapter produces.
            if (this.timestampInMs_adapter == null) {
                this.timestampInMs_adapter = this.gson.getAdapter(TimestampInMs.class);
            }
            this.timestampInMs_adapter.write(jsonWriter, dateVerificationQuestionData.dateInMs());
        }
        jsonWriter.name("verificationException");
        if (dateVerificationQuestionData.verificationException() == null) {
            jsonWriter.nullValue();
        } else {
            // This reuses the feedback adapter, because verificationException is also a Feedback.
            if (this.feedback_adapter == null) {
                this.feedback_adapter = this.gson.getAdapter(Feedback.class);
            }
            this.feedback_adapter.write(jsonWriter, dateVerificationQuestionData.verificationException());
        }
        jsonWriter.name("idVerificationText");
        if (dateVerificationQuestionData.idVerificationText() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.idVerificationText_adapter == null) {
                this.idVerificationText_adapter = this.gson.getAdapter(IdVerificationText.class);
            }
            this.idVerificationText_adapter.write(jsonWriter, dateVerificationQuestionData.idVerificationText());
        }
        jsonWriter.endObject();
    }

    @Override
    public DateVerificationQuestionData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        DateVerificationQuestionData.Builder builder = DateVerificationQuestionData.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null is consumed and skipped, so that builder setter is never called for the
            // key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            int fieldIndex = -1;
            // Each case checks the hash and then confirms with equals. Matching is case-sensitive,
            // so a name such as "Question" keeps fieldIndex at -1 and its value is skipped in the
            // default branch.
            switch (name.hashCode()) {
                case 373540131: {
                    if (!name.equals("idVerificationText")) break;
                    fieldIndex = 4;
                    break;
                }
                case -1165870106: {
                    if (!name.equals("question")) break;
                    fieldIndex = 1;
                    break;
                }
                case 1792425593: {
                    if (!name.equals("dateInMs")) break;
                    fieldIndex = 2;
                    break;
                }
                case -164902796: {
                    if (!name.equals("verificationException")) break;
                    fieldIndex = 3;
                    break;
                }
                case -191501435: {
                    if (!name.equals("feedback")) break;
                    // As the last case, this one ends the switch without needing a break.
                    fieldIndex = 0;
                }
            }
            // fieldIndex follows write order, from feedback as 0 to idVerificationText as 4, while
            // the cases above are keyed by name hash.
            switch (fieldIndex) {
                case 0: {
                    if (this.feedback_adapter == null) {
                        this.feedback_adapter = this.gson.getAdapter(Feedback.class);
                    }
                    builder.feedback(this.feedback_adapter.read(jsonReader));
                    break;
                }
                case 1: {
                    // nextString also accepts a number token and returns its text; an object or
                    // array here makes it throw IllegalStateException.
                    builder.question(jsonReader.nextString());
                    break;
                }
                case 2: {
                    if (this.timestampInMs_adapter == null) {
                        this.timestampInMs_adapter = this.gson.getAdapter(TimestampInMs.class);
                    }
                    // The date is read through the same TimestampInMs adapter that write uses, so
                    // the two directions stay symmetric.
                    builder.dateInMs(this.timestampInMs_adapter.read(jsonReader));
                    break;
                }
                case 3: {
                    if (this.feedback_adapter == null) {
                        this.feedback_adapter = this.gson.getAdapter(Feedback.class);
                    }
                    // The shared Feedback adapter reads this value too, exactly as in case 0, but
                    // the result goes to a different builder setter.
                    builder.verificationException(this.feedback_adapter.read(jsonReader));
                    break;
                }
                case 4: {
                    if (this.idVerificationText_adapter == null) {
                        this.idVerificationText_adapter = this.gson.getAdapter(IdVerificationText.class);
                    }
                    builder.idVerificationText(this.idVerificationText_adapter.read(jsonReader));
                    break;
                }
                default: {
                    // This handles both unknown names and known names whose hash matched but whose
                    // text did not; skipValue consumes the whole value so the loop stays aligned
                    // on the next key.
                    jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();
        // A key that appears twice calls its setter twice, and the later value is the one passed
        // last before build.
        return builder.build();
    }
}
