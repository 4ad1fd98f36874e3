/*
 * Wraps an optional WebChromeClient delegate and adds behaviour that is switched on by feature
 * flags. It reports page titles and console errors to a WebEventListener, sends file-chooser
 * requests over a TaskEventStream as photo-capture tasks, opens target-blank anchor links in a
 * custom tab, and grants camera access to origins that the UriPolicy allows. The delegate gets the
 * first chance in onShowFileChooser and onCreateWindow. It is called after this class's own
 * handling in onCloseWindow and onGeolocationPermissionsShowPrompt, and as a fallback in
 * onPermissionRequest. The bus and listener can be replaced after construction through the
 * setters.
 */
package com.uber.presidio.browser.webview

import android.net.Uri
import android.os.Message
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.webview.deeplink.DeeplinkLauncher
import app.webview.deeplink.UriPolicy
import act.CustomErrorConfig
import logging.Logger
import app.evleto.FeatureFlags
import app.evleto.TaskEvent
import app.evleto.TaskEventStream
import app.evleto.TaskType
import app.evleto.WebEventListener
import app.evleto.WebEventType
import app.evleto.WebGenericErrorEvent
import app.evleto.WebPageTitleWebEvent

class WebChromeClientImpl constructor(
    private val delegate: WebChromeClient?,
    private val parameters: FeatureFlags,
    requestBus: TaskEventStream?,
    eventListener: WebEventListener?,
    permissionChecker: UriPolicy?
) : WebChromeClient() {
    /**
     * Mutable so setRequestBus can swap it; onShowFileChooser reads it at call time, so a
     * subscription already made keeps observing the bus it started on.
     */
    private var requestBus: TaskEventStream?

    private var eventListener: WebEventListener?

    private val permissionChecker: UriPolicy?

    init {
        this.requestBus = requestBus
        this.eventListener = eventListener
        this.permissionChecker = permissionChecker
    }

    fun setRequestBus(requestBus: TaskEventStream?) {
        this.requestBus = requestBus
    }

    fun setEventListener(eventListener: WebEventListener?) {
        this.eventListener = eventListener
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        // With the flag off, no title event is sent; a null view or null url becomes an empty
        // string rather than skipping the event.
        if (parameters.chromeClientReceivedTitleCallback().cachedValue) {
            eventListener?.onEvent(
                WebPageTitleWebEvent(
                    WebEventType.ON_RECEIVED_TITLE,
                    view?.url ?: "", title
                )
            )
        }
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        Logger.debug("presidio-webview: onShowFileChooser")

        // A delegate that returns true owns the callback, so the bus is not touched and the
        // callback must not be invoked here too.
        if (delegate != null && delegate.onShowFileChooser(
                webView,
                filePathCallback,
                fileChooserParams
            )
        ) {
            return true
        }

        // The request is always handled here: a photo capture is requested on the bus
        // and its first result is handed to the file callback; with no bus it gets an empty result.
        requestBus?.also { bus ->
            bus.send(TaskEvent(TaskType.PHOTO_CAPTURE_REQUEST))

            // Events whose payload is present but not a Uri are dropped, and the cast then narrows
            // the type. take(1) ends the subscription after the first match, so the callback gets
            // at most one value.
            bus.observe(TaskType.PHOTO_CAPTURE_RESULT)
                .filter(UriPresenceFilter.uriFilter)
                .map(UriCast.uriCast)
                .take(1)
                .subscribe { taskEventUri: TaskEvent<Uri?> ->
                    invokeCallback(
                        PhotoCaptureHandler(filePathCallback),
                        taskEventUri
                    )
                }
        } ?: filePathCallback.onReceiveValue(arrayOf())
        return true
    }

    private fun invokeCallback(handler: PhotoCaptureHandler, result: TaskEvent<Uri?>) {
        handler.handleResult(result)
    }

    internal inner class PhotoCaptureHandler(private val callback: ValueCallback<Array<Uri>>) {
        fun handleResult(result: TaskEvent<Uri?>) {
            // A present Uri arrives as a one-element array; a null payload yields an empty array,
            // so the chooser still receives an answer.
            result.payload?.also { uri ->
                callback.onReceiveValue(arrayOf(uri))
            } ?: run {
                callback.onReceiveValue(arrayOf())
                Logger.debug("Photo capture returned uri is null")
            }
        }
    }

    override fun onCreateWindow(
        view: WebView,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message
    ): Boolean {
        if (delegate != null && delegate.onCreateWindow(view, isDialog, isUserGesture, resultMsg)) {
            return true
        }

        // Only the SRC_ANCHOR hit-test type counts, so an image inside a link (a different type)
        // falls through to super.
        if (parameters.launchCctWithTargetBlank()
                .cachedValue && view.hitTestResult.type == WebView.HitTestResult.SRC_ANCHOR_TYPE
        ) {
            val data = view.hitTestResult.extra
            // A null or empty link target also falls through, leaving window creation to the base
            // class.
            if (!data.isNullOrEmpty()) {
                val context = view.context
                DeeplinkLauncher.instance.openCustomTab(context, Uri.parse(data))
                return true
            }
        }

        return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
    }

    override fun onCloseWindow(window: WebView) {
        super.onCloseWindow(window)
        delegate?.onCloseWindow(window)
    }

    override fun onGeolocationPermissionsShowPrompt(
        origin: String,
        callback: GeolocationPermissions.Callback
    ) {
        // Logs the requesting origin before forwarding; without a delegate nothing else answers
        // the callback here.
        super.onGeolocationPermissionsShowPrompt(origin, callback)
        Logger.debug("presidio-webview: location permission request $origin")

        delegate?.onGeolocationPermissionsShowPrompt(origin, callback)
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        if (parameters.enableCameraPermissionFromWeb().cachedValue) {
            val resources: Array<String> = request.resources
            // Only RESOURCE_VIDEO_CAPTURE is ever granted, even when other resources are requested
            // alongside it, and the method returns on that first grant. If the flag is off, no
            // video resource is requested, or the origin is not allowed, the request goes to the
            // delegate.
            for (i in resources.indices) {
                if (resources[i] == PermissionRequest.RESOURCE_VIDEO_CAPTURE) {
                    if (permissionChecker != null && permissionChecker.isAllowed(request.origin)) {
                        request.grant(arrayOf<String>(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
                        return
                    }
                }
            }
        }

        delegate?.onPermissionRequest(request)
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        // The fields are reused: description holds the source id, and failingUrl holds text such
        // as "LineNumber: 12, Message: x is undefined". Non-error levels are not reported.
        if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
            eventListener?.onEvent(
                WebGenericErrorEvent(
                    eventType = WebEventType.CONSOLE_ERROR,
                    description = consoleMessage.sourceId(),
                    failingUrl = "LineNumber: " + consoleMessage.lineNumber() +
                            ", Message: " + consoleMessage.message(),
                    customErrorConfig = CustomErrorConfig()
                )
            )

        }
        // The base result is returned even after an error is reported, so reporting does not
        // change how the message is handled.
        return super.onConsoleMessage(consoleMessage)
    }

    // Lets through results whose payload is a Uri or absent.
    class UriPresenceFilter private constructor() : Function1<TaskEvent<Any>, Boolean> {
        fun isUriOrNull(result: TaskEvent<Any>): Boolean {
            // For example, a String payload gives false and is dropped, a null payload gives true,
            // and a Uri gives true.
            return if (result.payload != null) result.payload is Uri else true
        }

        override fun invoke(taskEventUri: TaskEvent<Any>): Boolean {
            return isUriOrNull(taskEventUri)
        }

        companion object {
            val uriFilter: UriPresenceFilter = UriPresenceFilter()
        }
    }

    class UriCast private constructor() : Function1<TaskEvent<Any?>, TaskEvent<Uri?>> {
        fun castToUri(result: TaskEvent<Any?>): TaskEvent<Uri?> {
            // Because of erasure this cast is not checked at runtime; the payload type rests on
            // UriPresenceFilter running first in the chain.
            return result as TaskEvent<Uri?>
        }

        override fun invoke(taskEventUri: TaskEvent<Any?>): TaskEvent<Uri?> {
            return castToUri(taskEventUri)
        }

        companion object {
            val uriCast: UriCast = UriCast()
        }
    }
}
