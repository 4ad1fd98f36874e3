/*
 * Runs a suspending block for a given ScanType; the block's result of type T arrives through the
 * Continuation.
 */
package app.model.errors;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import scan.type.ScanType;

public interface ScanTaskRunner {
    <T> Object runScan(ScanType scanType, Function1<? super Continuation<? super T>, ? extends Object> function1, Continuation<? super T> continuation);
}
