/*
 * Abstract base that keeps the Completable passed to its constructor in a private field.
 */
package app.scope2;

import io.reactivex.Completable;

public abstract class CompletableAction<V, R> {

  private final Completable completable;

  public CompletableAction(Completable completable) {
    this.completable = completable;
  }
}
