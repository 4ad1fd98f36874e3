/*
 * Reports that drawing finished by sending DRAWING_COMPLETED to a SignalListener, which
 * provideDrawingNotifier wires to the RootTimeoutTrigger's emitter.
 */
package com.zalrilix.presidio.freight.root;

import app.render2.CompletionSignal;
import app.render2.SignalListener;

public class RootDrawingNotifier {
    private final SignalListener notifier;

    public RootDrawingNotifier(SignalListener listener) {
        this.notifier = listener;
    }

    void notifyDrawingCompleted() {
        notifier.onSignal(CompletionSignal.SignalKind.DRAWING_COMPLETED);
    }
}
