/*
 * ImageCaptureMainView is an immutable data class holding eight optional nested view models, each
 * defaulting to null. It changes through a round trip: toBuilder copies the current values into a
 * mutable Builder, the chained setters replace them, and build returns a new instance while the
 * original stays as it was. The companion object supplies three entry points: an empty builder, a
 * stub whose every field comes from RandomUtil.nullableOf around that nested type's own stub, and
 * a builder seeded from such a stub.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * The annotation names ImageCaptureMainView_GsonTypeAdapter as the Gson adapter class for this
 * type, so adding, renaming or removing a property here must be matched there.
 */
@GsonSerializable(ImageCaptureMainView_GsonTypeAdapter::class)
public data class ImageCaptureMainView(
        @get:JvmName("taskBarView") val taskBarView: TaskBarView? = null,
        @get:JvmName("taskHeaderView") val taskHeaderView: TaskHeaderView? = null,
        @get:JvmName("imageCaptureInputView") val imageCaptureInputView: ImageCaptureInputView? = null,
        @get:JvmName("imageCaptureStateViews") val imageCaptureStateViews: ImageCaptureStateViews? = null,
        @get:JvmName("imageCaptureNotesView") val imageCaptureNotesView: ImageCaptureNotesView? = null,
        @get:JvmName("taskDisclaimerView") val taskDisclaimerView: TaskDisclaimerView? = null,
        @get:JvmName("taskFooterView") val taskFooterView: TaskFooterView? = null,
        @get:JvmName("imageCaptureWidgetViewModel") val imageCaptureWidgetViewModel: ImageCaptureWidgetViewModel? = null
) {

    /**
     * Arguments are passed by position, so their order must follow the Builder constructor's
     * parameter order. Because each parameter has a distinct type, a swap fails to compile rather
     * than silently misplacing a field.
     */
    public fun toBuilder(): Builder {
        return Builder(
                taskBarView,
                taskHeaderView,
                imageCaptureInputView,
                imageCaptureStateViews,
                imageCaptureNotesView,
                taskDisclaimerView,
                taskFooterView,
                imageCaptureWidgetViewModel
        )
    }

    /**
     * The Builder keeps its own private copies of the eight fields and checks nothing. Calling
     * build twice gives two separate, equal instances holding whatever values were set at each
     * call.
     */
    public class Builder(
            private var taskBarView: TaskBarView? = null,
            private var taskHeaderView: TaskHeaderView? = null,
            private var imageCaptureInputView: ImageCaptureInputView? = null,
            private var imageCaptureStateViews: ImageCaptureStateViews? = null,
            private var imageCaptureNotesView: ImageCaptureNotesView? = null,
            private var taskDisclaimerView: TaskDisclaimerView? = null,
            private var taskFooterView: TaskFooterView? = null,
            private var imageCaptureWidgetViewModel: ImageCaptureWidgetViewModel? = null
    ) {
        /**
         * Passing null clears the field rather than keeping the old value. Every setter returns
         * this same builder, so calls chain, for example builder().taskBarView(x).build().
         */
        public fun taskBarView(taskBarView: TaskBarView?): Builder {
            this.taskBarView = taskBarView
            return this
        }

        public fun taskHeaderView(taskHeaderView: TaskHeaderView?): Builder {
            this.taskHeaderView = taskHeaderView
            return this
        }

        public fun imageCaptureInputView(imageCaptureInputView: ImageCaptureInputView?): Builder {
            this.imageCaptureInputView = imageCaptureInputView
            return this
        }

        public fun imageCaptureStateViews(imageCaptureStateViews: ImageCaptureStateViews?): Builder {
            this.imageCaptureStateViews = imageCaptureStateViews
            return this
        }

        public fun imageCaptureNotesView(imageCaptureNotesView: ImageCaptureNotesView?): Builder {
            this.imageCaptureNotesView = imageCaptureNotesView
            return this
        }

        public fun taskDisclaimerView(taskDisclaimerView: TaskDisclaimerView?): Builder {
            this.taskDisclaimerView = taskDisclaimerView
            return this
        }

        public fun taskFooterView(taskFooterView: TaskFooterView?): Builder {
            this.taskFooterView = taskFooterView
            return this
        }

        public fun imageCaptureWidgetViewModel(imageCaptureWidgetViewModel: ImageCaptureWidgetViewModel?): Builder {
            this.imageCaptureWidgetViewModel = imageCaptureWidgetViewModel
            return this
        }

        /**
         * Named arguments make this call independent of the data class's parameter order, unlike
         * the positional call in toBuilder.
         */
        public fun build(): ImageCaptureMainView {
            return ImageCaptureMainView(
                    taskBarView = taskBarView,
                    taskHeaderView = taskHeaderView,
                    imageCaptureInputView = imageCaptureInputView,
                    imageCaptureStateViews = imageCaptureStateViews,
                    imageCaptureNotesView = imageCaptureNotesView,
                    taskDisclaimerView = taskDisclaimerView,
                    taskFooterView = taskFooterView,
                    imageCaptureWidgetViewModel = imageCaptureWidgetViewModel
            )
        }
    }

    /**
     * The suppression keeps the explicit public modifiers here without an IDE warning.
     */
    @Suppress("RedundantVisibilityModifier")
    public companion object {
        @JvmStatic
        public fun builder(): Builder = Builder()

        /**
         * The builder starts from whatever stub() produced, so each build call copies those values
         * until a setter replaces them.
         */
        @JvmStatic
        public fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        public fun stub(): ImageCaptureMainView {
            // Each field is wrapped separately, so every nested stub() call is made through its
            // own RandomUtil.nullableOf lambda.
            return ImageCaptureMainView(
                    taskBarView = RandomUtil.nullableOf { TaskBarView.stub() },
                    taskHeaderView = RandomUtil.nullableOf { TaskHeaderView.stub() },
                    imageCaptureInputView = RandomUtil.nullableOf { ImageCaptureInputView.stub() },
                    imageCaptureStateViews = RandomUtil.nullableOf { ImageCaptureStateViews.stub() },
                    imageCaptureNotesView = RandomUtil.nullableOf { ImageCaptureNotesView.stub() },
                    taskDisclaimerView = RandomUtil.nullableOf { TaskDisclaimerView.stub() },
                    taskFooterView = RandomUtil.nullableOf { TaskFooterView.stub() },
                    imageCaptureWidgetViewModel = RandomUtil.nullableOf { ImageCaptureWidgetViewModel.stub() }
            )
        }
    }
}
