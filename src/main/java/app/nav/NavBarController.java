/*
 * Abstract contract for a navigation bar controller: add and remove click listeners, report
 * whether it is active, refresh, and expose an observable integer level.
 */
package app.nav;

import android.view.View;

import com.zalrilix.android.nav.DisposableHolder;

import io.reactivex.Observable;

public abstract class NavBarController extends DisposableHolder {
    public abstract void addClickListener(View.OnClickListener listener);

    public abstract boolean isActive();

    public abstract Observable<Integer> observeLevel();

    public abstract void refresh();

    public abstract void removeClickListener(View.OnClickListener listener);
}
