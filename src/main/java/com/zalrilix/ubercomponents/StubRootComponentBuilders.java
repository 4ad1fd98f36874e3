package com.zalrilix.ubercomponents;

import errorhandler.ErrorHandler;
import errors.DocumentParseException;
import errors.SearchClient;
import parser.ScreenflowDocument;

import kotlin.Metadata;
import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import util.ToastUtils;

import android.content.Context;

import com.zalrilix.screenflow.sdk.component.DeclarativeComponent;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Map;

@Metadata(mv = {1, 4, 1}, d1 = {"\u00002\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010$\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0018\u0010\n\u001a\u0004\u0018\u00010\t2\u0006\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000eR \u0010\u0005\u001a\u0014\u0012\u0004\u0012\u00020\u0007\u0012\n\u0012\b\u0012\u0004\u0012\u00020\t0\b0\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000f"}, d2 = {"Lcom/zalrilix/ubercomponents/StubRootComponentBuilders;", "", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V", "customRootComponents", "", "", "Lkotlin/Function0;", "Lcom/zalrilix/screenflow/sdk/component/DeclarativeComponent;", "getStubRootComponent", "document", "Lcom/zalrilix/screenflow/sdk/parser/ScreenflowDocument;", "errorHandler", "Lcom/zalrilix/screenflow/sdk/errorhandler/ErrorHandler;", "libraries.common.screenflow-components-gen.uber.src_release"})
public final class StubRootComponentBuilders {

    /* Root component name -> factory of a stub component whose callbacks only report their arguments. */
    private final Map<String, Function0<DeclarativeComponent>> customRootComponents;

    public StubRootComponentBuilders(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        final Gson gson = new Gson();
        final JsonParser parser = new JsonParser();
        this.customRootComponents = MapsKt.mapOf(TuplesKt.to("CardOfferApplicationResultFlow", new Function0<DeclarativeComponent>() {
            @Override
            public final DeclarativeComponent invoke() {
                return (DeclarativeComponent) new CardOfferApplicationResultFlowComponent((CardOfferApplicationResultFlowComponent.NativeOnResult) new CardOfferApplicationResultFlowComponent.NativeOnResult() {
                    @Override
                    public void onResult(CardOfferApplicationResponse cardOfferApplicationResponse) {
                        Intrinsics.checkNotNullParameter(cardOfferApplicationResponse, "arg0");
                        ToastUtils.show(context, "ONRESULT - ARG0: " + gson.toJson(cardOfferApplicationResponse) + "; ");
                    }
                });
            }
        }), TuplesKt.to("CobrandOfferFlow", new Function0<DeclarativeComponent>() {
            @Override
            public final DeclarativeComponent invoke() {
                return (DeclarativeComponent) new CobrandOfferFlowComponent("offerState", (CobrandOfferFlowComponent.NativeOnResult) new CobrandOfferFlowComponent.NativeOnResult() {
                    @Override
                    public void onResult(double d) {
                        ToastUtils.show(context, "ONRESULT - ARG0: " + gson.toJson(Double.valueOf(d)) + "; ");
                    }
                });
            }
        }), TuplesKt.to("CarpoolFlow", new Function0<DeclarativeComponent>() {
            @Override
            public final DeclarativeComponent invoke() {
                return (DeclarativeComponent) new CarpoolFlowComponent(CarpoolLocation.Companion.createDefault$libraries_common_screenflow_components_gen_uber_src_release(parser), CarpoolLocation.Companion.createDefault$libraries_common_screenflow_components_gen_uber_src_release(parser), (CarpoolFlowComponent.NativeGetLocations) new CarpoolFlowComponent.NativeGetLocations() {
                    @Override
                    public void getLocations() {
                        ToastUtils.show(context, "GETLOCATIONS - ");
                    }
                }, (CarpoolFlowComponent.NativeUpdateLocation) new CarpoolFlowComponent.NativeUpdateLocation() {
                    @Override
                    public void updateLocation(String str) {
                        Intrinsics.checkNotNullParameter(str, "arg0");
                        ToastUtils.show(context, "UPDATELOCATION - ARG0: " + gson.toJson(str) + "; ");
                    }
                }, (CarpoolFlowComponent.NativeDetachScreenflow) new CarpoolFlowComponent.NativeDetachScreenflow() {
                    @Override
                    public void detachScreenflow() {
                        ToastUtils.show(context, "DETACHSCREENFLOW - ");
                    }
                }, (CarpoolFlowComponent.NativeShare) new CarpoolFlowComponent.NativeShare() {
                    @Override
                    public void share(CarpoolShareData carpoolShareData) {
                        Intrinsics.checkNotNullParameter(carpoolShareData, "arg0");
                        ToastUtils.show(context, "SHARE - ARG0: " + gson.toJson(carpoolShareData) + "; ");
                    }
                }, CarpoolUserData.Companion.createDefault$libraries_common_screenflow_components_gen_uber_src_release(parser), (CarpoolFlowComponent.NativeShowModeSwitcher) new CarpoolFlowComponent.NativeShowModeSwitcher() {
                    @Override
                    public void showModeSwitcher() {
                        ToastUtils.show(context, "SHOWMODESWITCHER - ");
                    }
                }, (CarpoolFlowComponent.NativeHideModeSwitcher) new CarpoolFlowComponent.NativeHideModeSwitcher() {
                    @Override
                    public void hideModeSwitcher() {
                        ToastUtils.show(context, "HIDEMODESWITCHER - ");
                    }
                }, null, null);
            }
        }), TuplesKt.to("HelpWorkflowFlow", new Function0<DeclarativeComponent>() {
            @Override
            public final DeclarativeComponent invoke() {
                return (DeclarativeComponent) new HelpWorkflowFlowComponent("contextId", "workflowId", null, "clientName", HelpWorkflowDisplayConfig.Companion.createDefault$libraries_common_screenflow_components_gen_uber_src_release(parser), null, false, (HelpWorkflowFlowComponent.NativeOnCloseHelpIssue) new HelpWorkflowFlowComponent.NativeOnCloseHelpIssue() {
                    @Override
                    public void onCloseHelpIssue() {
                        ToastUtils.show(context, "ONCLOSEHELPISSUE - ");
                    }
                }, (HelpWorkflowFlowComponent.NativeOnHelpIssueActionComplete) new HelpWorkflowFlowComponent.NativeOnHelpIssueActionComplete() {
                    @Override
                    public void onHelpIssueActionComplete() {
                        ToastUtils.show(context, "ONHELPISSUEACTIONCOMPLETE - ");
                    }
                }, (HelpWorkflowFlowComponent.NativeOpenCSAT) new HelpWorkflowFlowComponent.NativeOpenCSAT() {
                    @Override
                    public void openCSAT(HelpWorkflowScreenflowCSATModel helpWorkflowScreenflowCSATModel) {
                        Intrinsics.checkNotNullParameter(helpWorkflowScreenflowCSATModel, "arg0");
                        ToastUtils.show(context, "OPENCSAT - ARG0: " + gson.toJson(helpWorkflowScreenflowCSATModel) + "; ");
                    }
                });
            }
        }), TuplesKt.to("DeeplinkFlow", new Function0<DeclarativeComponent>() {
            @Override
            public final DeclarativeComponent invoke() {
                return (DeclarativeComponent) new DeeplinkFlowComponent((DeeplinkFlowComponent.NativeOnComplete) new DeeplinkFlowComponent.NativeOnComplete() {
                    @Override
                    public void onComplete() {
                        ToastUtils.show(context, "ONCOMPLETE - ");
                    }
                }, null);
            }
        }), TuplesKt.to("CancelTrip", new Function0<DeclarativeComponent>() {
            @Override
            public final DeclarativeComponent invoke() {
                return (DeclarativeComponent) new CancelTripComponent((CancelTripComponent.NativeOnResult) new CancelTripComponent.NativeOnResult() {
                    @Override
                    public void onResult(boolean z) {
                        ToastUtils.show(context, "ONRESULT - ARG0: " + gson.toJson(Boolean.valueOf(z)) + "; ");
                    }
                }, "message", "driverPictureUrl");
            }
        }), TuplesKt.to("FastExperimentFlow", new Function0<DeclarativeComponent>() {
            @Override
            public final DeclarativeComponent invoke() {
                return (DeclarativeComponent) new FastExperimentFlowComponent((FastExperimentFlowComponent.NativeOnNewData) new FastExperimentFlowComponent.NativeOnNewData() {
                    @Override
                    public void onNewData(JsonObject jsonObject) {
                        Intrinsics.checkNotNullParameter(jsonObject, "arg0");
                        ToastUtils.show(context, "ONNEWDATA - ARG0: " + gson.toJson((JsonElement) jsonObject) + "; ");
                    }
                }, "data");
            }
        }), TuplesKt.to("HubMessagingMessageTemplateFlow", new Function0<DeclarativeComponent>() {
            @Override
            public final DeclarativeComponent invoke() {
                return (DeclarativeComponent) new HubMessagingMessageTemplateFlowComponent("itemUuid", "itemStyle", "hubContext", null, "headerText", null, null, null, null, null, null, null, null, 0.0d, (HubMessagingMessageTemplateFlowComponent.NativeOnPrimaryActionTap) new HubMessagingMessageTemplateFlowComponent.NativeOnPrimaryActionTap() {
                    @Override
                    public void onPrimaryActionTap() {
                        ToastUtils.show(context, "ONPRIMARYACTIONTAP - ");
                    }
                }, (HubMessagingMessageTemplateFlowComponent.NativeOpenDeeplink) new HubMessagingMessageTemplateFlowComponent.NativeOpenDeeplink() {
                    @Override
                    public void openDeeplink(String str) {
                        Intrinsics.checkNotNullParameter(str, "arg0");
                        ToastUtils.show(context, "OPENDEEPLINK - ARG0: " + gson.toJson(str) + "; ");
                    }
                }, (HubMessagingMessageTemplateFlowComponent.NativeOpenWebpage) new HubMessagingMessageTemplateFlowComponent.NativeOpenWebpage() {
                    @Override
                    public void openWebpage(String str) {
                        Intrinsics.checkNotNullParameter(str, "arg0");
                        ToastUtils.show(context, "OPENWEBPAGE - ARG0: " + gson.toJson(str) + "; ");
                    }
                });
            }
        }), TuplesKt.to("IdentityFlow", new Function0<DeclarativeComponent>() {
            @Override
            public final DeclarativeComponent invoke() {
                return (DeclarativeComponent) new IdentityFlowComponent((IdentityFlowComponent.NativeOnSubmit) new IdentityFlowComponent.NativeOnSubmit() {
                    @Override
                    public void onSubmit(String str) {
                        ToastUtils.show(context, "ONSUBMIT - ARG0: " + gson.toJson(str) + "; ");
                    }
                }, (IdentityFlowComponent.NativeOnClose) new IdentityFlowComponent.NativeOnClose() {
                    @Override
                    public void onClose(Double d) {
                        ToastUtils.show(context, "ONCLOSE - ARG0: " + gson.toJson(d) + "; ");
                    }
                }, (IdentityFlowComponent.NativeOnHelpClick) new IdentityFlowComponent.NativeOnHelpClick() {
                    @Override
                    public void onHelpClick(String str) {
                        ToastUtils.show(context, "ONHELPCLICK - ARG0: " + gson.toJson(str) + "; ");
                    }
                });
            }
        }), TuplesKt.to("HomeModeDetailSwitcherFlow", new Function0<DeclarativeComponent>() {
            @Override
            public final DeclarativeComponent invoke() {
                return (DeclarativeComponent) new HomeModeDetailSwitcherFlowComponent(new ArrayList<>(), (HomeModeDetailSwitcherFlowComponent.NativeOnModeSelection) new HomeModeDetailSwitcherFlowComponent.NativeOnModeSelection() {
                    @Override
                    public void onModeSelection(String str) {
                        Intrinsics.checkNotNullParameter(str, "arg0");
                        ToastUtils.show(context, "ONMODESELECTION - ARG0: " + gson.toJson(str) + "; ");
                    }
                });
            }
        }), TuplesKt.to("UberHomeNavV1Flow", new Function0<DeclarativeComponent>() {
            @Override
            public final DeclarativeComponent invoke() {
                UberHomeNavV1FlowComponent.Companion companion = UberHomeNavV1FlowComponent.Companion;
                JsonElement parse = parser.parse("{'key': 'value'}");
                Intrinsics.checkNotNullExpressionValue(parse, "parser.parse(\"{'key': 'value'}\")");
                JsonObject asObject = parse.getAsJsonObject();
                Intrinsics.checkNotNullExpressionValue(asObject, "parser.parse(\"{'key': 'value'}\").asJsonObject");
                return (DeclarativeComponent) new UberHomeNavV1FlowComponent(asObject, (UberHomeNavV1FlowComponent.NativeOnTapped) new UberHomeNavV1FlowComponent.NativeOnTapped() {
                    @Override
                    public void onTapped(String str) {
                        Intrinsics.checkNotNullParameter(str, "arg0");
                        ToastUtils.show(context, "ONTAPPED - ARG0: " + gson.toJson(str) + "; ");
                    }
                }, (UberHomeNavV1FlowComponent.NativeOnItemDisplayed) new UberHomeNavV1FlowComponent.NativeOnItemDisplayed() {
                    @Override
                    public void onItemDisplayed(String str) {
                        Intrinsics.checkNotNullParameter(str, "arg0");
                        ToastUtils.show(context, "ONITEMDISPLAYED - ARG0: " + gson.toJson(str) + "; ");
                    }
                }, null);
            }
        }), TuplesKt.to("UberHomeNavigationButtonsFlow", new Function0<DeclarativeComponent>() {
            @Override
            public final DeclarativeComponent invoke() {
                return (DeclarativeComponent) new UberHomeNavigationButtonsFlowComponent(new ArrayList<>(), (UberHomeNavigationButtonsFlowComponent.NativeOnModeSelection) new UberHomeNavigationButtonsFlowComponent.NativeOnModeSelection() {
                    @Override
                    public void onModeSelection(String str) {
                        Intrinsics.checkNotNullParameter(str, "arg0");
                        ToastUtils.show(context, "ONMODESELECTION - ARG0: " + gson.toJson(str) + "; ");
                    }
                }, null);
            }
        }), TuplesKt.to("ProgramAccountLinkFlow", new Function0<DeclarativeComponent>() {
            @Override
            public final DeclarativeComponent invoke() {
                return (DeclarativeComponent) new ProgramAccountLinkFlowComponent(null, null, (ProgramAccountLinkFlowComponent.NativeOnComplete) new ProgramAccountLinkFlowComponent.NativeOnComplete() {
                    @Override
                    public void onComplete() {
                        ToastUtils.show(context, "ONCOMPLETE - ");
                    }
                });
            }
        }), TuplesKt.to("UberReserveHomeFlow", new Function0<DeclarativeComponent>() {
            @Override
            public final DeclarativeComponent invoke() {
                return (DeclarativeComponent) new UberReserveHomeFlowComponent(null, (UberReserveHomeFlowComponent.NativeOnReserveClicked) new UberReserveHomeFlowComponent.NativeOnReserveClicked() {
                    @Override
                    public void onReserveClicked() {
                        ToastUtils.show(context, "ONRESERVECLICKED - ");
                    }
                }, null);
            }
        }), TuplesKt.to("PassScreenflowCardFlow", new Function0<DeclarativeComponent>() {
            @Override
            public final DeclarativeComponent invoke() {
                return (DeclarativeComponent) new PassScreenflowCardFlowComponent((PassScreenflowCardFlowComponent.NativeOnAction) new PassScreenflowCardFlowComponent.NativeOnAction() {
                    @Override
                    public void onAction(String str, JsonObject jsonObject) {
                        Intrinsics.checkNotNullParameter(str, "arg0");
                        ToastUtils.show(context, "ONACTION - ARG0: " + gson.toJson(str) + "; ARG1: " + gson.toJson((JsonElement) jsonObject) + "; ");
                    }
                }, null);
            }
        }), TuplesKt.to("TaxReportsFlow", new Function0<DeclarativeComponent>() {
            @Override
            public final DeclarativeComponent invoke() {
                return (DeclarativeComponent) new TaxReportsFlowComponent((TaxReportsFlowComponent.NativeOnSavePdfDocument) new TaxReportsFlowComponent.NativeOnSavePdfDocument() {
                    @Override
                    public void onSavePdfDocument(String str, String str2) {
                        Intrinsics.checkNotNullParameter(str, "arg0");
                        Intrinsics.checkNotNullParameter(str2, "arg1");
                        ToastUtils.show(context, "ONSAVEPDFDOCUMENT - ARG0: " + gson.toJson(str) + "; ARG1: " + gson.toJson(str2) + "; ");
                    }
                }, (TaxReportsFlowComponent.NativeOnComplete) new TaxReportsFlowComponent.NativeOnComplete() {
                    @Override
                    public void onComplete() {
                        ToastUtils.show(context, "ONCOMPLETE - ");
                    }
                });
            }
        }), TuplesKt.to("U4BCollapsibleFlow", new Function0<DeclarativeComponent>() {
            @Override
            public final DeclarativeComponent invoke() {
                return (DeclarativeComponent) new U4BCollapsibleFlowComponent(false);
            }
        }));
    }

    /* Builds the stub registered under the document's root name, or returns null if there is none. */
    public final DeclarativeComponent getStubRootComponent(ScreenflowDocument document, ErrorHandler errorHandler) {
        Intrinsics.checkNotNullParameter(document, "document");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        String name = null;
        try {
            name = document.getText();
        } catch (SearchClient e) {
            errorHandler.handle(new DocumentParseException("Unable to parse document", e));
        }
        Function0<DeclarativeComponent> function0 = this.customRootComponents.get(name);
        if (function0 != null) {
            return (DeclarativeComponent) function0.invoke();
        }
        return null;
    }
}
