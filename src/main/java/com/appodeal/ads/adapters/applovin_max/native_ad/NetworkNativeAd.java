/*
 * Wraps a native ad from one of three networks behind Appodeal's UnifiedNativeAd. The constructor
 * fixes kind, and kind picks the branch in each overridden UnifiedNativeAd method. The obtain
 * methods create the icon, media and ad choice views and keep them in the shared fields, so they
 * must run before onRegisterForInteraction hands those views to the network. The MAX path binds
 * them by id into a MaxNativeAdView and renders it, the BidMachine path builds a
 * BidMachineNativeAdView and registers the wrapper on it, and the Bigo path registers the NativeAd
 * with this object as listener. Unregister and onDestroy release views and network objects.
 */
package com.appodeal.ads.adapters.applovin_max.native_ad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.appodeal.ads.ShowError;
import com.appodeal.ads.nativead.NativeAdView;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedNativeAd;
import com.appodeal.ads.unified.UnifiedNativeCallback;

import io.bidmachine.BidMachineAd;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdInteractionListener;
import sg.bigo.ads.api.AdOptionsView;
import sg.bigo.ads.api.MediaView;
import sg.bigo.ads.api.NativeAd;

import app.helpers.CoreHelpers;

import iterables.IterableUtils;

import app.common.ErrorLogger;

import nativead.BindableAdObject;
import nativead.LoadedAdObject;
import nativead.LoadedNativeAdObject;
import nativead.NativeAdLoaderWrapper;
import nativead.VideoInfo;

import bidmachine.BidMachineMediaView;
import bidmachine.BidMachineNativeAdView;

public class NetworkNativeAd extends UnifiedNativeAd implements AdInteractionListener {
    // 0: AppLovin MAX, 1: BidMachine, 2: Bigo; the meaning of the Object fields depends on it
    public final int kind;
    /**
     * Icon view from obtainIconView, whatever the kind. It is cleared by buildViewBinder for kind
     * 0, by registration for kind 1 and by unregistration for kind 2, so the icon view has to be
     * obtained again before the next registration.
     */
    public ImageView iconView;
    /**
     * Kind 0: the MaxAd to render and destroy. Kinds 1 and 2: the media view from obtainMediaView,
     * a BidMachineMediaView or a Bigo MediaView.
     */
    public Object adOrMediaView;
    /**
     * Kind 0: the ad choice FrameLayout from obtainAdChoice. Kind 1: the NativeAdLoaderWrapper.
     * Kind 2: the UnifiedNativeCallback that Bigo events are forwarded to.
     */
    public Object callbackOrBidAd;
    /**
     * Kind 0: the MaxNativeAdLoader. Kind 1: the provider view from obtainAdChoice. Kind 2: the
     * AdOptionsView from obtainAdChoice.
     */
    public Object loaderOrChoiceView;
    /**
     * Kind 0: the media FrameLayout from obtainMediaView. Kind 1: the BidMachineNativeAdView
     * created on registration. Kind 2: the Bigo NativeAd.
     */
    public Object nativeAd;

    /**
     * Bigo constructor: the text fields go straight to the superclass, and the ad and callback are
     * kept for registration and event forwarding.
     */
    public NetworkNativeAd(NativeAd nativeAd, UnifiedNativeCallback unifiedNativeCallback, String str, String str2, String str3) {
        super(str, str2, str3, null, null, 24, null);
        this.kind = 2;
        this.nativeAd = nativeAd;
        this.callbackOrBidAd = unifiedNativeCallback;
    }

    public NetworkNativeAd(MaxNativeAd maxNativeAd, MaxAd maxAd, MaxNativeAdLoader maxNativeAdLoader) {
        // A null title or call to action becomes an empty string, the body passes as is, and a
        // star rating of 4.5 becomes 4.5f while a null rating stays null.
        super(maxNativeAd.getTitle() == null ? "" : maxNativeAd.getTitle(), maxNativeAd.getBody(), maxNativeAd.getCallToAction() == null ? "" : maxNativeAd.getCallToAction(), null, maxNativeAd.getStarRating() == null ? null : Float.valueOf((float) maxNativeAd.getStarRating().doubleValue()), 8, null);
        this.kind = 0;
        // A null loader throws NullPointerException here, before the ad and loader are stored.
        maxNativeAdLoader.getClass();
        this.adOrMediaView = maxAd;
        this.loaderOrChoiceView = maxNativeAdLoader;
    }

    public NetworkNativeAd(NativeAdLoaderWrapper nativeAdLoaderWrapper, String str, String str2, String str3, float f) {
        // BidMachine constructor: the rating float is boxed for the superclass and only the
        // wrapper is kept; the media and provider views come later from the obtain methods.
        super(str, str2, str3, null, Float.valueOf(f), 8, null);
        this.kind = 1;
        this.callbackOrBidAd = nativeAdLoaderWrapper;
    }

    /**
     * Maps the views of the given NativeAdView onto MAX binder ids inside frameLayout. Title,
     * description and call to action are bound by their own ids, and the rating by the id of its
     * parent ViewGroup. Icon, media and ad choice are bound by the ids generated when the obtain
     * methods created them. A view that is missing from either source is left unbound.
     */
    public MaxNativeAdViewBinder.Builder buildViewBinder(FrameLayout frameLayout, NativeAdView nativeAdView) {
        frameLayout.getClass();
        MaxNativeAdViewBinder.Builder builder = new MaxNativeAdViewBinder.Builder(frameLayout);
        View titleView = nativeAdView.getTitleView();
        if (titleView != null) {
            builder.setTitleTextViewId(titleView.getId());
        }
        View descriptionView = nativeAdView.getDescriptionView();
        if (descriptionView != null) {
            builder.setBodyTextViewId(descriptionView.getId());
        }
        View callToActionView = nativeAdView.getCallToActionView();
        if (callToActionView != null) {
            builder.setCallToActionButtonId(callToActionView.getId());
        }
        View ratingView = nativeAdView.getRatingView();
        if (ratingView != null) {
            ViewParent parent = ratingView.getParent();
            ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (viewGroup != null) {
                builder.setStarRatingContentViewGroupId(viewGroup.getId());
            }
        }
        ImageView imageView = this.iconView;
        if (imageView != null) {
            builder.setIconImageViewId(imageView.getId());
        }
        // Each obtained view is dropped right after its id is read, so a second call without new
        // obtain calls binds no icon, media or options view.
        this.iconView = null;
        FrameLayout frameLayout2 = (FrameLayout) this.nativeAd;
        if (frameLayout2 != null) {
            builder.setMediaContentViewGroupId(frameLayout2.getId());
        }
        this.nativeAd = null;
        FrameLayout frameLayout3 = (FrameLayout) this.callbackOrBidAd;
        if (frameLayout3 != null) {
            builder.setOptionsContentViewGroupId(frameLayout3.getId());
        }
        this.callbackOrBidAd = null;
        return builder;
    }

    @Override // com.appodeal.ads.unified.UnifiedNativeAd
    public final boolean containsVideo() {
        // MAX ads never report video. BidMachine ads report it only when the wrapper is registered
        // and its loaded object has a video ad, or video info with hasVideo set. Bigo ads report
        // it when the creative type is VIDEO.
        switch (this.kind) {
            case 0:
                return false;
            case 1:
                NativeAdLoaderWrapper nativeAdLoaderWrapper = (NativeAdLoaderWrapper) this.callbackOrBidAd;
                if (!nativeAdLoaderWrapper.isRegistered()) {
                    return false;
                }
                LoadedNativeAdObject nativeAdObject = (LoadedNativeAdObject) nativeAdLoaderWrapper.getLoadedAdObject();
                if (nativeAdObject.videoAd == null) {
                    VideoInfo videoInfo = nativeAdObject.videoInfo;
                    if (videoInfo != null && videoInfo.hasVideo) {
                        return true;
                    }
                } else {
                    return true;
                }
                return false;
            default:
                return ((NativeAd) this.nativeAd).getCreativeType() == NativeAd.CreativeType.VIDEO;
        }
    }

    @Override // com.appodeal.ads.unified.UnifiedNativeAd
    public final View obtainAdChoice(Context context) {
        switch (this.kind) {
            case 0:
                context.getClass();
                FrameLayout frameLayout = new FrameLayout(context);
                this.callbackOrBidAd = frameLayout;
                // MAX binds views by id, so the ad choice container gets a fresh unique id that
                // buildViewBinder passes as the options group.
                frameLayout.setId(View.generateViewId());
                return frameLayout;
            case 1:
                context.getClass();
                // BidMachine gets a plain View, which registration passes to setProviderView.
                View view = new View(context);
                this.loaderOrChoiceView = view;
                return view;
            default:
                context.getClass();
                AdOptionsView adOptionsView = new AdOptionsView(context);
                this.loaderOrChoiceView = adOptionsView;
                return adOptionsView;
        }
    }

    @Override // com.appodeal.ads.unified.UnifiedNativeAd
    public final View obtainIconView(Context context) {
        switch (this.kind) {
            case 0:
                context.getClass();
                ImageView imageView = new ImageView(context);
                this.iconView = imageView;
                // The id lets buildViewBinder bind the icon by id.
                imageView.setId(View.generateViewId());
                return imageView;
            case 1:
                context.getClass();
                ImageView imageView2 = new ImageView(context);
                this.iconView = imageView2;
                return imageView2;
            default:
                context.getClass();
                ImageView imageView3 = new ImageView(context);
                this.iconView = imageView3;
                return imageView3;
        }
    }

    @Override // com.appodeal.ads.unified.UnifiedNativeAd
    public final View obtainMediaView(Context context) {
        switch (this.kind) {
            case 0:
                context.getClass();
                FrameLayout frameLayout = new FrameLayout(context);
                this.nativeAd = frameLayout;
                // buildViewBinder uses this id for the media content group.
                frameLayout.setId(View.generateViewId());
                return frameLayout;
            case 1:
                context.getClass();
                BidMachineMediaView bidMachineMediaView = new BidMachineMediaView(context);
                this.adOrMediaView = bidMachineMediaView;
                return bidMachineMediaView;
            default:
                context.getClass();
                MediaView mediaView2 = new MediaView(context);
                this.adOrMediaView = mediaView2;
                return mediaView2;
        }
    }

    /**
     * Bigo events reach this object only while registration has set it as the NativeAd's listener;
     * only clicks and errors are forwarded.
     */
    @Override // sg.bigo.ads.api.AdInteractionListener
    public void onAdClicked() {
        ((UnifiedNativeCallback) this.callbackOrBidAd).onAdClicked();
    }

    @Override // sg.bigo.ads.api.AdInteractionListener
    public void onAdClosed() {
    }

    @Override // sg.bigo.ads.api.AdInteractionListener
    public void onAdError(AdError adError) {
        adError.getClass();
        UnifiedAdCallback unifiedAdCallback = (UnifiedNativeCallback) this.callbackOrBidAd;
        // The error is logged with its message and code, then reported as a show failure; a null
        // message makes requireNonNull throw before the show failure is reported.
        unifiedAdCallback.printError(adError.getMessage(), Integer.valueOf(adError.getCode()));
        unifiedAdCallback.onAdShowFailed(new ShowError.NetworkShowError.ErrorOnCallback(Objects.requireNonNull(adError.getMessage()), Integer.valueOf(adError.getCode())));
    }

    @Override // sg.bigo.ads.api.AdInteractionListener
    public void onAdImpression() {
    }

    @Override // sg.bigo.ads.api.AdInteractionListener
    public void onAdOpened() {
    }

    @Override // com.appodeal.ads.unified.UnifiedNativeAd
    public final void onDestroy() {
        // Each kind clears the views it holds and releases its network objects. MAX destroys the
        // ad and then the loader, BidMachine destroys any ad bound to the registered view and then
        // the wrapper, and Bigo destroys the NativeAd.
        switch (this.kind) {
            case 0:
                this.iconView = null;
                this.nativeAd = null;
                this.callbackOrBidAd = null;
                MaxNativeAdLoader maxNativeAdLoader = (MaxNativeAdLoader) this.loaderOrChoiceView;
                maxNativeAdLoader.destroy((MaxAd) this.adOrMediaView);
                maxNativeAdLoader.destroy();
                return;
            case 1:
                this.iconView = null;
                this.adOrMediaView = null;
                this.loaderOrChoiceView = null;
                // The view exists only after a BidMachine registration, so it is null-checked; a
                // destroy before registration releases only the wrapper.
                BidMachineNativeAdView bidMachineNativeAdView = (BidMachineNativeAdView) this.nativeAd;
                if (bidMachineNativeAdView != null) {
                    BidMachineAd bidMachineAd = bidMachineNativeAdView.boundAd;
                    if (bidMachineAd != null) {
                        bidMachineAd.destroy();
                    }
                }
                this.nativeAd = null;
                ((NativeAdLoaderWrapper) this.callbackOrBidAd).destroy();
                return;
            default:
                this.iconView = null;
                this.adOrMediaView = null;
                this.loaderOrChoiceView = null;
                ((NativeAd) this.nativeAd).destroy();
                return;
        }
    }

    @Override // com.appodeal.ads.unified.UnifiedNativeAd
    public void onRegisterForInteraction(NativeAdView nativeAdView) {
        switch (this.kind) {
            case 0:
                nativeAdView.getClass();
                // The MAX path binds the NativeAdView's own views and the obtained views into its
                // inner container. It wraps them in a MaxNativeAdView, lets the NativeAdView adopt
                // that as its container and renders the MaxAd into it.
                MaxNativeAdViewBinder.Builder builder = buildViewBinder(nativeAdView.getInnerContainer(), nativeAdView);
                MaxNativeAdView maxNativeAdView = new MaxNativeAdView(builder.build(), nativeAdView.getContext());
                nativeAdView.configureContainer(maxNativeAdView);
                ((MaxNativeAdLoader) this.loaderOrChoiceView).render(maxNativeAdView, (MaxAd) this.adOrMediaView);
                return;
            case 1:
                nativeAdView.getClass();
                super.onRegisterForInteraction(nativeAdView);
                BidMachineNativeAdView bidMachineNativeAdView = new BidMachineNativeAdView(nativeAdView.getContext());
                // initial field values of the new view
                bidMachineNativeAdView.clickableViews = new HashSet<>();
                // Each view id starts at -1, the same value as View.NO_ID.
                bidMachineNativeAdView.titleViewId = -1;
                bidMachineNativeAdView.descriptionViewId = -1;
                bidMachineNativeAdView.callToActionViewId = -1;
                bidMachineNativeAdView.ratingViewId = -1;
                bidMachineNativeAdView.iconViewId = -1;
                bidMachineNativeAdView.mediaViewId = -1;
                bidMachineNativeAdView.providerViewId = -1;
                // The new view is kept in nativeAd so that unregistration and onDestroy can reach
                // the ad bound to it.
                this.nativeAd = bidMachineNativeAdView;
                bidMachineNativeAdView.setTitleView(nativeAdView.getTitleView());
                bidMachineNativeAdView.setDescriptionView(nativeAdView.getDescriptionView());
                bidMachineNativeAdView.setCallToActionView(nativeAdView.getCallToActionView());
                bidMachineNativeAdView.setRatingView(nativeAdView.getRatingView());
                bidMachineNativeAdView.setIconView(this.iconView);
                bidMachineNativeAdView.setMediaView((BidMachineMediaView) this.adOrMediaView);
                bidMachineNativeAdView.setProviderView((View) this.loaderOrChoiceView);
                // The obtained views now live on the BidMachine view and are dropped here, so each
                // registration needs fresh obtain calls.
                this.iconView = null;
                this.adOrMediaView = null;
                this.loaderOrChoiceView = null;
                NativeAdLoaderWrapper nativeAdLoaderWrapper = (NativeAdLoaderWrapper) this.callbackOrBidAd;
                // Text, rating, provider view and binding are filled only when the wrapper exists
                // and reports loaded; otherwise the view keeps only its view references.
                if (nativeAdLoaderWrapper != null && nativeAdLoaderWrapper.isLoaded()) {
                    View adTitleView = bidMachineNativeAdView.titleView;
                    if (adTitleView instanceof TextView) {
                        ((TextView) adTitleView).setText(nativeAdLoaderWrapper.getTitle());
                    }
                    View adDescriptionView = bidMachineNativeAdView.descriptionView;
                    if (adDescriptionView instanceof TextView) {
                        ((TextView) adDescriptionView).setText(nativeAdLoaderWrapper.getDescription());
                    }
                    View adRatingView = bidMachineNativeAdView.ratingView;
                    if (adRatingView instanceof RatingBar) {
                        RatingBar ratingBar = (RatingBar) adRatingView;
                        // A rating of -1.0 hides the bar with INVISIBLE, which keeps its layout
                        // space; any other value, such as 4.3, is shown in steps of 0.1.
                        if (nativeAdLoaderWrapper.getRating() == -1.0F) {
                            ratingBar.setVisibility(View.INVISIBLE);
                        } else {
                            ratingBar.setVisibility(View.VISIBLE);
                            ratingBar.setStepSize(0.1F);
                            ratingBar.setRating(nativeAdLoaderWrapper.getRating());
                        }
                    }
                    View adCallToActionView = bidMachineNativeAdView.callToActionView;
                    if (adCallToActionView instanceof TextView) {
                        ((TextView) adCallToActionView).setText(nativeAdLoaderWrapper.getCallToAction());
                    }
                    // When the provider slot is a ViewGroup, the wrapper's provider view for this
                    // context is fetched and, when present, hidden with GONE.
                    if (bidMachineNativeAdView.providerView instanceof ViewGroup) {
                        View providerView = nativeAdLoaderWrapper.getProviderView(bidMachineNativeAdView.getContext());
                        if (providerView != null) {
                            providerView.setVisibility(View.GONE);
                        } else if (providerView != null) {
                            CoreHelpers.removeViewFromParent(providerView);
                            ((ViewGroup) bidMachineNativeAdView.providerView).addView(providerView, new ViewGroup.LayoutParams(-2, -2));
                        }
                    }
                    LoadedAdObject loadedAdObject = (LoadedAdObject) nativeAdLoaderWrapper.getLoadedAdObject();
                    // Only loaded objects that are BindableAdObject are bound through the view's
                    // binder.
                    if (loadedAdObject instanceof BindableAdObject) {
                        bidMachineNativeAdView.binder.bind((BindableAdObject) loadedAdObject);
                    }
                }
                // The clickable views are copied into a set; an empty set only logs a warning, and
                // the ad is still registered with that empty set.
                Set clickableViews = IterableUtils.toSet(nativeAdView.getClickableViews());
                if (nativeAdLoaderWrapper != null && nativeAdLoaderWrapper.isLoaded()) {
                    if (clickableViews.isEmpty()) {
                        ErrorLogger.logWarning("'registerViewForInteraction' called with empty 'clickableViews' list, native ad won't be interactive");
                    }
                    // The view keeps only weak references to the clickable views, so it does not
                    // keep them from being garbage collected, while the wrapper receives the set
                    // itself.
                    HashSet weakClickableViews = new HashSet<>();
                    for (View view : (Set<View>) clickableViews) {
                        weakClickableViews.add(new WeakReference<>(view));
                    }
                    NativeAdLoaderWrapper boundAd = bidMachineNativeAdView.boundAd;
                    // Any ad already bound and registered on the view is unregistered before the
                    // new wrapper is bound.
                    if (boundAd != null && boundAd.isRegistered()) {
                        ((LoadedNativeAdObject) boundAd.getLoadedAdObject()).unregister();
                    }
                    bidMachineNativeAdView.clickableViews = weakClickableViews;
                    bidMachineNativeAdView.boundAd = nativeAdLoaderWrapper;
                    nativeAdLoaderWrapper.registerViewForInteraction(bidMachineNativeAdView, bidMachineNativeAdView.getIconView(), bidMachineNativeAdView.getMediaView(), clickableViews);
                } else {
                    // A null or unloaded wrapper is only logged as an error, and no registration
                    // happens.
                    ErrorLogger.logError("Native ad is not loaded. Please load it before registering");
                }
                return;
            default:
                nativeAdView.getClass();
                // The Bigo path makes this object the ad's interaction listener, then registers
                // the NativeAd with the obtained media, icon and options views and the clickable
                // views.
                super.onRegisterForInteraction(nativeAdView);
                ((NativeAd) this.nativeAd).setAdInteractionListener(this);
                // Title, description and call to action get fixed integer tags, which
                // unregistration sets back to null.
                View titleView = nativeAdView.getTitleView();
                if (titleView != null) {
                    titleView.setTag(2);
                }
                View descriptionView = nativeAdView.getDescriptionView();
                if (descriptionView != null) {
                    descriptionView.setTag(6);
                }
                View callToActionView = nativeAdView.getCallToActionView();
                if (callToActionView != null) {
                    callToActionView.setTag(7);
                }
                ((NativeAd) this.nativeAd).registerViewForInteraction(nativeAdView, (MediaView) this.adOrMediaView, this.iconView, (AdOptionsView) this.loaderOrChoiceView, nativeAdView.getClickableViews());
                return;
        }
    }

    @Override // com.appodeal.ads.unified.UnifiedNativeAd
    public void onUnregisterForInteraction(NativeAdView nativeAdView) {
        switch (this.kind) {
            case 0:
                // MAX needs no extra unregistration here, because its obtained views were already
                // dropped when the binder was built.
                super.onUnregisterForInteraction(nativeAdView);
                return;
            case 1:
                nativeAdView.getClass();
                super.onUnregisterForInteraction(nativeAdView);
                // The BidMachine view and its bound wrapper are kept for onDestroy; only the
                // registration is undone, and the obtained views are dropped.
                BidMachineNativeAdView bidMachineNativeAdView = (BidMachineNativeAdView) this.nativeAd;
                if (bidMachineNativeAdView != null) {
                    NativeAdLoaderWrapper boundAd = bidMachineNativeAdView.boundAd;
                    if (boundAd != null && boundAd.isRegistered()) {
                        ((LoadedNativeAdObject) boundAd.getLoadedAdObject()).unregister();
                    }
                }
                this.iconView = null;
                this.adOrMediaView = null;
                this.loaderOrChoiceView = null;
                return;
            default:
                nativeAdView.getClass();
                // Bigo stops forwarding events by removing the listener, clears the tags set at
                // registration and drops the obtained views.
                super.onUnregisterForInteraction(nativeAdView);
                ((NativeAd) this.nativeAd).setAdInteractionListener(null);
                View titleView = nativeAdView.getTitleView();
                if (titleView != null) {
                    titleView.setTag(null);
                }
                View descriptionView = nativeAdView.getDescriptionView();
                if (descriptionView != null) {
                    descriptionView.setTag(null);
                }
                View callToActionView = nativeAdView.getCallToActionView();
                if (callToActionView != null) {
                    callToActionView.setTag(null);
                }
                this.iconView = null;
                this.adOrMediaView = null;
                this.loaderOrChoiceView = null;
                return;
        }
    }
}
