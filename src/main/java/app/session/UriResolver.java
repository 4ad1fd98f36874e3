/*
 * Resolves a Uri for a given request code, bound to a scope provider.
 */
package app.session;

import android.net.Uri;

import com.uber.autodispose.ScopeProvider;

import io.reactivex.Maybe;

public interface UriResolver {
  Maybe<Uri> resolveUri(int requestCode, ScopeProvider scopeProvider);
}
