/*
 * Declares one reset operation whose outcome is reported through an RxJava Completable.
 */
package app.auth.logout2;

import io.reactivex.Completable;

public interface SsoReset {
    Completable reset();
}
