/*
 * Keeps PiP targets in attach order and drives only the head one: resume marks the queue active
 * and starts the head, and pause marks it inactive and stops the head. A target is dropped from
 * the queue when its scope ends.
 */
package pictureinpicture;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayDeque;
import java.util.Queue;

class PipActionQueue {

    private final Queue<PipTarget> queue = new ArrayDeque<>();
    /**
     * Set only by resume and pause; it decides whether removing the head starts the next target.
     */
    private boolean active = false;

    void enqueue(ScopeProvider scopeProvider, PipTarget actionTarget) {
        queue.offer(actionTarget);
        // Removes the target from the queue once its scope ends
        Observable.never()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(() -> onDisposed(actionTarget))
                .as(AutoDispose.autoDisposable(scopeProvider))
                .subscribe();
    }

    private void onDisposed(PipTarget actionTarget) throws Exception {
        removeAction(actionTarget);
    }

    boolean hasPending() {
        return !queue.isEmpty();
    }

    void resume() {
        active = true;
        startHead();
    }

    void pause() {
        active = false;
        PipTarget head = queue.peek();
        if (head != null) {
            head.onStop();
        }
    }

    private void removeAction(PipTarget actionTarget) {
        // The next target starts only when the queue is active and the ended target was the head.
        // Otherwise the target is removed without starting anything; for example, while paused no
        // target is started.
        if (active && actionTarget.equals(queue.peek())) {
            queue.poll();
            startHead();
        } else {
            queue.remove(actionTarget);
        }
    }

    private void startHead() {
        PipTarget head = queue.peek();
        if (head != null) {
            head.onStart();
        }
    }
}
