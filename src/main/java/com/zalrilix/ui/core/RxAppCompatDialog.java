package com.zalrilix.ui.core;

import android.app.Activity;
import android.content.Context;

import androidutil.Contexts;
import androidutil.RxDialogs;

import bmw.ac_2;

import androidx.appcompat.app.d_2;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import com.jakewharton.rxrelay2.BehaviorRelay;

/**
 *  An extension of an app compat dialog which exposes its dismiss events as an RxJava
 *  Observable.
 */
public class RxAppCompatDialog extends d_2  {

    /**
     * Set on the first dismissEvents call. The next setOnDismissListener call goes to the dialog
     * itself and clears the flag.
     */
    private boolean suppressDismissListener;
    private BehaviorRelay<ac_2> dismissSubject;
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
    public Observable<ac_2> dismissEvents() {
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
        final Activity activity = Contexts.findActivity(getContext());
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
        final Activity activity = Contexts.findActivity(getContext());
        // Only dismiss while the activity exists and is not finishing.
        if (activity != null && !activity.isFinishing()) {
            super.dismiss();
        }
    }
}
