/*
 * Wraps an OkHttpClient as a Call.Factory. On the first newCall it takes the lazily supplied
 * client, copies it through newBuilder(), strips the unlisted interceptors and keeps the result as
 * the delegate for all later calls.
 */
package freight.network;

import dagger.Lazy;
import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Builds calls on a copy of the client that keeps only the interceptors of the given classes.
 */
public class InterceptorFilteringCallFactory implements Call.Factory {

	private final Lazy<OkHttpClient> clientProvider;
	/**
	 * The set is copied at construction, so later changes to the caller's set do not affect the
	 * filtering.
	 */
	private final Set<Class<? extends Interceptor>> interceptorClasses = new HashSet<>();
	private OkHttpClient delegate;

	public InterceptorFilteringCallFactory(Lazy<OkHttpClient> clientProvider,
										   Set<Class<? extends Interceptor>> interceptorClasses) {
		this.clientProvider = clientProvider;
		this.interceptorClasses.addAll(interceptorClasses);
	}

	@Override
	public Call newCall(Request request) {
		if (delegate == null) delegate = buildClient(clientProvider.get().newBuilder(), interceptorClasses);

		return delegate.newCall(request);
	}

	private OkHttpClient buildClient(
			OkHttpClient.Builder builder,
			Set<Class<? extends Interceptor>> interceptorClasses) {
		// builder.interceptors() is the builder's own mutable list of application interceptors, so
		// removal edits only the copy; the network interceptors and the original client stay as
		// they were.
		removeInterceptors(builder.interceptors(), interceptorClasses);
		return builder.build();
	}

	private void removeInterceptors(List<Interceptor> interceptors, Set<Class<? extends Interceptor>> interceptorClasses) {
		List<Interceptor> toRemove = new ArrayList<>();

		for (Interceptor interceptor : interceptors) {
			boolean remove = true;

			for (Class<? extends Interceptor> interceptorClass : interceptorClasses) {
				// isAssignableFrom also keeps subclasses. Listing Interceptor.class keeps every
				// interceptor, while an empty set removes all of them.
				if (interceptorClass.isAssignableFrom(interceptor.getClass())) {
					remove = false;
					break;
				}
			}

			if (remove) toRemove.add(interceptor);
		}

		interceptors.removeAll(toRemove);
	}
}
