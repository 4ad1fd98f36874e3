/*
 * Declares the failure scope's router and inflates its view.
 */
package com.uber.face_id_verification_ui.failed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalrilix.presidio.freight.R;

public interface FaceIdFailedScope {

  abstract class Builder {

    FaceIdFailedView createView(ViewGroup viewGroup) {
      // The layout root must be a FaceIdFailedView, or the cast throws; attaching is left to the
      // caller.
      return (FaceIdFailedView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ub__face_id_failed, viewGroup, false);
    }

  }

  FaceIdFailedRouter router();
}
