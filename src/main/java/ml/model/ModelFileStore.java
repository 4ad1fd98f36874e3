/*
 * Suspending storage contract for model files keyed by a remote model: check whether the model is
 * downloaded, save an InputStream to a File, load that File, and fetch metadata. Each result is
 * delivered through the Continuation.
 */
package ml.model;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import com.uber.ml.vision.common.RemoteModel.MichelangeloRemoteModel;

import java.io.File;
import java.io.InputStream;

public interface ModelFileStore {
    Object isModelDownloaded(MichelangeloRemoteModel remoteModel, Continuation<? super Boolean> continuation);

    Object saveModel(MichelangeloRemoteModel remoteModel, InputStream inputStream, Continuation<? super File> continuation);

    Object loadModelFile(MichelangeloRemoteModel remoteModel, Continuation<? super File> continuation);

    Object getModelMetadata(MichelangeloRemoteModel remoteModel, Continuation<? super Unit> continuation);
}
