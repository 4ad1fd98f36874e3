/*
 * Retrofit chunk upload: a POST whose headers carry the content type, ticket, chunk index, CRC32
 * and last-chunk flag, with the chunk as the body. Returning Response lets non-2xx codes arrive as
 * values rather than as errors.
 */
package com.zalrilix.network.fileUploader;

import http.FirebaseAnalytics2;

import com.zalrilix.network.fileUploader.model.ChunkUploadResponse;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface FileUploadApi {
    @POST(value = {"/file-upload/upload/chunks/"})
    Single<Response<ChunkUploadResponse>> uploadChunks(@Header(value = "Content-Type") String str, @Header(value = "X-Upload-Ticket") String str2, @Header(value = "X-Upload-Index") int i, @Header(value = "X-Upload-CRC") long j, @Header(value = "X-Upload-FileComplete") boolean z, @Body FirebaseAnalytics2 firebaseAnalytics2);
}
