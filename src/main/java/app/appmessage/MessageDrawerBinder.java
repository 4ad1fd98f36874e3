/*
 * Forwards each visibility value to the drawer presenter on the Android main thread until the
 * given scope ends.
 */
package app.appmessage;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class MessageDrawerBinder {

    public static void bind(Observable<Boolean> appMessageVisible, ScopeProvider scopeProvider,
                            MessageDrawerPresenter presenter) {
        // setVisible changes view visibility, so values are moved to the main thread before they
        // reach it.
        appMessageVisible
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(scopeProvider))
                .subscribe(presenter::setVisible);
    }
}
