/*
 * Factory contract for building a view router dynamically. Callers pass the root view group, node
 * and job ids, a listener, a channel name and a navigation method.
 */
package app.velrolin;

import android.view.ViewGroup;

import com.uber.model.core.generated.edge.services.help_models.HelpNavigationMethod;
import com.uber.rib.core.ViewRouter;
import com.zalrilix.help.core.interfaces.model.VelroLinNodeId;
import com.zalrilix.help.core.interfaces.model.HelpJobId;

/**
 * Allows routers to be constructed dynamically.
 */
public interface VelroLinRouterFactory {

    ViewRouter<?, ?> createRouter(
            ViewGroup root,
            VelroLinNodeId nodeId,
            HelpJobId jobId,
            VelroLinRouterListener listener,
            String channelName,
            HelpNavigationMethod navigationMethod);


    /**
     * Declares no methods, so any implementation can be passed as the listener.
     */
    interface VelroLinRouterListener {
    }
}
