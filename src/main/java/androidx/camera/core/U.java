/*
 * Supplies one implementation for a wide range of platform, library and app callbacks. Each method
 * reads b as whatever type its callback needs, so b must be paired with the matching kind. The
 * larger pieces are a separator-based string joiner (I, K and O), routing of measurement log calls
 * by level (J0), and building a panorama from a JSON description with its settings, preview,
 * hotspots and images (o). Smaller pieces set video control visibility from a view model and
 * create instances for Gson. The kind is fixed at construction and decides which branch the
 * switch-based methods take.
 */
package androidx.camera.core;

import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.internal.measurement.u4;
import com.google.android.gms.internal.measurement.zzs;
import com.google.android.gms.measurement.internal.e2;
import com.google.android.gms.measurement.internal.j0;
import com.google.android.gms.measurement.internal.w0;
import com.google.gson.JsonIOException;
import com.google.gson.internal.UnsafeAllocator;
import com.daldelia.quickdelivery.quickDeliveryCrystalPage.view.CrystalTopFragmentV2;
import com.daldelia.quickdelivery.ui.screens.gifting.GiftingFragment;
import com.daldelia.quickdelivery.ui.screens.gifting.models.MessagaData;
import com.library.zomato.ordering.order.referral.ReferralActivity;
import com.panoramagl.PLActivity;
import com.panoramagl.PLBlankPanorama;
import com.panoramagl.PLCubicPanorama;
import com.panoramagl.PLCylindricalPanorama;
import com.panoramagl.PLImage;
import com.panoramagl.PLPanoramaBase;
import com.panoramagl.PLSpherical2Panorama;
import com.panoramagl.PLSphericalPanorama;
import com.panoramagl.enumerations.PLCubeFaceOrientation;
import com.panoramagl.enumerations.PLPanoramaType;
import com.panoramagl.enumerations.PLTextureColorFormat;
import com.panoramagl.enumerations.PLViewParameterType;
import com.panoramagl.loaders.PLLoaderBase;
import com.zomato.crystal.v3.views.CrystalFragmentV3;
import com.zomato.crystal.v3.views.CrystalTopFragmentV3;
import com.zomato.crystal.view.CrystalViewCallback;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoView;
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoAllControlsType1VM;
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoSelectiveControlsType1;
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoSelectiveControlsType2;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONObject;

import payments.zomato.paymentkit.wallets.activity.WalletActivity;

// Shared implementation of many callbacks: a selects the variant, b holds the object that variant acts on.
public class U implements androidx.camera.core.impl.utils.futures.FutureCallback, com.google.android.gms.dynamic.OnDelegateCreatedListener, u4, com.google.android.gms.measurement.internal.M, com.google.android.gms.measurement.internal.W, com.google.gson.internal.ObjectConstructor, com.daldelia.quickdelivery.ui.screens.gifting.models.MessageDataHolder, com.library.zomato.ordering.order.referral.ReferralViewListener, com.panoramagl.loaders.c_2, com.panoramagl.downloaders.b_2, com.zomato.android.zmediakit.viewzoom.zoom.zoomy.ZoomTargetContainer, com.zomato.crystal.communicator.CrystalCommunicator, CrystalViewCallback, com.zomato.ui.atomiclib.data.interfaces.ActionItemListener, com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoControlsListener, io.grpc.internal.V {
    /**
     * Kind selector read by the switch-based methods. Kind 6 is set by the joiner constructors, 5
     * by the provider-chain constructor and 23 by the counter constructor; other values come from
     * the caller.
     */
    public final int a;
    /**
     * Target object. Each method casts it to the type it needs, so a kind paired with the wrong
     * object fails with ClassCastException on first use, not at construction.
     */
    public Object b;

    /**
     * Only kind 23 gets a target here: a fresh AtomicLong that i() increments. Every other kind
     * leaves b null until it is assigned.
     */
    public U(int kind) {
        this.a = kind;
        if (kind == 23) {
            this.b = new AtomicLong();
        }
    }

    public U(com.google.android.play.core.appupdate.i_2 component) {
        this.a = 5;
        com.google.android.play.core.appupdate.k_2 module = new com.google.android.play.core.appupdate.k_2(component);
        // Each provider is wrapped by b_2.a before it is passed on. The module-based providers are
        // built first, then nested into h_2 and j_2, and the outermost wrapped provider becomes b.
        com.google.android.play.core.appupdate.internal.c_2 baseProvider = com.google.android.play.core.appupdate.internal.b_2.a(new com.google.android.play.core.appupdate.t(module));
        this.b = com.google.android.play.core.appupdate.internal.b_2.a(new com.google.android.play.core.appupdate.j_2(com.google.android.play.core.appupdate.internal.b_2.a(new com.google.android.play.core.appupdate.h_2(com.google.android.play.core.appupdate.internal.b_2.a(new com.google.android.play.core.appupdate.r(module, baseProvider)), com.google.android.play.core.appupdate.internal.b_2.a(new com.google.android.play.core.appupdate.f_2(module)), module))));
    }

    /**
     * General form: any kind with its target supplied directly. Nothing checks that obj suits the
     * kind.
     */
    public U(Object obj, int kind) {
        this.a = kind;
        this.b = obj;
    }

    public U(String separator) {
        this.a = 6;
        Objects.requireNonNull(separator);
        this.b = separator;
    }

    public U(U other) {
        this.a = 6;
        // Copies the separator of another joiner. other.b must be a String, so a source built for
        // a different kind throws ClassCastException.
        this.b = (String) other.b;
    }

    // Joins the string forms of the items, separated by the string held in b.
    public String K(Iterable iterable) {
        // An empty iterable gives "". For example, [1, 2, 3] with separator "-" yields "1-2-3".
        Iterator it = iterable.iterator();
        StringBuilder sb = new StringBuilder();
        I(sb, it);
        return sb.toString();
    }

    /**
     * A null item throws NullPointerException, so one null element aborts the whole join.
     * CharSequences are appended as they are; anything else goes through toString().
     */
    public CharSequence O(Object obj) {
        Objects.requireNonNull(obj);
        return obj instanceof CharSequence ? (CharSequence) obj : obj.toString();
    }

    /**
     * Picks one of the logger fields by the ordinal of level, then calls the logger overload that
     * matches the number of arguments. Ordinal 2 and any ordinal above 4 fall to the default
     * field.
     */
    public void J0(zzs level, String str, List list, boolean z, boolean z2) {
        com.google.android.gms.measurement.internal.S logger;
        // For ordinals 1 and 4, z takes precedence over z2: when z is true the z2 flag is ignored,
        // and each combination selects a different logger field.
        switch (level.ordinal()) {
            case 0:
                logger = ((j0) this.b).zzj().n;
                break;
            case 1:
                if (!z) {
                    if (!z2) {
                        logger = ((j0) this.b).zzj().i;
                        break;
                    } else {
                        logger = ((j0) this.b).zzj().g;
                        break;
                    }
                } else {
                    logger = ((j0) this.b).zzj().h;
                    break;
                }
            case 3:
                logger = ((j0) this.b).zzj().o;
                break;
            case 4:
                if (!z) {
                    if (!z2) {
                        logger = ((j0) this.b).zzj().l;
                        break;
                    } else {
                        logger = ((j0) this.b).zzj().j;
                        break;
                    }
                } else {
                    logger = ((j0) this.b).zzj().k;
                    break;
                }
            default:
                logger = ((j0) this.b).zzj().m;
                break;
        }
        // Zero to three arguments map to b, a, c and d. a receives its single argument before the
        // message, while c and d receive the message first. A list of four or more arguments logs
        // only the message.
        int size = list.size();
        if (size == 0) {
            logger.b(str);
        } else if (size == 1) {
            logger.a(list.get(0), str);
        } else if (size == 2) {
            logger.c(str, list.get(0), list.get(1));
        } else if (size != 3) {
            logger.b(str);
        } else {
            logger.d(str, list.get(0), list.get(1), list.get(2));
        }
    }

    /**
     * Writes the first item without a separator, then a separator before each later item, so no
     * separator leads or trails. Calling it on an exhausted iterator appends nothing.
     */
    public void I(StringBuilder sb, Iterator it) {
        try {
            if (it.hasNext()) {
                sb.append(O(it.next()));
                while (it.hasNext()) {
                    ((Appendable) sb).append((String) this.b);
                    ((Appendable) sb).append(O(it.next()));
                }
            }
        } catch (IOException e) {
            // Appendable.append declares IOException, so the catch is needed to compile. A
            // StringBuilder does not throw it, which is why reaching this line is treated as an
            // assertion failure.
            throw new AssertionError(e);
        }
    }

    @Override
    public com.zomato.ui.lib.data.interfaces.DataCallback E() {
        return null;
    }

    @Override
    public void C() {
        switch (this.a) {}
    }

    /**
     * Returns true only when w0Var.b is empty and i.o(3) reports true. d is called on i before
     * that query, and neither call is made when b is non-empty.
     */
    public boolean K0() {
        w0 w0Var = (w0) this.b;
        if (TextUtils.isEmpty(w0Var.b)) {
            w0.d(w0Var.i);
            if (w0Var.i.o(3)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A fragment whose view model is still null silently drops the action.
     */
    public void L(ActionItemData actionItemData) {
        com.daldelia.quickdelivery.quickDeliveryCrystalPage.viewmodel.CrystalPageActionHandler viewModel = ((CrystalTopFragmentV2) this.b).viewModel;
        if (viewModel != null) {
            viewModel.handleClickActionUsingInteractionHandler(actionItemData);
        }
    }

    /**
     * Runs the work queued before a delegate existed, in queue order, once the delegate arrives.
     */
    public void onDelegateCreated(com.google.android.gms.dynamic.LifecycleDelegate delegate) {
        DeferredLifecycleHelper helper = (DeferredLifecycleHelper) this.b;
        // The delegate is stored before the queue is drained, so each pending task already sees
        // it.
        DeferredLifecycleHelper.zac(helper, delegate);
        // zaa is invoked before each pending task runs.
        for (com.google.android.gms.dynamic.j_2 pending : (LinkedList<com.google.android.gms.dynamic.j_2>) DeferredLifecycleHelper.zab(helper)) {
            DeferredLifecycleHelper.zaa(helper);
            pending.a();
        }
        // The queue is cleared only after iteration ends. Clearing it inside the for-each loop
        // would break the iterator with a ConcurrentModificationException.
        DeferredLifecycleHelper.zab(helper).clear();
        DeferredLifecycleHelper.zad(helper, null);
    }

    /**
     * Switches the screen to its empty state: the no-content view is shown and both content views
     * are hidden.
     */
    public void N(boolean alternate) {
        ReferralActivity activity = (ReferralActivity) this.b;
        // Type 1 is used when alternate is true, type 0 otherwise.
        activity.noContentView.setNoContentViewType(alternate ? 1 : 0);
        activity.noContentView.setVisibility(View.VISIBLE);
        activity.mainContentView.setVisibility(View.GONE);
        activity.extraContentView.setVisibility(View.GONE);
    }

    @Override
    public void a(ActionItemData actionItemData) {
    }

    @Override
    public void u() {
        switch (this.a) {
            case 20: {
                MediaSnippetType1VideoView videoView = (MediaSnippetType1VideoView) this.b;
                View muteButton = videoView.getMuteButton();
                VideoAllControlsType1VM videoVM = videoView.getVideoVM();
                // The button is shown only when a view model exists and reports VISIBLE. INVISIBLE
                // or a missing view model both give GONE, so the button never keeps its layout
                // space while hidden. Kinds 21 and the default apply the same rule but skip a null
                // button.
                muteButton.setVisibility(videoVM != null && videoVM.getMuteButtonVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                return;
            }
            case 21: {
                ZVideoSelectiveControlsType1 controls = (ZVideoSelectiveControlsType1) this.b;
                View muteButton = controls.muteButton;
                if (muteButton != null) {
                    VideoAllControlsType1VM videoVM = controls.videoVM;
                    muteButton.setVisibility(videoVM != null && videoVM.getMuteButtonVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                }
                return;
            }
            default: {
                ZVideoSelectiveControlsType2 controls = (ZVideoSelectiveControlsType2) this.b;
                View muteButton = controls.muteButton;
                if (muteButton != null) {
                    VideoAllControlsType1VM videoVM = controls.videoVM;
                    muteButton.setVisibility(videoVM != null && videoVM.getMuteButtonVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                }
                return;
            }
        }
    }

    /**
     * Kind 19 forwards to the item view model's listener; any other kind treats b as a
     * WalletActivity.
     */
    @Override
    public void onClick(View view) {
        switch (this.a) {
            case 19:
                ((com.zomato.restaurantkit.newRestaurant.v14respage.vm.ResPageItemViewModel) this.b).listener.onClicked();
                return;
            default:
                ((WalletActivity) this.b).handleClick();
                return;
        }
    }

    /**
     * Only a fixed tag is handed to O.c; the throwable is not passed on.
     */
    @Override
    public void onFailure(Throwable th) {
        O.c("ProcessingSurfaceTextur");
    }

    /**
     * Wraps the message in an Exception so it reaches the same q1 failure path that o uses for any
     * throwable.
     */
    @Override
    public void l(String str) {
        ((com.panoramagl.loaders.b_2) this.b).q1(new Exception(str));
    }

    /**
     * Passes the download result on to e2.q unchanged, with arguments in the same order.
     */
    @Override
    public void f(String name, int status, IOException exception, byte[] response, Map headers) {
        ((e2) this.b).q(name, status, exception, response, headers);
    }

    @Override
    public void F() {
        switch (this.a) {}
    }

    /**
     * n, B and A all end in the activity's dg, whatever the loader or message.
     */
    @Override
    public void n(PLLoaderBase loader) {
        ((PLActivity) this.b).dg();
    }

    @Override
    public void B(PLLoaderBase loader) {
        ((PLActivity) this.b).dg();
    }

    @Override
    public void c(PLLoaderBase loader) {
        ((PLActivity) this.b).getClass();
    }

    @Override
    public void A(PLLoaderBase loader, String str) {
        ((PLActivity) this.b).dg();
    }

    @Override
    public void G() {
        switch (this.a) {}
    }

    @Override
    public void H() {
        switch (this.a) {}
    }

    /**
     * Scroll offsets are dropped while the fragment's view model is null.
     */
    @Override
    public void t3(float f, float f2) {
        com.zomato.crystal.viewmodel.CrystalTopViewModel viewModel = ((CrystalTopFragmentV3) this.b).viewModel;
        if (viewModel != null) {
            viewModel.t3(f, f2);
        }
    }

    @Override
    public void b() {
        switch (this.a) {}
    }

    @Override
    public void e() {
        switch (this.a) {}
    }

    /**
     * The future's result must be a Surface, or the cast throws.
     */
    @Override
    public void onSuccess(Object obj) {
        Surface surface = (Surface) obj;
        // Locks V's m so the handoff to r cannot interleave with other code synchronizing on the
        // same m.
        synchronized (((V) this.b).m) {
            ((V) this.b).r.a(surface, 1);
        }
    }

    @Override
    public void j() {
        switch (this.a) {}
    }

    @Override
    public void k() {
        switch (this.a) {}
    }

    @Override
    public void p() {
        switch (this.a) {}
    }

    @Override
    public void w() {
        switch (this.a) {}
    }

    @Override
    public void x() {
        switch (this.a) {}
    }

    @Override
    public void D() {
    }

    /**
     * Parses a downloaded panorama description and builds the panorama from it. Any failure goes
     * to the loader's q1, including a missing required key ("urlBase", "type", "images" or
     * "hotspots"), which makes JSONObject throw.
     */
    @Override
    public void o(byte[] bArr) {
        com.panoramagl.loaders.b_2 loader = (com.panoramagl.loaders.b_2) this.b;
        loader.getClass();
        try {
            // The bytes are decoded as UTF-8. Malformed JSON throws here and reaches q1 before any
            // view settings have been changed.
            loader.h = new JSONObject(new String(bArr, "utf-8"));
            String urlBase = loader.h.getString("urlBase").trim();
            if (com.panoramagl.loaders.b_2.t1(urlBase) || urlBase.startsWith("res://") || urlBase.startsWith("file://")) {
                String typeName = loader.h.getString("type").trim();
                int typeIndex = -1;
                boolean hasPreview = false;
                // Type names must match exactly after trimming. An unknown name, such as "Cubic"
                // with a capital letter, leaves the index at -1 and produces "Panorama type is
                // wrong".
                switch (typeName) {
                    case "spherical":
                        typeIndex = 0;
                        break;
                    case "spherical2":
                        typeIndex = 1;
                        break;
                    case "cubic":
                        typeIndex = 2;
                        break;
                    case "cylindrical":
                        typeIndex = 3;
                        break;
                }
                PLPanoramaBase panorama = null;
                PLPanoramaType pLPanoramaType = null;
                // Defaults to RGBA8888. Only "RGB565" and "RGBA4444", compared in any letter case,
                // change it; any other value is ignored.
                PLTextureColorFormat pLTextureColorFormat = PLTextureColorFormat.PLTextureColorFormatRGBA8888;
                if (loader.h.has("imageColorFormat")) {
                    // Locale.US keeps the upper-casing independent of the device locale, so the
                    // comparison with the ASCII names stays reliable.
                    String upperCase = loader.h.getString("imageColorFormat").trim().toUpperCase(Locale.US);
                    if (upperCase.equals("RGB565")) {
                        pLTextureColorFormat = PLTextureColorFormat.PLTextureColorFormatRGB565;
                    } else if (upperCase.equals("RGBA4444")) {
                        pLTextureColorFormat = PLTextureColorFormat.PLTextureColorFormatRGBA4444;
                    }
                }
                if (typeIndex == 0) {
                    PLSphericalPanorama pLSphericalPanorama = new PLSphericalPanorama();
                    pLPanoramaType = PLPanoramaType.PLPanoramaTypeSpherical;
                    panorama = pLSphericalPanorama;
                } else if (typeIndex == 1) {
                    PLSpherical2Panorama pLSpherical2Panorama = new PLSpherical2Panorama();
                    pLPanoramaType = PLPanoramaType.PLPanoramaTypeSpherical2;
                    panorama = pLSpherical2Panorama;
                } else if (typeIndex == 2) {
                    PLCubicPanorama pLCubicPanorama = new PLCubicPanorama();
                    pLPanoramaType = PLPanoramaType.PLPanoramaTypeCubic;
                    panorama = pLCubicPanorama;
                } else if (typeIndex == 3) {
                    PLCylindricalPanorama pLCylindricalPanorama = new PLCylindricalPanorama();
                    pLPanoramaType = PLPanoramaType.PLPanoramaTypeCylindrical;
                    panorama = pLCylindricalPanorama;
                }
                if (panorama != null) {
                    // Only a positive height is applied. For example, 3.0 sets R to 3.0 and S to
                    // 1.5, while 0 or a negative value keeps the panorama's own values.
                    if (pLPanoramaType == PLPanoramaType.PLPanoramaTypeCylindrical && loader.h.has("height")) {
                        PLCylindricalPanorama cylindricalPanorama = (PLCylindricalPanorama) panorama;
                        float f = (float) loader.h.getDouble("height");
                        if (f > 0.0f) {
                            cylindricalPanorama.R = f;
                            cylindricalPanorama.S = f * 0.5f;
                        }
                    }
                    // Divisions apply only to panoramas implementing n. For other types the key is
                    // skipped without error.
                    if (loader.h.has("divisions") && (panorama instanceof com.panoramagl.n)) {
                        JSONObject divisionsJson = loader.h.getJSONObject("divisions");
                        com.panoramagl.n dividedPanorama = (com.panoramagl.n) panorama;
                        if (divisionsJson.has("preview")) {
                            dividedPanorama.F(divisionsJson.getInt("preview"));
                        }
                        if (divisionsJson.has("panorama")) {
                            dividedPanorama.y(divisionsJson.getInt("panorama"));
                        }
                    }
                    com.panoramagl.m currentPanorama = loader.b.qb();
                    // Keep-flags come from the "keep" string only when a real panorama is already
                    // showing. For a blank or null current panorama, or when "keep" is absent,
                    // PLViewParameterType.a(0) is used.
                    loader.j = ((currentPanorama instanceof PLBlankPanorama) || currentPanorama == null || !loader.h.has("keep")) ? PLViewParameterType.a(0) : PLViewParameterType.b(loader.h.getString("keep"));
                    // Each settings block below is applied only when its keep-flag is false, so a
                    // set flag preserves the viewer's current values for that group even when the
                    // JSON supplies new ones.
                    if (!loader.j.a && loader.h.has("reset")) {
                        JSONObject resetJson = loader.h.getJSONObject("reset");
                        if (resetJson.has("enabled")) {
                            loader.b.d7(resetJson.getBoolean("enabled"));
                        }
                        if (resetJson.has("numberOfTouches")) {
                            loader.b.y7(resetJson.getInt("numberOfTouches"));
                        }
                        if (resetJson.has("shake")) {
                            JSONObject shakeJson = resetJson.getJSONObject("shake");
                            if (shakeJson.has("enabled")) {
                                loader.b.pc(shakeJson.getBoolean("enabled"));
                            }
                            if (shakeJson.has("threshold")) {
                                loader.b.yb((float) shakeJson.getDouble("threshold"));
                            }
                        }
                    }
                    if (!loader.j.b && loader.h.has("scrolling")) {
                        JSONObject scrollingJson = loader.h.getJSONObject("scrolling");
                        if (scrollingJson.has("enabled")) {
                            loader.b.Gc(scrollingJson.getBoolean("enabled"));
                        }
                        if (scrollingJson.has("minDistanceToEnableScrolling")) {
                            loader.b.Wd(scrollingJson.getInt("minDistanceToEnableScrolling"));
                        }
                    }
                    if (!loader.j.c && loader.h.has("inertia")) {
                        JSONObject inertiaJson = loader.h.getJSONObject("inertia");
                        if (inertiaJson.has("enabled")) {
                            loader.b.l5(inertiaJson.getBoolean("enabled"));
                        }
                        if (inertiaJson.has("interval")) {
                            loader.b.ad((float) inertiaJson.getDouble("interval"));
                        }
                    }
                    if (!loader.j.d && loader.h.has("accelerometer")) {
                        JSONObject accelerometerJson = loader.h.getJSONObject("accelerometer");
                        if (accelerometerJson.has("enabled")) {
                            loader.b.me(accelerometerJson.getBoolean("enabled"));
                        }
                        if (accelerometerJson.has("interval")) {
                            loader.b.d4((float) accelerometerJson.getDouble("interval"));
                        }
                        if (accelerometerJson.has("sensitivity")) {
                            loader.b.W5((float) accelerometerJson.getDouble("sensitivity"));
                        }
                        if (accelerometerJson.has("leftRightEnabled")) {
                            loader.b.q4(accelerometerJson.getBoolean("leftRightEnabled"));
                        }
                        if (accelerometerJson.has("upDownEnabled")) {
                            loader.b.J3(accelerometerJson.getBoolean("upDownEnabled"));
                        }
                    }
                    // The "images" object is required; the preview, the cube faces and the main
                    // image are all read from it.
                    JSONObject imagesJson = loader.h.getJSONObject("images");
                    if (imagesJson.has("preview")) {
                        // p1 resolves the preview path against urlBase before t1 decides between a
                        // download and a local load.
                        String previewUrl = com.panoramagl.loaders.b_2.p1(imagesJson.getString("preview"), urlBase);
                        // A remote preview is fetched synchronously with z() on the current
                        // thread. hasPreview becomes true only when the bytes or the image are
                        // non-null.
                        if (com.panoramagl.loaders.b_2.t1(previewUrl)) {
                            byte[] previewBytes = new com.panoramagl.downloaders.c_2(previewUrl).z();
                            if (previewBytes != null) {
                                panorama.G1(new PLImage(previewBytes));
                                hasPreview = true;
                            }
                        } else {
                            PLImage previewImage = loader.r1(previewUrl, pLTextureColorFormat);
                            if (previewImage != null) {
                                panorama.G1(previewImage);
                                hasPreview = true;
                            }
                        }
                    }
                    // k is emptied before the hotspots are read and again after the loop, so it is
                    // empty when the cube faces or the main image are loaded.
                    if (loader.k.size() > 0) {
                        loader.k.clear();
                    }
                    // "hotspots" is required, but an empty array is allowed. Entries without an
                    // "image" key are skipped.
                    JSONArray hotspotsJson = loader.h.getJSONArray("hotspots");
                    int length = hotspotsJson.length();
                    for (int i2 = 0; i2 < length; i2++) {
                        JSONObject hotspotJson = hotspotsJson.getJSONObject(i2);
                        if (hotspotJson != null && hotspotJson.has("image")) {
                            // Missing fields default to id -1, atv and ath 0, and width and height
                            // 0.1.
                            com.panoramagl.hotspots.c_2 hotspot = new com.panoramagl.hotspots.c_2(hotspotJson.has("id") ? hotspotJson.getLong("id") : -1, hotspotJson.has("atv") ? (float) hotspotJson.getDouble("atv") : 0.0f, hotspotJson.has("ath") ? (float) hotspotJson.getDouble("ath") : 0.0f, hotspotJson.has("width") ? (float) hotspotJson.getDouble("width") : 0.1f, hotspotJson.has("height") ? (float) hotspotJson.getDouble("height") : 0.1f);
                            // Alpha is both stored in s and passed to c, so the value is kept and
                            // applied.
                            if (hotspotJson.has("alpha")) {
                                float f2 = (float) hotspotJson.getDouble("alpha");
                                hotspot.s = f2;
                                hotspot.c(f2);
                            }
                            if (hotspotJson.has("overAlpha")) {
                                hotspot.I = (float) hotspotJson.getDouble("overAlpha");
                            }
                            // onClick is stored trimmed, for example " open " becomes "open".
                            if (hotspotJson.has("onClick")) {
                                String string = hotspotJson.getString("onClick");
                                hotspot.H = string != null ? string.trim() : null;
                            }
                            loader.v1(hotspot, hotspotJson.getString("image"), urlBase, pLTextureColorFormat);
                            panorama.D1(hotspot);
                        }
                    }
                    loader.k.clear();
                    // A cubic panorama loads its six faces through u1, each told whether a preview
                    // exists; the "image" key is not consulted for this type.
                    if (pLPanoramaType == PLPanoramaType.PLPanoramaTypeCubic) {
                        PLCubicPanorama cubicPanorama = (PLCubicPanorama) panorama;
                        loader.u1(cubicPanorama, PLCubeFaceOrientation.PLCubeFaceOrientationFront, imagesJson, "front", urlBase, hasPreview, pLTextureColorFormat);
                        loader.u1(cubicPanorama, PLCubeFaceOrientation.PLCubeFaceOrientationBack, imagesJson, "back", urlBase, hasPreview, pLTextureColorFormat);
                        loader.u1(cubicPanorama, PLCubeFaceOrientation.PLCubeFaceOrientationLeft, imagesJson, "left", urlBase, hasPreview, pLTextureColorFormat);
                        loader.u1(cubicPanorama, PLCubeFaceOrientation.PLCubeFaceOrientationRight, imagesJson, "right", urlBase, hasPreview, pLTextureColorFormat);
                        loader.u1(cubicPanorama, PLCubeFaceOrientation.PLCubeFaceOrientationUp, imagesJson, "up", urlBase, hasPreview, pLTextureColorFormat);
                        loader.u1(cubicPanorama, PLCubeFaceOrientation.PLCubeFaceOrientationDown, imagesJson, "down", urlBase, hasPreview, pLTextureColorFormat);
                    } else if (imagesJson.has("image")) {
                        String imageUrl = com.panoramagl.loaders.b_2.p1(imagesJson.getString("image"), urlBase);
                        if (com.panoramagl.loaders.b_2.t1(imageUrl)) {
                            // A remote main image is queued on the Af() downloader with a d_2
                            // callback that receives the panorama and color format. It is fetched
                            // only when that queue starts.
                            loader.b.Af().a(new com.panoramagl.downloaders.c_2(imageUrl, loader.new d_2(panorama, pLTextureColorFormat)));
                        } else if (pLPanoramaType == PLPanoramaType.PLPanoramaTypeSpherical2) {
                            ((PLSpherical2Panorama) panorama).C(loader.r1(imageUrl, pLTextureColorFormat));
                        } else if (panorama instanceof com.panoramagl.n) {
                            ((com.panoramagl.n) panorama).C(loader.s1(imageUrl, pLTextureColorFormat));
                        }
                    } else if (!hasPreview) {
                        // Fails only when there is neither a main image nor a preview, so a
                        // preview alone is enough for non-cubic types.
                        throw new RuntimeException("images.image and images.preview properties not exist");
                    }
                    // Without a "preload" key, loader.i keeps its current value.
                    if (imagesJson.has("preload")) {
                        loader.i = imagesJson.getBoolean("preload");
                    }
                    // The download queue is started here only when preloading; otherwise queued
                    // images wait for something else to start Af().
                    if (loader.i) {
                        loader.b.Af().start();
                    }
                    // The finished panorama is handed to a_2 on the context's main looper, so that
                    // step runs on the main thread after this method returns.
                    new Handler(loader.b.getContext().getMainLooper()).post(new com.panoramagl.loaders.a_2(loader, panorama));
                    return;
                }
                // Reached when the type index is -1, meaning no panorama was created.
                throw new RuntimeException("Panorama type is wrong");
            }
            throw new RuntimeException("urlBase property is wrong");
        } catch (Throwable th) {
            // Catching Throwable routes JSON, download and runtime errors alike to the loader's
            // failure handling, so none escapes this callback.
            loader.q1(th);
        }
    }

    @Override
    public MessagaData g() {
        return (MessagaData) ((GiftingFragment) this.b).getGiftingViewModel().getMessageLd().getValue();
    }

    /**
     * Stores the edited message, then refreshes the proceed button only while proceeding is
     * enabled. The order matters so the refresh reads the new message.
     */
    @Override
    public void v(MessagaData messagaData) {
        GiftingFragment fragment = (GiftingFragment) this.b;
        fragment.getGiftingViewModel().get_messageLd().setValue(messagaData);
        if (fragment.getGiftingViewModel().isProceedEnabled()) {
            fragment.getGiftingViewModel().updateProceedButtonData();
        }
    }

    @Override
    public String getTabId() {
        return null;
    }

    @Override
    public com.zomato.crystal.data.CrystalPageData getCrystalPageData() {
        return null;
    }

    // The communicator's other members, which the crystal page's host implements: this merged
    // listener gives no snippet interactions and ignores refreshes and actions, as it gives no tab.
    @Override
    public com.zomato.ui.lib.data.interfaces.SnippetInteractionProvider getSnippetInteractionProvider() {
        return null;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onActionItemClicked(ActionItemData data) {
    }

    /**
     * The counter created for kind 23 is incremented atomically, so concurrent calls do not lose
     * counts.
     */
    @Override
    public void i() {
        ((AtomicLong) this.b).getAndAdd(1L);
    }

    @Override
    public void y() {
        switch (this.a) {}
    }

    @Override
    public FragmentManager provideFragmentManager() {
        return ((CrystalFragmentV3) this.b).getChildFragmentManager();
    }

    /**
     * Returns null when the dialog has no window; otherwise returns that window's decor view.
     */
    @Override
    public ViewGroup getDecorView() {
        Dialog dialog = (Dialog) this.b;
        if (dialog.getWindow() != null) {
            return (ViewGroup) dialog.getWindow().getDecorView();
        }
        return null;
    }

    /**
     * Only kind 20 updates the seek bar text, and it sets null text when there is no view model.
     * Other kinds leave the text unchanged.
     */
    @Override
    public void J() {
        switch (this.a) {
            case 20: {
                MediaSnippetType1VideoView videoView = (MediaSnippetType1VideoView) this.b;
                TextView seekbarTime = videoView.getSeekbarTime();
                if (seekbarTime != null) {
                    VideoAllControlsType1VM videoVM = videoView.getVideoVM();
                    seekbarTime.setText(videoVM != null ? videoVM.seekbarTimeText : null);
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Kind 20 leaves the play/pause button untouched; kind 21 and the default show it only when
     * the view model reports VISIBLE.
     */
    @Override
    public void d() {
        switch (this.a) {
            case 20:
                return;
            case 21: {
                ZVideoSelectiveControlsType1 controls = (ZVideoSelectiveControlsType1) this.b;
                View playPauseButton = controls.playPauseButton;
                if (playPauseButton != null) {
                    VideoAllControlsType1VM videoVM = controls.videoVM;
                    playPauseButton.setVisibility(videoVM != null && videoVM.getPlayPauseVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                }
                return;
            }
            default: {
                ZVideoSelectiveControlsType2 controls = (ZVideoSelectiveControlsType2) this.b;
                View playPauseButton = controls.playPauseButton;
                if (playPauseButton != null) {
                    VideoAllControlsType1VM videoVM = controls.videoVM;
                    playPauseButton.setVisibility(videoVM != null && videoVM.getPlayPauseVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                }
                return;
            }
        }
    }

    /**
     * Only kind 21 has a replay button to update; other kinds return without change.
     */
    @Override
    public void h() {
        switch (this.a) {
            case 21: {
                ZVideoSelectiveControlsType1 controls = (ZVideoSelectiveControlsType1) this.b;
                View replayButton = controls.replayButton;
                if (replayButton != null) {
                    VideoAllControlsType1VM videoVM = controls.videoVM;
                    replayButton.setVisibility(videoVM != null && videoVM.getReplayVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Only kind 21 updates the full-screen button, using the same VISIBLE-or-GONE rule as the
     * other controls.
     */
    @Override
    public void m() {
        switch (this.a) {
            case 21: {
                ZVideoSelectiveControlsType1 controls = (ZVideoSelectiveControlsType1) this.b;
                View fullScreenButton = controls.fullScreenButton;
                if (fullScreenButton != null) {
                    com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoViewModel videoVM = controls.videoVM;
                    fullScreenButton.setVisibility(videoVM != null && videoVM.getFullScreenVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Kind 20 sets the seek bar time visibility, then asks the view model to refresh the time. The
     * view model is read again, so a missing one simply skips the refresh.
     */
    @Override
    public void t() {
        switch (this.a) {
            case 20: {
                MediaSnippetType1VideoView videoView = (MediaSnippetType1VideoView) this.b;
                View seekbarTime = videoView.getSeekbarTime();
                VideoAllControlsType1VM videoVM = videoView.getVideoVM();
                seekbarTime.setVisibility(videoVM != null && videoVM.getSeekbarTimeVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                VideoAllControlsType1VM currentVideoVM = videoView.getVideoVM();
                if (currentVideoVM != null) {
                    currentVideoVM.updateSeekbarTime();
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Kind 8 creates instances of a class without calling any constructor; every other kind builds
     * an EnumMap keyed by the first type argument of b.
     */
    @Override
    public Object construct() {
        switch (this.a) {
            case 8:
                Class<?> cls = (Class) this.b;
                try {
                    // Gson's UnsafeAllocator creates the object without running a constructor, so
                    // fields keep their default values until deserialization fills them.
                    return UnsafeAllocator.INSTANCE.newInstance(cls);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }
            default:
                Type type = (Type) this.b;
                if (type instanceof ParameterizedType) {
                    // For example, EnumMap<Color, String> gives new EnumMap(Color.class). A
                    // wildcard or type-variable key is not a Class and throws.
                    Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (keyType instanceof Class) {
                        return new EnumMap((Class) keyType);
                    }
                    throw new JsonIOException("Invalid EnumMap type: " + type.toString());
                }
                // A raw, non-parameterized type cannot name its key enum, so it is rejected the
                // same way.
                throw new JsonIOException("Invalid EnumMap type: " + type.toString());
        }
    }
}
