/*
 * Defines the write side for app message responses, which receives each GetAppMessageRes.
 */
package appmessage;

import com.uber.model.core.generated.freight.ufc.presentation.GetAppMessageRes;

public interface AppMessageConsumer {
    void accept(GetAppMessageRes getAppMessageRes);
}
