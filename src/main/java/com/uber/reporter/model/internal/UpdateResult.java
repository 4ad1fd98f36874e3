/*
 * Pairs the back end's response with the upload dto it answers, so code handling the response can
 * reach the group uuid and events that were sent. toString prints both, and with them the dto's
 * full event lists.
 */
package com.uber.reporter.model.internal;

/** The back end's response to an upload, with the upload it answers. */
public final class UpdateResult {

  private final UrResponse response;
  private final UploadDto uploadDto;

  private UpdateResult(UrResponse response, UploadDto uploadDto) {
    this.response = response;
    this.uploadDto = uploadDto;
  }

  public static UpdateResult create(UrResponse response, UploadDto uploadDto) {
    return new UpdateResult(response, uploadDto);
  }

  public UrResponse response() {
    return response;
  }

  public UploadDto uploadDto() {
    return uploadDto;
  }

  @Override
  public String toString() {
    return "UpdateResult{response=" + response + ", uploadDto=" + uploadDto + "}";
  }
}
