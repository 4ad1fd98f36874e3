/*
 * Converts PaymentProfile values to and from JSON objects for Gson. write emits six keys in a
 * fixed order: the two id strings go straight to the writer, and the four nested values go to
 * adapters fetched from the shared Gson instance. read walks the object's keys in any order, maps
 * each name to a field index and feeds the parsed value into a PaymentProfile builder. The four
 * adapter fields are shared by both methods and filled on first use, so whichever method needs an
 * adapter first looks it up and later calls reuse it.
 */
package com.uber.model.core.generated.freight.ufo;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class PaymentProfile_GsonTypeAdapter extends TypeAdapter<PaymentProfile> {
	/**
	 * Cached adapters for the nested types stay null until write or read first needs them;
	 * volatile makes a value stored by one thread visible to others.
	 */
	private volatile TypeAdapter<ACHPaymentData> aCHPaymentData_adapter;
	private final Gson gson;
	private volatile TypeAdapter<FactoringCompany> factoringCompany_adapter;
	private volatile TypeAdapter<PaymentProfileStatus> paymentProfileStatus_adapter;
	private volatile TypeAdapter<PaymentProfileType> paymentProfileType_adapter;

	public PaymentProfile_GsonTypeAdapter(Gson gson) {
		this.gson = gson;
	}

	@Override
	public void write(JsonWriter jsonWriter, PaymentProfile paymentProfile) throws IOException {
		// A null profile becomes a JSON null rather than an object, so callers can pass absent
		// values without checking.
		if (paymentProfile == null) {
			jsonWriter.nullValue();
			return;
		}
		jsonWriter.beginObject();
		jsonWriter.name("uuid");
		jsonWriter.value(paymentProfile.uuid());
		jsonWriter.name("payeeUUID");
		jsonWriter.value(paymentProfile.payeeUUID());
		jsonWriter.name("paymentProfileType");
		// A null nested value is written as JSON null, so every key appears in the output. The
		// adapter is only fetched when there is a value to hand it.
		if (paymentProfile.paymentProfileType() == null) {
			jsonWriter.nullValue();
		} else {
			if (this.paymentProfileType_adapter == null) {
				this.paymentProfileType_adapter = this.gson.getAdapter(PaymentProfileType.class);
			}
			this.paymentProfileType_adapter.write(jsonWriter, paymentProfile.paymentProfileType());
		}
		jsonWriter.name("achPaymentData");
		if (paymentProfile.achPaymentData() == null) {
			jsonWriter.nullValue();
		} else {
			if (this.aCHPaymentData_adapter == null) {
				this.aCHPaymentData_adapter = this.gson.getAdapter(ACHPaymentData.class);
			}
			this.aCHPaymentData_adapter.write(jsonWriter, paymentProfile.achPaymentData());
		}
		jsonWriter.name("factoringCompanyPaymentData");
		if (paymentProfile.factoringCompanyPaymentData() == null) {
			jsonWriter.nullValue();
		} else {
			if (this.factoringCompany_adapter == null) {
				this.factoringCompany_adapter = this.gson.getAdapter(FactoringCompany.class);
			}
			this.factoringCompany_adapter.write(jsonWriter, paymentProfile.factoringCompanyPaymentData());
		}
		jsonWriter.name("status");
		if (paymentProfile.status() == null) {
			jsonWriter.nullValue();
		} else {
			if (this.paymentProfileStatus_adapter == null) {
				this.paymentProfileStatus_adapter = this.gson.getAdapter(PaymentProfileStatus.class);
			}
			this.paymentProfileStatus_adapter.write(jsonWriter, paymentProfile.status());
		}
		jsonWriter.endObject();
	}

	@Override
	public PaymentProfile read(JsonReader jsonReader) throws IOException {
		PaymentProfile.Builder builder = PaymentProfile.builder();
		// A JSON null in place of the object is consumed and yields null, not an empty profile.
		if (jsonReader.peek() == JsonToken.NULL) {
			jsonReader.nextNull();
			return null;
		}
		jsonReader.beginObject();
		while (jsonReader.hasNext()) {
			String nextName = jsonReader.nextName();
			// A null value is consumed and no setter runs, so the builder keeps its own state for
			// that field.
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
			}
			else {
				int fieldIndex;
				// Turns the key into the index used below. For example, "status" gives 5, and case
				// 5 reads it with the status adapter. Any name not listed gives -1.
				switch (nextName) {
				case "status":
					fieldIndex = 5;
					break;
				case "factoringCompanyPaymentData":
					fieldIndex = 4;
					break;
				case "payeeUUID":
					fieldIndex = 1;
					break;
				case "paymentProfileType":
					fieldIndex = 2;
					break;
				case "achPaymentData":
					fieldIndex = 3;
					break;
				case "uuid":
					fieldIndex = 0;
					break;
				default:
					fieldIndex = -1;
					break;
				}
				switch (fieldIndex) {
				case 0:
					builder.uuid(jsonReader.nextString());
					// continue moves on to the next key of the while loop, not merely out of the
					// switch.
					continue;
				case 1:
					builder.payeeUUID(jsonReader.nextString());
					continue;
				case 2:
					if (this.paymentProfileType_adapter == null) {
						this.paymentProfileType_adapter = this.gson.getAdapter(PaymentProfileType.class);
					}
					builder.paymentProfileType(this.paymentProfileType_adapter.read(jsonReader));
					continue;
				case 3:
					if (this.aCHPaymentData_adapter == null) {
						this.aCHPaymentData_adapter = this.gson.getAdapter(ACHPaymentData.class);
					}
					builder.achPaymentData(this.aCHPaymentData_adapter.read(jsonReader));
					continue;
				case 4:
					if (this.factoringCompany_adapter == null) {
						this.factoringCompany_adapter = this.gson.getAdapter(FactoringCompany.class);
					}
					builder.factoringCompanyPaymentData(this.factoringCompany_adapter.read(jsonReader));
					continue;
				case 5:
					if (this.paymentProfileStatus_adapter == null) {
						this.paymentProfileStatus_adapter = this.gson.getAdapter(PaymentProfileStatus.class);
					}
					builder.status(this.paymentProfileStatus_adapter.read(jsonReader));
					continue;
				default:
					// An unknown key has its whole value skipped, nested objects included, so
					// extra keys do not stop parsing.
					jsonReader.skipValue();
					continue;
				}
			}
		}
		jsonReader.endObject();
		// A key repeated in the input calls its setter again with the later value. build runs only
		// after endObject has consumed the closing brace.
		return builder.build();
	}
}
