/*
 * Retrofit converter factory that wraps whichever converter comes after it for the same type. A
 * response body whose declared length is zero becomes null instead of reaching that converter. It
 * asks Retrofit for the next converter, so it must be registered before the converter that does
 * the real decoding.
 */
package app.network;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class OptionalBodyConverterFactory extends Converter.Factory {

    private OptionalBodyConverterFactory() {
    }

    public static OptionalBodyConverterFactory create() {
        return new OptionalBodyConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(
            Type type, Annotation[] annotations, Retrofit retrofit) {
        Converter<ResponseBody, ?> delegate =
                retrofit.nextResponseBodyConverter(this, type, annotations);
        return new NullableBodyConverter<>(delegate);
    }

    private static final class NullableBodyConverter<T> implements Converter<ResponseBody, T> {

        private final Converter<ResponseBody, T> delegate;

        NullableBodyConverter(Converter<ResponseBody, T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public T convert(ResponseBody body) throws IOException {
            // contentLength is -1 when the length is unknown, for example with chunked responses.
            // Those bodies still reach the delegate, so only an explicit length of 0 yields null.
            if (body.contentLength() == 0) {
                return null;
            }
            return delegate.convert(body);
        }
    }
}
