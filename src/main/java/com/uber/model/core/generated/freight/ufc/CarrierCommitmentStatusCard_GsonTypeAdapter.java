/*
 * Converts CarrierCommitmentStatusCard values to and from JSON objects. write emits title as a
 * plain string and hands summary, description and commitmentProgressInfo to adapters for their own
 * types. read walks the object's keys in whatever order they arrive and fills a builder. The three
 * nested adapters are fetched from the injected Gson on first use by either method and reused
 * afterwards. This means the Gson passed to the constructor decides how each nested type is
 * encoded, including the MarkdownText description.
 */
package com.uber.model.core.generated.freight.ufc;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.ufc.presentation.MarkdownText;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class CarrierCommitmentStatusCard_GsonTypeAdapter extends TypeAdapter<CarrierCommitmentStatusCard> {
    /**
     * Lazy cache for the summary adapter, filled by whichever of write or read needs it first.
     */
    private volatile TypeAdapter<CarrierCommitmentStatusSummary> carrierCommitmentStatusSummary_adapter;
    private volatile TypeAdapter<CommitmentProgressInfo> commitmentProgressInfo_adapter;
    private volatile TypeAdapter<MarkdownText> markdownText_adapter;
    private final Gson gson;

    public CarrierCommitmentStatusCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, CarrierCommitmentStatusCard card) throws IOException {
        // A null card becomes a JSON null, and read turns that same null back into a null card.
        if (card == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("title");
        writer.value(card.title());
        writer.name("summary");
        // An absent nested value is still written, as an explicit null under its key, so the
        // output always carries all four keys.
        if (card.summary() == null) {
            writer.nullValue();
        } else {
            if (this.carrierCommitmentStatusSummary_adapter == null) {
                this.carrierCommitmentStatusSummary_adapter = this.gson.getAdapter(CarrierCommitmentStatusSummary.class);
            }
            this.carrierCommitmentStatusSummary_adapter.write(writer, card.summary());
        }
        writer.name("description");
        if (card.description() == null) {
            writer.nullValue();
        } else {
            if (this.markdownText_adapter == null) {
                this.markdownText_adapter = this.gson.getAdapter(MarkdownText.class);
            }
            this.markdownText_adapter.write(writer, card.description());
        }
        writer.name("commitmentProgressInfo");
        if (card.commitmentProgressInfo() == null) {
            writer.nullValue();
        } else {
            if (this.commitmentProgressInfo_adapter == null) {
                this.commitmentProgressInfo_adapter = this.gson.getAdapter(CommitmentProgressInfo.class);
            }
            this.commitmentProgressInfo_adapter.write(writer, card.commitmentProgressInfo());
        }
        writer.endObject();
    }

    @Override
    public CarrierCommitmentStatusCard read(JsonReader reader) throws IOException {
        CarrierCommitmentStatusCard.Builder builder = CarrierCommitmentStatusCard.builder();
        // The null check comes before beginObject, because beginObject throws when the next token
        // is null rather than an object start.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            String str = reader.nextName();
            // Null values are skipped per key, so a field that write emitted as null stays unset
            // in the builder on the way back.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                continue;
            }
            switch (str) {
                case ("title"):
                    builder.title(reader.nextString());
                    break;
                case ("summary"):
                    if (this.carrierCommitmentStatusSummary_adapter == null) {
                        this.carrierCommitmentStatusSummary_adapter = this.gson.getAdapter(CarrierCommitmentStatusSummary.class);
                    }
                    // The nested adapter consumes the whole summary object, leaving the reader at
                    // the next key of this card.
                    builder.summary(this.carrierCommitmentStatusSummary_adapter.read(reader));
                    break;
                case ("description"):
                    if (this.markdownText_adapter == null) {
                        this.markdownText_adapter = this.gson.getAdapter(MarkdownText.class);
                    }
                    builder.description(this.markdownText_adapter.read(reader));
                    break;
                case ("commitmentProgressInfo"):
                    if (this.commitmentProgressInfo_adapter == null) {
                        this.commitmentProgressInfo_adapter = this.gson.getAdapter(CommitmentProgressInfo.class);
                    }
                    builder.commitmentProgressInfo(this.commitmentProgressInfo_adapter.read(reader));
                    break;
                default:
                    // Keys other than the four known ones are skipped together with their values.
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return builder.build();
    }
}
