/*
 * Builds a list of quirks, in a fixed order, holding only those whose static support check passes,
 * so the list may be empty.
 */
package app.camera4;

import androidx.camera.core.impl.Quirk;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates the {@link Quirk}s whose checks pass.
 *
 * @see - {@link CameraViewModelRegistry#getViewModel(Class)}
 */
public class CameraUseCases {

  /**
   * CameraViewModelRegistry calls this once from its static initializer, so the support checks run
   * when that class loads.
   */
  static List<Quirk> createUseCases() {
    List<Quirk> useCases = new ArrayList<>();

    if (ImageAnalysisUseCase.isSupported()) {
      useCases.add(new ImageAnalysisUseCase());
    }

    if (ImageCaptureUseCase.isSupported()) {
      useCases.add(new ImageCaptureUseCase());
    }

    return useCases;
  }
}
