/*
 * Adapts a Gson instance to the key-value store's Serializer by writing objects as JSON into an
 * okio sink and reading them back from a source. Gson I/O failures become IOException, and syntax
 * errors caused by an IOException become SerializationException.
 */
package app.serialization.gson;

import okio.BufferedSink;
import okio.BufferedSource;

import com.uber.keyvaluestore.core.SerializationException;
import com.uber.keyvaluestore.core.Serializer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

public final class GsonEncoder implements Serializer {
    private final Gson gson;

    private GsonEncoder(Gson gson) {
        this.gson = gson;
    }

    public static GsonEncoder create(Gson gson) {
        return new GsonEncoder(gson);
    }

    @Override // com.uber.keyvaluestore.core.Serializer
    public BufferedSink serialize(Object obj, Type type, BufferedSink bufferedSink) throws IOException {
        // The writer is never closed, so the sink stays open for the caller to keep using.
        Writer writer = new OutputStreamWriter(bufferedSink.outputStream());
        try {
            this.gson.toJson(obj, type, writer);
            // The flush pushes the writer's buffered characters into the sink before it is
            // returned; without it the sink could be left short of data.
            writer.flush();
            return bufferedSink;
        } catch (JsonIOException e) {
            throw new IOException("Gson threw JsonIOException while writing.", e);
        }
    }

    @Override // com.uber.keyvaluestore.core.Serializer
    public <T> T deserialize(BufferedSource bufferedSource, Type type) throws IOException {
        try {
            return this.gson.fromJson(new InputStreamReader(bufferedSource.inputStream()), type);
        } catch (JsonIOException e) {
            throw new IOException("Gson threw JsonIOException while reading.", e);
        } catch (JsonSyntaxException e2) {
            // Only a syntax error that wraps an IOException is remapped, to a
            // SerializationException carrying that IOException; malformed JSON with no such cause
            // is rethrown unchanged.
            if (e2.getCause() instanceof IOException) {
                throw new SerializationException("Gson threw JsonSyntaxException(IOException) while reading.", e2.getCause());
            }
            throw e2;
        }
    }
}
