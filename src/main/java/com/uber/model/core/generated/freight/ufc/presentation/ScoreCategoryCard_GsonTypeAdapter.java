/*
 * Turns a ScoreCategoryCard into a JSON object with nine named fields and builds one back from
 * such an object. Nested values go to adapters that are fetched from the shared Gson on first use
 * and cached in the volatile fields, while the two plain string fields are read and written
 * directly. write names every key and sends absent values through nullValue. read starts from an
 * empty builder, sets only the keys that carry a non-null value, skips unknown keys and finishes
 * with build.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.PlatformIcon;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class ScoreCategoryCard_GsonTypeAdapter extends TypeAdapter<ScoreCategoryCard> {
    /**
     * Each adapter field starts null and is filled from gson the first time write or read needs
     * that type. volatile lets other threads see the cached adapter; if two threads race, each
     * simply repeats the getAdapter lookup.
     */
    private volatile TypeAdapter<ImmutableList<ScoreStatusColoredText>> immutableList__scoreStatusColoredText_adapter;
    private volatile TypeAdapter<ImmutableList<String>> immutableList__string_adapter;
    private volatile TypeAdapter<PlatformIcon> platformIcon_adapter;
    private volatile TypeAdapter<ScoreMetricType> scoreMetricType_adapter;
    private volatile TypeAdapter<ScoreStatusColoredText> scoreStatusColoredText_adapter;
    private volatile TypeAdapter<ScoreStatus> scoreStatus_adapter;
    private volatile TypeAdapter<UrlAction> urlAction_adapter;
    /**
     * Source of every nested adapter; the constructor takes it as its one parameter, matching the
     * annotation's count of 1.
     */
    private final Gson gson;

    public ScoreCategoryCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ScoreCategoryCard scoreCategoryCard) throws IOException {
        // A null card becomes a bare JSON null rather than an object.
        if (scoreCategoryCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("scoreMetricType");
        // Absent values go through nullValue, so whether the key itself appears in the output
        // depends on the writer's serializeNulls setting.
        if (scoreCategoryCard.scoreMetricType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.scoreMetricType_adapter == null) {
                this.scoreMetricType_adapter = this.gson.getAdapter(ScoreMetricType.class);
            }
            this.scoreMetricType_adapter.write(jsonWriter, scoreCategoryCard.scoreMetricType());
        }
        jsonWriter.name("metricTypeName");
        // Plain strings need no adapter; JsonWriter.value writes a null string as JSON null.
        jsonWriter.value(scoreCategoryCard.metricTypeName());
        jsonWriter.name("scoreStatusText");
        if (scoreCategoryCard.scoreStatusText() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.scoreStatusColoredText_adapter == null) {
                this.scoreStatusColoredText_adapter = this.gson.getAdapter(ScoreStatusColoredText.class);
            }
            this.scoreStatusColoredText_adapter.write(jsonWriter, scoreCategoryCard.scoreStatusText());
        }
        jsonWriter.name("metricList");
        if (scoreCategoryCard.metricList() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__scoreStatusColoredText_adapter == null) {
                // A class literal cannot carry the element type, so TypeToken.getParameterized
                // builds ImmutableList<ScoreStatusColoredText>; the unchecked cast restores the
                // generic type the field declares.
                this.immutableList__scoreStatusColoredText_adapter = (TypeAdapter<ImmutableList<ScoreStatusColoredText>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ScoreStatusColoredText.class));
            }
            this.immutableList__scoreStatusColoredText_adapter.write(jsonWriter, scoreCategoryCard.metricList());
        }
        jsonWriter.name("scoreStatusIcon");
        if (scoreCategoryCard.scoreStatusIcon() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.platformIcon_adapter == null) {
                this.platformIcon_adapter = this.gson.getAdapter(PlatformIcon.class);
            }
            this.platformIcon_adapter.write(jsonWriter, scoreCategoryCard.scoreStatusIcon());
        }
        jsonWriter.name("scoreStatus");
        if (scoreCategoryCard.scoreStatus() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.scoreStatus_adapter == null) {
                this.scoreStatus_adapter = this.gson.getAdapter(ScoreStatus.class);
            }
            this.scoreStatus_adapter.write(jsonWriter, scoreCategoryCard.scoreStatus());
        }
        jsonWriter.name("message");
        jsonWriter.value(scoreCategoryCard.message());
        jsonWriter.name("bulletPointMessages");
        if (scoreCategoryCard.bulletPointMessages() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__string_adapter == null) {
                this.immutableList__string_adapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            this.immutableList__string_adapter.write(jsonWriter, scoreCategoryCard.bulletPointMessages());
        }
        jsonWriter.name("urlAction");
        if (scoreCategoryCard.urlAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.urlAction_adapter == null) {
                this.urlAction_adapter = this.gson.getAdapter(UrlAction.class);
            }
            this.urlAction_adapter.write(jsonWriter, scoreCategoryCard.urlAction());
        }
        jsonWriter.endObject();
    }

    @Override
    public ScoreCategoryCard read(JsonReader jsonReader) throws IOException {
        // Holds the scoreMetricType result so that it can be null-checked before it reaches the
        // builder.
        ScoreMetricType read;
        // The builder is created before the null check, so a JSON null input throws it away and
        // returns null.
        ScoreCategoryCard.Builder builder = ScoreCategoryCard.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // Keys are handled in the order they arrive; a repeated key calls its setter again.
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A key whose value is JSON null is consumed and ignored, leaving that builder field
            // at its default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = '\uffff';
                // Maps each known key to a code from 0 to 8 that the if chain below dispatches on;
                // '\b' is code 8, which stands for urlAction.
                switch (nextName) {
                    case "scoreMetricType":
                        c = 0;
                        break;
                    case "metricList":
                        c = 4;
                        break;
                    case "urlAction":
                        c = '\b';
                        break;
                    case "bulletPointMessages":
                        c = 7;
                        break;
                    case "scoreStatusIcon":
                        c = 5;
                        break;
                    case "metricTypeName":
                        c = 1;
                        break;
                    case "scoreStatusText":
                        c = 2;
                        break;
                    case "scoreStatus":
                        c = 6;
                        break;
                    case "message":
                        c = 3;
                        break;
                }
                if (c == 0) {
                    if (this.scoreMetricType_adapter == null) {
                        this.scoreMetricType_adapter = this.gson.getAdapter(ScoreMetricType.class);
                    }
                    read = this.scoreMetricType_adapter.read(jsonReader);
                    // Only a non-null metric type is set on the builder, while the other adapters'
                    // results are passed on just as they are returned.
                    if (read != null) {
                        builder.scoreMetricType(read);
                    }
                } else if (c == 1) {
                    // metricTypeName and message are read as raw strings; nextString also accepts
                    // a JSON number and returns its text.
                    builder.metricTypeName(jsonReader.nextString());
                } else if (c == 2) {
                    if (this.scoreStatusColoredText_adapter == null) {
                        this.scoreStatusColoredText_adapter = this.gson.getAdapter(ScoreStatusColoredText.class);
                    }
                    builder.scoreStatusText(this.scoreStatusColoredText_adapter.read(jsonReader));
                } else if (c == 3) {
                    builder.message(jsonReader.nextString());
                } else if (c == 4) {
                    if (this.immutableList__scoreStatusColoredText_adapter == null) {
                        this.immutableList__scoreStatusColoredText_adapter = (TypeAdapter<ImmutableList<ScoreStatusColoredText>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ScoreStatusColoredText.class));
                    }
                    builder.metricList(this.immutableList__scoreStatusColoredText_adapter.read(jsonReader));
                } else if (c == 5) {
                    if (this.platformIcon_adapter == null) {
                        this.platformIcon_adapter = this.gson.getAdapter(PlatformIcon.class);
                    }
                    builder.scoreStatusIcon(this.platformIcon_adapter.read(jsonReader));
                } else if (c == 6) {
                    if (this.scoreStatus_adapter == null) {
                        this.scoreStatus_adapter = this.gson.getAdapter(ScoreStatus.class);
                    }
                    builder.scoreStatus(this.scoreStatus_adapter.read(jsonReader));
                } else if (c == 7) {
                    if (this.immutableList__string_adapter == null) {
                        this.immutableList__string_adapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
                    }
                    builder.bulletPointMessages(this.immutableList__string_adapter.read(jsonReader));
                } else if (c != '\b') {
                    jsonReader.skipValue();
                } else {
                    if (this.urlAction_adapter == null) {
                        this.urlAction_adapter = this.gson.getAdapter(UrlAction.class);
                    }
                    builder.urlAction(this.urlAction_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // build runs only after the closing brace has been consumed, so the reader ends just past
        // this object.
        return builder.build();
    }
}
