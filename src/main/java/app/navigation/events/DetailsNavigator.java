/*
 * Navigation and status actions for a screen: opening job details, a typed details page, a titled
 * link or notification settings, and showing or hiding progress and errors.
 */
package app.navigation.events;

import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.DetailsType;

public interface DetailsNavigator {
    void openJobDetails(UUID jobUuid);
    void openDetails(UUID jobUuid, DetailsType type);
    void openLink(String title, String link);
    void showProgress();
    void hideProgress();
    void showError();
    void dismissError();
    void openNotificationSettings();
}
