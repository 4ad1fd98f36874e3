/*
 * ModelBase specialised for PushFreightCxAppMessagesAction, passing that class token to the base;
 * AppMessagesWorker attaches it to the relay.
 */
package app.messages;

import bil.ModelBase;

import com.uber.model.core.generated.edge.services.fireball.PushFreightCxAppMessagesAction;

public class AppMessagesPushModel extends ModelBase<PushFreightCxAppMessagesAction> {

    public AppMessagesPushModel() {
        super(PushFreightCxAppMessagesAction.class);
    }
}
