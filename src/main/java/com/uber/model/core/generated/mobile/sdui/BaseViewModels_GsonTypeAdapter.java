/*
 * Converts BaseViewModels values to and from JSON objects through Gson's streaming API, treating
 * the value as a tagged union with one key per possible view model plus a "type" key. Writing
 * visits every member key in a fixed order, requests JSON null for absent members, and finishes
 * with "type". Reading takes the object's keys in whatever order they arrive. Each non-null member
 * is passed to the builder along with a fixed union type code, and an explicit non-null "type" key
 * replaces any code set before it. A per-member TypeAdapter is fetched from the shared Gson on
 * first use and kept in a volatile field, so write and read reuse the same adapters.
 */
package com.uber.model.core.generated.mobile.sdui;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.ActionableTileViewModel;
import com.uber.model.core.generated.types.common.ui_component.AvatarViewModel;
import com.uber.model.core.generated.types.common.ui_component.BadgeViewModel;
import com.uber.model.core.generated.types.common.ui_component.BannerViewModel;
import com.uber.model.core.generated.types.common.ui_component.ButtonDockViewModel;
import com.uber.model.core.generated.types.common.ui_component.ButtonGroupViewModel;
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel;
import com.uber.model.core.generated.types.common.ui_component.CheckViewModel;
import com.uber.model.core.generated.types.common.ui_component.DeterminateSegmentedProgressBarViewModel;
import com.uber.model.core.generated.types.common.ui_component.DividerViewModel;
import com.uber.model.core.generated.types.common.ui_component.EmptyStateViewModel;
import com.uber.model.core.generated.types.common.ui_component.IllustrationViewModel;
import com.uber.model.core.generated.types.common.ui_component.InputViewModel;
import com.uber.model.core.generated.types.common.ui_component.LabelViewModel;
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel;
import com.uber.model.core.generated.types.common.ui_component.ListHeadingViewModel;
import com.uber.model.core.generated.types.common.ui_component.MessageCardViewModel;
import com.uber.model.core.generated.types.common.ui_component.NotificationBadgeViewModel;
import com.uber.model.core.generated.types.common.ui_component.ProgressLoadingViewModel;
import com.uber.model.core.generated.types.common.ui_component.PulseLoadingViewModel;
import com.uber.model.core.generated.types.common.ui_component.SegmentedBarLoadingViewModel;
import com.uber.model.core.generated.types.common.ui_component.SegmentedProgressBarViewModel;
import com.uber.model.core.generated.types.common.ui_component.SelectableTileViewModel;
import com.uber.model.core.generated.types.common.ui_component.SliderViewModel;
import com.uber.model.core.generated.types.common.ui_component.SlidingButtonViewModel;
import com.uber.model.core.generated.types.common.ui_component.SpinnerLoadingViewModel;
import com.uber.model.core.generated.types.common.ui_component.StepperViewModel;
import com.uber.model.core.generated.types.common.ui_component.SwitchViewModel;
import com.uber.model.core.generated.types.common.ui_component.TagViewModel;
import com.uber.model.core.generated.types.common.ui_component.TimedButtonViewModel;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Holds one lazily filled adapter field per member type, one for the union type, and the Gson used
 * to look them up. The annotation's count of 1 matches the single Gson parameter of the
 * constructor. The cached adapters are the only state kept between calls.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class BaseViewModels_GsonTypeAdapter extends TypeAdapter<BaseViewModels> {
    /**
     * Each adapter field starts null and is assigned the first time write or read meets a non-null
     * value of that type, so a member that never occurs never triggers a Gson lookup. Because the
     * fields are volatile, an assignment made on one thread is visible to later calls on other
     * threads. Two threads that find the same field null at once may both call getAdapter, and
     * whichever assignment lands last is the one kept.
     */
    private volatile TypeAdapter<ActionableTileViewModel> actionableTileViewModel_adapter;
    private volatile TypeAdapter<AvatarViewModel> avatarViewModel_adapter;
    private volatile TypeAdapter<BadgeViewModel> badgeViewModel_adapter;
    private volatile TypeAdapter<BannerViewModel> bannerViewModel_adapter;
    /**
     * Used for the "type" key in both directions. Read needs it only when the input carries an
     * explicit "type" key, because member cases build their code through fromValue instead.
     */
    private volatile TypeAdapter<BaseViewModelsUnionType> baseViewModelsUnionType_adapter;
    private volatile TypeAdapter<ButtonDockViewModel> buttonDockViewModel_adapter;
    private volatile TypeAdapter<ButtonGroupViewModel> buttonGroupViewModel_adapter;
    private volatile TypeAdapter<ButtonViewModel> buttonViewModel_adapter;
    private volatile TypeAdapter<CarouselViewModel> carouselViewModel_adapter;
    private volatile TypeAdapter<CheckViewModel> checkViewModel_adapter;
    private volatile TypeAdapter<ClientViewModel> clientViewModel_adapter;
    private volatile TypeAdapter<DeterminateSegmentedProgressBarViewModel> determinateSegmentedProgressBarViewModel_adapter;
    private volatile TypeAdapter<DividerViewModel> dividerViewModel_adapter;
    private volatile TypeAdapter<EmptyStateViewModel> emptyStateViewModel_adapter;
    private volatile TypeAdapter<IfViewModel> ifViewModel_adapter;
    private volatile TypeAdapter<IllustrationViewModel> illustrationViewModel_adapter;
    private volatile TypeAdapter<InputViewModel> inputViewModel_adapter;
    private volatile TypeAdapter<LabelViewModel> labelViewModel_adapter;
    private volatile TypeAdapter<ListContentViewModel> listContentViewModel_adapter;
    private volatile TypeAdapter<ListHeadingViewModel> listHeadingViewModel_adapter;
    private volatile TypeAdapter<ListViewModel> listViewModel_adapter;
    private volatile TypeAdapter<MessageCardViewModel> messageCardViewModel_adapter;
    private volatile TypeAdapter<NotificationBadgeViewModel> notificationBadgeViewModel_adapter;
    private volatile TypeAdapter<PassthroughViewModel> passthroughViewModel_adapter;
    private volatile TypeAdapter<PrimitiveColorViewModel> primitiveColorViewModel_adapter;
    private volatile TypeAdapter<ProgressLoadingViewModel> progressLoadingViewModel_adapter;
    private volatile TypeAdapter<PulseLoadingViewModel> pulseLoadingViewModel_adapter;
    private volatile TypeAdapter<ScrollViewModel> scrollViewModel_adapter;
    private volatile TypeAdapter<SegmentedBarLoadingViewModel> segmentedBarLoadingViewModel_adapter;
    private volatile TypeAdapter<SegmentedProgressBarViewModel> segmentedProgressBarViewModel_adapter;
    private volatile TypeAdapter<SelectableTileViewModel> selectableTileViewModel_adapter;
    private volatile TypeAdapter<SliderViewModel> sliderViewModel_adapter;
    private volatile TypeAdapter<SlidingButtonViewModel> slidingButtonViewModel_adapter;
    private volatile TypeAdapter<SpacerViewModel> spacerViewModel_adapter;
    private volatile TypeAdapter<SpinnerLoadingViewModel> spinnerLoadingViewModel_adapter;
    private volatile TypeAdapter<StackViewModel> stackViewModel_adapter;
    /**
     * This adapter serves the key spelled "stepperviewmodel" in both write and read. The field and
     * the key differ only in letter case.
     */
    private volatile TypeAdapter<StepperViewModel> stepperViewModel_adapter;
    private volatile TypeAdapter<SwitchViewModel> switchViewModel_adapter;
    private volatile TypeAdapter<TagViewModel> tagViewModel_adapter;
    private volatile TypeAdapter<TappableViewModel> tappableViewModel_adapter;
    private volatile TypeAdapter<TimedButtonViewModel> timedButtonViewModel_adapter;
    private volatile TypeAdapter<ZStackViewModel> zStackViewModel_adapter;
    /**
     * Every lazy adapter lookup goes through this Gson, so member values are serialized with
     * whatever adapters it has registered for their types.
     */
    private final Gson gson;

    /**
     * Only stores the Gson and resolves no adapter here. Each lookup is deferred until the
     * matching member is actually seen.
     */
    public BaseViewModels_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    /**
     * A null BaseViewModels becomes a bare JSON null. Anything else becomes one object that visits
     * every member key in a fixed order and then "type". Each non-null member is written by its
     * cached adapter straight into the same stream. With a writer that serializes nulls, an
     * instance holding only a label yields 41 member keys, 40 of them null, followed by "type".
     */
    @Override
    public void write(JsonWriter jsonWriter, BaseViewModels baseViewModels) throws IOException {
        // The early return keeps beginObject from running, so a null input produces null rather
        // than an empty object.
        if (baseViewModels == null) {
            jsonWriter.nullValue();
            return;
        }
        // Each name call below must be followed by exactly one value, either nullValue or an
        // adapter write, before the next name, or JsonWriter throws. Every branch keeps that
        // pairing.
        jsonWriter.beginObject();
        // An absent avatar is written as nullValue. Whether the key then appears in the output
        // depends on the writer's null-serialization setting, not on this adapter.
        jsonWriter.name("AvatarViewModel");
        if (baseViewModels.AvatarViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.avatarViewModel_adapter == null) {
                this.avatarViewModel_adapter = this.gson.getAdapter(AvatarViewModel.class);
            }
            this.avatarViewModel_adapter.write(jsonWriter, baseViewModels.AvatarViewModel());
        }
        // Badge follows the same pattern. The adapter lookup sits inside the non-null branch, so a
        // null badge costs no lookup.
        jsonWriter.name("BadgeViewModel");
        if (baseViewModels.BadgeViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.badgeViewModel_adapter == null) {
                this.badgeViewModel_adapter = this.gson.getAdapter(BadgeViewModel.class);
            }
            this.badgeViewModel_adapter.write(jsonWriter, baseViewModels.BadgeViewModel());
        }
        // The banner adapter fetched here is the same field read uses for the "BannerViewModel"
        // key, so whichever direction runs first fills the cache for both.
        jsonWriter.name("BannerViewModel");
        if (baseViewModels.BannerViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.bannerViewModel_adapter == null) {
                this.bannerViewModel_adapter = this.gson.getAdapter(BannerViewModel.class);
            }
            this.bannerViewModel_adapter.write(jsonWriter, baseViewModels.BannerViewModel());
        }
        // Button dock member. The key text must match the read case exactly, because read compares
        // keys with case-sensitive string equality.
        jsonWriter.name("ButtonDockViewModel");
        if (baseViewModels.ButtonDockViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.buttonDockViewModel_adapter == null) {
                this.buttonDockViewModel_adapter = this.gson.getAdapter(ButtonDockViewModel.class);
            }
            this.buttonDockViewModel_adapter.write(jsonWriter, baseViewModels.ButtonDockViewModel());
        }
        // Button group member. A failure inside the nested adapter propagates as IOException and
        // leaves the object unfinished in the stream.
        jsonWriter.name("ButtonGroupViewModel");
        if (baseViewModels.ButtonGroupViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.buttonGroupViewModel_adapter == null) {
                this.buttonGroupViewModel_adapter = this.gson.getAdapter(ButtonGroupViewModel.class);
            }
            this.buttonGroupViewModel_adapter.write(jsonWriter, baseViewModels.ButtonGroupViewModel());
        }
        // Button member. Its value is nested as whatever JSON the button adapter produces, usually
        // an object, under this key.
        jsonWriter.name("ButtonViewModel");
        if (baseViewModels.ButtonViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.buttonViewModel_adapter == null) {
                this.buttonViewModel_adapter = this.gson.getAdapter(ButtonViewModel.class);
            }
            this.buttonViewModel_adapter.write(jsonWriter, baseViewModels.ButtonViewModel());
        }
        // Carousel member. This block does not depend on any earlier block, so reordering blocks
        // changes only key order, never content.
        jsonWriter.name("CarouselViewModel");
        if (baseViewModels.CarouselViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.carouselViewModel_adapter == null) {
                this.carouselViewModel_adapter = this.gson.getAdapter(CarouselViewModel.class);
            }
            this.carouselViewModel_adapter.write(jsonWriter, baseViewModels.CarouselViewModel());
        }
        // Check member. The getter is called twice, once for the null test and once for the write,
        // and both calls are expected to return the same value.
        jsonWriter.name("CheckViewModel");
        if (baseViewModels.CheckViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.checkViewModel_adapter == null) {
                this.checkViewModel_adapter = this.gson.getAdapter(CheckViewModel.class);
            }
            this.checkViewModel_adapter.write(jsonWriter, baseViewModels.CheckViewModel());
        }
        // Client view model member. It is written with the adapter Gson resolves for
        // ClientViewModel, the same one read uses for this key.
        jsonWriter.name("ClientViewModel");
        if (baseViewModels.ClientViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.clientViewModel_adapter == null) {
                this.clientViewModel_adapter = this.gson.getAdapter(ClientViewModel.class);
            }
            this.clientViewModel_adapter.write(jsonWriter, baseViewModels.ClientViewModel());
        }
        // Divider member. Like every member here, it is written regardless of what type() holds,
        // so type and populated members are not cross-checked on output.
        jsonWriter.name("DividerViewModel");
        if (baseViewModels.DividerViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.dividerViewModel_adapter == null) {
                this.dividerViewModel_adapter = this.gson.getAdapter(DividerViewModel.class);
            }
            this.dividerViewModel_adapter.write(jsonWriter, baseViewModels.DividerViewModel());
        }
        // Empty state member. Written null when absent, so readers of this output see its position
        // in the fixed key order either way.
        jsonWriter.name("EmptyStateViewModel");
        if (baseViewModels.EmptyStateViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.emptyStateViewModel_adapter == null) {
                this.emptyStateViewModel_adapter = this.gson.getAdapter(EmptyStateViewModel.class);
            }
            this.emptyStateViewModel_adapter.write(jsonWriter, baseViewModels.EmptyStateViewModel());
        }
        // If view model member. Its adapter may in turn write nested BaseViewModels, which
        // re-enter this method recursively for each child.
        jsonWriter.name("IfViewModel");
        if (baseViewModels.IfViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.ifViewModel_adapter == null) {
                this.ifViewModel_adapter = this.gson.getAdapter(IfViewModel.class);
            }
            this.ifViewModel_adapter.write(jsonWriter, baseViewModels.IfViewModel());
        }
        // Illustration member, written through its own cached adapter once that adapter has been
        // fetched.
        jsonWriter.name("IllustrationViewModel");
        if (baseViewModels.IllustrationViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.illustrationViewModel_adapter == null) {
                this.illustrationViewModel_adapter = this.gson.getAdapter(IllustrationViewModel.class);
            }
            this.illustrationViewModel_adapter.write(jsonWriter, baseViewModels.IllustrationViewModel());
        }
        // Input member. The nested adapter writes a complete value, so the stream is back at name
        // position for the next key.
        jsonWriter.name("InputViewModel");
        if (baseViewModels.InputViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.inputViewModel_adapter == null) {
                this.inputViewModel_adapter = this.gson.getAdapter(InputViewModel.class);
            }
            this.inputViewModel_adapter.write(jsonWriter, baseViewModels.InputViewModel());
        }
        // Label member. Read maps this key to type code 16.
        jsonWriter.name("LabelViewModel");
        if (baseViewModels.LabelViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.labelViewModel_adapter == null) {
                this.labelViewModel_adapter = this.gson.getAdapter(LabelViewModel.class);
            }
            this.labelViewModel_adapter.write(jsonWriter, baseViewModels.LabelViewModel());
        }
        // List content member. The name is written first so the value that follows, null or
        // object, belongs to it.
        jsonWriter.name("ListContentViewModel");
        if (baseViewModels.ListContentViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.listContentViewModel_adapter == null) {
                this.listContentViewModel_adapter = this.gson.getAdapter(ListContentViewModel.class);
            }
            this.listContentViewModel_adapter.write(jsonWriter, baseViewModels.ListContentViewModel());
        }
        // List heading member, mapped by read to code 18.
        jsonWriter.name("ListHeadingViewModel");
        if (baseViewModels.ListHeadingViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.listHeadingViewModel_adapter == null) {
                this.listHeadingViewModel_adapter = this.gson.getAdapter(ListHeadingViewModel.class);
            }
            this.listHeadingViewModel_adapter.write(jsonWriter, baseViewModels.ListHeadingViewModel());
        }
        // List view model member. Like the container members, it may contain nested view models
        // written by their own adapters.
        jsonWriter.name("ListViewModel");
        if (baseViewModels.ListViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.listViewModel_adapter == null) {
                this.listViewModel_adapter = this.gson.getAdapter(ListViewModel.class);
            }
            this.listViewModel_adapter.write(jsonWriter, baseViewModels.ListViewModel());
        }
        // Message card member, mapped by read to code 20.
        jsonWriter.name("MessageCardViewModel");
        if (baseViewModels.MessageCardViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.messageCardViewModel_adapter == null) {
                this.messageCardViewModel_adapter = this.gson.getAdapter(MessageCardViewModel.class);
            }
            this.messageCardViewModel_adapter.write(jsonWriter, baseViewModels.MessageCardViewModel());
        }
        // Passthrough member, mapped by read to code 21.
        jsonWriter.name("PassthroughViewModel");
        if (baseViewModels.PassthroughViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.passthroughViewModel_adapter == null) {
                this.passthroughViewModel_adapter = this.gson.getAdapter(PassthroughViewModel.class);
            }
            this.passthroughViewModel_adapter.write(jsonWriter, baseViewModels.PassthroughViewModel());
        }
        // Primitive color member, mapped by read to code 22.
        jsonWriter.name("PrimitiveColorViewModel");
        if (baseViewModels.PrimitiveColorViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.primitiveColorViewModel_adapter == null) {
                this.primitiveColorViewModel_adapter = this.gson.getAdapter(PrimitiveColorViewModel.class);
            }
            this.primitiveColorViewModel_adapter.write(jsonWriter, baseViewModels.PrimitiveColorViewModel());
        }
        // Progress loading member, mapped by read to code 23.
        jsonWriter.name("ProgressLoadingViewModel");
        if (baseViewModels.ProgressLoadingViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.progressLoadingViewModel_adapter == null) {
                this.progressLoadingViewModel_adapter = this.gson.getAdapter(ProgressLoadingViewModel.class);
            }
            this.progressLoadingViewModel_adapter.write(jsonWriter, baseViewModels.ProgressLoadingViewModel());
        }
        // Pulse loading member, mapped by read to code 24.
        jsonWriter.name("PulseLoadingViewModel");
        if (baseViewModels.PulseLoadingViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.pulseLoadingViewModel_adapter == null) {
                this.pulseLoadingViewModel_adapter = this.gson.getAdapter(PulseLoadingViewModel.class);
            }
            this.pulseLoadingViewModel_adapter.write(jsonWriter, baseViewModels.PulseLoadingViewModel());
        }
        // Scroll member, mapped by read to code 25.
        jsonWriter.name("ScrollViewModel");
        if (baseViewModels.ScrollViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.scrollViewModel_adapter == null) {
                this.scrollViewModel_adapter = this.gson.getAdapter(ScrollViewModel.class);
            }
            this.scrollViewModel_adapter.write(jsonWriter, baseViewModels.ScrollViewModel());
        }
        // Segmented bar loading member, mapped by read to code 26.
        jsonWriter.name("SegmentedBarLoadingViewModel");
        if (baseViewModels.SegmentedBarLoadingViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.segmentedBarLoadingViewModel_adapter == null) {
                this.segmentedBarLoadingViewModel_adapter = this.gson.getAdapter(SegmentedBarLoadingViewModel.class);
            }
            this.segmentedBarLoadingViewModel_adapter.write(jsonWriter, baseViewModels.SegmentedBarLoadingViewModel());
        }
        // Segmented progress bar member, mapped by read to code 27.
        jsonWriter.name("SegmentedProgressBarViewModel");
        if (baseViewModels.SegmentedProgressBarViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.segmentedProgressBarViewModel_adapter == null) {
                this.segmentedProgressBarViewModel_adapter = this.gson.getAdapter(SegmentedProgressBarViewModel.class);
            }
            this.segmentedProgressBarViewModel_adapter.write(jsonWriter, baseViewModels.SegmentedProgressBarViewModel());
        }
        // Slider member, mapped by read to code 28. The write order here skips the selectable
        // tile, which appears near the end instead.
        jsonWriter.name("SliderViewModel");
        if (baseViewModels.SliderViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.sliderViewModel_adapter == null) {
                this.sliderViewModel_adapter = this.gson.getAdapter(SliderViewModel.class);
            }
            this.sliderViewModel_adapter.write(jsonWriter, baseViewModels.SliderViewModel());
        }
        // Sliding button member, mapped by read to code 29.
        jsonWriter.name("SlidingButtonViewModel");
        if (baseViewModels.SlidingButtonViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.slidingButtonViewModel_adapter == null) {
                this.slidingButtonViewModel_adapter = this.gson.getAdapter(SlidingButtonViewModel.class);
            }
            this.slidingButtonViewModel_adapter.write(jsonWriter, baseViewModels.SlidingButtonViewModel());
        }
        // Spacer member, mapped by read to code 30.
        jsonWriter.name("SpacerViewModel");
        if (baseViewModels.SpacerViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.spacerViewModel_adapter == null) {
                this.spacerViewModel_adapter = this.gson.getAdapter(SpacerViewModel.class);
            }
            this.spacerViewModel_adapter.write(jsonWriter, baseViewModels.SpacerViewModel());
        }
        // Spinner loading member, mapped by read to code 31.
        jsonWriter.name("SpinnerLoadingViewModel");
        if (baseViewModels.SpinnerLoadingViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.spinnerLoadingViewModel_adapter == null) {
                this.spinnerLoadingViewModel_adapter = this.gson.getAdapter(SpinnerLoadingViewModel.class);
            }
            this.spinnerLoadingViewModel_adapter.write(jsonWriter, baseViewModels.SpinnerLoadingViewModel());
        }
        // Stack member, mapped by read to code 32.
        jsonWriter.name("StackViewModel");
        if (baseViewModels.StackViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.stackViewModel_adapter == null) {
                this.stackViewModel_adapter = this.gson.getAdapter(StackViewModel.class);
            }
            this.stackViewModel_adapter.write(jsonWriter, baseViewModels.StackViewModel());
        }
        // Switch member, mapped by read to code 33.
        jsonWriter.name("SwitchViewModel");
        if (baseViewModels.SwitchViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.switchViewModel_adapter == null) {
                this.switchViewModel_adapter = this.gson.getAdapter(SwitchViewModel.class);
            }
            this.switchViewModel_adapter.write(jsonWriter, baseViewModels.SwitchViewModel());
        }
        // Tag member, mapped by read to code 34.
        jsonWriter.name("TagViewModel");
        if (baseViewModels.TagViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.tagViewModel_adapter == null) {
                this.tagViewModel_adapter = this.gson.getAdapter(TagViewModel.class);
            }
            this.tagViewModel_adapter.write(jsonWriter, baseViewModels.TagViewModel());
        }
        // Tappable member, mapped by read to code 35.
        jsonWriter.name("TappableViewModel");
        if (baseViewModels.TappableViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.tappableViewModel_adapter == null) {
                this.tappableViewModel_adapter = this.gson.getAdapter(TappableViewModel.class);
            }
            this.tappableViewModel_adapter.write(jsonWriter, baseViewModels.TappableViewModel());
        }
        // Timed button member, mapped by read to code 36.
        jsonWriter.name("TimedButtonViewModel");
        if (baseViewModels.TimedButtonViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.timedButtonViewModel_adapter == null) {
                this.timedButtonViewModel_adapter = this.gson.getAdapter(TimedButtonViewModel.class);
            }
            this.timedButtonViewModel_adapter.write(jsonWriter, baseViewModels.TimedButtonViewModel());
        }
        // ZStack member, mapped by read to code 37.
        jsonWriter.name("ZStackViewModel");
        if (baseViewModels.ZStackViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.zStackViewModel_adapter == null) {
                this.zStackViewModel_adapter = this.gson.getAdapter(ZStackViewModel.class);
            }
            this.zStackViewModel_adapter.write(jsonWriter, baseViewModels.ZStackViewModel());
        }
        // Determinate segmented progress bar member, mapped by read to code 38. It comes after
        // ZStack in both write and read order.
        jsonWriter.name("DeterminateSegmentedProgressBarViewModel");
        if (baseViewModels.DeterminateSegmentedProgressBarViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.determinateSegmentedProgressBarViewModel_adapter == null) {
                this.determinateSegmentedProgressBarViewModel_adapter = this.gson.getAdapter(DeterminateSegmentedProgressBarViewModel.class);
            }
            this.determinateSegmentedProgressBarViewModel_adapter.write(jsonWriter, baseViewModels.DeterminateSegmentedProgressBarViewModel());
        }
        // Notification badge member, mapped by read to code 39.
        jsonWriter.name("NotificationBadgeViewModel");
        if (baseViewModels.NotificationBadgeViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.notificationBadgeViewModel_adapter == null) {
                this.notificationBadgeViewModel_adapter = this.gson.getAdapter(NotificationBadgeViewModel.class);
            }
            this.notificationBadgeViewModel_adapter.write(jsonWriter, baseViewModels.NotificationBadgeViewModel());
        }
        // The key is written all lower case as "stepperviewmodel", and read matches only that
        // spelling. A key spelled "StepperViewModel" would fall to read's default branch and be
        // skipped.
        jsonWriter.name("stepperviewmodel");
        if (baseViewModels.stepperviewmodel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.stepperViewModel_adapter == null) {
                this.stepperViewModel_adapter = this.gson.getAdapter(StepperViewModel.class);
            }
            this.stepperViewModel_adapter.write(jsonWriter, baseViewModels.stepperviewmodel());
        }
        // The key starts with a lower-case letter, unlike most keys here, and must stay identical
        // to the read case for a round trip. Read maps it to code 41.
        jsonWriter.name("selectableTileViewModel");
        if (baseViewModels.selectableTileViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.selectableTileViewModel_adapter == null) {
                this.selectableTileViewModel_adapter = this.gson.getAdapter(SelectableTileViewModel.class);
            }
            this.selectableTileViewModel_adapter.write(jsonWriter, baseViewModels.selectableTileViewModel());
        }
        // Also lower-case initial. Read maps it to code 42, the highest code any member case sets.
        jsonWriter.name("actionableTileViewModel");
        if (baseViewModels.actionableTileViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.actionableTileViewModel_adapter == null) {
                this.actionableTileViewModel_adapter = this.gson.getAdapter(ActionableTileViewModel.class);
            }
            this.actionableTileViewModel_adapter.write(jsonWriter, baseViewModels.actionableTileViewModel());
        }
        // "type" is written last. When this output is read back, member keys first set their own
        // codes, and then this key overwrites them with the stored type, so the written type
        // survives the round trip when non-null.
        jsonWriter.name("type");
        if (baseViewModels.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.baseViewModelsUnionType_adapter == null) {
                this.baseViewModelsUnionType_adapter = this.gson.getAdapter(BaseViewModelsUnionType.class);
            }
            this.baseViewModelsUnionType_adapter.write(jsonWriter, baseViewModels.type());
        }
        // Closes the object opened at the top. An exception from any nested adapter skips this,
        // leaving the stream mid-object.
        jsonWriter.endObject();
    }

    /**
     * A JSON null gives null. Otherwise the object's keys fill a builder in arrival order and the
     * builder is built. Null values and unknown keys leave the builder untouched. Because later
     * keys win, the final type comes from the last member key or non-null "type" key seen. For
     * example, {"type": ..., "TagViewModel": {...}} ends with code 34.
     */
    @Override
    public BaseViewModels read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check, so for null input it is simply discarded.
        BaseViewModels.Builder builder = BaseViewModels.builder();
        // Consuming the null with nextNull before returning leaves the reader past it, so an
        // enclosing adapter can continue with the next token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // beginObject throws IllegalStateException if the next token is neither null nor an
        // object, for example a bare string or an array.
        jsonReader.beginObject();
        // Keys are handled in arrival order. A duplicate member key calls the same setter again
        // with the later value and sets the same code again.
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and otherwise ignored. So {"LabelViewModel": null} sets
            // neither the member nor a type code, and "type": null does not clear a code set by an
            // earlier member.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Each union member also sets the matching union type value.
                switch (nextName) {
                    // Reads the nested avatar with the cached adapter, then records code 2, the
                    // lowest code any member case uses.
                    case "AvatarViewModel":
                        if (this.avatarViewModel_adapter == null) {
                            this.avatarViewModel_adapter = this.gson.getAdapter(AvatarViewModel.class);
                        }
                        builder.AvatarViewModel(this.avatarViewModel_adapter.read(jsonReader));
                        builder.type(BaseViewModelsUnionType.fromValue(2));
                        break;
                    // Badge key: the value is read first and code 3 is set second, so an exception
                    // in the nested read leaves the type unchanged.
                    case "BadgeViewModel":
                        if (this.badgeViewModel_adapter == null) {
                            this.badgeViewModel_adapter = this.gson.getAdapter(BadgeViewModel.class);
                        }
                        builder.BadgeViewModel(this.badgeViewModel_adapter.read(jsonReader));
                        builder.type(BaseViewModelsUnionType.fromValue(3));
                        break;
                    // Banner key: stores the banner and sets code 4, replacing any code from an
                    // earlier key.
                    case "BannerViewModel":
                        if (this.bannerViewModel_adapter == null) {
                            this.bannerViewModel_adapter = this.gson.getAdapter(BannerViewModel.class);
                        }
                        builder.BannerViewModel(this.bannerViewModel_adapter.read(jsonReader));
                        builder.type(BaseViewModelsUnionType.fromValue(4));
                        break;
                    // Button dock key: sets code 5. A "type" key appearing later in the object
                    // would override it.
                    case "ButtonDockViewModel":
                        if (this.buttonDockViewModel_adapter == null) {
                            this.buttonDockViewModel_adapter = this.gson.getAdapter(ButtonDockViewModel.class);
                        }
                        builder.ButtonDockViewModel(this.buttonDockViewModel_adapter.read(jsonReader));
                        builder.type(BaseViewModelsUnionType.fromValue(5));
                        break;
                    // Button group key: sets code 6.
                    case "ButtonGroupViewModel":
                        if (this.buttonGroupViewModel_adapter == null) {
                            this.buttonGroupViewModel_adapter = this.gson.getAdapter(ButtonGroupViewModel.class);
                        }
                        builder.ButtonGroupViewModel(this.buttonGroupViewModel_adapter.read(jsonReader));
                        builder.type(BaseViewModelsUnionType.fromValue(6));
                        break;
                    // Button key: sets code 7. The adapter is shared with write, so a value
                    // written by write reads back through the same adapter.
                    case "ButtonViewModel":
                        if (this.buttonViewModel_adapter == null) {
                            this.buttonViewModel_adapter = this.gson.getAdapter(ButtonViewModel.class);
                        }
                        builder.ButtonViewModel(this.buttonViewModel_adapter.read(jsonReader));
                        builder.type(BaseViewModelsUnionType.fromValue(7));
                        break;
                    // Carousel key: sets code 8. Its nested content is read entirely by the
                    // carousel adapter, which may recurse into this method for child view models.
                    case "CarouselViewModel":
                        if (this.carouselViewModel_adapter == null) {
                            this.carouselViewModel_adapter = this.gson.getAdapter(CarouselViewModel.class);
                        }
                        builder.CarouselViewModel(this.carouselViewModel_adapter.read(jsonReader));
                        builder.type(BaseViewModelsUnionType.fromValue(8));
                        break;
                    // Check key: sets code 9.
                    case "CheckViewModel":
                        if (this.checkViewModel_adapter == null) {
                            this.checkViewModel_adapter = this.gson.getAdapter(CheckViewModel.class);
                        }
                        builder.CheckViewModel(this.checkViewModel_adapter.read(jsonReader));
                        builder.type(BaseViewModelsUnionType.fromValue(9));
                        break;
                    // Client view model key: sets code 10.
                    case "ClientViewModel":
                        if (this.clientViewModel_adapter == null) {
                            this.clientViewModel_adapter = this.gson.getAdapter(ClientViewModel.class);
                        }
                        builder.ClientViewModel(this.clientViewModel_adapter.read(jsonReader));
                        builder.type(BaseViewModelsUnionType.fromValue(10));
                        break;
                    // Divider key: sets code 11.
                    case "DividerViewModel":
                        if (this.dividerViewModel_adapter == null) {
                            this.dividerViewModel_adapter = this.gson.getAdapter(DividerViewModel.class);
                        }
                        builder.DividerViewModel(this.dividerViewModel_adapter.read(jsonReader));
                        builder.type(BaseViewModelsUnionType.fromValue(11));
                        break;
                    // Empty state key: sets code 12.
                    case "EmptyStateViewModel":
                        if (this.emptyStateViewModel_adapter == null) {
                            this.emptyStateViewModel_adapter = this.gson.getAdapter(EmptyStateViewModel.class);
                        }
                        builder.EmptyStateViewModel(this.emptyStateViewModel_adapter.read(jsonReader));
                        builder.type(BaseViewModelsUnionType.fromValue(12));
                        break;
                    // If view model key: sets code 13. Nested view models inside it are parsed by
                    // its own adapter before this case returns.
                    case "IfViewModel":
                        if (this.ifViewModel_adapter == null) {
                            this.ifViewModel_adapter = this.gson.getAdapter(IfViewModel.class);
                        }
                        builder.IfViewModel(this.ifViewModel_adapter.read(jsonReader));
                        builder.type(BaseViewModelsUnionType.fromValue(13));
                        break;
                    // Illustration key: sets code 14.
                    case "IllustrationViewModel":
                        if (this.illustrationViewModel_adapter == null) {
                            this.illustrationViewModel_adapter = this.gson.getAdapter(IllustrationViewModel.class);
                        }
                        builder.IllustrationViewModel(this.illustrationViewModel_adapter.read(jsonReader));
                        builder.type(BaseViewModelsUnionType.fromValue(14));
                        break;
                    // Input key: sets code 15.
                    case "InputViewModel":
                        if (this.inputViewModel_adapter == null) {
                            this.inputViewModel_adapter = this.gson.getAdapter(InputViewModel.class);
                        }
                        builder.InputViewModel(this.inputViewModel_adapter.read(jsonReader));
                        builder.type(BaseViewModelsUnionType.fromValue(15));
                        break;
                    // Label key: sets code 16. If two member keys appear, say label then tag, both
                    // setters run and the code ends at the later one, 34.
                    case "LabelViewModel":
                        if (this.labelViewModel_adapter == null) {
                            this.labelViewModel_adapter = this.gson.getAdapter(LabelViewModel.class);
                        }
                        builder.LabelViewModel(this.labelViewModel_adapter.read(jsonReader));
                        builder.type(BaseViewModelsUnionType.fromValue(16));
                        break;
                    // List content key: sets code 17.
                    case "ListContentViewModel":
                        if (this.listContentViewModel_adapter == null) {
                            this.listContentViewModel_adapter = this.gson.getAdapter(ListContentViewModel.class);
                        }
                        builder.ListContentViewModel(this.listContentViewModel_adapter.read(jsonReader));
                        builder.type(BaseViewModelsUnionType.fromValue(17));
                        break;
                    // List heading key: sets code 18.
                    case "ListHeadingViewModel":
                        if (this.listHeadingViewModel_adapter == null) {
                            this.listHeadingViewModel_adapter = this.gson.getAdapter(ListHeadingViewModel.class);
                        }
                        builder.ListHeadingViewModel(this.listHeadingViewModel_adapter.read(jsonReader));
                        builder.type(BaseViewModelsUnionType.fromValue(18));
                        break;
                    // List view model key: sets code 19.
                    case "ListViewModel":
                        if (this.listViewModel_adapter == null) {
                            this.listViewModel_adapter = this.gson.getAdapter(ListViewModel.class);
                        }
                        builder.ListViewModel(this.listViewModel_adapter.read(jsonReader));
                        builder.type(BaseViewModelsUnionType.fromValue(19));
                        break;
                    // Message card key: sets code 20.
                    case "MessageCardViewModel":
                        if (this.messageCardViewModel_adapter == null) {
                            this.messageCardViewModel_adapter = this.gson.getAdapter(MessageCardViewModel.class);
                        }
                        builder.MessageCardViewModel(this.messageCardViewModel_adapter.read(jsonReader));
                        builder.type(BaseViewModelsUnionType.fromValue(20));
                        break;
                    // Passthrough key: sets code 21.
                    case "PassthroughViewModel":
                        if (this.passthroughViewModel_adapter == null) {
                            this.passthroughViewModel_adapter = this.gson.getAdapter(PassthroughViewModel.class);
                        }
                        builder.PassthroughViewModel(this.passthroughViewModel_adapter.read(jsonReader));
                        builder.type(BaseViewModelsUnionType.fromValue(21));
                        break;
                    // Primitive color key: sets code 22.
                    case "PrimitiveColorViewModel":
                        if (this.primitiveColorViewModel_adapter == null) {
                            this.primitiveColorViewModel_adapter = this.gson.getAdapter(PrimitiveColorViewModel.class);
                        }
                        builder.PrimitiveColorViewModel(this.primitiveColorViewModel_adapter.read(jsonReader));
                        builder.type(BaseViewModelsUnionType.fromValue(22));
                        break;
                    // Progress loading key: sets code 23.
                    case "ProgressLoadingViewModel":
                        if (this.progressLoadingViewModel_adapter == null) {
                            this.progressLoadingViewModel_adapter = this.gson.getAdapter(ProgressLoadingViewModel.class);
                        }
                        builder.ProgressLoadingViewModel(this.progressLoadingViewModel_adapter.read(jsonReader));
                        builder.type(BaseViewModelsUnionType.fromValue(23));
                        break;
                    // Pulse loading key: sets code 24.
                    case "PulseLoadingViewModel":
                        if (this.pulseLoadingViewModel_adapter == null) {
                            this.pulseLoadingViewModel_adapter = this.gson.getAdapter(PulseLoadingViewModel.class);
                        }
                        builder.PulseLoadingViewModel(this.pulseLoadingViewModel_adapter.read(jsonReader));
                        builder.type(BaseViewModelsUnionType.fromValue(24));
                        break;
                    // Scroll key: sets code 25.
                    case "ScrollViewModel":
                        if (this.scrollViewModel_adapter == null) {
                            this.scrollViewModel_adapter = this.gson.getAdapter(ScrollViewModel.class);
                        }
                        builder.ScrollViewModel(this.scrollViewModel_adapter.read(jsonReader));
                        builder.type(BaseViewModelsUnionType.fromValue(25));
                        break;
                    // Segmented bar loading key: sets code 26.
                    case "SegmentedBarLoadingViewModel":
                        if (this.segmentedBarLoadingViewModel_adapter == null) {
                            this.segmentedBarLoadingViewModel_adapter = this.gson.getAdapter(SegmentedBarLoadingViewModel.class);
                        }
                        builder.SegmentedBarLoadingViewModel(this.segmentedBarLoadingViewModel_adapter.read(jsonReader));
                        builder.type(BaseViewModelsUnionType.fromValue(26));
                        break;
                    // Segmented progress bar key: sets code 27.
                    case "SegmentedProgressBarViewModel":
                        if (this.segmentedProgressBarViewModel_adapter == null) {
                            this.segmentedProgressBarViewModel_adapter = this.gson.getAdapter(SegmentedProgressBarViewModel.class);
                        }
                        builder.SegmentedProgressBarViewModel(this.segmentedProgressBarViewModel_adapter.read(jsonReader));
                        builder.type(BaseViewModelsUnionType.fromValue(27));
                        break;
                    // Slider key: sets code 28.
                    case "SliderViewModel":
                        if (this.sliderViewModel_adapter == null) {
                            this.sliderViewModel_adapter = this.gson.getAdapter(SliderViewModel.class);
                        }
                        builder.SliderViewModel(this.sliderViewModel_adapter.read(jsonReader));
                        builder.type(BaseViewModelsUnionType.fromValue(28));
                        break;
                    // Sliding button key: sets code 29.
                    case "SlidingButtonViewModel":
                        if (this.slidingButtonViewModel_adapter == null) {
                            this.slidingButtonViewModel_adapter = this.gson.getAdapter(SlidingButtonViewModel.class);
                        }
                        builder.SlidingButtonViewModel(this.slidingButtonViewModel_adapter.read(jsonReader));
                        builder.type(BaseViewModelsUnionType.fromValue(29));
                        break;
                    // Spacer key: sets code 30.
                    case "SpacerViewModel":
                        if (this.spacerViewModel_adapter == null) {
                            this.spacerViewModel_adapter = this.gson.getAdapter(SpacerViewModel.class);
                        }
                        builder.SpacerViewModel(this.spacerViewModel_adapter.read(jsonReader));
                        builder.type(BaseViewModelsUnionType.fromValue(30));
                        break;
                    // Spinner loading key: sets code 31.
                    case "SpinnerLoadingViewModel":
                        if (this.spinnerLoadingViewModel_adapter == null) {
                            this.spinnerLoadingViewModel_adapter = this.gson.getAdapter(SpinnerLoadingViewModel.class);
                        }
                        builder.SpinnerLoadingViewModel(this.spinnerLoadingViewModel_adapter.read(jsonReader));
                        builder.type(BaseViewModelsUnionType.fromValue(31));
                        break;
                    // Stack key: sets code 32.
                    case "StackViewModel":
                        if (this.stackViewModel_adapter == null) {
                            this.stackViewModel_adapter = this.gson.getAdapter(StackViewModel.class);
                        }
                        builder.StackViewModel(this.stackViewModel_adapter.read(jsonReader));
                        builder.type(BaseViewModelsUnionType.fromValue(32));
                        break;
                    // Switch key: sets code 33.
                    case "SwitchViewModel":
                        if (this.switchViewModel_adapter == null) {
                            this.switchViewModel_adapter = this.gson.getAdapter(SwitchViewModel.class);
                        }
                        builder.SwitchViewModel(this.switchViewModel_adapter.read(jsonReader));
                        builder.type(BaseViewModelsUnionType.fromValue(33));
                        break;
                    // Tag key: sets code 34.
                    case "TagViewModel":
                        if (this.tagViewModel_adapter == null) {
                            this.tagViewModel_adapter = this.gson.getAdapter(TagViewModel.class);
                        }
                        builder.TagViewModel(this.tagViewModel_adapter.read(jsonReader));
                        builder.type(BaseViewModelsUnionType.fromValue(34));
                        break;
                    // Tappable key: sets code 35.
                    case "TappableViewModel":
                        if (this.tappableViewModel_adapter == null) {
                            this.tappableViewModel_adapter = this.gson.getAdapter(TappableViewModel.class);
                        }
                        builder.TappableViewModel(this.tappableViewModel_adapter.read(jsonReader));
                        builder.type(BaseViewModelsUnionType.fromValue(35));
                        break;
                    // Timed button key: sets code 36.
                    case "TimedButtonViewModel":
                        if (this.timedButtonViewModel_adapter == null) {
                            this.timedButtonViewModel_adapter = this.gson.getAdapter(TimedButtonViewModel.class);
                        }
                        builder.TimedButtonViewModel(this.timedButtonViewModel_adapter.read(jsonReader));
                        builder.type(BaseViewModelsUnionType.fromValue(36));
                        break;
                    // ZStack key: sets code 37.
                    case "ZStackViewModel":
                        if (this.zStackViewModel_adapter == null) {
                            this.zStackViewModel_adapter = this.gson.getAdapter(ZStackViewModel.class);
                        }
                        builder.ZStackViewModel(this.zStackViewModel_adapter.read(jsonReader));
                        builder.type(BaseViewModelsUnionType.fromValue(37));
                        break;
                    // Determinate segmented progress bar key: sets code 38.
                    case "DeterminateSegmentedProgressBarViewModel":
                        if (this.determinateSegmentedProgressBarViewModel_adapter == null) {
                            this.determinateSegmentedProgressBarViewModel_adapter = this.gson.getAdapter(DeterminateSegmentedProgressBarViewModel.class);
                        }
                        builder.DeterminateSegmentedProgressBarViewModel(this.determinateSegmentedProgressBarViewModel_adapter.read(jsonReader));
                        builder.type(BaseViewModelsUnionType.fromValue(38));
                        break;
                    // Notification badge key: sets code 39.
                    case "NotificationBadgeViewModel":
                        if (this.notificationBadgeViewModel_adapter == null) {
                            this.notificationBadgeViewModel_adapter = this.gson.getAdapter(NotificationBadgeViewModel.class);
                        }
                        builder.NotificationBadgeViewModel(this.notificationBadgeViewModel_adapter.read(jsonReader));
                        builder.type(BaseViewModelsUnionType.fromValue(39));
                        break;
                    // Matches only the all-lower-case spelling. It stores the value through the
                    // stepperviewmodel setter and sets code 40.
                    case "stepperviewmodel":
                        if (this.stepperViewModel_adapter == null) {
                            this.stepperViewModel_adapter = this.gson.getAdapter(StepperViewModel.class);
                        }
                        builder.stepperviewmodel(this.stepperViewModel_adapter.read(jsonReader));
                        builder.type(BaseViewModelsUnionType.fromValue(40));
                        break;
                    // Lower-case-initial key: stores the selectable tile and sets code 41.
                    case "selectableTileViewModel":
                        if (this.selectableTileViewModel_adapter == null) {
                            this.selectableTileViewModel_adapter = this.gson.getAdapter(SelectableTileViewModel.class);
                        }
                        builder.selectableTileViewModel(this.selectableTileViewModel_adapter.read(jsonReader));
                        builder.type(BaseViewModelsUnionType.fromValue(41));
                        break;
                    // Lower-case-initial key: stores the actionable tile and sets code 42. Codes
                    // across the member cases run from 2 to 42 in case order.
                    case "actionableTileViewModel":
                        if (this.actionableTileViewModel_adapter == null) {
                            this.actionableTileViewModel_adapter = this.gson.getAdapter(ActionableTileViewModel.class);
                        }
                        builder.actionableTileViewModel(this.actionableTileViewModel_adapter.read(jsonReader));
                        builder.type(BaseViewModelsUnionType.fromValue(42));
                        break;
                    // An explicit "type" key takes precedence over codes set by earlier member
                    // keys, but not over member keys that come after it in the object.
                    case "type":
                        if (this.baseViewModelsUnionType_adapter == null) {
                            this.baseViewModelsUnionType_adapter = this.gson.getAdapter(BaseViewModelsUnionType.class);
                        }
                        BaseViewModelsUnionType baseViewModelsUnionType = this.baseViewModelsUnionType_adapter.read(jsonReader);
                        // If the union type adapter returns null for a non-null token, the code
                        // recorded so far is kept rather than cleared.
                        if (baseViewModelsUnionType != null) {
                            builder.type(baseViewModelsUnionType);
                        }
                        break;
                    // Unknown keys have their whole value skipped, nested objects included, so
                    // extra keys from a sender do not break parsing. This includes member keys in
                    // another letter case, such as "StepperViewModel".
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // endObject consumes the closing brace. It is reached only after hasNext returns false,
        // which the loop guarantees.
        jsonReader.endObject();
        // Building happens once, after every key. The result reflects the last value each setter
        // received and the last type code recorded.
        return builder.build();
    }
}
