/*
 * Immutable wrapper around one UploadDto: create stores the reference unchecked, null included,
 * and uploadDto() hands back that same reference.
 */
package com.uber.reporter.model.internal;

/** An accepted upload. */
public final class UploadResponse {

  private final UploadDto uploadDto;

  private UploadResponse(UploadDto uploadDto) {
    this.uploadDto = uploadDto;
  }

  public static UploadResponse create(UploadDto uploadDto) {
    return new UploadResponse(uploadDto);
  }

  public UploadDto uploadDto() {
    return uploadDto;
  }

  @Override
  public String toString() {
    return "UploadResponse{uploadDto=" + uploadDto + "}";
  }
}
