/*
 * Builds the freight app's object graph. A builder takes the one h_2 module the caller supplies,
 * and the component it builds wires its provider fields in six initialize passes, then hands out
 * instances through its interface methods. Each field is a bmv.a_2 whose get() yields the typed
 * object, and most fields come from a factory call that takes earlier fields as inputs, so a field
 * must be assigned before any later line reads it. Cycles are closed with bmh.b_2 holders that are
 * created empty, handed to consumers and filled later through bmh.b_2.a. Two small subcomponents
 * reuse the parent's fields instead of building their own, and two inject methods push selected
 * instances into an app object and a boot receiver.
 */
package com.zalrilix.presidio.freight;

import app.migration.ac_2;

import app.parameters.logging.ag_2;
import app.parameters.logging.ai_2;
import app.parameters.logging.aj_2;
import app.parameters.logging.al_2;
import app.parameters.logging.am_2;

import app.reporter.ab_2;
import app.reporter.u_2;

import android.app.Application;
import android.content.Context;

import app.auth2.v_2;

import app.fraud.device.ak_2;
import app.fraud.device.an_2;

import app.config3.aq_2;
import app.config3.ar_2;
import app.config3.at_2;
import app.config3.av_2;
import app.config3.aw_2;
import app.config3.ax_2;
import app.config3.ay_2;
import app.config3.bb_2;
import app.config3.bc_2;
import app.config3.be_2;
import app.config3.bf_2;
import app.config3.bg_2;
import app.config3.bh_2;
import app.config3.bi_2;
import app.config3.bk_2;
import app.config3.bm_2;
import app.config3.bn_2;
import app.config3.bo_2;
import app.config3.bp_2;
import app.config3.bq_2;
import app.config3.br_2;
import app.config3.bs_2;
import app.config3.bt_2;
import app.config3.bu_2;
import app.config3.bv_2;
import app.config3.bw_2;
import app.config3.by_2;
import app.config3.cf_2;

import bop.w_2;
import bop.z_2;

import com.google.android.gms.location.LocationSettingsRequest;
import com.google.common.base.Optional;
import com.uber.app.lifecycle.event.AppEventWorker;
import com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName;
import com.uber.model.core.generated.edge.services.renlarix.RenlaRixClient;
import com.uber.model.core.generated.edge.services.renlarix.RenlaRixClient_Factory;
import com.uber.model.core.generated.freight.ufc.FulfillmentClient;
import com.uber.model.core.generated.rtapi.services.devices.DevicesClient;
import com.uber.model.core.generated.rtapi.services.devices.DevicesClient_Factory;
import com.uber.model.core.generated.rtapi.services.identity.IdentityClient;
import com.uber.model.core.generated.rtapi.services.identity.IdentityClient_Factory;
import com.uber.model.core.generated.rtapi.services.ufo.UfoClient;
import com.uber.model.core.generated.rtapi.services.ufo.UfoDataTransactions;
import com.uber.rave.Rave;
import com.uber.reporter.as_2;
import com.uber.reporter.bj_2;
import com.uber.reporter.bx_2;
import com.uber.reporter.bz_2;
import com.uber.reporter.ca_2;
import com.uber.reporter.cb_2;
import com.uber.reporter.cc_2;
import com.uber.reporter.cd_2;
import com.uber.reporter.ce_2;
import com.uber.reporter.cg_2;
import com.uber.reporter.ch_2;
import com.uber.reporter.ci_2;
import com.uber.reporter.cj_2;
import com.uber.reporter.ck_2;
import com.uber.reporter.cl_2;
import com.uber.reporter.cm_2;
import com.uber.reporter.cn_2;
import com.uber.reporter.co_2;
import com.uber.reporter.cq_2;
import com.uber.reporter.cr_2;
import com.uber.reporter.cs_2;
import com.uber.reporter.ct_2;
import com.uber.reporter.cu_2;
import com.uber.reporter.cv_2;
import com.uber.reporter.cx_2;
import com.uber.reporter.dm_2;
import com.uber.reporter.dn_2;
import com.uber.reporter.do__2;
import com.uber.reporter.dt_2;
import com.uber.reporter.ej_2;
import com.uber.reporter.experimental.t_2;
import com.uber.reporter.ey_2;
import com.uber.reporter.fp_2;
import com.uber.reporter.fr_2;
import com.uber.reporter.fs_2;
import com.uber.reporter.ft_2;
import com.uber.reporter.fu_2;
import com.uber.reporter.ga_2;
import com.uber.reporter.model.internal.AppScopeConfig;
import com.uber.reporter.model.meta.LocationMetaMapper;
import com.uber.reporter.model.meta.LocationMetaMapper_Factory;
import com.uber.time.ntp.ah_2;
import com.uber.time.ntp.ao_2;
import com.uber.time.ntp.ap_2;
import com.uber.time.ntp.az_2;
import com.uber.time.ntp.ba_2;
import com.uber.time.ntp.bd_2;
import com.uber.time.ntp.bl_2;
import com.uber.time.ntp.y_2;
import com.zalrilix.analytics.core.af_2;
import com.zalrilix.analytics.core.s_2;
import com.zalrilix.analytics.filtering.api.GardeVel;
import com.zalrilix.android.location.UberLocation;
import com.zalrilix.experiment.model.FlagTrackingMetadata;
import com.zalrilix.experiment.network.ExperimentApi;
import com.zalrilix.fraud.model.FraudLocation;
import com.zalrilix.healthline_data_model.model.HealthlineMetadataDataBundle;
import com.zalrilix.healthline_data_model.model.HealthlineMetadataMetaBundle;
import com.zalrilix.network.ramen.model.Message;
import com.zalrilix.presidio.freight.boot.FreightBootCompletedReceiver;
import com.zalrilix.presidio.freight.network.FreightModelCortex;
import com.zalrilix.presidio.albelix.core.PushTrackingService;

import io.reactivex.Observable;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import retrofit2.Retrofit;

import app.devicedata.x_2;

import sso.aa_2;

import app.rpc.ad_2;
import app.rpc.ae_2;

/**
 * Dependency graph of the freight app.
 */
public final class FreightComponents {
    /**
     * The builder this returns needs a module from freightModule (or b) before build, because
     * build passes that stored field to bmh.f_2.a and creates every other module itself.
     */
    public static com.zalrilix.presidio.freight.a_2.a_3 newBuilder() {
        return new FreightComponentBuilder();
    }

    /**
     * Holds one bmv.a_2 per binding, all assigned by the constructor. Several fields share a type:
     * W, h, fc and iX all yield the key-value f_2, V and ae yield asx.a_2, l and ey yield asx.f_2,
     * f and gp yield nx.e_2, and ac, ag, cP and cZ yield w_2. So the interface method, not the
     * type, decides which binding a caller gets, and the factory call on the right of each
     * assignment is what tells two same-typed fields apart.
     */
    private static final class FreightComponentImpl implements com.zalrilix.presidio.freight.a_2 {
        private bmv.a_2<aax.b_2> A;
        private bmv.a_2<abw.d_2> B;
        private bmv.a_2<acf.a_2> C;
        private bmv.a_2<abq.p_2> D;
        private bmv.a_2<abq.r_2> E;
        private bmv.a_2<abq.o_2> F;
        private bmv.a_2<abq.m_2> G;
        private bmv.a_2<abq.l_2> H;
        private bmv.a_2<aby.c_2> I;
        private bmv.a_2<abq.b_2> J;
        private bmv.a_2<abc.d_2> K;
        private bmv.a_2<aay.a_2> L;
        private bmv.a_2<abi.b_2> M;
        private bmv.a_2<abs.b_2> N;
        private bmv.a_2<abs.a_2> O;
        /**
         * P is a set provider built from O and H, and Q is its only reader.
         */
        private bmv.a_2<Set<abr.f_2>> P;
        private bmv.a_2<abr.g_2> Q;
        private bmv.a_2<abr.a_2> R;
        private bmv.a_2<abr.b_2> S;
        private bmv.a_2<abr.c_2> T;
        private bmv.a_2<abr.e_2> U;
        private bmv.a_2<asx.a_2> V;
        /**
         * W is the key-value f_2 that bgw.c_2 builds from c, d and g. ay() returns it, aZ() wraps
         * its get() in a new q_2, and Y, dz, eG, fE, fo, gz and the bx provider also take it.
         */
        private bmv.a_2<com.uber.keyvaluestore.core.f_2> W;
        private bmv.a_2<aso.b_2> X;
        private bmv.a_2<bfv.j_2> Y;
        private bmv.a_2<qk.d_2> Z;
        private bmv.a_2<ale.e_2> aA;
        private bmv.a_2<apy.b_2> aB;
        private bmv.a_2<apy.c_2> aC;
        private bmv.a_2<com.uber.analytics.reporter.core.r_2> aD;
        private bmv.a_2<com.uber.analytics.reporter.core.b_2> aE;
        private bmv.a_2<com.zalrilix.analytics.core.meta.k_2> aF;
        private bmv.a_2<com.zalrilix.analytics.core.meta.d_2> aG;
        private bmv.a_2<aor.a_2> aH;
        private bmv.a_2<com.uber.app.lifecycle.event.d_2> aI;
        private bmv.a_2<afz.b_2> aJ;
        private bmv.a_2<AppScopeConfig> aK;
        private bmv.a_2<com.uber.time.ntp.m_2> aL;
        private bmv.a_2<ao_2> aM;
        private bmv.a_2<y_2> aN;
        private bmv.a_2<aeu.b_2> aO;
        private bmv.a_2<aez.d_2> aP;
        private bmv.a_2<aga.b_2> aQ;
        private bmv.a_2<bj_2> aR;
        private bmv.a_2<aex.a_2> aS;
        private bmv.a_2<ab_2> aT;
        private bmv.a_2<aot.f_2> aU;
        private bmv.a_2<bfk.b_2> aV;
        private bmv.a_2<bfk.n_2> aW;
        private bmv.a_2<arn.a_2> aX;
        private bmv.a_2<aro.b_2> aY;
        private bmv.a_2<bex.a_2> aZ;
        private bmv.a_2<com.zalrilix.presidio.freight.network.r_2> aa;
        private bmv.a_2<rh.a_2> ab;
        private bmv.a_2<w_2> ac;
        private bmv.a_2<bcc.a_2> ad;
        private bmv.a_2<asx.a_2> ae;
        private bmv.a_2<bcb.b_2> af;
        private bmv.a_2<w_2> ag;
        private bmv.a_2<asf.o_2> ah;
        private bmv.a_2<asf.p_2> ai;
        private bmv.a_2<com.uber.reporter.k_2> aj;
        private bmv.a_2<u_2> ak;
        private bmv.a_2<com.uber.reporter.i_2> al;
        private bmv.a_2<com.uber.reporter.m_2> am;
        private bmv.a_2<com.uber.analytics.reporter.core.w_2> an;
        private bmv.a_2<ej_2> ao;
        private bmv.a_2<aqa.a_2> ap;
        private bmv.a_2<aqc.c_2> aq;
        private bmv.a_2<ajv.b_2> ar;
        private bmv.a_2<aqa.d_2> as;
        private bmv.a_2<GardeVel> at;
        private bmv.a_2<com.zalrilix.analytics.core.f_2> au;
        private bmv.a_2<aot.c_2> av;
        private bmv.a_2<t_2> aw;
        private bmv.a_2<aeu.g_2> ax;
        private bmv.a_2<ale.b_2> ay;
        private bmv.a_2<aku.a_2> az;
        private bmv.a_2<xm.a_2> bA;
        private bmv.a_2<xj.b_2> bB;
        private bmv.a_2<ey_2> bC;
        private bmv.a_2<aqf.i_2> bD;
        private bmv.a_2<com.zalrilix.presidio.freight.location.b_2> bE;
        private bmv.a_2<asr.g_2> bF;
        private bmv.a_2<biy.h_2> bG;
        private bmv.a_2<LocationSettingsRequest> bH;
        private bmv.a_2<biz.f_2> bI;
        private bmv.a_2<aqf.p_2> bJ;
        private bmv.a_2<bfy.c_2> bK;
        private bmv.a_2<uj.a_2> bL;
        private bmv.a_2<uq.b_2> bM;
        private bmv.a_2<uq.a_2> bN;
        private bmv.a_2<Observable<aqf.o_2>> bO;
        private bmv.a_2<com.zalrilix.presidio.freight.location.a_2> bP;
        private bmv.a_2<as_2> bQ;
        private bmv.a_2<rx.f_2> bR;
        private bmv.a_2<ry.j_2> bS;
        private bmv.a_2<LocationMetaMapper> bT;
        private bmv.a_2<aos.c_2> bU;
        private bmv.a_2<Retrofit> bV;
        private bmv.a_2<adc.o_2<adc.i_2>> bW;
        private bmv.a_2<dt_2> bX;
        private bmv.a_2<afh.c_2> bY;
        private bmv.a_2<aew.g_2> bZ;
        private bmv.a_2<adj.e_2> ba;
        private bmv.a_2<aqr.d_2> bb;
        private bmv.a_2<bbi.a_2> bc;
        private bmv.a_2<bih.k_2> bd;
        private bmv.a_2<Optional<bam.c_2>> be;
        private bmv.a_2<s_2> bf;
        private bmv.a_2<String> bg;
        private bmv.a_2<List<String>> bh;
        private bmv.a_2<bcc.f_2> bi;
        private bmv.a_2<Optional<bbo.a_2>> bj;
        private bmv.a_2<bbn.c_2> bk;
        private bmv.a_2<bbn.b_2> bl;
        private bmv.a_2<aqr.n_2> bm;
        private bmv.a_2<sa.a_2> bn;
        private bmv.a_2<aqr.o_2> bo;
        private bmv.a_2<sn.c_2> bp;
        private bmv.a_2<sn.a_2> bq;
        private bmv.a_2<rz.a_2> br;
        private bmv.a_2<rz.c_2> bs;
        private bmv.a_2<att.g_2> bt;
        private bmv.a_2<rz.n_2> bu;
        private bmv.a_2<bfk.k_2> bv;
        private bmv.a_2<bfk.f_2> bw;
        private bmv.a_2<bfv.a_2> bx;
        private bmv.a_2<aqs.a_2> by;
        private bmv.a_2<bgs.m_2> bz;
        private bmv.a_2<Application> c;
        private bmv.a_2<ub.d_2> cA;
        private bmv.a_2<ug.p_2> cB;
        private bmv.a_2<ug.k_2> cC;
        private bmv.a_2<asf.u_2> cD;
        private bmv.a_2<Optional<asq.c_2>> cE;
        private bmv.a_2<asg.b_2> cF;
        private bmv.a_2<asg.d_2> cG;
        private bmv.a_2<asq.e_2> cH;
        private bmv.a_2<asq.k_2> cI;
        private bmv.a_2<ru.b_2> cJ;
        private bmv.a_2<rr.c_2> cK;
        private bmv.a_2<rs.b_2> cL;
        private bmv.a_2<rr.f_2> cM;
        private bmv.a_2<ask.e_2> cN;
        private bmv.a_2<asn.d_2> cO;
        private bmv.a_2<w_2> cP;
        private bmv.a_2<biy.b_2> cQ;
        private bmv.a_2<com.zalrilix.network.ramen.f_2> cR;
        private bmv.a_2<bbt.c_2> cS;
        private bmv.a_2<com.uber.header_injection.core.a_2> cT;
        private bmv.a_2<bcb.a_2> cU;
        private bmv.a_2<ash.a_2> cV;
        private bmv.a_2<com.zalrilix.presidio.freight.network.a_2> cW;
        private bmv.a_2<bbp.a_2> cX;
        private bmv.a_2<Set<w_2>> cY;
        private bmv.a_2<w_2> cZ;
        private bmv.a_2<aey.d_2> ca;
        private bmv.a_2<aey.a_2> cb;
        private bmv.a_2<dm_2> cc;
        private bmv.a_2<fr_2> cd;
        private bmv.a_2<fp_2> ce;
        private bmv.a_2<com.uber.analytics.reporter.core.t_2> cf;
        private bmv.a_2<com.zalrilix.analytics.core.a_2> cg;
        private bmv.a_2<com.uber.analytics.reporter.core.d_2> ch;
        private bmv.a_2<com.zalrilix.analytics.core.w_2> ci;
        private bmv.a_2<com.zalrilix.analytics.core.e_2> cj;
        private bmv.a_2<Optional<ey_2>> ck;
        private bmv.a_2<arw.f_2> cl;
        private bmv.a_2<arw.b_2> cm;
        private bmv.a_2<Optional<arv.d_2>> cn;
        private bmv.a_2<asj.a_2> co;
        private bmv.a_2<asf.b_2> cp;
        private bmv.a_2<asf.n_2> cq;
        private bmv.a_2<v_2> cr;
        private bmv.a_2<asf.e_2> cs;
        private bmv.a_2<asf.d_2> ct;
        private bmv.a_2<IdentityClient<adc.i_2>> cu;
        private bmv.a_2<asf.g_2> cv;
        private bmv.a_2<Context> cw;
        private bmv.a_2<aa_2> cx;
        private bmv.a_2<com.uber.firstpartysso.provider.a_2> cy;
        private bmv.a_2<abj.b_2> cz;
        private bmv.a_2<bhd.a_2> d;
        private bmv.a_2<bce.c_2> dA;
        private bmv.a_2<bin.s_2> dB;
        private bmv.a_2<biq.f_2> dC;
        private bmv.a_2<bip.b_2> dD;
        private bmv.a_2<bip.a_2> dE;
        private bmv.a_2<biq.d_2> dF;
        private bmv.a_2<biq.j_2> dG;
        private bmv.a_2<Optional<w_2>> dH;
        private bmv.a_2<Optional<cf_2>> dI;
        private bmv.a_2<bbm.d_2> dJ;
        private bmv.a_2<z_2.a_2> dK;
        private bmv.a_2<bci.o_2.a_2> dL;
        private bmv.a_2<bci.o_2> dM;
        private bmv.a_2<bci.e_2> dN;
        private bmv.a_2<Optional<bci.c_2>> dO;
        private bmv.a_2<Optional<bci.f_2>> dP;
        private bmv.a_2<Optional<bci.k_2>> dQ;
        private bmv.a_2<z_2> dR;
        private bmv.a_2<adc.f_2> dS;
        private bmv.a_2<add.f_2> dT;
        private bmv.a_2<adc.p_2> dU;
        private bmv.a_2<adc.d_2<adc.i_2>> dV;
        private bmv.a_2<aae.v_2> dW;
        private bmv.a_2<ae_2> dX;
        private bmv.a_2<vl.p_2> dY;
        private bmv.a_2<bbu.d_2> dZ;
        private bmv.a_2<rd.p_2> da;
        private bmv.a_2<bfq.c_2> db;
        private bmv.a_2<xs.a_2> dc;
        private bmv.a_2<bft.a_2> dd;
        private bmv.a_2<Set<w_2>> de;
        private bmv.a_2<bal.a_2> df;
        private bmv.a_2<Optional<bal.b_2>> dg;
        private bmv.a_2<bbz.l_2> dh;
        private bmv.a_2<ark.d_2> di;
        private bmv.a_2<bbz.o_2> dj;
        private bmv.a_2<Optional<bbz.r_2>> dk;
        private bmv.a_2<Optional<arv.e_2>> dl;
        private bmv.a_2<bop.g_2> dm;
        private bmv.a_2<bop.c_2> dn;
        private bmv.a_2<bat.h_2> doBinding;
        private bmv.a_2<bop.k_2> dp;
        private bmv.a_2<z_2> dq;
        private bmv.a_2<bat.y_2> dr;
        private bmv.a_2<bat.aa_2> ds;
        private bmv.a_2<bav.a_2> dt;
        private bmv.a_2<bat.m_2> du;
        private bmv.a_2<bat.o_2> dv;
        private bmv.a_2<bbm.a_2> dw;
        private bmv.a_2<bcc.g_2> dx;
        private bmv.a_2<bbm.c_2> dy;
        private bmv.a_2<bby.b_2> dz;
        private bmv.a_2<FreightModelCortex> e;
        private bmv.a_2<DevicesClient<adc.i_2>> eA;
        private bmv.a_2<DevicesClient> eB;
        private bmv.a_2<bin.y_2> eC;
        private bmv.a_2<bip.i_2> eD;
        private bmv.a_2<bip.f_2> eE;
        private bmv.a_2<bio.b_2> eF;
        private bmv.a_2<att.v_2> eG;
        private bmv.a_2<bfs.a_2> eH;
        private bmv.a_2<com.zalrilix.presidio.session.core.a_2> eI;
        private bmv.a_2<Optional<awu.a_2>> eJ;
        private bmv.a_2<HealthlineMetadataDataBundle> eK;
        private bmv.a_2<aqr.aa_2> eL;
        private bmv.a_2<HealthlineMetadataMetaBundle> eM;
        private bmv.a_2<awa.e_2> eN;
        private bmv.a_2<bet.b_2> eO;
        private bmv.a_2<bem.a_2> eP;
        private bmv.a_2<bfy.b_2> eQ;
        private bmv.a_2<bgi.b_2> eR;
        private bmv.a_2<com.uber.display_messaging.surface.carousel.i_2> eS;
        private bmv.a_2<sz.a_2> eT;
        private bmv.a_2<com.uber.display_messaging.surface.carousel.b_2> eU;
        private bmv.a_2<com.uber.display_messaging.surface.carousel.j_2> eV;
        private bmv.a_2<sr.a_2> eW;
        private bmv.a_2<ul.a_2> eX;
        private bmv.a_2<sp.d_2> eY;
        private bmv.a_2<un.c_2.a_2> eZ;
        private bmv.a_2<bbv.a_2> ea;
        private bmv.a_2<Optional<bbu.e_2>> eb;
        private bmv.a_2<Optional<bci.h_2>> ec;
        private bmv.a_2<bbu.h_2> ed;
        private bmv.a_2<vl.ab_2> ee;
        private bmv.a_2<Set<vl.ab_2>> ef;
        private bmv.a_2<bbz.c_2> eg;
        private bmv.a_2<vl.y_2> eh;
        private bmv.a_2<bbz.e_2> ei;
        private bmv.a_2<bbz.g_2> ej;
        private bmv.a_2<bcj.d_2> ek;
        private bmv.a_2<aae.g_2> el;
        private bmv.a_2<bap.d_2> em;
        private bmv.a_2<asm.e_2> en;
        private bmv.a_2<ad_2> eo;
        private bmv.a_2<vo.e_2> ep;
        private bmv.a_2<asf.j_2> eq;
        /**
         * er, es, eu, ev and ew, like hM and hR further down, carry no type argument. They are
         * assigned from factory calls and passed on to bgc.j_2.a without the casts that the typed
         * fields need.
         */
        private bmv.a_2 er;
        private bmv.a_2 es;
        private bmv.a_2<ExperimentApi> et;
        private bmv.a_2 eu;
        private bmv.a_2 ev;
        private bmv.a_2 ew;
        private bmv.a_2<atc.b_2> ex;
        private bmv.a_2<asx.f_2> ey;
        private bmv.a_2<att.l_2> ez;
        private bmv.a_2<nx.e_2> f;
        private bmv.a_2<bfh.c_2> fA;
        private bmv.a_2<List<bcv.a_2>> fB;
        private bmv.a_2<bcs.b_2> fC;
        private bmv.a_2<List<bcs.a_2>> fD;
        private bmv.a_2<bfe.c_2> fE;
        private bmv.a_2<uq.c_2> fF;
        private bmv.a_2<com.zalrilix.notification.optional.d_2> fG;
        private bmv.a_2<com.zalrilix.notification.optional.c_2> fH;
        private bmv.a_2<z_2.a_2> fI;
        private bmv.a_2<z_2> fJ;
        private bmv.a_2<Optional<pa.c_2<Message>>> fK;
        private bmv.a_2<Optional<bft.e_2>> fL;
        private bmv.a_2<bgo.a_2.a_3> fM;
        private bmv.a_2<abx.c_2> fN;
        private bmv.a_2<alm.f_2> fO;
        private bmv.a_2<agt.a_2> fP;
        private bmv.a_2<agu.a_2> fQ;
        private bmv.a_2<agu.b_2> fR;
        private bmv.a_2<aav.j_2> fS;
        private bmv.a_2<ags.a_2> fT;
        private bmv.a_2<RenlaRixClient<adc.i_2>> fU;
        private bmv.a_2<ac_2> fV;
        private bmv.a_2<abl.f_2<adc.i_2>> fW;
        private bmv.a_2<abl.e_2<adc.i_2>> fX;
        private bmv.a_2<abl.h_2<adc.i_2>> fY;
        private bmv.a_2<abl.g_2<adc.i_2>> fZ;
        private bmv.a_2<un.c_2> fa;
        private bmv.a_2<um.a_2> fb;
        /**
         * fc is a third key-value f_2, made by storeModule from c, d and g. It heads the fd, fe
         * and ff chain behind aj() and au().
         */
        private bmv.a_2<com.uber.keyvaluestore.core.f_2> fc;
        private bmv.a_2<atz.k_2> fd;
        private bmv.a_2<atz.e_2> fe;
        private bmv.a_2<atz.d_2> ff;
        private bmv.a_2<xy.a_2> fg;
        private bmv.a_2<com.uber.locationworkmanager.c_2> fh;
        private bmv.a_2<com.uber.locationworkmanager.b_2> fi;
        private bmv.a_2<com.zalrilix.presidio.freight.locationtracking.upload.b_2> fj;
        private bmv.a_2<lh.c_2> fk;
        private bmv.a_2<alw.c_2> fl;
        private bmv.a_2<alr.b_2> fm;
        private bmv.a_2<tl.b_2> fn;
        private bmv.a_2<com.zalrilix.network.fileUploader.g_2> fo;
        private bmv.a_2<yp.a_2> fp;
        private bmv.a_2<atn.e_2<MonitoringFeatureName>> fq;
        private bmv.a_2<FulfillmentClient<adc.i_2>> fr;
        private bmv.a_2<com.google.android.gms.common.api.h_2> fs;
        private bmv.a_2<ri.r_2> ft;
        private bmv.a_2<bfc.b_2> fu;
        private bmv.a_2<com.zalrilix.presidio.core.performance.configuration.c_2> fv;
        private bmv.a_2<bde.b_2> fw;
        private bmv.a_2<bde.c_2> fx;
        private bmv.a_2<bfi.a_2> fy;
        private bmv.a_2<bfh.d_2> fz;
        private bmv.a_2<com.uber.keyvaluestore.core.e_2> g;
        private bmv.a_2<bhl.b_2> gA;
        private bmv.a_2<adc.o_2<? extends bhh.a_2>> gB;
        private bmv.a_2<bbi.b_2> gC;
        private bmv.a_2<bdb.b_2> gD;
        private bmv.a_2<com.zalrilix.presidio.core.performance.configuration.d_2> gE;
        private bmv.a_2<bff.a_2> gF;
        private bmv.a_2<bff.d_2> gG;
        private bmv.a_2<bff.b_2> gH;
        private bmv.a_2<bcq.a_2> gI;
        private bmv.a_2<bda.d_2> gJ;
        private bmv.a_2<bfk.t_2> gK;
        private bmv.a_2<bff.c_2> gL;
        private bmv.a_2<List<bcz.a_2>> gM;
        private bmv.a_2<bfh.b_2> gN;
        private bmv.a_2<bfh.a_2> gO;
        private bmv.a_2<List<bdc.a_2>> gP;
        private bmv.a_2<bdd.g_2> gQ;
        private bmv.a_2<bfe.p_2> gR;
        private bmv.a_2<UfoDataTransactions<bfy.a_2>> gS;
        private bmv.a_2<UfoClient<bfy.a_2>> gT;
        private bmv.a_2<ber.b_2> gU;
        private bmv.a_2<awu.d_2> gV;
        private bmv.a_2<awu.i_2> gW;
        private bmv.a_2<awu.h_2> gX;
        private bmv.a_2<awu.b_2> gY;
        private bmv.a_2<awu.k_2> gZ;
        private bmv.a_2<abk.c_2> ga;
        private bmv.a_2<abl.a_2> gb;
        private bmv.a_2<acd.d_2> gc;
        private bmv.a_2<aci.a_2> gd;
        private bmv.a_2<abi.d_2> ge;
        private bmv.a_2<abv.a_2> gf;
        private bmv.a_2<abq.f_2> gg;
        private bmv.a_2<abq.s_2> gh;
        private bmv.a_2<abt.a_2> gi;
        private bmv.a_2<Set<abq.j_2>> gj;
        private bmv.a_2<abq.k_2> gk;
        private bmv.a_2<abq.h_2> gl;
        private bmv.a_2<abv.i_2> gm;
        private bmv.a_2<sb.d_2> gn;
        private bmv.a_2<com.zalrilix.presidio.albelix.core.b_2> go;
        private bmv.a_2<nx.e_2> gp;
        private bmv.a_2<PushTrackingService> gq;
        private bmv.a_2<Rave> gr;
        private bmv.a_2<com.zalrilix.presidio.albelix.core.d_2.a_2> gs;
        private bmv.a_2<com.zalrilix.presidio.albelix.core.c_2> gt;
        private bmv.a_2<adi.d_2> gu;
        private bmv.a_2<amf.a_2> gv;
        private bmv.a_2<amc.a_2> gw;
        private bmv.a_2<adc.o_2<bfy.a_2>> gx;
        private bmv.a_2<bhl.a_2> gy;
        private bmv.a_2<bhl.d_2> gz;
        /**
         * h is built from the same c, d and g as W, but through bgw.b_2, and its only reader is i,
         * the first link of the chain that ends in l.
         */
        private bmv.a_2<com.uber.keyvaluestore.core.f_2> h;
        private bmv.a_2<bdl.a_2> hA;
        private bmv.a_2<Optional<apa.a_2>> hB;
        private bmv.a_2<vt.b_2> hC;
        private bmv.a_2<vs.d_2> hD;
        private bmv.a_2<vt.a_2> hE;
        private bmv.a_2<vs.a_2> hF;
        private bmv.a_2<Class<?>> hG;
        private bmv.a_2<vs.f_2> hH;
        private bmv.a_2<vv.d_2> hI;
        private bmv.a_2<ald.b_2> hJ;
        private bmv.a_2<ald.f_2> hK;
        private bmv.a_2<alg.f_2> hL;
        private bmv.a_2 hM;
        private bmv.a_2<bl_2> hN;
        private bmv.a_2<bd_2> hO;
        private bmv.a_2<ah_2> hP;
        private bmv.a_2<az_2> hQ;
        private bmv.a_2 hR;
        private bmv.a_2<ba_2> hS;
        private bmv.a_2<com.uber.app.lifecycle.event.o_2> hT;
        private bmv.a_2<AppEventWorker> hU;
        private bmv.a_2<rz.z_2> hV;
        private bmv.a_2<ak_2> hW;
        private bmv.a_2<so.w_2> hX;
        private bmv.a_2<so.u_2> hY;
        private bmv.a_2<so.c_2> hZ;
        private bmv.a_2<Collection<awu.j_2<?>>> ha;
        private bmv.a_2<avd.d_2> hb;
        private bmv.a_2<amv.a_2> hc;
        private bmv.a_2<amv.i_2> hd;
        private bmv.a_2<fs.d_2> he;
        private bmv.a_2<amv.k_2> hf;
        private bmv.a_2<amv.l_2> hg;
        private bmv.a_2<amv.p_2> hh;
        private bmv.a_2<wl.c_2> hi;
        private bmv.a_2<asp.d_2> hj;
        private bmv.a_2<pb.w_2> hk;
        private bmv.a_2<wr.a_2> hl;
        private bmv.a_2<wq.a_2> hm;
        private bmv.a_2<uf.b_2> hn;
        private bmv.a_2<asp.b_2> ho;
        private bmv.a_2<asq.h_2> hp;
        private bmv.a_2<ug.w_2> hq;
        private bmv.a_2<ty.c_2> hr;
        private bmv.a_2<ty.e_2> hs;
        private bmv.a_2<wl.b_2> ht;
        private bmv.a_2<ug.n_2> hu;
        private bmv.a_2<ug.a_2> hv;
        private bmv.a_2<ug.m_2> hw;
        private bmv.a_2<ty.f_2> hx;
        private bmv.a_2<ty.a_2> hy;
        private bmv.a_2<ty.m_2> hz;
        private bmv.a_2<ate.a_2> i;
        private bmv.a_2<com.uber.network.probe.service.e_2> iA;
        private bmv.a_2<aao.c_2> iB;
        private bmv.a_2<aae.p_2> iC;
        private bmv.a_2<aap.a_2> iD;
        private bmv.a_2<aaq.b_2> iE;
        private bmv.a_2<IdentityClient<?>> iF;
        private bmv.a_2<wl.d_2> iG;
        private bmv.a_2<wl.g_2> iH;
        private bmv.a_2<wl.j_2> iI;
        private bmv.a_2<ws.b_2> iJ;
        private bmv.a_2<wq.e_2> iK;
        private bmv.a_2<ui.e_2> iL;
        private bmv.a_2<bet.o_2> iM;
        private bmv.a_2<Optional<bet.o_2>> iN;
        private bmv.a_2<bev.b_2> iO;
        private bmv.a_2<sb.f_2> iP;
        private bmv.a_2<bls.a_2.a_3.a_4> iQ;
        private bmv.a_2<bls.a_2.b_2.a_3> iR;
        private bmv.a_2<bls.a_2.c_2.a_3> iS;
        private bmv.a_2<bls.a_2.d_2.b_2> iT;
        private bmv.a_2<bls.a_2.f_2.c_2> iU;
        private bmv.a_2<bls.a_2.e_2.a_3> iV;
        private bmv.a_2<Optional<pd.b_2<UberLocation>>> iW;
        /**
         * iX is a fourth key-value f_2, made by keyValueStoreModule from c, d and g and read only
         * by iY.
         */
        private bmv.a_2<com.uber.keyvaluestore.core.f_2> iX;
        private bmv.a_2<bgg.a_2> iY;
        private bmv.a_2<bgg.e_2> iZ;
        private bmv.a_2<ayv.a_2> ia;
        private bmv.a_2<att.ah_2> ib;
        private bmv.a_2<atu.a_2> ic;
        private bmv.a_2<att.z_2> id;
        private bmv.a_2<rz.j_2> ie;
        private bmv.a_2<bso.e_2<Optional<FraudLocation>>> fraudLocationProvider;
        private bmv.a_2<an_2> ig;
        private bmv.a_2<att.j_2> ih;
        private bmv.a_2<att.m_2> ii;
        private bmv.a_2<x_2> ij;
        private bmv.a_2<rz.u_2> ik;
        private bmv.a_2<rz.e_2> il;
        private bmv.a_2<rz.q_2> im;
        private bmv.a_2<rx.d_2> in;
        private bmv.a_2<ry.b_2> io;
        private bmv.a_2<ry.h_2> ip;
        private bmv.a_2<com.zalrilix.analytics.core.ac_2> iq;
        private bmv.a_2<com.zalrilix.analytics.core.y_2> ir;
        private bmv.a_2<com.uber.reporter.f_2> is;
        private bmv.a_2<ry.p_2> it;
        private bmv.a_2<bbn.d_2.a_2> iu;
        private bmv.a_2<bbs.a_2> iv;
        private bmv.a_2<af_2> iw;
        private bmv.a_2<com.zalrilix.analytics.core.ae_2> ix;
        private bmv.a_2<afm.a_2> iy;
        private bmv.a_2<bfk.r_2> iz;
        private bmv.a_2<atc.a_2> j;
        private bmv.a_2<bgz.a_2> ja;
        private bmv.a_2<ro.j_2> jb;
        private bmv.a_2<ro.e_2> jc;
        private bmv.a_2<List<ayw.b_2>> jd;
        private bmv.a_2<com.zalrilix.presidio.freight.locationtracking.upload.c_2> je;
        private bmv.a_2<xx.a_2> jf;
        private bmv.a_2<bet.j_2> jg;
        private bmv.a_2<com.zalrilix.presidio.albelix.core.f_2> jh;
        private bmv.a_2<FlagTrackingMetadata> k;
        private bmv.a_2<asx.f_2> l;
        private bmv.a_2<abq.a_2> m;
        private bmv.a_2<abd.g_2> n;
        private bmv.a_2<abq.c_2> o;
        private bmv.a_2<abq.g_2> p;
        private bmv.a_2<abq.f_2> q;
        private bmv.a_2<aba.b_2> r;
        private bmv.a_2<aaz.a_2> s;
        private bmv.a_2<aqr.a_2> t;
        private bmv.a_2<acg.g_2> u;
        private bmv.a_2<abq.e_2> v;
        private bmv.a_2<aba.c_2> w;
        private bmv.a_2<abv.g_2> x;
        private bmv.a_2<abj.d_2> y;
        private bmv.a_2<abd.a_2> z;
        /**
         * Passed to each subcomponent made by I() and E(), so every subcomponent reads this
         * instance's fields.
         */
        private final FreightComponentImpl self = this;
        /**
         * Kept after construction because e() and ReporterSubcomponentImpl.e() call j_2.b on it at
         * call time instead of going through the c provider.
         */
        private final h_2 freightModule;

        /**
         * Every module instance comes from the builder, and only freightModule is chosen by the
         * caller.
         */
        private FreightComponentImpl(sb.h_2 supportModule, bgg.b_2 keyValueStoreModule, h_2 freightModule,
                atz.f_2 storeModule, com.zalrilix.presidio.freight.location.c_2 locationModule,
                bgf.a_2 locationTrackingModule, aav.c_2 parameterModule, ft_2 reporterModule) {
            // Stored before the initialize passes run, though those passes read the freightModule
            // parameter rather than this field.
            this.freightModule = freightModule;
            // The six passes must run in this order because each one reads fields that earlier
            // passes assigned: initialize2 starts from c and z set in initialize, and initialize3
            // fills the bV and bW holders that initialize2 created empty. In any other order a
            // factory would receive a null field. Every pass receives all eight modules, but
            // initialize uses only freightModule, and initialize3 and initialize5 use none of
            // them.
            initialize(supportModule, keyValueStoreModule, freightModule, storeModule, locationModule,
                    locationTrackingModule, parameterModule, reporterModule);
            initialize2(supportModule, keyValueStoreModule, freightModule, storeModule, locationModule,
                    locationTrackingModule, parameterModule, reporterModule);
            initialize3(supportModule, keyValueStoreModule, freightModule, storeModule, locationModule,
                    locationTrackingModule, parameterModule, reporterModule);
            initialize4(supportModule, keyValueStoreModule, freightModule, storeModule, locationModule,
                    locationTrackingModule, parameterModule, reporterModule);
            initialize5(supportModule, keyValueStoreModule, freightModule, storeModule, locationModule,
                    locationTrackingModule, parameterModule, reporterModule);
            initialize6(supportModule, keyValueStoreModule, freightModule, storeModule, locationModule,
                    locationTrackingModule, parameterModule, reporterModule);
        }

        /**
         * Makes a new ry.w_2 around iv.get() on each call. Its only caller is p(), so each p()
         * result gets its own meta source.
         */
        private ry.w_2 createMetaSource() {
            return new ry.w_2(iv.get());
        }

        /**
         * First pass. It roots the graph in the freight module through c and d, builds the e to l
         * chain, the parameters.core bindings that close the y and z cycles, the network providers
         * aa to ac, and the first reporter and analytics providers up to aV.
         */
        private void initialize(sb.h_2 supportModule, bgg.b_2 keyValueStoreModule, h_2 freightModule,
                atz.f_2 storeModule, com.zalrilix.presidio.freight.location.c_2 locationModule,
                bgf.a_2 locationTrackingModule, aav.c_2 parameterModule, ft_2 reporterModule) {
            // c and d come straight from freightModule and are read in every pass. Unlike the
            // lines after it, c is not passed through bmh.c_2.a.
            c = j_2.a(freightModule);
            d = bmh.c_2.a(m_2.a(freightModule));
            // e needs no inputs, and the key-value chain is stacked on it. To trace l: e feeds f,
            // f feeds g, g together with c and d feeds h, h feeds i, and l combines c, i, j and k,
            // where j needs nothing and k needs d.
            e = bmh.c_2.a(com.zalrilix.presidio.freight.network.ad_2.b());
            f = bmh.c_2.a(k_2.a(e));
            g = bmh.c_2.a(bgw.d_2.a(f));
            h = bmh.c_2.a(bgw.b_2.a(c, d, g));
            i = bmh.c_2.a(bgc.k_2.a(h));
            j = bmh.c_2.a(bgc.m_2.b());
            k = bmh.c_2.a(bgc.q_2.a(d));
            l = bmh.c_2.a(bgc.t_2.a(c, i, j, k));
            m = bmh.c_2.a(abq.w_2.b());
            n = bmh.c_2.a(com.uber.parameters.core.i_2.b());
            o = bmh.c_2.a(abq.ab_2.b());
            p = bmh.c_2.a(abq.ac_2.b());
            q = bmh.c_2.a(abq.z_2.a(p));
            r = bmh.c_2.a(com.uber.parameters.core.e_2.b());
            s = bmh.c_2.a(com.uber.parameters.core.u_2.a(c));
            t = bmh.c_2.a(qz.b_2.b());
            u = bmh.c_2.a(com.uber.parameters.core.l_2.a(c));
            v = bmh.c_2.a(com.uber.parameters.core.f_2.b());
            w = bmh.c_2.a(com.uber.parameters.core.r_2.a(r));
            x = bmh.c_2.a(com.uber.parameters.core.s_2.b());
            // y and z start as empty holders because of two cycles. C needs y and A needs z, yet
            // y's provider needs D, F and H, which all need C, and z's provider needs L, which
            // needs C as well. Making the holders first lets C and A be built now. y is filled
            // after H and z after U.
            y = new bmh.b_2<>();
            z = new bmh.b_2<>();
            A = bmh.c_2.a(com.uber.parameters.core.t_2.a(z));
            B = bmh.c_2.a(com.uber.parameters.core.aa_2.a(w, A, x, n));
            // The raw bmv.a_2 casts pass providers whose declared type argument differs from the
            // parameter type the factory expects. t, y, C, ao, ax and others are cast this way
            // throughout the graph.
            C = bmh.c_2.a(com.uber.parameters.core.o_2.a(c, w, (bmv.a_2) t, x, (bmv.a_2) y, B));
            D = bmh.c_2.a(am_2.a((bmv.a_2) t, u, v, (bmv.a_2) C, o));
            E = bmh.c_2.a(abq.an_2.a((bmv.a_2) t, (bmv.a_2) C, x));
            F = bmh.c_2.a(al_2.a(v, E, q));
            G = bmh.c_2.a(com.uber.parameters.core.ae_2.b());
            H = bmh.c_2.a(abq.ak_2.a((bmv.a_2) t, G, m));
            bmh.b_2.a(y, bmh.c_2.a(com.uber.parameters.core.d_2.a((bmv.a_2) s, D, F, H)));
            I = bmh.c_2.a(com.uber.parameters.core.w_2.a(c, r, (bmv.a_2) y));
            J = bmh.c_2.a(abq.y_2.a(D, F));
            K = bmh.c_2.a(com.uber.parameters.core.b_2.b());
            // L joins I, C, J and K, and it is the link through which z's provider depends on C.
            L = bmh.c_2.a(com.uber.parameters.core.h_2.a(I, (bmv.a_2) C, (bmv.a_2) J, K));
            M = bmh.c_2.a(abf.c_2.a(d));
            N = bmh.c_2.a(com.uber.parameters.core.g_2.a(M));
            O = bmh.c_2.a(ai_2.a(N));
            // Combines O and H into one set provider for Q.
            P = bmh.g_2.a(2, 0).a(O).a(H).a();
            Q = bmh.c_2.a(abq.ah_2.a(P));
            R = bmh.c_2.a(abq.af_2.b());
            S = bmh.c_2.a(abq.ae_2.a(Q, R));
            T = bmh.c_2.a(aj_2.a(S));
            U = bmh.c_2.a(ag_2.a(T, R));
            // Closes the z cycle with a provider built from m, n, o, q, L, J, N and U. z is what
            // k() returns and is an input to a large share of the later factories, so every
            // binding from V onward relies on this call having run inside the first pass.
            bmh.b_2.a(z, bmh.c_2.a(com.uber.parameters.core.ac_2.a(m, n, o, q, L, (bmv.a_2) J, N, U)));
            // V combines l with the finished z and is read by the location, network and device
            // bindings below. aG_() returns ae rather than V, although both have the same type.
            V = bmh.c_2.a(bgc.s_2.a((bmv.a_2) l, z));
            W = bmh.c_2.a(bgw.c_2.a(c, d, g));
            X = bmh.c_2.a(com.zalrilix.presidio.freight.network.o_2.a(z));
            Y = bmh.c_2.a(bfv.f_2.a(W, X));
            Z = bmh.c_2.a(qk.b_2.b());
            // aa wraps Z and ab wraps d. ac joins the two, and the same aa and ab are reused with
            // cU to make ee in initialize3.
            aa = bmh.c_2.a(com.zalrilix.presidio.freight.network.g_2.a((bmv.a_2) Z));
            ab = bmh.c_2.a(com.zalrilix.presidio.freight.network.d_2.a(d));
            ac = bmh.c_2.a(com.zalrilix.presidio.freight.network.k_2.a(aa, ab));
            ad = bmh.c_2.a(bb_2.a(z));
            // ae is an empty holder. af takes it here, and many bindings in the next two passes
            // take it too, but it is filled only at the end of initialize3 from V, z and ey,
            // because ey depends on bx and bV, which are not ready until then.
            ae = new bmh.b_2<>();
            af = bmh.c_2.a(bbt.bd_2.a(ae));
            ag = bmh.c_2.a(bi_2.a(ad, af));
            // ah and ai refer to each other. ah is filled in initialize3 from bW, ai, ct and co,
            // and ai is filled right after from c, ah, eq and X, so both must exist as holders
            // before either provider is made.
            ah = new bmh.b_2<>();
            ai = new bmh.b_2<>();
            aj = bmh.c_2.a(bgs.f_2.a(d));
            ak = bmh.c_2.a(aeu.v_2.b());
            al = bmh.c_2.a(com.uber.reporter.j_2.a(aj, ak));
            am = bmh.c_2.a(com.uber.reporter.n_2.a(z, al));
            an = bmh.c_2.a(cn_2.b());
            // ao needs only z, and a large part of the reporter and analytics bindings take it.
            // t() and a() return it, and so does a() in both subcomponents.
            ao = bmh.c_2.a(cu_2.a(z));
            ap = bmh.c_2.a(aqa.b_2.a((bmv.a_2) ao, d));
            aq = bmh.c_2.a(cb_2.b());
            ar = bmh.c_2.a(ci_2.a(z));
            as = bmh.c_2.a(aqa.e_2.a(c, aq, ar));
            at = bmh.c_2.a(ca_2.a(ap, as));
            // au joins at, which merges the ap and as branches, with ao. It is one of ci's inputs
            // in initialize2.
            au = bmh.c_2.a(com.zalrilix.analytics.core.g_2.a(at, (bmv.a_2) ao));
            av = bmh.c_2.a(aot.d_2.b());
            aw = bmh.c_2.a(com.uber.reporter.experimental.v_2.a((bmv.a_2) ao));
            ax = bmh.c_2.a(aeu.h_2.a((bmv.a_2) ao, aw));
            ay = bmh.c_2.a(bew.d_2.b());
            az = bmh.c_2.a(bew.f_2.a(z));
            aA = bmh.c_2.a(bew.e_2.a(ay, az));
            aB = bmh.c_2.a(bz_2.a(aA));
            // aC combines ax with aB, the end of the ay, az, aA chain, and feeds ci in the next
            // pass.
            aC = bmh.c_2.a(cg_2.a(ax, aB));
            aD = bmh.c_2.a(cr_2.a((bmv.a_2) ax, av));
            aE = bmh.c_2.a(cc_2.b());
            aF = bmh.c_2.a(com.uber.reporter.cf_2.b());
            aG = bmh.c_2.a(cd_2.a(aF));
            aH = bmh.c_2.a(aor.b_2.a(c));
            aI = bmh.c_2.a(com.uber.app.lifecycle.event.f_2.b());
            aJ = bmh.c_2.a(ry.u_2.b());
            aK = bmh.c_2.a(cq_2.a((bmv.a_2) ao));
            aL = bmh.c_2.a(com.uber.time.ntp.c_2.b());
            // aM is assigned without bmh.c_2.a and is read only by aN, which is wrapped. J() hands
            // out aN, while M() hands out aL directly.
            aM = ap_2.a(aL);
            aN = bmh.c_2.a(com.uber.time.ntp.aj_2.a(aM));
            aO = bmh.c_2.a(cs_2.a((bmv.a_2) aN));
            aP = bmh.c_2.a(co_2.a(av, (bmv.a_2) ao));
            aQ = bmh.c_2.a(aga.c_2.a(av));
            aR = bmh.c_2.a(ct_2.a((bmv.a_2) ax, (bmv.a_2) ao));
            aS = bmh.c_2.a(cj_2.a(av));
            aT = bmh.c_2.a(cv_2.b());
            // aU combines av, aT, ar and am. d() returns it, and bY and cc take it in initialize2.
            aU = bmh.c_2.a(aot.g_2.a(av, aT, ar, (bmv.a_2) am));
            aV = bmh.c_2.a(bfk.e_2.b());
        }

        /**
         * Second pass. It builds the bw reporter input, the location chain that ends in bP and cQ,
         * the 24-input cc provider and its successors cd and ce, fills bf, and wires the asi and
         * uc bindings from co to cP.
         */
        private void initialize2(sb.h_2 supportModule, bgg.b_2 keyValueStoreModule, h_2 freightModule,
                atz.f_2 storeModule, com.zalrilix.presidio.freight.location.c_2 locationModule,
                bgf.a_2 locationTrackingModule, aav.c_2 parameterModule, ft_2 reporterModule) {
            aW = bmh.c_2.a(bfk.o_2.a(c));
            aX = bmh.c_2.a(bgs.g_2.a(c));
            aY = bmh.c_2.a(bgs.h_2.a(aX));
            aZ = bmh.c_2.a(bgs.e_2.a(c, aY));
            ba = bmh.c_2.a(rl.b_2.b());
            bb = bmh.c_2.a(bgs.c_2.a(c, ba));
            bc = bmh.c_2.a(com.zalrilix.presidio.freight.network.n_2.a(c));
            bd = bmh.c_2.a(bgd.b_2.b());
            be = bmh.c_2.a(bv_2.a(z));
            // bf is an empty holder that bi reads on the next lines. It is filled only after the
            // reporter chain exists, and l() returns it.
            bf = new bmh.b_2<>();
            bg = bmh.c_2.a(com.zalrilix.presidio.freight.network.m_2.b());
            bh = bmh.c_2.a(com.zalrilix.presidio.freight.network.l_2.b());
            // bi takes the still empty bf along with c, bg, bh, W and z. bi feeds bj, bj feeds bk,
            // and bk feeds bl, which bw and later cU, dj and dx read.
            bi = bmh.c_2.a(bh_2.a(bf, c, bg, bh, W, z));
            bj = bmh.c_2.a(bt_2.a(bi, (bmv.a_2) t));
            bk = bmh.c_2.a(bu_2.a(c, V, bc, bd, be, bj));
            bl = bmh.c_2.a(bs_2.a(bk));
            bm = bmh.c_2.a(rc.b_2.b());
            bn = bmh.c_2.a(sa.c_2.a((bmv.a_2) ao, aO, (bmv.a_2) aD));
            bo = bmh.c_2.a(ro.d_2.a(c));
            // bp and br are made without bmh.c_2.a, and each is read only by the wrapped copy
            // beside it, bq and bs. The rest of the graph takes bq and bs.
            bp = sn.d_2.a(c);
            bq = bmh.c_2.a(bp);
            br = rz.b_2.a(bo, bq);
            bs = bmh.c_2.a(br);
            bt = bmh.c_2.a(ro.v_2.a(d));
            // bu gathers ao, bn, bs, bq and bt. al() and q() both return it under different
            // interface types, and ez, cU, eF, hD, ii and im read it.
            bu = bmh.c_2.a(ro.c_2.a((bmv.a_2) ao, (bmv.a_2) bn, bs, bq, bt));
            bv = bmh.c_2.a(bfk.j_2.a(z));
            // bw needs nine inputs, including bl and bu from above. bU and iz read it.
            bw = bmh.c_2.a(bfk.g_2.a((bmv.a_2) aW, d, aZ, bb, bl, c, bm, (bmv.a_2) bu, bv));
            // bx is created empty so that bC can take it now. It is filled in initialize3 from Y,
            // W, ai, X and bf, after ai's own holder is filled. X() returns it and the boot
            // receiver is injected with it.
            bx = new bmh.b_2<>();
            by = bmh.c_2.a(rg.b_2.b());
            bz = bmh.c_2.a(bgs.k_2.a(c, by));
            bA = bmh.c_2.a(rf.c_2.a(z));
            bB = bmh.c_2.a(rf.b_2.a(aT, by, c, bA));
            bC = bmh.c_2.a(bgs.l_2.a((bmv.a_2) bx, bz, by, bB, bA));
            // bD to bJ come from locationModule factories, and the chain then merges them. bO
            // takes bD, bG, bI and bJ with by, bK, V and bN, and bP takes bO together with bD, bG,
            // bI and V again, so a change to bD, bG or bI reaches bP along two paths.
            bD = bmh.c_2.a(com.zalrilix.presidio.freight.location.h_2.a(locationModule, W));
            bE = bmh.c_2.a(com.zalrilix.presidio.freight.location.f_2.a(locationModule, by));
            bF = bmh.c_2.a(rj.b_2.a(c));
            bG = bmh.c_2.a(com.zalrilix.presidio.freight.location.j_2.a(locationModule, bE, bF, c));
            bH = bmh.c_2.a(com.zalrilix.presidio.freight.location.l_2.a(locationModule));
            bI = bmh.c_2.a(com.zalrilix.presidio.freight.location.k_2.a(c, bH));
            bJ = bmh.c_2.a(com.zalrilix.presidio.freight.location.m_2.a(locationModule, c, z));
            bK = bmh.c_2.a(com.zalrilix.presidio.freight.network.w_2.b());
            bL = bmh.c_2.a(bgo.b_2.a(z));
            bM = bmh.c_2.a(bgf.f_2.a(bL));
            bN = bmh.c_2.a(bgf.e_2.a(bM));
            bO = bmh.c_2.a(com.zalrilix.presidio.freight.location.i_2.a(locationModule, bD, bG, bI, bJ, by, bK, V,
                    bN));
            bP = bmh.c_2.a(com.zalrilix.presidio.freight.location.d_2.a(locationModule, bO, bD, bG, bI, V));
            bQ = bmh.c_2.a(bgs.i_2.a(bP));
            bR = bmh.c_2.a(rx.h_2.b());
            bS = bmh.c_2.a(ry.l_2.b());
            // bT, the LocationMetaMapper, reads the location provider bQ plus bR, bS and ao, and
            // it joins the bU aggregate on the next line.
            bT = bmh.c_2.a(LocationMetaMapper_Factory.create(bQ, (bmv.a_2) bR, (bmv.a_2) bS, (bmv.a_2) ao));
            // bU gathers eight inputs, including bw, bC and bT, and it becomes one of cc's inputs.
            bU = bmh.c_2.a(aos.d_2.a((bmv.a_2) ao, aj, (bmv.a_2) aV, (bmv.a_2) bw, bC, bT, aT, (bmv.a_2) aJ));
            // bV and bW are empty holders for the Retrofit returned by bc() and the adc.o_2 client
            // returned by bd(). bY and bX read them here, and both are filled in initialize3, bV
            // first, because bW's provider takes bV.
            bV = new bmh.b_2<>();
            bW = new bmh.b_2<>();
            bX = bmh.c_2.a(ck_2.a(bW));
            bY = bmh.c_2.a(afh.d_2.a((bmv.a_2) ax, aT, (bmv.a_2) ao, av, (bmv.a_2) aU, bV, aO, aK, aS, bX));
            bZ = bmh.c_2.a(com.uber.reporter.experimental.f_2.a((bmv.a_2) bY));
            ca = bmh.c_2.a(cm_2.a(aT, (bmv.a_2) ao, c));
            // cb receives ca in both of its parameter positions.
            cb = bmh.c_2.a(aey.b_2.a((bmv.a_2) ca, (bmv.a_2) ca));
            // cc has 24 inputs from this pass and the first, and aI, aJ and aS each appear twice
            // in different positions. Its result flows on to cd and then ce, and ce, returned by
            // c() and injected into the app object, is read by a large number of later bindings.
            cc = bmh.c_2.a(dn_2.a(aj, (bmv.a_2) aH, z, (bmv.a_2) aI, (bmv.a_2) aJ, (bmv.a_2) aI, (bmv.a_2) aJ, aK,
                    aO, aP, aQ, av, aR, (bmv.a_2) ax, aw, (bmv.a_2) aS, (bmv.a_2) aS, (bmv.a_2) ao, (bmv.a_2) am,
                    (bmv.a_2) aU, aT, (bmv.a_2) bU, bZ, cb));
            cd = bmh.c_2.a(fs_2.a((bmv.a_2) cc));
            // ce is the only binding that uses reporterModule.
            ce = bmh.c_2.a(fu_2.a(reporterModule, cd));
            cf = bmh.c_2.a(com.uber.analytics.reporter.core.u_2.b());
            cg = bmh.c_2.a(com.zalrilix.analytics.core.b_2.a((bmv.a_2) ax, (bmv.a_2) cf, (bmv.a_2) aI));
            ch = bmh.c_2.a(bx_2.b());
            // ci takes 13 inputs, with aE passed twice, including ce and the au, aC and aD
            // providers from the first pass. Through cj it becomes an input of bf's provider.
            ci = bmh.c_2.a(cl_2.a(au, av, (bmv.a_2) ax, (bmv.a_2) aC, (bmv.a_2) ao, (bmv.a_2) aD, (bmv.a_2) aE,
                    (bmv.a_2) aG, at, ce, cg, ch, (bmv.a_2) aE));
            cj = bmh.c_2.a(ce_2.a(ci));
            // Closes the bf cycle. To trace it: bi reads bf, bj reads bi, bk reads bj, bl reads
            // bk, bw reads bl, bU reads bw, cc reads bU, cd and ce follow, ci reads ce, cj reads
            // ci, and this provider reads cj.
            bmh.b_2.a(bf, bmh.c_2.a(ch_2.a((bmv.a_2) am, an, cj)));
            // ck wraps bC, and cn combines it with ce, cl, cm and t. cn is read by co, dK, dl, dP
            // and dQ.
            ck = bmh.c_2.a(bgs.d_2.a(bC));
            cl = bmh.c_2.a(arv.i_2.a(ae));
            cm = bmh.c_2.a(arv.b_2.a(V));
            cn = bmh.c_2.a(arv.g_2.a(ck, ce, cl, cm, (bmv.a_2) t));
            co = bmh.c_2.a(asi.b_2.a(bf, ai, cn));
            cp = bmh.c_2.a(asi.k_2.a(X));
            // cq takes both unfilled holders ah and ai plus co and cp, and aI() returns it. cN and
            // cO read it.
            cq = bmh.c_2.a(asi.q_2.a(ah, ai, co, cp));
            cr = bmh.c_2.a(asi.w_2.b());
            cs = bmh.c_2.a(asi.m_2.a(X));
            ct = bmh.c_2.a(com.zalrilix.presidio.freight.network.i_2.a(cs));
            // This client takes the bW holder, which is still empty at this point, and is not
            // passed through bmh.c_2.a. DevicesClient_Factory and RenlaRixClient_Factory
            // are used the same way further down.
            cu = IdentityClient_Factory.create(bW);
            cv = bmh.c_2.a(asi.n_2.b());
            // cw is derived from c and is the input that the uc and wn factories in this pass and
            // the last two take in place of c.
            cw = bmh.c_2.a(i_2.a(c));
            cx = bmh.c_2.a(uc.ao_2.a(cw));
            cy = bmh.c_2.a(uc.y_2.a(cw, d, cx));
            cz = bmh.c_2.a(com.uber.parameters.core.c_2.a((bmv.a_2) y));
            cA = bmh.c_2.a(uc.z_2.a(z, cz));
            cB = bmh.c_2.a(uc.am_2.a(cw, cy, bf, (bmv.a_2) cA));
            cC = bmh.c_2.a(uc.ak_2.a(cu, ct, bf));
            // cD joins cB, cC and cA with bf, and cE wraps it with ai. cF, cG and then cI build on
            // that chain.
            cD = bmh.c_2.a(uc.ah_2.a(cB, cC, (bmv.a_2) cA, bf));
            cE = bmh.c_2.a(uc.ag_2.a(cD, ai, bf));
            cF = bmh.c_2.a(asi.u_2.a(cv, cE));
            cG = bmh.c_2.a(asi.v_2.a(z, bd, cF));
            cH = bmh.c_2.a(asi.l_2.a(cu, X, bf));
            // cI takes nine inputs, among them the unfilled ai and the identity client cu. cN and
            // cO read it.
            cI = bmh.c_2.a(asi.t_2.a(ct, cu, X, co, ai, cp, (bmv.a_2) t, cG, cH));
            cJ = bmh.c_2.a(rt.e_2.a(bf));
            cK = bmh.c_2.a(rt.d_2.b());
            cL = bmh.c_2.a(rt.b_2.a(z));
            cM = bmh.c_2.a(rt.f_2.a((bmv.a_2) cJ, (bmv.a_2) cJ, cK, cL, bf));
            cN = bmh.c_2.a(asi.p_2.a(ai, X, co, cI, cM, cq));
            cO = bmh.c_2.a(asi.j_2.a(cq, co, X, cr, cI, cM, cN));
            // cP is one of the five w_2 providers gathered into cY in the next pass.
            cP = bmh.c_2.a(asi.o_2.a(cO));
            // cQ derives from bP, the end of the location chain. cU, es, eD, fM, io and
            // fraudLocationProvider read it.
            cQ = bmh.c_2.a(com.zalrilix.presidio.freight.location.e_2.a(locationModule, bP));
        }

        /**
         * Third pass. It builds the network stack that fills bV and bW, closes the ah, ai, bx and
         * ae holders in that order, and adds the device bindings up to eG.
         */
        private void initialize3(sb.h_2 supportModule, bgg.b_2 keyValueStoreModule, h_2 freightModule,
                atz.f_2 storeModule, com.zalrilix.presidio.freight.location.c_2 locationModule,
                bgf.a_2 locationTrackingModule, aav.c_2 parameterModule, ft_2 reporterModule) {
            cR = bmh.c_2.a(bbt.ca_2.b());
            cS = bmh.c_2.a(bm_2.a(d));
            cT = bmh.c_2.a(bc_2.a(c));
            // cU takes fifteen inputs, including bu, cQ, ce and the still empty ae. cW and ee both
            // reuse it.
            cU = bmh.c_2.a(br_2.a((bmv.a_2) bu, ck, cQ, (bmv.a_2) t, cR, c, d, ae, ce, bl, cS, ad, af, cT, f));
            cV = bmh.c_2.a(asi.d_2.a(bf, ai));
            cW = bmh.c_2.a(com.zalrilix.presidio.freight.network.c_2.a(Y, cU, cV));
            cX = bmh.c_2.a(av_2.a(ae, be));
            // cY is the set provider of the five w_2 bindings that dK takes. bg() builds its own
            // set from the same five.
            cY = bmh.g_2.a(5, 0).a(ac).a(ag).a(cP).a(cW).a(cX).a();
            cZ = bmh.c_2.a(ay_2.b());
            da = bmh.c_2.a(rd.j_2.a(z));
            db = bmh.c_2.a(rd.e_2.a(da));
            dc = bmh.c_2.a(rd.i_2.a(z));
            dd = bmh.c_2.a(rd.f_2.a((bmv.a_2) db, dc));
            // de collects cZ and dd, and dK and dQ read it.
            de = bmh.g_2.a(2, 0).a(cZ).a(dd).a();
            df = bmh.c_2.a(bbt.bx_2.a(c));
            dg = bmh.c_2.a(by_2.a(c, V));
            dh = bmh.c_2.a(bg_2.a(z));
            di = bmh.c_2.a(ark.b_2.a((bmv.a_2) t));
            // dj takes ten inputs and aF() returns it. dq, dK, dQ, fI and iA read it.
            dj = bmh.c_2.a(bw_2.a(c, d, df, dg, bl, bi, V, dh, (bmv.a_2) t, (bmv.a_2) di));
            dk = bmh.c_2.a(bbt.cb_2.a(bi, ce, (bmv.a_2) t));
            dl = bmh.c_2.a(arv.h_2.a(bc, cl, cn, (bmv.a_2) di, (bmv.a_2) t));
            dm = bmh.c_2.a(bbt.bl_2.a(d, bi));
            dn = bmh.c_2.a(bbt.bj_2.a(c));
            doBinding = bmh.c_2.a(bbt.am_2.a(V));
            dp = bmh.c_2.a(bn_2.b());
            dq = bmh.c_2.a(bk_2.a(dn, dj, (bmv.a_2) di, dp));
            dr = bmh.c_2.a(ar_2.a(z));
            ds = bmh.c_2.a(bbt.as_2.a(ce, dr));
            dt = bmh.c_2.a(bbt.al_2.a(bi));
            // du joins doBinding, t, dq, ce, dr, ds and dt. dv, dx and em read it.
            du = bmh.c_2.a(bbt.an_2.a(doBinding, (bmv.a_2) t, dq, ce, dr, ds, dt));
            dv = bmh.c_2.a(bbt.ao_2.a(du));
            dw = bmh.c_2.a(bf_2.b());
            // dx is returned by both aU() and aV() under two interface types.
            dx = bmh.c_2.a(aq_2.a(bc, V, (bmv.a_2) t, ce, du, dv, (bmv.a_2) dw));
            dy = bmh.c_2.a(ax_2.a(dw));
            dz = bmh.c_2.a(be_2.a(W));
            dA = bmh.c_2.a(bbt.az_2.b());
            dB = bmh.c_2.a(bin.d_2.a(z));
            dC = bmh.c_2.a(bin.p_2.a(dB, cz));
            dD = bmh.c_2.a(bin.k_2.a(c, dB));
            dE = bmh.c_2.a(bin.j_2.a(dD, dB));
            dF = bmh.c_2.a(bin.n_2.a(bf, dC));
            // dG combines dC, dE and dF with t, and dH wraps it with dC for dK and dQ.
            dG = bmh.c_2.a(bin.o_2.a(dC, dE, dF, (bmv.a_2) t));
            dH = bmh.c_2.a(bin.q_2.a(dG, dC));
            dI = bmh.c_2.a(bbt.cd_2.a(ae));
            dJ = bmh.c_2.a(aw_2.a(dw, z));
            // dK gathers 20 inputs, the most in this pass, including both w_2 sets cY and de. dR
            // then combines dK with dd and dQ, and dR both fills bV and is returned by aL().
            dK = bmh.c_2.a(bbt.bz_2.a(cY, de, bi, dj, dk, dl, dm, dn, dx, dy, dz, (bmv.a_2) di, dA, ae, dp, cn, dH, dI,
                    dJ, z));
            dL = bmh.c_2.a(bbt.cc_2.a(bf, z, c));
            dM = bmh.c_2.a(bbt.l_2.a(dL, V));
            dN = bmh.c_2.a(bbt.h_2.a(d, bi));
            dO = bmh.c_2.a(bbt.i_2.a(dM));
            // dP takes twelve inputs, and dQ joins it with dj, dl, de, dH, cn and dI. iA reads dP
            // as well.
            dP = bmh.c_2.a(bbt.j_2.a(c, ba, dM, bi, cl, dN, dn, ce, cn, dO, (bmv.a_2) t, be));
            dQ = bmh.c_2.a(bbt.k_2.a(dP, dj, dl, de, dH, cn, dI));
            dR = bmh.c_2.a(com.zalrilix.presidio.freight.network.j_2.a(dK, dd, dQ));
            // Fills bV from dR, f and dO. This has to happen before the bW provider is made below,
            // because that provider takes bV.
            bmh.b_2.a(bV, bmh.c_2.a(com.zalrilix.presidio.freight.network.ak_2.a(dR, f, dO)));
            dS = bmh.c_2.a(com.zalrilix.presidio.freight.network.y_2.b());
            dT = bmh.c_2.a(com.zalrilix.presidio.freight.network.x_2.a(f));
            // dU combines dS and dT. bW, gx and gB read it, and all three also take bV.
            dU = bmh.c_2.a(com.zalrilix.presidio.freight.network.aj_2.a(dS, dT));
            dV = bmh.c_2.a(com.zalrilix.presidio.freight.network.ae_2.b());
            dW = bmh.c_2.a(bbt.x_2.a(z));
            dX = bmh.c_2.a(bbt.aa_2.a(dW));
            dY = bmh.c_2.a(bbt.z_2.a(dX));
            dZ = bmh.c_2.a(bq_2.a(d, bi));
            ea = bmh.c_2.a(bbt.s_2.b());
            eb = bmh.c_2.a(bbt.t_2.a(dZ, ea));
            ec = bmh.c_2.a(bo_2.a(c, dM, dN, dn));
            ed = bmh.c_2.a(bbt.u_2.b());
            ee = bmh.c_2.a(com.zalrilix.presidio.freight.network.h_2.a(cU, aa, ab));
            // ef is a set provider holding ee alone.
            ef = bmh.g_2.a(1, 0).a(ee).a();
            eg = bmh.c_2.a(bbt.r_2.a(bc, bi));
            eh = bmh.c_2.a(bbt.w_2.a(dW, z));
            ei = bmh.c_2.a(bbt.p_2.a(eg, (bmv.a_2) t, eh));
            ej = bmh.c_2.a(bbt.q_2.a(eg, (bmv.a_2) t, eh));
            ek = bmh.c_2.a(bbt.v_2.a(bi, eg, z));
            el = bmh.c_2.a(at_2.a(z));
            em = bmh.c_2.a(bbt.ap_2.a(bc, du, doBinding, (bmv.a_2) t, el));
            en = bmh.c_2.a(asi.i_2.a(cN, el));
            // eo takes eleven inputs and reaches bW through ep.
            eo = bmh.c_2.a(bbt.y_2.a(dY, eb, ec, ed, ef, ei, ej, ek, em, en, eh));
            ep = bmh.c_2.a(com.zalrilix.presidio.freight.network.af_2.a(eo));
            // Fills bW, which many providers since initialize2 took while it was empty. bd()
            // returns it.
            bmh.b_2.a(bW, bmh.c_2.a(com.zalrilix.presidio.freight.network.ab_2.a(bV, dU, dV, ep)));
            // ah is filled first, and its provider takes ai while ai is still a holder. ai is
            // filled next with a provider that takes the now filled ah.
            bmh.b_2.a(ah, bmh.c_2.a(asi.s_2.a(bW, ai, ct, co)));
            eq = bmh.c_2.a(asi.c_2.a(c, bf));
            bmh.b_2.a(ai, bmh.c_2.a(asi.e_2.a(c, (bmv.a_2) ah, eq, X)));
            // bx can be filled only now, because its provider needs ai, which was closed just
            // above.
            bmh.b_2.a(bx, bmh.c_2.a(bfv.c_2.a(Y, W, ai, X, bf)));
            er = bmh.c_2.a(bgc.f_2.a((bmv.a_2) bx));
            es = bmh.c_2.a(bgc.h_2.a(cQ));
            et = bmh.c_2.a(bgc.i_2.a(bV));
            eu = bmh.c_2.a(bgc.l_2.a(by));
            ev = bmh.c_2.a(bgc.n_2.a(c));
            ew = bmh.c_2.a(bgc.o_2.a(c));
            ex = bmh.c_2.a(bgc.r_2.a(bf, ce));
            // ey takes ten inputs, including l and the providers er to ew that come from bx, cQ,
            // bV, by and c. ar() returns it.
            ey = bmh.c_2.a(bgc.j_2.a(c, er, es, et, l, eu, ev, ew, d, ex));
            // Closes ae last in this pass because its provider needs ey, which depends on bx and
            // bV. Every binding that took ae since the first pass reads this provider.
            bmh.b_2.a(ae, bmh.c_2.a(bgc.g_2.a(V, z, ey)));
            ez = bmh.c_2.a(rb.b_2.a(bu));
            eA = DevicesClient_Factory.create(bW);
            eB = bmh.c_2.a(bin.l_2.a(bW));
            eC = bmh.c_2.a(bin.e_2.a(z));
            // eD takes eleven inputs, including eB built on bW. eF builds on eD, eG takes both,
            // and bn(), V() and U() return eD, eF and eG.
            eD = bmh.c_2.a(bin.r_2.a(c, eB, ce, cQ, ae, (bmv.a_2) bx, d, bf, bm, dB, eC));
            eE = bmh.c_2.a(bin.m_2.a(c, dB));
            eF = bmh.c_2.a(bin.i_2.a((bmv.a_2) bu, eD, eE, dB, bW, dD, bf, (bmv.a_2) t, (bmv.a_2) bx));
            eG = bmh.c_2.a(att.w_2.a(ae, (bmv.a_2) t, ez, eA, eD, ce, W, bf, bC, eF, dB));
        }

        /**
         * Fourth pass. It builds the Healthline bundles eK and eM, the uk bindings eS to fb, the
         * store, location work and upload chains, the ri and bfe bindings that start at fu, the
         * parameterModule bindings fO to fT, the 24-input gm, and the notification and network
         * helpers up to gC.
         */
        private void initialize4(sb.h_2 supportModule, bgg.b_2 keyValueStoreModule, h_2 freightModule,
                atz.f_2 storeModule, com.zalrilix.presidio.freight.location.c_2 locationModule,
                bgf.a_2 locationTrackingModule, aav.c_2 parameterModule, ft_2 reporterModule) {
            eH = bmh.c_2.a(rd.g_2.a(d, da));
            eI = bmh.c_2.a(bfx.g_2.b());
            eJ = bmh.c_2.a(rd.c_2.a(bf, (bmv.a_2) t, d, da));
            // eK yields the HealthlineMetadataDataBundle that injectMembers passes through
            // bmh.c_2.b. eN joins it with eM, W() returns eN, and gU in initialize5 reads it.
            eK = bmh.c_2.a(bfx.c_2.a((bmv.a_2) db, eH, eI, d, eJ, z, (bmv.a_2) G, dc));
            eL = bmh.c_2.a(rd.n_2.a(c));
            eM = bmh.c_2.a(bfx.d_2.a(d, c, eL, (bmv.a_2) bx));
            eN = bmh.c_2.a(bfx.e_2.a(dc, eK, eM, c, f));
            eO = bmh.c_2.a(qy.d_2.a(z));
            eP = bmh.c_2.a(bgc.p_2.a(bf, ae, z, cz));
            eQ = bmh.c_2.a(com.zalrilix.presidio.freight.network.v_2.a(bK, (bmv.a_2) t));
            eR = bmh.c_2.a(com.zalrilix.presidio.freight.network.t_2.a(eQ, bK));
            eS = bmh.c_2.a(uk.e_2.a(ae, bd));
            eT = bmh.c_2.a(uk.g_2.b());
            eU = bmh.c_2.a(uk.d_2.b());
            eV = bmh.c_2.a(uk.f_2.b());
            eW = bmh.c_2.a(uk.c_2.b());
            eX = bmh.c_2.a(uk.b_2.a(ae, bd));
            eY = bmh.c_2.a(uk.k_2.a(eX));
            // eZ is not passed through bmh.c_2.a, and fa is its only reader.
            eZ = uk.j_2.a(z, ae, eS, eT, eU, eV, eW, eY, bf, bd);
            fa = bmh.c_2.a(uk.i_2.a(ae, bd, eZ));
            fb = bmh.c_2.a(uk.h_2.a(eW, bf));
            // storeModule builds fc, fd, fe and ff in sequence, and bL enters at fe. aj() returns
            // ff and au() returns fe.
            fc = bmh.c_2.a(atz.h_2.a(storeModule, c, d, g));
            fd = bmh.c_2.a(atz.j_2.a(storeModule, fc));
            fe = bmh.c_2.a(atz.i_2.a(storeModule, fd, bL));
            ff = bmh.c_2.a(atz.g_2.a(storeModule, fe));
            // fg, fh and fi form the location work chain, with bN and bf entering at fh. aA()
            // returns fi, fj reads it, and the boot receiver is injected with it.
            fg = bmh.c_2.a(com.uber.locationworkmanager.e_2.b());
            fh = bmh.c_2.a(com.uber.locationworkmanager.g_2.a(c, bN, fg, bf));
            fi = bmh.c_2.a(com.uber.locationworkmanager.f_2.a(fh));
            fj = bmh.c_2.a(bgf.c_2.a(locationTrackingModule, c, bL, fi, bf));
            // fk to fn are four unwrapped acy bindings, each built on the one before. fp takes
            // both fn and fm.
            fk = acy.e_2.a(cw, d);
            fl = acy.c_2.a(cw, bf, z, fk);
            fm = acy.d_2.a(fl);
            fn = acy.b_2.a(fm, bf, tf.b_2.b());
            fo = bmh.c_2.a(com.zalrilix.presidio.freight.network.f_2.a(bV, W, bf, bW, f, ae));
            // fp takes nine inputs, including fo, bW and dm, and ao() returns it.
            fp = bmh.c_2.a(yr.b_2.a(cw, fn, z, fm, bf, fo, d, bW, dm));
            fq = bmh.c_2.a(auw.b_2.a(c, d, bf));
            fr = bmh.c_2.a(com.zalrilix.presidio.freight.network.z_2.a(bW));
            fs = bmh.c_2.a(com.zalrilix.presidio.freight.location.g_2.a(locationModule, c));
            ft = ri.c_2.a(z);
            fu = bmh.c_2.a(ri.k_2.a(ft));
            fv = bmh.c_2.a(ri.i_2.a(fu));
            fw = bmh.c_2.a(bfe.h_2.b());
            fx = bmh.c_2.a(ri.b_2.a(d));
            fy = bmh.c_2.a(bfe.k_2.a(fw));
            fz = bmh.c_2.a(bfe.o_2.a(ce, fy, d));
            fA = bmh.c_2.a(bfe.i_2.a(d, c, fx));
            fB = bmh.c_2.a(ri.h_2.a(fz, d, fA));
            fC = bmh.c_2.a(bfe.l_2.b());
            fD = bmh.c_2.a(ri.g_2.a(fC));
            // fE closes the first ri chain with nine inputs, including fu, fv, fB and fD. aC()
            // returns it.
            fE = bmh.c_2.a(ri.j_2.a(fu, fv, fw, fx, c, W, fB, fD, by));
            fF = bmh.c_2.a(bgf.h_2.a(bM));
            fG = bmh.c_2.a(bgk.d_2.a(c));
            fH = bmh.c_2.a(bgk.c_2.a(c, fG));
            // fI gets a bmh.g_2.a() call with no elements added, unlike the cY and de sets that
            // were built with .a calls. fJ wraps fI, and aN() returns fJ.
            fI = bmh.c_2.a(bp_2.a(dn, dj, bmh.g_2.a(), (bmv.a_2) di));
            fJ = bmh.c_2.a(com.zalrilix.presidio.freight.network.e_2.a(fI));
            fK = bmh.c_2.a(com.zalrilix.presidio.freight.network.ai_2.b());
            fL = bmh.c_2.a(rd.m_2.a(d, da, (bmv.a_2) t));
            fM = bmh.c_2.a(bgo.c_2.a(by, (bmv.a_2) bx, cQ, z));
            fN = bmh.c_2.a(com.uber.parameters.core.v_2.a((bmv.a_2) s, I, (bmv.a_2) C));
            // parameterModule builds fO, fP, fR, fS and fT without bmh.c_2.a and fQ with it. fT
            // ends that chain and is one of gm's inputs.
            fO = aav.i_2.a(parameterModule, c);
            fP = aav.e_2.a(parameterModule, d);
            fQ = bmh.c_2.a(aav.f_2.a(parameterModule, bf, fP));
            fR = aav.g_2.a(parameterModule, f, fO, fQ);
            fS = aav.h_2.a(parameterModule, z);
            fT = aav.d_2.a(parameterModule, (bmv.a_2) t, fR, fS, fP, fQ);
            fU = RenlaRixClient_Factory.create(bW);
            fV = bmh.c_2.a(aak.af_2.a(bf, z));
            fW = bmh.c_2.a(com.uber.parameters.core.y_2.a(bW, fV));
            fX = bmh.c_2.a(com.uber.parameters.core.x_2.a(fW));
            fY = bmh.c_2.a(com.uber.parameters.core.ab_2.a(bW));
            fZ = bmh.c_2.a(com.uber.parameters.core.z_2.a(bW));
            // ga combines w, t and C from the first pass. bo() returns it, and gi and gm read it.
            ga = bmh.c_2.a(com.uber.parameters.core.k_2.a(w, (bmv.a_2) t, (bmv.a_2) C));
            gb = bmh.c_2.a(com.uber.parameters.core.n_2.a(bf, c, z));
            gc = bmh.c_2.a(com.uber.parameters.core.p_2.b());
            gd = bmh.c_2.a(com.uber.parameters.core.q_2.a((bmv.a_2) C, n));
            ge = bmh.c_2.a(com.uber.parameters.core.af_2.a(c, M));
            gf = bmh.c_2.a(abf.b_2.a(by));
            gg = bmh.c_2.a(abq.aa_2.a(p));
            gh = bmh.c_2.a(com.uber.parameters.core.m_2.a(z));
            gi = bmh.c_2.a(com.uber.parameters.core.j_2.a(n, (bmv.a_2) C, (bmv.a_2) ga, s, w, gg, gh));
            // gj collects F and D, the same pair that J was built from in the first pass, and it
            // leads through gk to gl.
            gj = bmh.g_2.a(2, 0).a(F).a(D).a();
            gk = bmh.c_2.a(abq.ad_2.a(gj));
            gl = bmh.c_2.a(abq.x_2.a(gk));
            // gm takes 24 inputs, spanning the parameters.core bindings of the first pass and this
            // one, including fU and the fW to fZ providers built on bW. aR() returns it.
            gm = bmh.c_2.a(com.uber.parameters.core.ad_2.a(z, (bmv.a_2) t, c, fT, w, v, fU, fX, fY, fZ, (bmv.a_2) fM,
                    ga, s, gb, gc, (bmv.a_2) C, gd, ge, A, gf, x, gi, B, gl));
            gn = bmh.c_2.a(sb.i_2.a(supportModule, z));
            go = bmh.c_2.a(bgq.f_2.a(bf));
            gp = bmh.c_2.a(com.zalrilix.notification.core.h_2.b());
            gq = bmh.c_2.a(com.zalrilix.notification.core.i_2.b());
            gr = bmh.c_2.a(rk.b_2.b());
            // gs takes ae in two of its parameter positions. gt joins gs with gp, gq and d, and
            // aX() returns gt.
            gs = bmh.c_2.a(n_2.a(ae, z, bd, c, ae, bf, gr));
            gt = bmh.c_2.a(bgq.g_2.a(z, gp, gq, d, gs));
            gu = bmh.c_2.a(com.zalrilix.presidio.freight.network.p_2.b());
            gv = bmh.c_2.a(amf.b_2.a(aO));
            gw = bmh.c_2.a(amc.d_2.a(z, bf, gv));
            // gx, gA and gB each need bV and dU. gx feeds the UfoClient gT in the next pass, and
            // be() returns gB.
            gx = bmh.c_2.a(com.zalrilix.presidio.freight.network.u_2.a(bV, dU, eQ));
            gy = bmh.c_2.a(com.zalrilix.presidio.freight.network.aa_2.a(bf));
            gz = bmh.c_2.a(com.zalrilix.presidio.freight.network.ac_2.a(W, gy, bf));
            gA = bmh.c_2.a(com.zalrilix.presidio.freight.network.ah_2.a((bmv.a_2) t, ba, gz, bf));
            gB = bmh.c_2.a(com.zalrilix.presidio.freight.network.ag_2.a(dU, gA, bV));
            gC = bmh.c_2.a(bbg.d_2.a(c));
        }

        /**
         * Fifth pass. It finishes the ri chain at gR, builds the UfoClient, the amv, wn, uc and
         * bfv bindings, the time providers, the app event worker, the att and rz bindings around
         * fraudLocationProvider, and the analytics providers up to iy.
         */
        private void initialize5(sb.h_2 supportModule, bgg.b_2 keyValueStoreModule, h_2 freightModule,
                atz.f_2 storeModule, com.zalrilix.presidio.freight.location.c_2 locationModule,
                bgf.a_2 locationTrackingModule, aav.c_2 parameterModule, ft_2 reporterModule) {
            gD = bmh.c_2.a(bfe.m_2.b());
            gE = bmh.c_2.a(ri.e_2.a(fu));
            gF = bmh.c_2.a(bfe.e_2.a(fx));
            gG = bmh.c_2.a(ri.o_2.a(fu));
            gH = bmh.c_2.a(ri.d_2.a(gF, gG));
            gI = bmh.c_2.a(bfe.j_2.b());
            gJ = bmh.c_2.a(ri.f_2.b());
            gK = bmh.c_2.a(ri.p_2.b());
            gL = bmh.c_2.a(ri.l_2.a(fu, gJ, gK, ce, gG));
            // gM takes gF, gH, gI and gL with by and bF. gQ joins it with gP, and gR then closes
            // the chain that started at fu and is returned by bh().
            gM = bmh.c_2.a(ri.m_2.a(gF, gH, gI, gL, by, bF));
            gN = bmh.c_2.a(bfe.g_2.b());
            gO = bmh.c_2.a(bfe.f_2.a(c));
            gP = bmh.c_2.a(ri.n_2.a(fz, d, gN, fA, gO, fu));
            gQ = bmh.c_2.a(bfe.n_2.a(fx, fw, gM, gP));
            gR = bmh.c_2.a(ri.q_2.a(fu, gD, gE, gQ, by));
            gS = bmh.c_2.a(com.zalrilix.presidio.freight.network.am_2.b());
            // gT, the UfoClient returned by bi(), combines gx with gS.
            gT = bmh.c_2.a(com.zalrilix.presidio.freight.network.al_2.a(gx, gS));
            gU = bmh.c_2.a(rd.o_2.a((bmv.a_2) eN));
            gV = bmh.c_2.a(rd.h_2.a(c, bm));
            gW = bmh.c_2.a(rd.k_2.a((bmv.a_2) db));
            gX = bmh.c_2.a(bfx.f_2.a((bmv.a_2) bx, dc));
            gY = bmh.c_2.a(rd.d_2.a(eH));
            gZ = bmh.c_2.a(rd.l_2.a(z, (bmv.a_2) G));
            // ha combines seven inputs, six built on the rd and bfx providers of initialize4 plus
            // dc, and bk() returns it.
            ha = bmh.c_2.a(bfx.b_2.a(gV, gW, gX, gY, eJ, gZ, dc));
            hb = bmh.c_2.a(avd.b_2.b());
            hc = bmh.c_2.a(amv.e_2.a(bf, gw));
            hd = bmh.c_2.a(amv.f_2.a(z));
            // he takes dR, the network binding behind aL(), and feeds hf. hh combines hc, hd, hf
            // and hg, and bp() returns hh while iU reads it in the last pass.
            he = bmh.c_2.a(l_2.a(c, dR, z));
            hf = bmh.c_2.a(amv.d_2.a(he));
            hg = bmh.c_2.a(amv.g_2.b());
            hh = bmh.c_2.a(amv.h_2.a(hc, hd, hf, hg));
            hi = bmh.c_2.a(re.c_2.a(z));
            hj = bmh.c_2.a(asi.r_2.a(cw));
            hk = bmh.c_2.a(wn.e_2.b());
            hl = bmh.c_2.a(wn.c_2.a(hj, hk));
            hm = bmh.c_2.a(wn.g_2.a(hi, hl));
            hn = bmh.c_2.a(uc.aa_2.a(cw, hk));
            ho = bmh.c_2.a(asi.h_2.a(cw, hk));
            hp = bmh.c_2.a(asi.g_2.a(ho, co));
            // hq takes hn, cw, cy, bf, cA and hp. bt() returns it and hy reads it.
            hq = bmh.c_2.a(uc.an_2.a(hn, cw, cy, bf, (bmv.a_2) cA, hp));
            hr = bmh.c_2.a(uc.w_2.a(z));
            hs = bmh.c_2.a(uc.v_2.a(cw));
            ht = bmh.c_2.a(wn.m_2.a(hl, bf));
            hu = bmh.c_2.a(uc.al_2.a(ai, hn, hs, ht, hr));
            hv = bmh.c_2.a(uc.aj_2.a(hn, bf));
            hw = bmh.c_2.a(uc.af_2.a(ai, hs));
            hx = bmh.c_2.a(uc.ae_2.a(hs, bf));
            // hy takes the ah holder, filled in initialize3, together with hq, hl, hx, X and bf.
            // bB() returns it.
            hy = bmh.c_2.a(uc.ai_2.a(hq, hl, hx, (bmv.a_2) ah, X, bf));
            hz = bmh.c_2.a(uc.x_2.a(hu, cB, bf, d));
            hA = bmh.c_2.a(rj.c_2.a(bF));
            hB = bmh.c_2.a(bfv.e_2.b());
            hC = bmh.c_2.a(bfv.r_2.a(z));
            // hD takes nine inputs, including bW, cV and dg. hH joins hD, hF and hG, and hI wraps
            // hH for injectMembers.
            hD = bmh.c_2.a(bfv.m_2.a(c, (bmv.a_2) bu, ai, bm, hC, bf, bW, cV, dg));
            hE = bmh.c_2.a(bfv.q_2.a(hC));
            hF = bmh.c_2.a(bfv.l_2.a(c, bz, bB, d, hE, ct));
            hG = bmh.c_2.a(bfv.p_2.b());
            hH = bmh.c_2.a(bfv.o_2.a(hD, hF, hG));
            hI = bmh.c_2.a(bfv.n_2.a(hH));
            hJ = bmh.c_2.a(bew.b_2.b());
            hK = bmh.c_2.a(bew.c_2.a(hJ, aA));
            hL = bmh.c_2.a(bfl.b_2.a(f, ay, hJ, az));
            // hM and hR are unwrapped providers read only by their wrapped copies hN and hS. K()
            // and P() return those copies, in this component and in TimeSubcomponentImpl.
            hM = com.uber.time.ntp.bo_2.a(aL);
            hN = bmh.c_2.a(hM);
            hO = bmh.c_2.a(com.uber.time.ntp.l_2.b());
            hP = bmh.c_2.a(com.uber.time.ntp.bh_2.b());
            hQ = bmh.c_2.a(com.uber.time.ntp.bf_2.a(c));
            hR = com.uber.time.ntp.bc_2.a(c, (bmv.a_2) ao);
            hS = bmh.c_2.a(hR);
            hT = bmh.c_2.a(com.uber.app.lifecycle.event.g_2.b());
            // hU, the AppEventWorker returned by g(), combines hT, aI and ao.
            hU = bmh.c_2.a(com.uber.app.lifecycle.event.i_2.a(hT, aI, (bmv.a_2) ao));
            hV = bmh.c_2.a(rz.aa_2.a(c, bm, aZ));
            hW = bmh.c_2.a(att.am_2.b());
            hX = bmh.c_2.a(so.x_2.a(hW));
            // hY follows the same pattern: it is unwrapped, and hZ, its wrapped copy, is what ie
            // reads.
            hY = so.v_2.a(c);
            hZ = bmh.c_2.a(hY);
            ia = bmh.c_2.a(att.p_2.a(c, bo, bf));
            ib = bmh.c_2.a(att.ai_2.a(ia));
            ic = bmh.c_2.a(ro.b_2.a(z));
            id = bmh.c_2.a(att.aa_2.a(ic));
            // ie takes seven inputs, among them hV, hX, hZ, ib and id, and r() returns it.
            ie = bmh.c_2.a(rz.l_2.a((bmv.a_2) ao, (bmv.a_2) hV, (bmv.a_2) aI, (bmv.a_2) hX, hZ, ib, id));
            // fraudLocationProvider derives from cQ and feeds ig. ih takes ig alongside t, bo, bs,
            // bt, id and bq, and ii, returned by Q(), joins bu, bs and ih.
            fraudLocationProvider = bmh.c_2.a(rb.c_2.a(cQ));
            ig = bmh.c_2.a(att.ao_2.a(fraudLocationProvider));
            ih = bmh.c_2.a(att.k_2.a((bmv.a_2) t, bo, bs, bt, id, bq, (bmv.a_2) ig));
            ii = bmh.c_2.a(att.q_2.a((bmv.a_2) bu, bs, ih));
            ij = bmh.c_2.a(rz.y_2.a(c, (bmv.a_2) aW, d));
            ik = bmh.c_2.a(rz.v_2.a(bq));
            il = bmh.c_2.a(rz.f_2.a(bq, ik, bb, d));
            // im combines ij, il, bu, id and ao, and s() returns it.
            im = bmh.c_2.a(rz.s_2.a(ij, il, bu, id, (bmv.a_2) ao));
            in = bmh.c_2.a(cx_2.b());
            // io and it follow the unwrapped-then-wrapped pattern. iv, built on iu, is what
            // createMetaSource reads.
            io = ry.c_2.a(cQ);
            ip = bmh.c_2.a(io);
            iq = bmh.c_2.a(com.zalrilix.analytics.core.ad_2.a(c));
            ir = bmh.c_2.a(com.zalrilix.analytics.core.z_2.a(aT, iq, bf, (bmv.a_2) ao));
            is = bmh.c_2.a(com.uber.reporter.h_2.a(by, (bmv.a_2) aJ, ir));
            it = ry.q_2.a(c, ae);
            iu = bmh.c_2.a(it);
            iv = bmh.c_2.a(ry.r_2.a(iu));
            iw = bmh.c_2.a(com.zalrilix.analytics.core.ag_2.a((bmv.a_2) ao));
            ix = bmh.c_2.a(com.zalrilix.analytics.core.ab_2.a((bmv.a_2) ax, iw));
            iy = bmh.c_2.a(afm.c_2.a((bmv.a_2) ao, bf, ix));
        }

        /**
         * Last pass. It builds the aao bindings iA to iE, the wn and uc bindings iF to iL, the qy
         * bindings, the biw bindings returned by bG() to bL(), and the bindings built from
         * locationTrackingModule and keyValueStoreModule that reach the app object through ja.
         */
        private void initialize6(sb.h_2 supportModule, bgg.b_2 keyValueStoreModule, h_2 freightModule,
                atz.f_2 storeModule, com.zalrilix.presidio.freight.location.c_2 locationModule,
                bgf.a_2 locationTrackingModule, aav.c_2 parameterModule, ft_2 reporterModule) {
            iz = bmh.c_2.a(bfk.s_2.a(c, aV, bw));
            // iA takes dj, di and dP from the network stack, and iB, returned by x(), wraps it
            // with t.
            iA = bmh.c_2.a(aao.j_2.a(dj, (bmv.a_2) di, dP));
            iB = bmh.c_2.a(aao.g_2.a((bmv.a_2) t, iA));
            iC = bmh.c_2.a(aao.i_2.a(z));
            iD = bmh.c_2.a(aao.f_2.a(iC));
            iE = bmh.c_2.a(aao.h_2.a(bf, iD));
            iF = bmh.c_2.a(wn.d_2.a(bW));
            iG = bmh.c_2.a(wn.j_2.a(z));
            iH = bmh.c_2.a(wn.b_2.a(ai));
            iI = bmh.c_2.a(wn.k_2.a(iH, hl, bf));
            // iJ takes seven inputs, including iF built on bW. iK, returned by h(), joins iJ with
            // hi and bx.
            iJ = bmh.c_2.a(wn.l_2.a(ct, ai, iF, iG, ht, iI, bf));
            iK = bmh.c_2.a(wn.h_2.a(hi, iJ, (bmv.a_2) bx));
            iL = bmh.c_2.a(uc.ac_2.a((bmv.a_2) cA, hn, cw, cy));
            iM = bmh.c_2.a(qy.e_2.a(cw, eO));
            iN = bmh.c_2.a(qy.b_2.a(iM));
            // iO takes six inputs, among them bx, ai and eq, and j() returns it.
            iO = bmh.c_2.a(qy.c_2.a((bmv.a_2) bx, ai, X, bf, eq, iN));
            iP = bmh.c_2.a(sb.j_2.a(supportModule, z));
            iQ = bmh.c_2.a(biw.e_2.a(ae));
            iR = bmh.c_2.a(biw.f_2.b());
            iS = bmh.c_2.a(biw.g_2.b());
            iT = bmh.c_2.a(biw.c_2.a(z));
            iU = bmh.c_2.a(biw.h_2.a(hh));
            iV = bmh.c_2.a(biw.d_2.a(gw));
            iW = bmh.c_2.a(bgf.i_2.a(locationTrackingModule, c, f));
            iX = bmh.c_2.a(bgg.c_2.a(keyValueStoreModule, c, d, g));
            iY = bmh.c_2.a(bgg.d_2.a(keyValueStoreModule, iX));
            // iZ joins ae, bP, iW and iY. ja reads it for the app object, and je and jf read it
            // too.
            iZ = bmh.c_2.a(bgf.b_2.a(locationTrackingModule, ae, bP, iW, iY));
            ja = bmh.c_2.a(o_2.a(iZ, fr, bf));
            jb = bmh.c_2.a(ro.t_2.b());
            jc = bmh.c_2.a(ro.s_2.a(c));
            jd = bmh.c_2.a(bgs.j_2.a(ce));
            // je is unwrapped and read only by jf, which bO() returns.
            je = bgf.d_2.a(locationTrackingModule, fr, bG, by, bN, V, bx, iZ, bf);
            jf = bmh.c_2.a(bgf.g_2.a(je, iZ, bf));
            jg = bmh.c_2.a(bfv.d_2.a(bx));
            // jh wraps jg, which wraps bx, and bP() returns it.
            jh = bmh.c_2.a(bgq.e_2.a(jg));
        }

        @Override
        public att.v_2 U() {
            return eG.get();
        }

        @Override
        public bio.b_2 V() {
            return eF.get();
        }

        /**
         * Calls j_2.b on the stored module on every call instead of reading c, which was built
         * through j_2.a.
         */
        @Override
        public Application e() {
            return j_2.b(freightModule);
        }

        @Override
        public awa.c_2 W() {
            return eN.get();
        }

        /**
         * m() and S() both return by.get().
         */
        @Override
        public aqs.a_2 m() {
            return by.get();
        }

        @Override
        public bfv.a_2 X() {
            return bx.get();
        }

        @Override
        public bet.b_2 Y() {
            return eO.get();
        }

        /**
         * Z() and T() both return d.get().
         */
        @Override
        public bhd.a_2 Z() {
            return d.get();
        }

        /**
         * Returns ae, the provider closed at the end of initialize3, not V, although both yield
         * asx.a_2.
         */
        @Override
        public asx.a_2 aG_() {
            return ae.get();
        }

        @Override
        public abd.a_2 k() {
            return z.get();
        }

        @Override
        public bem.a_2 aa() {
            return eP.get();
        }

        @Override
        public qk.c_2 ab() {
            return Z.get();
        }

        @Override
        public bop.g_2 ac() {
            return dm.get();
        }

        @Override
        public arr.a_2 ad() {
            return t.get();
        }

        @Override
        public bgi.b_2 ae() {
            return eR.get();
        }

        @Override
        public bop.r_2 af() {
            return di.get();
        }

        @Override
        public un.c_2 ag() {
            return fa.get();
        }

        @Override
        public um.a_2 ah() {
            return fb.get();
        }

        @Override
        public uj.a_2 ai() {
            return bL.get();
        }

        @Override
        public atz.d_2 aj() {
            return ff.get();
        }

        @Override
        public att.l_2 ak() {
            return ez.get();
        }

        /**
         * al() and q() return the same bu provider under two interface types.
         */
        @Override
        public rz.m_2 al() {
            return bu.get();
        }

        @Override
        public com.zalrilix.presidio.freight.locationtracking.upload.b_2 am() {
            return fj.get();
        }

        @Override
        public bfy.c_2 an() {
            return bK.get();
        }

        @Override
        public yp.a_2 ao() {
            return fp.get();
        }

        @Override
        public com.zalrilix.presidio.freight.location.a_2 ap() {
            return bP.get();
        }

        @Override
        public adc.f_2 aq() {
            return dS.get();
        }

        @Override
        public asx.f_2 ar() {
            return ey.get();
        }

        @Override
        public atn.e_2<MonitoringFeatureName> as() {
            return fq.get();
        }

        @Override
        public bgs.m_2 at() {
            return bz.get();
        }

        @Override
        public atz.e_2 au() {
            return fe.get();
        }

        @Override
        public FulfillmentClient<adc.i_2> av() {
            return fr.get();
        }

        @Override
        public aqr.n_2 aw() {
            return bm.get();
        }

        @Override
        public nx.e_2 ax() {
            return f.get();
        }

        @Override
        public com.uber.keyvaluestore.core.f_2 ay() {
            return W.get();
        }

        @Override
        public aqf.i_2 az() {
            return bD.get();
        }

        @Override
        public com.uber.locationworkmanager.b_2 aA() {
            return fi.get();
        }

        @Override
        public aqf.p_2 aB() {
            return bJ.get();
        }

        @Override
        public bj_2 B() {
            return aR.get();
        }

        @Override
        public bfe.c_2 aC() {
            return fE.get();
        }

        @Override
        public uq.c_2 aD() {
            return fF.get();
        }

        @Override
        public bbm.a_2 aE() {
            return dw.get();
        }

        @Override
        public bbz.o_2 aF() {
            return dj.get();
        }

        @Override
        public bcc.f_2 aG() {
            return bi.get();
        }

        @Override
        public com.zalrilix.notification.optional.c_2 aH() {
            return fH.get();
        }

        @Override
        public asf.a_2 aI() {
            return cq.get();
        }

        @Override
        public asf.d_2 aJ() {
            return ct.get();
        }

        @Override
        public ash.a_2 aK() {
            return cV.get();
        }

        /**
         * aL() and aN() both yield z_2 but from different bindings: dR is built from dK, dd and
         * dQ, and fJ from fI.
         */
        @Override
        public z_2 aL() {
            return dR.get();
        }

        @Override
        public com.zalrilix.network.fileUploader.g_2 aM() {
            return fo.get();
        }

        @Override
        public z_2 aN() {
            return fJ.get();
        }

        @Override
        public Optional<pa.c_2<Message>> aO() {
            return fK.get();
        }

        @Override
        public bgo.a_2.a_3 aP() {
            return fM.get();
        }

        @Override
        public abx.c_2 aQ() {
            return fN.get();
        }

        @Override
        public abv.i_2 aR() {
            return gm.get();
        }

        @Override
        public bde.c_2 aS() {
            return fx.get();
        }

        @Override
        public asr.g_2 aT() {
            return bF.get();
        }

        @Override
        public bav.b_2 aU() {
            return dx.get();
        }

        @Override
        public bcc.g_2 aV() {
            return dx.get();
        }

        @Override
        public com.zalrilix.presidio.albelix.core.b_2 aW() {
            return go.get();
        }

        @Override
        public com.zalrilix.presidio.albelix.core.c_2 aX() {
            return gt.get();
        }

        @Override
        public adi.d_2 aY() {
            return gu.get();
        }

        @Override
        public com.zalrilix.presidio.albelix.core.q_2 aZ() {
            // Creates a new q_2 on every call, wrapping W.get().
            return new com.zalrilix.presidio.albelix.core.q_2(W.get());
        }

        @Override
        public PushTrackingService ba() {
            return gq.get();
        }

        @Override
        public s_2 l() {
            return bf.get();
        }

        @Override
        public com.zalrilix.network.ramen.f_2 bb() {
            return cR.get();
        }

        @Override
        public Retrofit bc() {
            return bV.get();
        }

        @Override
        public adc.o_2<adc.i_2> bd() {
            return bW.get();
        }

        @Override
        public adc.o_2<? extends bhh.a_2> be() {
            return gB.get();
        }

        @Override
        public bin.s_2 bf() {
            return dB.get();
        }

        @Override
        public Set<w_2> bg() {
            // Builds the set at each call from the same five providers that cY collects, through
            // lm.ab_2.a, so it does not go through cY.
            return lm.ab_2.a((w_2) ac.get(), (w_2) ag.get(), (w_2) cP.get(), cW.get(), cX.get());
        }

        @Override
        public bfe.p_2 bh() {
            return gR.get();
        }

        @Override
        public UfoClient<bfy.a_2> bi() {
            return gT.get();
        }

        @Override
        public ber.b_2 bj() {
            return gU.get();
        }

        @Override
        public fp_2 c() {
            return ce.get();
        }

        @Override
        public Collection<awu.j_2<?>> bk() {
            return ha.get();
        }

        @Override
        public avd.c_2 bl() {
            // bl() and bm() both return hb.get() under two interface types.
            return hb.get();
        }

        @Override
        public avd.e_2 bm() {
            return hb.get();
        }

        @Override
        public bip.i_2 bn() {
            return eD.get();
        }

        @Override
        public abk.d_2 bo() {
            return ga.get();
        }

        @Override
        public amv.p_2 bp() {
            return hh.get();
        }

        @Override
        public wq.a_2 bq() {
            return hm.get();
        }

        @Override
        public abj.b_2 br() {
            return cz.get();
        }

        @Override
        public asf.t_2 bs() {
            return ah.get();
        }

        @Override
        public ug.w_2 bt() {
            return hq.get();
        }

        @Override
        public ub.h_2 bu() {
            return cA.get();
        }

        @Override
        public ty.c_2 bv() {
            return hr.get();
        }

        @Override
        public ug.p_2 bw() {
            return cB.get();
        }

        @Override
        public ug.n_2 bx() {
            return hu.get();
        }

        @Override
        public ug.k_2 by() {
            return cC.get();
        }

        @Override
        public ug.a_2 bz() {
            return hv.get();
        }

        @Override
        public ug.m_2 bA() {
            return hw.get();
        }

        @Override
        public ty.a_2 bB() {
            return hy.get();
        }

        @Override
        public ty.m_2 bC() {
            return hz.get();
        }

        @Override
        public Optional<apa.a_2> bD() {
            return hB.get();
        }

        @Override
        public ald.f_2 bE() {
            return hK.get();
        }

        @Override
        public ale.e_2 bF() {
            return aA.get();
        }

        @Override
        public bih.k_2 aH_() {
            return bd.get();
        }

        @Override
        public ga_2 t() {
            // t() and a() both return ao.get().
            return ao.get();
        }

        @Override
        public sa.a_2 u() {
            return bn.get();
        }

        @Override
        public aeu.x_2 f() {
            return ax.get();
        }

        @Override
        public aot.h_2 d() {
            return aU.get();
        }

        @Override
        public ga_2 a() {
            return ao.get();
        }

        @Override
        public com.uber.time.ntp.x_2 J() {
            return aN.get();
        }

        @Override
        public bl_2 K() {
            return hN.get();
        }

        @Override
        public bd_2 L() {
            return hO.get();
        }

        @Override
        public com.uber.time.ntp.m_2 M() {
            return aL.get();
        }

        @Override
        public ah_2 N() {
            return hP.get();
        }

        @Override
        public az_2 O() {
            return hQ.get();
        }

        @Override
        public ba_2 P() {
            return hS.get();
        }

        @Override
        public AppEventWorker g() {
            return hU.get();
        }

        @Override
        public rz.j_2 r() {
            return ie.get();
        }

        @Override
        public att.m_2 Q() {
            return ii.get();
        }

        @Override
        public rz.q_2 s() {
            return im.get();
        }

        @Override
        public rx.j_2 n() {
            // Creates a new rx.j_2 on every call from in and bR.
            return new rx.j_2(in.get(), bR.get());
        }

        @Override
        public ry.n_2 o() {
            // Creates a new ry.n_2 on every call from ip and bS.
            return new ry.n_2(ip.get(), bS.get());
        }

        @Override
        public ab_2 F() {
            return aT.get();
        }

        @Override
        public aex.b_2 G() {
            return aS.get();
        }

        @Override
        public com.uber.app.lifecycle.event.h_2 b() {
            return aI.get();
        }

        @Override
        public com.uber.reporter.f_2 A() {
            return is.get();
        }

        @Override
        public rz.n_2 q() {
            return bu.get();
        }

        @Override
        public ry.x_2 p() {
            // Each call makes a new ry.x_2 and, through createMetaSource, a new ry.w_2.
            return new ry.x_2(aJ.get(), createMetaSource());
        }

        @Override
        public aey.c_2 D() {
            return ca.get();
        }

        @Override
        public afm.a_2 H() {
            return iy.get();
        }

        @Override
        public bfk.r_2 C() {
            return iz.get();
        }

        @Override
        public ac_2 w() {
            return fV.get();
        }

        @Override
        public bhd.a_2 T() {
            return d.get();
        }

        @Override
        public aao.c_2 x() {
            return iB.get();
        }

        @Override
        public aap.a_2 y() {
            return iD.get();
        }

        @Override
        public aaq.b_2 z() {
            return iE.get();
        }

        @Override
        public bbi.b_2 R() {
            return gC.get();
        }

        @Override
        public aqs.a_2 S() {
            return by.get();
        }

        @Override
        public wq.e_2 h() {
            return iK.get();
        }

        @Override
        public ui.e_2 i() {
            return iL.get();
        }

        @Override
        public bev.b_2 j() {
            return iO.get();
        }

        @Override
        public sb.d_2 v() {
            return gn.get();
        }

        @Override
        public bls.a_2.a_3.a_4 bG() {
            return iQ.get();
        }

        @Override
        public bls.a_2.b_2.a_3 bH() {
            return iR.get();
        }

        @Override
        public bls.a_2.c_2.a_3 bI() {
            return iS.get();
        }

        @Override
        public bls.a_2.d_2.b_2 bJ() {
            return iT.get();
        }

        @Override
        public bls.a_2.f_2.c_2 bK() {
            return iU.get();
        }

        @Override
        public bls.a_2.e_2.a_3 bL() {
            return iV.get();
        }

        /**
         * The overload is chosen by argument type: an app object of type d_2 receives eleven
         * values, and a boot receiver receives two.
         */
        @Override
        public void a(com.zalrilix.presidio.freight.d_2 target) {
            injectMembers(target);
        }

        @Override
        public void a(FreightBootCompletedReceiver receiver) {
            injectFreightBootCompletedReceiver(receiver);
        }

        @Override
        public List<ayw.b_2> bM() {
            return jd.get();
        }

        @Override
        public xy.a_2 bN() {
            return fg.get();
        }

        @Override
        public xx.a_2 bO() {
            return jf.get();
        }

        @Override
        public com.zalrilix.presidio.albelix.core.f_2 bP() {
            return jh.get();
        }

        @Override
        public aba.c_2 bQ() {
            return w.get();
        }

        @Override
        public abv.a_2 bR() {
            return gf.get();
        }

        @Override
        public aci.a_2 bS() {
            return gd.get();
        }

        @Override
        public sd.b_2 I() {
            // Each call creates a new TimeSubcomponentImpl that reads this component's fields
            // through self and keeps no bindings of its own.
            return new TimeSubcomponentImpl(self);
        }

        @Override
        public do__2 E() {
            // Each call creates a new ReporterSubcomponentImpl tied to this component in the same
            // way.
            return new ReporterSubcomponentImpl(self);
        }

        /**
         * Sets eleven members on target through the f_2.a overloads, which the argument types
         * select, plus f_2.b for eK. Nine values are fetched with get() at injection time, while
         * ce and eK are passed through bmh.c_2.b instead, so the target receives something built
         * from those providers rather than an instance fetched here. Returns the same target.
         */
        private com.zalrilix.presidio.freight.d_2 injectMembers(com.zalrilix.presidio.freight.d_2 target) {
            f_2.a(target, by.get());
            f_2.a(target, ja.get());
            f_2.a(target, bf.get());
            f_2.a(target, jb.get());
            f_2.a(target, jc.get());
            f_2.a(target, bmh.c_2.b(ce));
            f_2.b(target, bmh.c_2.b(eK));
            f_2.a(target, bL.get());
            f_2.a(target, z.get());
            f_2.a(target, dc.get());
            f_2.a(target, hI.get());
            return target;
        }

        private FreightBootCompletedReceiver injectFreightBootCompletedReceiver(
                FreightBootCompletedReceiver receiver) {
            // Gives the boot receiver bx and fi, the same providers that X() and aA() return, then
            // returns the receiver.
            com.zalrilix.presidio.freight.boot.a_2.a(receiver, bx.get());
            com.zalrilix.presidio.freight.boot.a_2.a(receiver, fi.get());
            return receiver;
        }
    }

    /**
     * Implements do__2 by forwarding each method to the parent's fields, so its results are the
     * parent's. e() reads the parent's freightModule the same way the parent's e() does.
     */
    private static final class ReporterSubcomponentImpl implements do__2 {
        private final ReporterSubcomponentImpl self = this;
        private final FreightComponentImpl componentImpl;

        private ReporterSubcomponentImpl(FreightComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }

        @Override
        public Application e() {
            return j_2.b(componentImpl.freightModule);
        }

        @Override
        public s_2 l() {
            return (s_2) componentImpl.bf.get();
        }

        @Override
        public aot.h_2 d() {
            return (aot.h_2) componentImpl.aU.get();
        }

        @Override
        public ga_2 a() {
            return (ga_2) componentImpl.ao.get();
        }

        @Override
        public aey.c_2 D() {
            return (aey.c_2) componentImpl.ca.get();
        }
    }

    /**
     * Forwards each of its nine methods to the parent's fields bf, aN, hN, hO, aL, hP, ao, hQ and
     * hS, so it hands out the same time and reporter instances as the parent's J() to P(), a() and
     * l().
     */
    private static final class TimeSubcomponentImpl implements sd.b_2 {
        private final TimeSubcomponentImpl self = this;
        private final FreightComponentImpl componentImpl;

        private TimeSubcomponentImpl(FreightComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }

        @Override
        public s_2 l() {
            return (s_2) componentImpl.bf.get();
        }

        @Override
        public com.uber.time.ntp.x_2 J() {
            return (com.uber.time.ntp.x_2) componentImpl.aN.get();
        }

        @Override
        public bl_2 K() {
            return (bl_2) componentImpl.hN.get();
        }

        @Override
        public bd_2 L() {
            return (bd_2) componentImpl.hO.get();
        }

        @Override
        public com.uber.time.ntp.m_2 M() {
            return (com.uber.time.ntp.m_2) componentImpl.aL.get();
        }

        @Override
        public ah_2 N() {
            return (ah_2) componentImpl.hP.get();
        }

        @Override
        public ga_2 a() {
            return (ga_2) componentImpl.ao.get();
        }

        @Override
        public az_2 O() {
            return (az_2) componentImpl.hQ.get();
        }

        @Override
        public ba_2 P() {
            return (ba_2) componentImpl.hS.get();
        }
    }

    /**
     * Collects the single caller-supplied module. The other seven modules are created inside build
     * with no-argument constructors.
     */
    private static final class FreightComponentBuilder implements com.zalrilix.presidio.freight.a_2.a_3 {
        private h_2 freightModule;

        /**
         * Interface form of freightModule, which returns this builder.
         */
        @Override
        public g_2.a_2 b(h_2 module) {
            return freightModule(module);
        }

        /**
         * Interface form of build.
         */
        @Override
        public g_2 b() {
            return build();
        }

        public FreightComponentBuilder freightModule(h_2 module) {
            // Passes the module to bmh.f_2.a before storing it, and a second call replaces the
            // module stored earlier.
            freightModule = bmh.f_2.a(module);
            return this;
        }

        public com.zalrilix.presidio.freight.a_2 build() {
            // Passes the stored module and h_2.class to bmh.f_2.a before use, so a build with no
            // module set hands null to that call.
            bmh.f_2.a(freightModule, h_2.class);
            // Each build creates a new component with its own fresh module instances and provider
            // fields. Two builds share only an h_2 module given to both.
            return new FreightComponentImpl(new sb.h_2(), new bgg.b_2(), freightModule, new atz.f_2(),
                    new com.zalrilix.presidio.freight.location.c_2(), new bgf.a_2(), new aav.c_2(), new ft_2());
        }
    }
}
