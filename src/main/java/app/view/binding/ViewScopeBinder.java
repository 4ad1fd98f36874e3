/*
 * Declares bind, which takes a string id, a view and a lifecycle scope.
 */
package app.view.binding;

import android.view.View;

import com.uber.autodispose.lifecycle.LifecycleScopeProvider;

public interface ViewScopeBinder {
    public void bind(String id, View view, LifecycleScopeProvider provider);
}
