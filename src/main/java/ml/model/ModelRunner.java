/*
 * Runs a suspending block over an InputStream for a remote model and returns the block's result R
 * through the Continuation; it may throw DownloadException.
 */
package ml.model;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import com.uber.ml.vision.common.RemoteModel.MichelangeloRemoteModel;
import download.error.DownloadException;

import java.io.InputStream;

public interface ModelRunner {
    <R> Object runWithStream(MichelangeloRemoteModel remoteModel, Function2<? super InputStream, ? super Continuation<? super R>, ? extends Object> function2, Continuation<? super R> continuation) throws DownloadException;
}
