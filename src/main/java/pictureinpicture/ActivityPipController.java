/*
 * Drives picture-in-picture for a RibActivity. attach queues a target in the shared PipActionQueue
 * and subscribes twice. One subscription enters PiP when an event from the activity's D() stream
 * is USER_LEAVING while any target is queued. The other resumes or pauses the queue when a
 * PICTURE_IN_PICTURE_MODE callback arrives. Both subscriptions end with the caller's scope, and
 * all handlers run on the main thread.
 */
package pictureinpicture;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;
import com.uber.rib.core.RibActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import logging.Logger;

final class ActivityPipController implements PipController {

    private final RibActivity activity;
    private final PipActionQueue actionQueue;
    /**
     * Shared by every attach call and starts as null, so the first mode event always passes the
     * identity check.
     */
    private age.a_2 lastPipModeEvent;

    ActivityPipController(RibActivity activity, PipActionQueue actionQueue) {
        this.activity = activity;
        this.actionQueue = actionQueue;
    }

    @Override
    public void attach(ScopeProvider scopeProvider, PipTarget pipTarget) {
        actionQueue.enqueue(scopeProvider, pipTarget);
        observeUserLeaving(activity, scopeProvider, pipTarget);
        observePipMode(activity, scopeProvider);
    }

    private void observeUserLeaving(RibActivity activity, ScopeProvider scopeProvider,
                                    final PipTarget pipTarget) {
        // distinctUntilChanged drops an event equal to the one just before it, before the
        // USER_LEAVING filter runs.
        activity.D()
                .distinctUntilChanged()
                .filter(ActivityPipController::isUserLeaving)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(scopeProvider))
                .subscribe(event -> enterPip(activity, pipTarget, event));
    }

    private static boolean isUserLeaving(age.c_2 event) throws Exception {
        return event.a() == age.c_2.c_3.USER_LEAVING;
    }

    private void enterPip(RibActivity activity, final PipTarget pipTarget, age.c_2 event)
            throws Exception {
        // With no queued target, leaving does not enter PiP. The params come from the target bound
        // to this subscription, even when a different target heads the queue.
        if (actionQueue.hasPending()) {
            activity.enterPictureInPictureMode(pipTarget.defaultParams().toPictureInPictureParams());
        }
    }

    private void observePipMode(RibActivity activity, ScopeProvider scopeProvider) {
        activity.callbacks()
                .filter(ActivityPipController::isPipModeChange)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(scopeProvider))
                .subscribe(this::onPipModeChanged);
    }

    private static boolean isPipModeChange(age.a_2 event) throws Exception {
        return event.a() == age.a_2.g_2.PICTURE_IN_PICTURE_MODE;
    }

    private void onPipModeChanged(age.a_2 event) throws Exception {
        // Every attached subscription receives the same event; handle each event only once.
        if (event == lastPipModeEvent) {
            return;
        }
        lastPipModeEvent = event;
        age.a_2.d_2 modeEvent = (age.a_2.d_2) event;
        Logger.log("Is Activity is in Picture-in-Picture mode: %s", modeEvent.d());
        // A true flag resumes the queue and starts its head target; false pauses it and stops the
        // head.
        if (modeEvent.d()) {
            actionQueue.resume();
        } else {
            actionQueue.pause();
        }
    }
}
