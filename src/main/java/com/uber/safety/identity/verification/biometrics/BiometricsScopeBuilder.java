/*
 * Motif scope builder contract: build creates a BiometricsScope from a per-call container, events
 * relay, action callbacks and modal factory.
 */
package com.uber.safety.identity.verification.biometrics;

import android.view.ViewGroup;

import com.uber.safety.identity.verification.biometrics.models.BiometricsAction;
import com.uber.safety.identity.verification.biometrics.models.BiometricsEvent;
import com.uber.safety.identity.verification.utils.modal.ModalFactory;
import validation.ObservableSource2;
import validation.Validator;

import motif.Scope;

@Scope
public interface BiometricsScopeBuilder {
   BiometricsScope build(
           ViewGroup container,
           Validator<BiometricsEvent> eventsRelay,
           ObservableSource2<BiometricsAction> callbacks,
           ModalFactory modalListener);
}
