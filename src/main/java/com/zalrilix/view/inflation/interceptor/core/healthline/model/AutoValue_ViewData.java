/*
 * Converts ViewData to and from a JSON object with the keys name, id, idName, parentId and
 * parentIdName. Writing always emits all five keys in that order, using JSON null for null
 * strings. Reading starts from the ViewData.builder() defaults, sets only the keys present with
 * non-null values, skips unknown keys and then builds. The String and Integer adapters are fetched
 * from Gson on first use and cached in volatile fields that write and read share.
 */
package com.zalrilix.view.inflation.interceptor.core.healthline.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ViewData extends $AutoValue_ViewData {

	/**
	 * Passes the five values to the superclass in the same order as the ViewData accessors.
	 */
	AutoValue_ViewData(String name, int id, String idName,
			int parentId, String parentIdName) {
		super(name, id, idName, parentId, parentIdName);
	}

	static final class GsonTypeAdapter extends TypeAdapter<ViewData> {
		/**
		 * Filled the first time a string field is written or read. The field is volatile so other
		 * threads see the stored reference; a race at worst fetches the adapter from Gson again.
		 */
		private volatile TypeAdapter<String> stringAdapter;
		private volatile TypeAdapter<Integer> intAdapter;
		private final Gson gson;

		GsonTypeAdapter(Gson gson) {
			this.gson = gson;
		}

		@Override
		public void write(JsonWriter writer, ViewData object) throws IOException {
			// A null ViewData is written as JSON null, not as an empty object.
			if (object == null) {
				writer.nullValue();
				return;
			}
			writer.beginObject();
			writer.name("name");
			if (object.name() == null) {
				writer.nullValue();
			} else {
				// The field is copied into a local so the null check and the write use one value
				// even if another thread sets the field in between.
				TypeAdapter<String> stringAdapter = this.stringAdapter;
				if (stringAdapter == null) {
					this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
				}
				stringAdapter.write(writer, object.name());
			}
			writer.name("id");
			TypeAdapter<Integer> intAdapter = this.intAdapter;
			if (intAdapter == null) {
				this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
			}
			// id is an int, so it is written even when it was never set. For example, a ViewData
			// built from the builder defaults writes "id": 0.
			intAdapter.write(writer, object.id());
			writer.name("idName");
			if (object.idName() == null) {
				writer.nullValue();
			} else {
				TypeAdapter<String> stringAdapter = this.stringAdapter;
				if (stringAdapter == null) {
					this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
				}
				stringAdapter.write(writer, object.idName());
			}
			writer.name("parentId");
			TypeAdapter<Integer> intAdapter1 = this.intAdapter;
			if (intAdapter1 == null) {
				this.intAdapter = intAdapter1 = gson.getAdapter(Integer.class);
			}
			intAdapter1.write(writer, object.parentId());
			writer.name("parentIdName");
			// A null string field still writes its key, followed by null, so the output always
			// carries all five keys.
			if (object.parentIdName() == null) {
				writer.nullValue();
			} else {
				TypeAdapter<String> stringAdapter = this.stringAdapter;
				if (stringAdapter == null) {
					this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
				}
				stringAdapter.write(writer, object.parentIdName());
			}
			writer.endObject();
		}

		@Override
		public ViewData read(JsonReader reader) throws IOException {
			// A top-level JSON null reads back as a null ViewData.
			if (reader.peek() == JsonToken.NULL) {
				reader.nextNull();
				return null;
			}
			reader.beginObject();
			// builder() presets id and parentId to 0, so an object that lacks those keys still
			// gets values for them.
			ViewData.Builder builder = ViewData.builder();
			while (reader.hasNext()) {
				String name = reader.nextName();
				// A null value is consumed and ignored, so the field keeps whatever the builder
				// already holds. For example, {"id": null} leaves id at 0.
				if (reader.peek() == JsonToken.NULL) {
					reader.nextNull();
					continue;
				}
				switch (name) {
				case "name": {
					TypeAdapter<String> stringAdapter = this.stringAdapter;
					if (stringAdapter == null) {
						this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
					}
					builder.name(stringAdapter.read(reader));
					break;
				}
				case "id": {
					TypeAdapter<Integer> intAdapter = this.intAdapter;
					if (intAdapter == null) {
						this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
					}
					// The Integer read is unboxed into the builder's int parameter.
					builder.id(intAdapter.read(reader));
					break;
				}
				case "idName": {
					TypeAdapter<String> stringAdapter = this.stringAdapter;
					if (stringAdapter == null) {
						this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
					}
					builder.idName(stringAdapter.read(reader));
					break;
				}
				case "parentId": {
					TypeAdapter<Integer> intAdapter = this.intAdapter;
					if (intAdapter == null) {
						this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
					}
					builder.parentId(intAdapter.read(reader));
					break;
				}
				case "parentIdName": {
					TypeAdapter<String> stringAdapter = this.stringAdapter;
					if (stringAdapter == null) {
						this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
					}
					builder.parentIdName(stringAdapter.read(reader));
					break;
				}
				default:
					// An unknown key has its whole value skipped, nested objects included, so
					// extra fields do not stop reading.
					reader.skipValue();
				}
			}
			reader.endObject();
			return builder.build();
		}

		@Override
		public String toString() {
			// Identifies this adapter by its type name in debug output.
			return "TypeAdapter(" + "ViewData" + ")";
		}
	}

}
