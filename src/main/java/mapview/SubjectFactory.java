/*
 * Creates the PublishSubjects used as detach signals.
 */
package mapview;

import io.reactivex.subjects.PublishSubject;

class SubjectFactory {
  PublishSubject createSubject() {
    return PublishSubject.create();
  }
}
