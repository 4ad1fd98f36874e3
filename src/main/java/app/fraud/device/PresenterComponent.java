package app.fraud.device;

import com.uber.rib.core.Worker;

/**
 * The component of the device-data collection; its interactor runs as a root plugin.
 */
public interface PresenterComponent {

    Worker getInteractor();
}
