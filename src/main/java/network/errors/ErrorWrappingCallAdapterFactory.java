/*
 * Retrofit call adapter factory that puts a ServerErrorCall around every call and then hands it to
 * the next adapter in Retrofit's chain. get always returns an adapter, and responseType is passed
 * through unchanged.
 */
package network.errors;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Wraps every call in a {@link ServerErrorCall}.
 */
public final class ErrorWrappingCallAdapterFactory extends retrofit2.CallAdapter.Factory {

    public static ErrorWrappingCallAdapterFactory create() {
        return new ErrorWrappingCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType,
                                 Annotation[] annotations,
                                 Retrofit retrofit) {
        // Passing this to nextCallAdapter makes Retrofit search only the factories after this one,
        // so the real adapter for the return type still does the final adaptation and get is not
        // re-entered.
        return new ErrorWrappingCallAdapter<>(retrofit.nextCallAdapter(this, returnType, annotations));
    }

    private static final class ErrorWrappingCallAdapter<R, T> implements CallAdapter<R, T> {

        private final CallAdapter<R, T> delegate;

        ErrorWrappingCallAdapter(CallAdapter<R, T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public Type responseType() {
            return delegate.responseType();
        }

        @Override
        public T adapt(Call<R> call) {
            return delegate.adapt(new ServerErrorCall<R>(call));
        }
    }
}
