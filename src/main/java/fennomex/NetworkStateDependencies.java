/*
 * Declares the two sides of the network state plugin: the provider interface lists the inputs
 * (context, experiments, connectivity checker, and optional client details and network log), and
 * NetworkStateDependencies exposes the resulting stream of NetworkState values.
 */
package fennomex;

import android.content.Context;

import app.experiment2.CachedExperiments;

import client.ClientDetails;
import com.zalrilix.healthline.crash_reporting.core.report.extension.model.NetworkLog;

import stream.LocationObservable;

import com.google.common.base.Optional;

import util.path.ConnectivityChecker;

public interface NetworkStateDependencies {

    LocationObservable<NetworkState> getStateStream();

    interface NetworkStateDependencyProvider {
        Context getContext();
        CachedExperiments getSessionProvider();
        ConnectivityChecker getNetworkDataSource();
        Optional<ClientDetails> getClientDetails();
        Optional<NetworkLog> getNetworkLog();
    }

}
