/*
 * Callbacks for a doc scan verification workflow. They report its start, the origin it was
 * requested from and flow status updates, then an outcome: cancelled, completed, retried, skipped
 * or failed.
 */
package app.valvono;

import com.uber.model.core.generated.rtapi.models.safety_identity.FlowStatus;
import com.uber.platform.analytics.libraries.feature.safety_identity.doc_scan_verification.DocScanVerificationRequestVerificationOrigin;

public interface ValvoNoListener {

  void onStarted();

  /**
   * @param origin - the origin of the doc scan workflow.
   */
  void onOrigin(DocScanVerificationRequestVerificationOrigin origin);

  void onFlowStatus(FlowStatus flowStatus);

  void onCancelled();

  void onCompleted();

  void onRetried();

  void onSkipped();

  void onFailed();
}
