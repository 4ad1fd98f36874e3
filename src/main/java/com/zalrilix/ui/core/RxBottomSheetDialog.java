package com.zalrilix.ui.core;

import android.app.Activity;
import android.content.Context;

import androidutil.RxDialogs;

import kotlin.Unit;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.jakewharton.rxrelay2.BehaviorRelay;

/**
 * An extension of a BottomSheetDialog which exposes its dismiss events as an RxJava
 * Observable.
 */
@Deprecated
public class RxBottomSheetDialog extends BottomSheetDialog {

    /**
     * Set by the first dismissEvents call, so that the next setOnDismissListener call reaches the
     * dialog directly and clears it.
     */
    private boolean suppressDismissListener;
    private BehaviorRelay<Unit> dismissSubject;
    private Disposable dismissDisposable;

    /**
     * Create a new instance of a BottomSheetDialog.
     *
     * @param context Context used by the dialog to inflate the view or get theme attributes
     */
    public RxBottomSheetDialog(Context context) {
        super(context);
    }

    /**
     * Use {@link #dismissEvents()} instead
     */
    @Deprecated
    @Override
    public final void setOnDismissListener(final OnDismissListener listener) {
        // The first call after dismissEvents() is handed straight to the dialog.
        if (suppressDismissListener) {
            suppressDismissListener = false;
            super.setOnDismissListener(listener);
        } else {
            // Only the latest listener is notified, because the earlier subscription is disposed.
            // A null listener just removes it.
            if (dismissDisposable != null) {
                // It's okay to dispose old ones
                dismissDisposable.dispose();
                dismissDisposable = null;
            }

            if (listener != null) {
                dismissDisposable = dismissEvents().subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit dismissEvent) throws Exception {
                        listener.onDismiss(RxBottomSheetDialog.this);
                    }
                });
            }
        }
    }

    /**
     * Subscribe to all dismiss events. This is recommended instead of using a dismiss listener.
     *
     * @return the observable.
     */
    public Observable<Unit> dismissEvents() {
        // Created once and shared. Later calls return the same stream without subscribing again.
        if (dismissSubject == null) {
            suppressDismissListener = true;
            dismissSubject = BehaviorRelay.create();
            RxDialogs.dismisses(this).subscribe(dismissSubject);
        }
        return dismissSubject.hide();
    }

    @Override
    public void show() {
        // If no activity is found, the dialog is never shown.
        final Activity activity = UiUtils.INSTANCE.getActivity(getContext());
        // Only show while the activity exists and is not finishing.
        if (activity != null && !activity.isFinishing()) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        // A dismiss while the activity is finishing, or with no activity found, is dropped
        // silently.
        final Activity activity = UiUtils.INSTANCE.getActivity(getContext());
        // Only dismiss while the activity exists and is not finishing.
        if (activity != null && !activity.isFinishing()) {
            super.dismiss();
        }
    }

}
