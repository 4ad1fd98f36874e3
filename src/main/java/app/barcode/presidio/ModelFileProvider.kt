/*
 * Chooses where a model file comes from, based on the subtype of the configuration's remote model.
 * FirebaseRemoteModel configurations get a FirebaseModelSource built from the model name and the
 * common tracking name. MichelangeloRemoteModel configurations get a MichelangeloModelLoader over
 * the injected ModelFileStore and ModelRunner, which is then wrapped in AnalyticsModelProvider.
 * Both paths report through the same AnalyticsTracker.
 */
package app.barcode.presidio

import android.content.Context
import app.firebasemodel.FirebaseModelSource
import app.metrics.frame.AnalyticsModelProvider
import app.model.errors.MichelangeloModelLoader
import com.uber.ml.vision.common.RemoteModel
import com.uber.ml.vision.common.VisionConfiguration
import com.zalrilix.analytics.core.AnalyticsTracker
import ml.model.ModelFileStore
import ml.model.ModelRunner
import ml.model.ModelStore
import java.io.File

class ModelFileProvider(
    private val context: Context,
    private val presidioAnalytics: AnalyticsTracker,
    private val storage: ModelFileStore,
    private val network: ModelRunner
) {

    fun getModelFile(configuration: VisionConfiguration): ModelStore<File> {
        // The when is used as an expression and has no else branch, so it must cover every
        // RemoteModel subtype; a new subtype needs a branch here before this compiles.
        return when (val remoteModel = configuration.getRemoteModel()) {
            is RemoteModel.FirebaseRemoteModel -> createLocalModelRequest(configuration)
            is RemoteModel.MichelangeloRemoteModel -> createRemoteModelFile(remoteModel)
        }
    }

    private fun createLocalModelRequest(configuration: VisionConfiguration): ModelStore<File> {
        return FirebaseModelSource(
                context,
                presidioAnalytics,
                configuration.getRemoteModel().name,
                test = true,
                tag = configuration.getCommon().trackingName
            )
    }

    private fun createRemoteModelFile(remoteModel: RemoteModel.MichelangeloRemoteModel): ModelStore<File> {
        return MichelangeloModelLoader(
            remoteModel = remoteModel,
            storage = storage,
            network = network
        ).wrapInFileHolder()
    }

    /**
     * Only the MichelangeloModelLoader path gets this analytics wrapper; the FirebaseModelSource
     * is returned unwrapped.
     */
    private fun ModelStore<File>.wrapInFileHolder(): ModelStore<File> {
        return AnalyticsModelProvider(presidioAnalytics, this)
    }
}
