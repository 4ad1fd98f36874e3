package app.camera4;

import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.Quirks;

/**
 * Holds the {@link Quirk}s created by {@link CameraUseCases} and looks them up by class.
 */
public class CameraViewModelRegistry {

  /**
   * Built once when the class loads, so the set of quirks is fixed for the rest of the process.
   */
  private static final Quirks viewModelStore =
      new Quirks(CameraUseCases.createUseCases());

  /**
   * Looks up the {@link Quirk} of the given class.
   *
   * @param modelClass the class of the {@link Quirk}.
   * @param <T> the type of the resulting {@link Quirk}
   * @return the {@link Quirk} of type T for the given modelClass.
   */
  public static <T extends Quirk> T getViewModel(
      Class<T> modelClass) {
    return viewModelStore.get(modelClass);
  }
}
