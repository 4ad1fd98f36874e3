package com.zalrilix.ui.core;

import android.app.Activity;
import android.content.Context;

import androidutil.RxDialogs;

import kotlin.Unit;

import androidx.appcompat.app.AppCompatDialog;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import com.jakewharton.rxrelay2.BehaviorRelay;

/**
 *  An extension of an app compat dialog which exposes its dismiss events as an RxJava
 *  Observable.
 */
public class RxAppCompatDialog extends AppCompatDialog  {

    /**
     * Set on the first dismissEvents call. The next setOnDismissListener call goes to the dialog
     * itself and clears the flag.
     */
    private boolean suppressDismissListener;
    private BehaviorRelay<Unit> dismissSubject;
    private Disposable dismissDisposable;

    public RxAppCompatDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * @see #dismissEvents()
     */
    @Deprecated
    @Override
    public final void setOnDismissListener(final OnDismissListener listener) {
        // The first call after dismissEvents() is handed straight to the dialog.
        if (suppressDismissListener) {
            suppressDismissListener = false;
            super.setOnDismissListener(listener);
        } else {
            // Replacing a listener disposes the earlier subscription, and passing null removes it.
            if (dismissDisposable != null) {
                dismissDisposable.dispose();
                dismissDisposable = null;
            }

            if (listener != null) {
                dismissDisposable = dismissEvents().subscribe(dismissEvent -> listener.onDismiss(RxAppCompatDialog.this));
            }
        }
    }

    /**
     * Subscribe to all dismiss events. This is recommended instead of using a dismiss listener
     *
     * @return the observable
     */
    public Observable<Unit> dismissEvents() {
        // Created lazily, once. Every caller shares the same underlying subscription.
        if (dismissSubject == null) {
            suppressDismissListener = true;
            dismissSubject = BehaviorRelay.create();
            RxDialogs.dismisses(this).subscribe(dismissSubject);
        }

        return dismissSubject.hide();
    }
    
    /**
     * @see android.app.Dialog#show()
     */
    @Override
    public void show() {
        // Both show and dismiss do nothing if no activity is found or it is finishing.
        final Activity activity = UiUtils.INSTANCE.getActivity(getContext());
        // Only show while the activity exists and is not finishing.
        if (activity != null && !activity.isFinishing()) {
            super.show();
        }
    }

    /**
     * @see android.app.Dialog#dismiss()
     */
    @Override
    public void dismiss() {
        final Activity activity = UiUtils.INSTANCE.getActivity(getContext());
        // Only dismiss while the activity exists and is not finishing.
        if (activity != null && !activity.isFinishing()) {
            super.dismiss();
        }
    }
}
