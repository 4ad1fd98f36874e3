/*
 * Opens a trailer pool screen from a deep link. After DefaultStep, each chained step takes the
 * previous scope and returns the next: FreightRootScope gives the SimilarProductsScope, that gives
 * the TrailerPools scope, and TrailerPoolScope opens the pool. parseDeepLinkModel chooses the pool
 * type from the trailer-pool-type query parameter.
 */
package freight.deeplink2;

import android.content.Intent;
import android.net.Uri;

import freight.deeplink.DeepLinkWorkflow;
import freight.deeplink.DeepLinkModel;
import freight.deeplink.FreightRootScope;
import freight.deeplink.SimilarProductsScope;
import freight.deeplink.TrailerPoolScope;

import app.stream.Workflow2;

import steps.DefaultStep;

import com.uber.model.core.generated.freight.ufc.presentation.TrailerPoolType;
import com.zalrilix.presidio.freight.root.RootStreams;

import freight.monitoring.FreightEvent;

import logging.Logger;

import util.StringUtils;

public class TrailerPoolDeeplinkWorkflow extends DeepLinkWorkflow<Workflow2.WorkflowContext, TrailerPoolDeeplinkWorkflow.TrailerPoolParams> {

    public TrailerPoolDeeplinkWorkflow(Intent intent) {
        super(intent);
    }

    @Override
    protected Workflow2<Workflow2.WorkflowContext, ?> createWorkflow(RootStreams rootStreams, TrailerPoolParams params) {
        return rootStreams
                .getBuilderStream()
                .then(new DefaultStep())
                .then((Workflow2.WorkflowContext workflowContext, FreightRootScope freightRootScope)
                        -> freightRootScope.getSimilarProductsScope())
                .then((Workflow2.WorkflowContext workflowContext, SimilarProductsScope similarProductsScope)
                        -> similarProductsScope.getTrailerPools())
                .then((Workflow2.WorkflowContext workflowContext, TrailerPoolScope trailerPoolScope)
                        -> trailerPoolScope.openTrailerPool(params.getTrailerPoolType()));
    }


    @Override
    public String getAnalyticsId() {
        return "1d79560e-4d59";
    }

    @Override
    protected TrailerPoolParams parseDeepLinkModel(Intent intent) {
        Uri uri = intent.getData();

        // UNKNOWN stays for a null URI, a missing or empty parameter, or any value other than
        // powerloop.
        TrailerPoolType type = TrailerPoolType.UNKNOWN;

        if (uri != null) {
            String trailerPoolType = uri.getQueryParameter("trailer-pool-type");
            // powerloop is the only accepted value, in any case. For example, "PowerLoop" gives
            // POWERLOOP, while "power_loop" is logged and left UNKNOWN. A null URI skips both the
            // check and the log.
            if (StringUtils.isEmpty(trailerPoolType) || !"powerloop".equalsIgnoreCase(trailerPoolType)) {
                Logger.event(FreightEvent.FREIGHT_DEEPLINK).log("trailerPoolType is invalid. Uri: "+ uri.toString());
            } else {
                type = TrailerPoolType.POWERLOOP;
            }
        }

        // The type is never null, so openTrailerPool always receives one, UNKNOWN included.
        return new TrailerPoolParams(type);
    }

    static class TrailerPoolParams implements DeepLinkModel {
        private final TrailerPoolType trailerPoolType;

        public TrailerPoolParams(TrailerPoolType trailerPoolType) {
            this.trailerPoolType = trailerPoolType;
        }
        public TrailerPoolType getTrailerPoolType() {
            return trailerPoolType;
        }
    }
}
