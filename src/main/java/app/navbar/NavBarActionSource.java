/*
 * Exposes nav bar button ids and nav bar events as observable streams, and carries out a given
 * button action.
 */
package app.navbar;

import com.uber.model.core.generated.edge.services.presidioweb.payload.core.NavBarButtonAction;

import io.reactivex.Observable;
import navbar.model.NavBarEvent;

public interface NavBarActionSource {
    Observable<String> buttonIds();
    Observable<NavBarEvent> events();
    void performAction(NavBarButtonAction navBarButtonAction);
}
