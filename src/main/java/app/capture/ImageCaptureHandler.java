/*
 * Pairs incoming camera images with one outstanding capture request on the main thread, and sends
 * each matched pair as an event to the consumer of the binding made in bind. A request stays
 * pending from handleRequest until its image arrives or its future fails. Only one may be pending
 * at a time, so a second request arriving before then throws.
 */
package app.capture;

import static androidx.core.util.Preconditions.checkArgument;
import static androidx.core.util.Preconditions.checkState;

import androidx.camera.core.ImageProxy;
import threading.ThreadGuard;
import executors.ExecutorProvider;
import futures.FutureCallback;
import futures.Futures;

class ImageCaptureHandler {

  ImageCaptureRequest pendingRequest;

  private CarouselItemFieldReader.Binding result;

  public void reset() {}

  /**
   * Subscribes both streams to this handler and keeps the new binding, because handleImage pushes
   * its events into that binding's consumer.
   */
  public CarouselItemFieldReader.Binding bind(AppConverter.ConverterInput converterInput) {
    converterInput.images().subscribe(this::handleImage);
    converterInput.requests().subscribe(this::handleRequest);
    this.result = CarouselItemFieldReader.Binding.create(converterInput.getEvents(), converterInput.getHandler());
    return this.result;
  }

  private void handleRequest(ImageCaptureRequest request) {
    ThreadGuard.assertMainThread();
    // Only single-image requests are accepted, because handleImage checks the captured id against
    // the first image alone.
    checkArgument(request.getImages().size() == 1 , "Cannot handle multi-image capture.");
    checkArgument(pendingRequest == null, "Already has an existing request.");
    pendingRequest = request;
    Futures.addCallback(
        request.getFuture(),
        new FutureCallback<Void>() {

          @Override
          public void onSuccess(Void result) {}

          @Override
          public void onFailure(Throwable t) {
            ThreadGuard.assertMainThread();
            // Clears the slot only if the failed request is still the pending one, so a late
            // failure cannot drop a newer request.
            if (request == pendingRequest) {
              pendingRequest = null;
            }
          }
        },
        ExecutorProvider.executor());
  }

  private void handleImage(ImageProxy image) {
    ThreadGuard.assertMainThread();
    checkState(pendingRequest != null);

    // The image's tag bundle maps the request's capture id to an image id, which must equal the
    // requested one; for example, tag 7 with images [7] passes.
    Integer capturedId =
        (Integer) image.getImageInfo().getTagBundle().getTag(pendingRequest.getCaptureId());
    checkState(capturedId.intValue() == pendingRequest.getImages().get(0).intValue());

    this.result.getConsumer().accept(CarouselItemFieldReader.Event.create(pendingRequest, image));

    // Freeing the slot lets the next request through the null check in handleRequest.
    pendingRequest = null;
  }
}
