package com.uber.rib.core.screenstack;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import app.visibility.ViewListener;

import com.jakewharton.rxrelay2.PublishRelay;
import com.uber.rib.core.Router;
import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.ViewRouterScreen;

import io.reactivex.Observable;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import screen.analytics.ScreenChangeTracker;
import screen.transition.ScreenTransition;
import screenstack.ScreenStackParameters;

/**
 * A {@link ScreenStack} over the parent view of a {@link ParentViewProvider}. Only the top screen
 * shows a view; a screen that gets covered lets go of its view and router and makes them again when
 * it comes back to the top, unless the screen pushed over it is built inside its router (a sheet of
 * its footer, its own details pages): that one stays attached with its view in place under the new
 * top (a view out of the window loses its clicks), shown and popped without a transition, and is
 * the top again once what it opened is popped. The screens sit in the stack's own host view, which is in the parent
 * while the stack holds a screen: transitions clear their host, and the parent's own children stay.
 */
public class ViewScreenStack implements ScreenStack {

    private final ParentViewProvider container;
    private final List<ScreenStackListener> listeners;
    private final ScreenStackParameters parameters;
    private final ViewListener viewListener;
    private final ScreenChangeTracker tracker;
    private final String name;
    private final FrameLayout host;
    private final Deque<ScreenEntries> entries = new ArrayDeque<>();
    private final PublishRelay<ScreenStackEvent> events = PublishRelay.create();
    /** The covered screens kept attached under a screen built inside them, with their views. */
    private final Map<ScreenEntries, View> kept = new HashMap<>();
    @Nullable
    private View topView;
    /** The transition last started; a new one ends it first, so two never edit the views at once. */
    @Nullable
    private ScreenTransition activeTransition;
    /** The top screen whose router is handling a back press, while it does. */
    @Nullable
    private ScreenEntries askedForBack;

    public ViewScreenStack(ParentViewProvider container, List<ScreenStackListener> listeners,
            ScreenStackParameters parameters, ViewListener viewListener,
            ScreenChangeTracker tracker) {
        this.container = container;
        this.listeners = new ArrayList<>(listeners);
        this.parameters = parameters;
        this.viewListener = viewListener;
        this.tracker = tracker;
        this.name = container.getParentView().getClass().getSimpleName();
        this.host = new FrameLayout(container.getParentView().getContext());
        viewListener.setScreen(this);
        viewListener.attach(container, container.getParentView());
    }

    @Override
    public void push(ScreenEntries entry) {
        endActiveTransition();
        ScreenEntries covered = entries.peek();
        entries.push(entry);
        View view = entry.getScreen().createView(host);
        boolean keep = covered != null && topView != null && holds(covered, entry);
        if (keep) {
            kept.put(covered, topView);
        }
        show(host, entry, view, covered, entry, true, !keep);
    }

    @Override
    public boolean pop() {
        return pop(true);
    }

    @Override
    public boolean pop(boolean animate) {
        if (entries.isEmpty()) {
            return false;
        }
        popCount(1, animate);
        return true;
    }

    @Override
    public void popTo(String tag, boolean inclusive, boolean animate) {
        int count = 0;
        for (ScreenEntries entry : entries) {
            if (tag.equals(entry.getTag())) {
                popCount(inclusive ? count + 1 : count, animate);
                return;
            }
            count++;
        }
    }

    @Override
    public void popTo(int index, boolean animate) {
        popCount(entries.size() - Math.max(index, 0), animate);
    }

    @Override
    @Nullable
    public ScreenEntries peek() {
        return entries.peek();
    }

    @Override
    public boolean handleBackPress() {
        ScreenEntries top = entries.peek();
        if (top == null) {
            return false;
        }
        // A top screen whose router hands the back press on to this same stack (a tab's page pushed on the tab's own
        // stack) is popped, not asked again.
        if (top != askedForBack && top.getScreen() instanceof ViewRouterScreen) {
            ViewRouter router = ((ViewRouterScreen) top.getScreen()).getRouter();
            askedForBack = top;
            try {
                if (router != null && router.handleBackPress()) {
                    return true;
                }
            } finally {
                askedForBack = null;
            }
        }
        return pop();
    }

    @Override
    public int size() {
        return entries.size();
    }

    @Override
    public Observable<ScreenStackEvent> events() {
        return events.hide();
    }

    @Override
    public void removeAll() {
        ScreenEntries top = entries.peek();
        endActiveTransition();
        if (top != null) {
            top.getScreen().release();
        }
        if (topView != null) {
            host.removeView(topView);
            topView = null;
        }
        container.getParentView().removeView(host);
        entries.clear();
        releaseDropped();
        viewListener.detach();
        container.onRemoved();
    }

    private void popCount(int count, boolean animate) {
        if (count <= 0 || entries.isEmpty()) {
            return;
        }
        endActiveTransition();
        ScreenEntries leaving = entries.pop();
        // The entries under the top have no view or router (but the kept ones, released with the top).
        for (int i = 1; i < count && !entries.isEmpty(); i++) {
            entries.pop();
        }
        ScreenEntries next = entries.peek();
        if (next == null) {
            emit(leaving, ScreenStackEvent.STARTED, false);
            if (topView != null) {
                host.removeView(topView);
                topView = null;
            }
            container.getParentView().removeView(host);
            leaving.getScreen().release();
            releaseDropped();
            tracker.trackScreenChange(name, nameOf(leaving), null, false);
            container.onAppeared();
            emit(leaving, ScreenStackEvent.ENDED, false);
            return;
        }
        View keptView = kept.remove(next);
        if (keptView != null && keptView.getParent() == null) {
            // A transition took it out of the window (its clicks ended with it): made again.
            next.getScreen().release();
            keptView = null;
        }
        View view = keptView != null ? keptView : next.getScreen().createView(host);
        show(host, leaving, view, leaving, next, false, animate && keptView == null);
    }

    /**
     * Shows {@code view} (the view of {@code shown}) on top in {@code parent} (the host) with the
     * transition of {@code moving} (the entry pushed, or the one popped), then lets go of
     * {@code hidden}.
     */
    private void show(ViewGroup parent, ScreenEntries moving, View view,
            @Nullable ScreenEntries hidden, ScreenEntries shown, boolean push, boolean animate) {
        emit(moving, ScreenStackEvent.STARTED, push);
        tracker.trackScreenChange(name, hidden == null ? null : nameOf(hidden), nameOf(shown), push);
        if (push && hidden == null) {
            container.onHidden();
        }
        if (parent.getParent() == null) {
            container.getParentView().addView(parent, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        topView = view;
        TransitionListener listener = new TransitionListener() {
            @Override
            public void onTransitionStart(@Nullable View from, View to) {
            }

            @Override
            public void onViewsSettled() {
                if (hidden != null && !kept.containsKey(hidden)) {
                    hidden.getScreen().release();
                }
                releaseDropped();
            }

            @Override
            public void onTransitionEnd() {
                shown.getScreen().onShown();
                emit(moving, ScreenStackEvent.ENDED, push);
            }
        };
        if (animate && parameters.animationsEnabled()) {
            activeTransition = moving.getTransition();
            activeTransition.transition(parent, view, push, listener);
        } else {
            listener.onTransitionStart(parent.getChildAt(0), view);
            for (int i = parent.getChildCount() - 1; i >= 0; i--) {
                if (parent.getChildAt(i) != view && !kept.containsValue(parent.getChildAt(i))) {
                    parent.removeViewAt(i);
                }
            }
            if (view.getParent() == null) {
                parent.addView(view);
            }
            listener.onViewsSettled();
            listener.onTransitionEnd();
        }
    }

    private void endActiveTransition() {
        ScreenTransition transition = activeTransition;
        activeTransition = null;
        if (transition != null) {
            transition.cancel();
        }
    }

    private void emit(ScreenEntries entry, int state, boolean push) {
        ScreenStackEvent event = new ScreenStackEvent(entry.getTag(), state, push);
        for (ScreenStackListener listener : listeners) {
            listener.onScreenStackEvent(event);
        }
        events.accept(event);
    }

    /** Whether the router of {@code pushed} was built inside the router of {@code covered}. */
    private static boolean holds(ScreenEntries covered, ScreenEntries pushed) {
        if (!(covered.getScreen() instanceof ViewRouterScreen)
                || !(pushed.getScreen() instanceof ViewRouterScreen)) {
            return false;
        }
        ViewRouter router = ((ViewRouterScreen) covered.getScreen()).getRouter();
        return router != null && contains(router, ((ViewRouterScreen) pushed.getScreen()).getRouter());
    }

    private static boolean contains(Router<?> router, Router<?> child) {
        for (Router<?> attached : router.getChildren()) {
            if (attached == child || contains(attached, child)) {
                return true;
            }
        }
        return false;
    }

    /** Releases the kept screens that left the stack (after the screens built inside them). */
    private void releaseDropped() {
        for (Iterator<Map.Entry<ScreenEntries, View>> it = kept.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<ScreenEntries, View> entry = it.next();
            if (!entries.contains(entry.getKey())) {
                it.remove();
                host.removeView(entry.getValue());
                entry.getKey().getScreen().release();
            }
        }
    }

    private static String nameOf(ScreenEntries entry) {
        return entry.getTag() != null ? entry.getTag() : entry.getScreen().getClass().getName();
    }
}
