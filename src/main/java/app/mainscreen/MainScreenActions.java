/*
 * Bundles thirty main-screen callbacks into one Function1 type. actionId picks a branch of invoke,
 * which casts the single argument to the type that branch expects (Boolean, Unit, String, Integer,
 * PostItem or PremiumOfferOptions) and acts on the owning MainFragment. The branches switch the
 * blur, set visibilities and counters, open links, dialogs and screens through its ActivityHolder,
 * copy text, ask for storage permission and load the menu image. Each branch that completes
 * returns Unit.INSTANCE. An argument of the wrong type for the id throws ClassCastException.
 */
package app.mainscreen;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.imageview.ShapeableImageView;
import com.ironsource.adqualitysdk.sdk.R;

import eightbitlab.com.blurview.BlurView;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.adapter2.FragmentHost;
import app.authorization.AuthorizationFragment;
import app.binding.MainScreenBinding;
import app.browser.BrowserFragment;
import app.callback.CallbackAdapter;
import app.config.ActionDispatcher;
import app.config2.Constants2;
import app.dialog.BannerInfoDialog;
import app.dialog.ConfirmDialog2;
import app.dialog.FreePremiumOfferDialog;
import app.dialog.TuDialog;
import app.downloads.ui.DownloadsFragment;
import hint.HintTarget;
import hint.HintTargetView;
import icon.AnimatedIconState;
import navigation.ActivityHolder;
import app.notification.ui.AllowNotificationFragment;
import app.notifications2.NotificationsFragment;
import app.permission.StoragePermissionHelper;
import app.post.model.PostItem;
import post.PremiumOfferOptions;
import app.download.ui.PremiumFragment;
import app.remoteconfig.RemoteConfigManager;
import app.settings.SettingsFragment;
import app.mainscreen.MainFragment.SubtitleMediaHelper;
import app.async.tasks.ImageSaveTarget;
import blurscript.ContextBlurAlgorithm;
import app.download3.DownloadStarter;
import app.download3.WorkDownloadManager;

public final class MainScreenActions implements Function1 {
    /**
     * Picks the branch in invoke: 0 to 28 each have their own case, and any other value, negative
     * ones included, falls to the default branch, which opens NotificationsFragment.
     */
    public final int actionId;
    /**
     * Fragment whose bindings, context, resources and ActivityHolder the branches work on; several
     * branches need it attached, since requireContext and requireActivity throw
     * IllegalStateException otherwise.
     */
    public final MainFragment owner;

    public MainScreenActions(MainFragment mainFragment, int i) {
        this.actionId = i;
        this.owner = mainFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.actionId;
        // Fetched for every action, but only cases 1 and 7 read it.
        RemoteConfigManager bidMachineLogger = RemoteConfigManager.getInstance();
        // 8 is View.GONE; the visibility branches 15, 17, 24 and 25 replace it with 0
        // (View.VISIBLE) when their flag is true, and only one branch runs per call, so sharing
        // the variable is harmless.
        int i3 = 8;
        Unit unit = Unit.INSTANCE;
        MainFragment mainFragment = this.owner;
        switch (i) {
            case 0:
                // true rebuilds a live blur of the coordinator layout behind the blur view; false
                // keeps the current controller and paints a flat overlay color instead.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                SubtitleMediaHelper subtitleMediaHelper = MainFragment.subtitleHelper;
                MainScreenBinding mainPageBinding = mainFragment.getMainPageBinding();
                if (booleanValue) {
                    // Clears the flat color the false branch may have set earlier, so it does not
                    // cover the blurred content.
                    mainPageBinding.blurView.setBackground(null);
                    CoordinatorLayout coordinatorLayout = mainPageBinding.coordinatorLayout;
                    // Calling getClass() on a value, here and in the other branches, works only as
                    // a null check: a null throws NullPointerException at that point instead of
                    // further on.
                    coordinatorLayout.getClass();
                    BlurView blurView = mainPageBinding.blurView;
                    // The overlay takes the theme's colorBlurOverlay with its alpha replaced by
                    // the blur_overlay_alpha integer resource; ColorUtils.setAlphaComponent
                    // accepts only 0 to 255 and throws IllegalArgumentException outside that
                    // range.
                    int alphaComponent = ColorUtils.setAlphaComponent(MaterialColors.getColor(mainPageBinding.rootView, R.attr.colorBlurOverlay), mainFragment.getResources().getInteger(R.integer.blur_overlay_alpha));
                    blur.BlurViewController blurController = new blur.BlurViewController(blurView, coordinatorLayout, blurView.overlayColor);
                    // The old controller is destroyed before the new one is assigned, so a single
                    // controller stays attached however often the flag turns true.
                    blurView.blurController.destroy();
                    blurView.blurController = blurController;
                    blurController.frameClearDrawable = coordinatorLayout.getBackground();
                    blurController.blurAlgorithm = new ContextBlurAlgorithm(blurView.getContext());
                    blurController.blurRadius = 8.0f;
                    blurController.setBlurAutoUpdate(true);
                    blurController.hasFixedTransformationMatrix = false;
                    blurController.setOverlayColor(alphaComponent);
                } else {
                    mainPageBinding.blurView.blurController.z();
                    BlurView blurView2 = mainPageBinding.blurView;
                    // Without blur the overlay color is used at the theme's own alpha, not the
                    // blur_overlay_alpha value applied in the true branch.
                    blurView2.setBackgroundColor(MaterialColors.getColor(mainPageBinding.rootView, R.attr.colorBlurOverlay));
                }
                return unit;
            case 1:
                Unit unit2 = (Unit) obj;
                SubtitleMediaHelper subtitleMediaHelper2 = MainFragment.subtitleHelper;
                unit2.getClass();
                Context requireContext = mainFragment.requireContext();
                requireContext.getClass();
                Object singleton = bidMachineLogger;
                RemoteConfigManager remoteConfigManager = (RemoteConfigManager) singleton;
                // The base URL is read from remote config on every call, so a refreshed config
                // value takes effect without rebuilding this callback.
                String string = remoteConfigManager.remoteConfig.getString("PINTEREST_URL");
                string.getClass();
                FragmentHost.openLink(requireContext, string);
                return unit;
            case 2:
                Unit unit3 = (Unit) obj;
                SubtitleMediaHelper subtitleMediaHelper3 = MainFragment.subtitleHelper;
                unit3.getClass();
                ActivityHolder activityHolder = mainFragment.activityHolder;
                activityHolder.getClass();
                // The settings, premium, downloads, offer browser, authorization and notifications
                // screens all go through ActivityHolder.navigateTo with the same third argument
                // 12; only case 28 uses show instead.
                ActivityHolder.navigateTo(activityHolder, new SettingsFragment(), 12);
                return unit;
            case 3:
                Unit unit4 = (Unit) obj;
                SubtitleMediaHelper subtitleMediaHelper4 = MainFragment.subtitleHelper;
                unit4.getClass();
                ActivityHolder activityHolder2 = mainFragment.activityHolder;
                activityHolder2.getClass();
                // Reading the static field makes sure the PremiumFragment class is initialised,
                // and null-checks the field, before the fragment is built.
                PremiumFragment.reflectionHelper.getClass();
                ActivityHolder.navigateTo(activityHolder2, new PremiumFragment(), 12);
                return unit;
            case 4:
                Unit unit5 = (Unit) obj;
                SubtitleMediaHelper subtitleMediaHelper5 = MainFragment.subtitleHelper;
                unit5.getClass();
                ActivityHolder activityHolder3 = mainFragment.activityHolder;
                activityHolder3.getClass();
                DownloadsFragment.sharedConfig.getClass();
                ActivityHolder.navigateTo(activityHolder3, new DownloadsFragment(), 12);
                return unit;
            case 5:
                Unit unit13 = (Unit) obj;
                SubtitleMediaHelper subtitleMediaHelper6 = MainFragment.subtitleHelper;
                unit13.getClass();
                ActivityHolder activityHolder4 = mainFragment.activityHolder;
                activityHolder4.getClass();
                Context requireContext2 = mainFragment.requireContext();
                requireContext2.getClass();
                // The URL comes from the offer_page_url resource and is null-checked; the title
                // from offer_page_title is put under ARG_TITLE only when it is non-null.
                String string2 = requireContext2.getString(R.string.offer_page_url);
                string2.getClass();
                String string3 = mainFragment.getString(R.string.offer_page_title);
                BrowserFragment browserFragment = new BrowserFragment();
                Bundle bundle = new Bundle();
                bundle.putString("ARG_URL", string2);
                if (string3 != null) {
                    bundle.putSerializable("ARG_TITLE", string3);
                }
                browserFragment.setArguments(bundle);
                ActivityHolder.navigateTo(activityHolder4, browserFragment, 12);
                return unit;
            case 6:
                Unit unit14 = (Unit) obj;
                SubtitleMediaHelper subtitleMediaHelper7 = MainFragment.subtitleHelper;
                unit14.getClass();
                ActivityHolder activityHolder5 = mainFragment.activityHolder;
                activityHolder5.getClass();
                AuthorizationFragment.Companion.getClass();
                ActivityHolder.navigateTo(activityHolder5, new AuthorizationFragment(), 12);
                return unit;
            case 7:
                // The argument is appended to the remote-config base URL by plain concatenation
                // with no separator added, for example base "B/" and "abc" give "B/abc", while "B"
                // and "abc" give "Babc".
                String str = (String) obj;
                SubtitleMediaHelper subtitleMediaHelper8 = MainFragment.subtitleHelper;
                str.getClass();
                Context requireContext3 = mainFragment.requireContext();
                requireContext3.getClass();
                Object singleton3 = bidMachineLogger;
                RemoteConfigManager remoteConfigManager2 = (RemoteConfigManager) singleton3;
                String string4 = remoteConfigManager2.remoteConfig.getString("PINTEREST_URL");
                string4.getClass();
                FragmentHost.openLink(requireContext3, string4.concat(str));
                return unit;
            case 8:
                Unit unit6 = (Unit) obj;
                SubtitleMediaHelper subtitleMediaHelper9 = MainFragment.subtitleHelper;
                unit6.getClass();
                // Objects.requireNonNull only repeats what requireContext already guarantees; the
                // dialog is built with an AnimationState of id 4 and shown at once.
                ConfirmDialog2 confirmDialog2 = new ConfirmDialog2(Objects.requireNonNull(mainFragment.requireContext()), new AnimationState(mainFragment, 4));
                confirmDialog2.show();
                return unit;
            case 9:
                Unit unit7 = (Unit) obj;
                SubtitleMediaHelper subtitleMediaHelper10 = MainFragment.subtitleHelper;
                unit7.getClass();
                Context requireContext4 = mainFragment.requireContext();
                requireContext4.getClass();
                // Hands the context to the shared limiter's openNotificationSettings; the Unit
                // argument carries no data.
                Constants2.limiter.openNotificationSettings(requireContext4);
                return unit;
            case 10:
                Unit unit8 = (Unit) obj;
                SubtitleMediaHelper subtitleMediaHelper11 = MainFragment.subtitleHelper;
                unit8.getClass();
                TuDialog tuDialog = new TuDialog(Objects.requireNonNull(mainFragment.requireContext()), new AnimationState(mainFragment, 6));
                tuDialog.show();
                return unit;
            case 11:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                SubtitleMediaHelper subtitleMediaHelper12 = MainFragment.subtitleHelper;
                // true selects pager page 1 and false page 0, with smooth scrolling in both cases.
                mainFragment.getPagerBinding().pager.setCurrentItem(booleanValue2 ? 1 : 0, true);
                return unit;
            case 12:
                Unit unit9 = (Unit) obj;
                SubtitleMediaHelper subtitleMediaHelper13 = MainFragment.subtitleHelper;
                unit9.getClass();
                FragmentActivity requireActivity = mainFragment.requireActivity();
                requireActivity.getClass();
                // Builds a one-off hint overlay that points at imageButton1, using the download
                // hint title and description strings.
                AppCompatImageButton appCompatImageButton = mainFragment.getMainPageBinding().imageButton1;
                String string5 = mainFragment.getString(R.string.hint_download_title);
                string5.getClass();
                String string6 = mainFragment.getString(R.string.hint_download_description);
                string6.getClass();
                AnimationState animationState = new AnimationState(mainFragment, 5);
                HintTarget hintTarget = new HintTarget(appCompatImageButton, string5, string6);
                hintTarget.highlightColor = com.bumptech.glide.f.t(R.attr.colorAccent, requireActivity);
                hintTarget.textSize = 16;
                hintTarget.titleColor = com.bumptech.glide.f.t(R.attr.colorHint, requireActivity);
                hintTarget.descriptionColor = com.bumptech.glide.f.t(R.attr.colorHint, requireActivity);
                // No shadow, and cancelable is off; dismissal is left to the CallbackAdapter built
                // from the AnimationState with id 5.
                hintTarget.shadowEnabled = false;
                hintTarget.cancelable = false;
                CallbackAdapter callbackAdapter = new CallbackAdapter(animationState, 27);
                View decorView = requireActivity.getWindow().getDecorView();
                decorView.getClass();
                ViewGroup viewGroup = (ViewGroup) decorView;
                // -1 is MATCH_PARENT in both directions, so the overlay spans the whole decor
                // view.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
                HintTargetView hintTargetView = new HintTargetView(requireActivity, viewGroup, hintTarget, callbackAdapter);
                // The overlay goes on the activity window's decor view rather than the fragment
                // layout, so it sits above every other view in that window.
                viewGroup.addView(hintTargetView, layoutParams);
                return unit;
            case 13:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                AnimatedIconState iconState = mainFragment.iconHelper;
                iconState.getClass();
                AnimatedVectorDrawableCompat animatedVectorDrawableCompat = iconState.drawable;
                boolean z = iconState.running;
                // Only a change of state acts: false to true sets running, starts the drawable and
                // registers animationCallback, while true to false only clears running; a repeated
                // value does nothing.
                if (z && !booleanValue3) {
                    iconState.running = false;
                } else if (!z && booleanValue3) {
                    iconState.running = true;
                    animatedVectorDrawableCompat.start();
                    animatedVectorDrawableCompat.registerAnimationCallback(iconState.animationCallback);
                }
                return unit;
            case 14:
                int intValue = ((Integer) obj).intValue();
                SubtitleMediaHelper subtitleMediaHelper14 = MainFragment.subtitleHelper;
                // Sets the download counter to the received number; case 15 controls whether it is
                // visible.
                mainFragment.getMainPageBinding().downloadCounterView.setCount(intValue);
                return unit;
            case 15:
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                SubtitleMediaHelper subtitleMediaHelper15 = MainFragment.subtitleHelper;
                if (booleanValue4) {
                    i3 = 0;
                }
                mainFragment.getMainPageBinding().downloadCounterView.setVisibility(i3);
                return unit;
            case 16:
                int intValue2 = ((Integer) obj).intValue();
                SubtitleMediaHelper subtitleMediaHelper16 = MainFragment.subtitleHelper;
                // Sets the error counter to the received number; case 17 controls whether it is
                // visible.
                mainFragment.getMainPageBinding().errorCounterView.setCount(intValue2);
                return unit;
            case 17:
                boolean booleanValue5 = ((Boolean) obj).booleanValue();
                SubtitleMediaHelper subtitleMediaHelper17 = MainFragment.subtitleHelper;
                if (booleanValue5) {
                    i3 = 0;
                }
                mainFragment.getMainPageBinding().errorCounterView.setVisibility(i3);
                return unit;
            case 18:
                String str2 = (String) obj;
                SubtitleMediaHelper subtitleMediaHelper18 = MainFragment.subtitleHelper;
                str2.getClass();
                try {
                    Context requireContext5 = mainFragment.requireContext();
                    requireContext5.getClass();
                    // Copies the string as plain text with a null label; a SecurityException from
                    // the clipboard is swallowed, so a refused copy fails silently and still
                    // returns Unit.
                    Object systemService = requireContext5.getSystemService("clipboard");
                    systemService.getClass();
                    ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText(null, str2));
                } catch (SecurityException unused) {
                }
                return unit;
            case 19:
                String str3 = (String) obj;
                SubtitleMediaHelper subtitleMediaHelper19 = MainFragment.subtitleHelper;
                // Asks for storage permission through the helper held in a lazy value, passing an
                // ActionDispatcher of id 26 that carries the fragment and this string.
                str3.getClass();
                ((StoragePermissionHelper) mainFragment.getHiddenStoragePermissionHelper().getValue()).requestStoragePermission((Function1) new ActionDispatcher(26, mainFragment, str3));
                return unit;
            case 20:
                PostItem postItem = (PostItem) obj;
                SubtitleMediaHelper subtitleMediaHelper20 = MainFragment.subtitleHelper;
                // Same permission request as case 19, but the ActionDispatcher has id 27 and
                // carries the PostItem instead of a string.
                postItem.getClass();
                ((StoragePermissionHelper) mainFragment.getHiddenStoragePermissionHelper().getValue()).requestStoragePermission((Function1) new ActionDispatcher(27, mainFragment, postItem));
                return unit;
            case 21:
                Unit unit10 = (Unit) obj;
                SubtitleMediaHelper subtitleMediaHelper21 = MainFragment.subtitleHelper;
                unit10.getClass();
                // Only shows the storage_permission_denied toast.
                mainFragment.showToast(R.string.storage_permission_denied);
                return unit;
            case 22:
                String str4 = (String) obj;
                SubtitleMediaHelper subtitleMediaHelper22 = MainFragment.subtitleHelper;
                str4.getClass();
                // An empty string clears the menu image; any other string names an image that is
                // kept in a local file.
                if (str4.length() > 0) {
                    ShapeableImageView faq7Icon = mainFragment.getMenuPageBinding().image;
                    if (str4.length() > 0) {
                        Context context2 = faq7Icon.getContext();
                        context2.getClass();
                        // Show the saved file when it has content, otherwise load the image and store it there.
                        File pictureFile = com.bumptech.glide.e.m(context2, str4);
                        // A zero-length file counts as not yet saved, so a file left empty by an
                        // earlier load that never completed gets a fresh load instead of an empty
                        // image.
                        if (pictureFile.exists() && pictureFile.length() > 0L) {
                            com.bumptech.glide.e.r(faq7Icon, pictureFile, null, null);
                        } else {
                            // Only a missing file is created, with missing parent folders first;
                            // an existing empty file is reused, and when getParentFile is null
                            // nothing is created but the load still runs.
                            if (!pictureFile.exists()) {
                                File parentFile = pictureFile.getParentFile();
                                if (parentFile != null) {
                                    if (!parentFile.exists()) {
                                        parentFile.mkdirs();
                                    }
                                    try {
                                        pictureFile.createNewFile();
                                    } catch (IOException e) {
                                        // An IOException from createNewFile leaves invoke
                                        // unchecked, through rethrowUnchecked, without a catch
                                        // here.
                                        throw rethrowUnchecked(e);
                                    }
                                }
                            }
                            // The target gets both the view and the file, and is stored as the
                            // view's tag.
                            ImageSaveTarget imageSaveTarget = new ImageSaveTarget(faq7Icon, pictureFile);
                            faq7Icon.setTag(imageSaveTarget);
                            // The disk cache is turned off for this request, so Glide writes no
                            // disk-cache copy of the bitmap.
                            com.bumptech.glide.RequestBuilder<Bitmap> requestBuilder = com.bumptech.glide.Glide.with(faq7Icon.getContext()).asBitmap().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).load(str4);
                            requestBuilder.into(imageSaveTarget);
                        }
                    }
                } else {
                    mainFragment.getMenuPageBinding().image.setImageDrawable(null);
                }
                return unit;
            case 23:
                PostItem postItem2 = (PostItem) obj;
                SubtitleMediaHelper subtitleMediaHelper23 = MainFragment.subtitleHelper;
                postItem2.getClass();
                // Shows a BannerInfoDialog whose callback is built from the fragment and this
                // post.
                BannerInfoDialog bannerInfoDialog = new BannerInfoDialog(Objects.requireNonNull(mainFragment.requireContext()), new org.zaldetra.sdk.ads.banner.g(4, mainFragment, postItem2));
                bannerInfoDialog.show();
                return unit;
            case 24:
                boolean booleanValue6 = ((Boolean) obj).booleanValue();
                SubtitleMediaHelper subtitleMediaHelper24 = MainFragment.subtitleHelper;
                if (booleanValue6) {
                    i3 = 0;
                }
                // Visibility of linearLayout follows the flag: true shows it, false hides it.
                mainFragment.getMainPageBinding().linearLayout.setVisibility(i3);
                return unit;
            case 25:
                boolean booleanValue7 = ((Boolean) obj).booleanValue();
                SubtitleMediaHelper subtitleMediaHelper25 = MainFragment.subtitleHelper;
                if (booleanValue7) {
                    i3 = 0;
                }
                mainFragment.getMainPageBinding().textView1.setVisibility(i3);
                return unit;
            case 26:
                String str5 = (String) obj;
                SubtitleMediaHelper subtitleMediaHelper26 = MainFragment.subtitleHelper;
                str5.getClass();
                // Starts a download of the string through DownloadStarter, using the
                // WorkDownloadManager held in listenerLazy.
                DownloadStarter.startDownload((WorkDownloadManager) mainFragment.listenerLazy.getValue(), str5);
                return unit;
            case 27:
                PremiumOfferOptions offerOptions = (PremiumOfferOptions) obj;
                SubtitleMediaHelper subtitleMediaHelper27 = MainFragment.subtitleHelper;
                offerOptions.getClass();
                FragmentActivity activity = mainFragment.getActivity();
                // Nothing is shown when the fragment has no activity; the three visibility flags
                // from the options become the dialog's arguments.
                if (activity != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        Class<FreePremiumOfferDialog> pinMediaRepository = FreePremiumOfferDialog.class;
                        boolean z2 = offerOptions.chooseDownloadLocationVisible;
                        boolean z3 = offerOptions.downloadedMediaVisible;
                        boolean z4 = offerOptions.collectionDownloadModeVisible;
                        pinMediaRepository.getClass();
                        FreePremiumOfferDialog freePremiumOfferDialog = new FreePremiumOfferDialog();
                        Bundle bundle2 = new Bundle();
                        bundle2.putBoolean("ARG_CHOOSE_DOWNLOAD_LOCATION_VISIBLE", z2);
                        bundle2.putBoolean("ARG_DOWNLOADED_MEDIA_VISIBLE", z3);
                        bundle2.putBoolean("ARG_COLLECTION_DOWNLOAD_MODE_VISIBLE", z4);
                        freePremiumOfferDialog.setArguments(bundle2);
                        // The tag lookup stops a second copy from being shown while one is already
                        // registered under FreePremiumOfferBottomSheetDialog, even though a new
                        // instance has already been built.
                        if (supportFragmentManager.findFragmentByTag("FreePremiumOfferBottomSheetDialog") == null) {
                            freePremiumOfferDialog.show(supportFragmentManager, "FreePremiumOfferBottomSheetDialog");
                        }
                    }
                }
                return unit;
            case 28:
                Unit unit11 = (Unit) obj;
                SubtitleMediaHelper subtitleMediaHelper28 = MainFragment.subtitleHelper;
                unit11.getClass();
                ActivityHolder activityHolder6 = mainFragment.activityHolder;
                activityHolder6.getClass();
                AllowNotificationFragment.Companion.getClass();
                // Unlike the other screen openings here, this one goes through ActivityHolder.show
                // rather than navigateTo.
                ActivityHolder.show(activityHolder6, new AllowNotificationFragment());
                return unit;
            default:
                Unit unit12 = (Unit) obj;
                SubtitleMediaHelper subtitleMediaHelper29 = MainFragment.subtitleHelper;
                unit12.getClass();
                ActivityHolder activityHolder7 = mainFragment.activityHolder;
                activityHolder7.getClass();
                NotificationsFragment.Companion.getClass();
                ActivityHolder.navigateTo(activityHolder7, new NotificationsFragment(), 12);
                return unit;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Generic erasure makes the cast to T unchecked and no check runs, so the original checked
        // exception is thrown unchanged; the RuntimeException return type only lets callers write
        // throw rethrowUnchecked(e) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
