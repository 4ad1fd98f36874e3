/*
 * Callback that receives the kind of a completion signal.
 */
package app.render2;

public interface SignalListener {
    public void onSignal(CompletionSignal.SignalKind signal);
}
