/*
 * Turns a JobCardPrice into a JSON object with the keys text, value, status and styledText, and
 * back again through a builder. The value amount uses the Money type from the freight ufo package.
 * That amount, the status enum and the styled text are handled by adapters fetched from the shared
 * Gson instance when first needed and then cached. Every key is written even when its value is
 * null, and read tolerates missing, null or extra keys.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.ufo.Money;
import com.uber.model.core.generated.types.common.ui_component.StyledText;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class JobCardPrice_GsonTypeAdapter extends TypeAdapter<JobCardPrice> {
	private final Gson gson;
	private volatile TypeAdapter<JobCardPriceStatus> jobCardPriceStatus_adapter;
	private volatile TypeAdapter<Money> money_adapter;
	private volatile TypeAdapter<StyledText> styledText_adapter;

	public JobCardPrice_GsonTypeAdapter(Gson gson) {
		this.gson = gson;
	}

	@Override
	public void write(JsonWriter jsonWriter, JobCardPrice jobCardPrice) throws IOException {
		if (jobCardPrice == null) {
			jsonWriter.nullValue();
			return;
		}
		jsonWriter.beginObject();
		jsonWriter.name("text");
		// text is written directly; a null string still produces the key, with a JSON null.
		jsonWriter.value(jobCardPrice.text());
		jsonWriter.name("value");
		if (jobCardPrice.value() == null) {
			jsonWriter.nullValue();
		} else {
			if (money_adapter == null) {
				money_adapter = gson.getAdapter(Money.class);
			}
			money_adapter.write(jsonWriter, jobCardPrice.value());
		}
		jsonWriter.name("status");
		if (jobCardPrice.status() == null) {
			jsonWriter.nullValue();
		} else {
			if (jobCardPriceStatus_adapter == null) {
				jobCardPriceStatus_adapter = gson.getAdapter(JobCardPriceStatus.class);
			}
			jobCardPriceStatus_adapter.write(jsonWriter, jobCardPrice.status());
		}
		jsonWriter.name("styledText");
		if (jobCardPrice.styledText() == null) {
			jsonWriter.nullValue();
		} else {
			if (styledText_adapter == null) {
				styledText_adapter = gson.getAdapter(StyledText.class);
			}
			styledText_adapter.write(jsonWriter, jobCardPrice.styledText());
		}
		jsonWriter.endObject();
	}

	@Override
	public JobCardPrice read(JsonReader jsonReader) throws IOException {
		JobCardPrice.Builder builder = JobCardPrice.builder();
		if (jsonReader.peek() == JsonToken.NULL) {
			jsonReader.nextNull();
			return null;
		}
		jsonReader.beginObject();
		while (jsonReader.hasNext()) {
			String nextName = jsonReader.nextName();
			// Null members are consumed here, so no case below has to handle a null token.
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
				continue;
			}
			switch (nextName) {
				case "text":
					builder.text(jsonReader.nextString());
					break;

				case "value": {
					if (money_adapter == null) {
						money_adapter = gson.getAdapter(Money.class);
					}
					builder.value(money_adapter.read(jsonReader));
					break;
				}

				case "status": {
					if (jobCardPriceStatus_adapter == null) {
						jobCardPriceStatus_adapter = gson.getAdapter(JobCardPriceStatus.class);
					}
					JobCardPriceStatus read = jobCardPriceStatus_adapter.read(jsonReader);
					// A null status result is dropped, so the builder's status stays as the
					// builder had it.
					if (read != null) {
						builder.status(read);
					}
					break;
				}

				case "styledText":
					if (styledText_adapter == null) {
						styledText_adapter = gson.getAdapter(StyledText.class);
					}
					builder.styledText(styledText_adapter.read(jsonReader));
					break;

				// Extra keys are skipped with their full value, so the reader stays aligned at the
				// next key.
				default:
					jsonReader.skipValue();
					break;
			}
		}
		jsonReader.endObject();
		// Fields never seen keep the builder's starting values when build runs.
		return builder.build();
	}
}
