package ui.grid;

import com.uber.autodispose.ScopeProvider;

/**
 * The scope a grid item binds its view in: it ends when the holder is bound again or recycled.
 */
public interface ViewHolderScope extends ScopeProvider {
  default void onUnbind(io.reactivex.functions.Action action) { io.reactivex.Completable.defer(this::requestScope).subscribe(action); }
}
