/*
 * Adds nothing to ItemsSource; implementers supply the CameraMode flow.
 */
package app.navigation2;

public interface NavigationPresenter extends ItemsSource {
}
