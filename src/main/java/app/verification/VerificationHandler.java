/*
 * Observes a stream of tracking phases, exposes a flow of verification response interpretations,
 * and can be cleared.
 */
package app.verification;

import age.TrackingPhase;

import boe.Flow2;

import com.uber.safety.identity.verification.integration.models.RequestVerificationResponseInterpretation;

import io.reactivex.Observable;

public interface VerificationHandler {
  void clear();

  void observe(Observable<TrackingPhase> phases);

  Flow2<RequestVerificationResponseInterpretation> getInterpretation();
}
