/*
 * Routes the click for many unrelated views through one listener class, choosing the behaviour by
 * an integer kind fixed at construction. Each case casts the two untyped payloads to the types it
 * expects, so a kind paired with the wrong payloads fails with a ClassCastException on the first
 * click, not when the listener is built. Some cases forward to a handler or callback. Others start
 * coroutines in a view model's scope, or stop inline video and open a full-screen player activity
 * with the file path and playback position as extras. Any kind that matches no case, including
 * negative values, runs the native-video branch.
 */
package app.ads.coroutines;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.util.SparseArray;
import android.view.TextureView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.lifecycle.ViewModelKt;

import app.common.CommonUtils;
import app.common.ErrorLogger;
import app.config.ActionDispatcher;
import app.downloader.coroutines.MultiBlockCoroutine;
import app.download6.DownloadViewModel;
import app.download6.MediaViewerFragment;
import app.errors2.ErrorAction;
import app.notification.NotificationItem;
import app.notifications2.FragmentEventHandler;
import app.post.model.PostItem;
import app.social.MediaMenuItem;

import app.binding.PagerScreenBinding;
import app.binding.VideoItemBinding2;

import com.appodeal.ads.VideoData;
import com.appodeal.ads.adapters.iab.unified.VideoPlayerActivity;
import com.appodeal.ads.utils.Log;
import com.inmobi.media.ads.network.inmobiJson.model.Image;
import com.inmobi.media.wj_2;
import com.mbridge.msdk.config.dynamic.baseview.cusview.FeedBackLinerLayout;
import com.mikepenz.fastadapter.R;
import com.smaato.sdk.core.mvvm.model.imagead.ImageAdContentView;
import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.core.view2.divs.DivActionBinder;
import com.yandex.div.json.expressions.Expression;
import com.zmaticoo.sdk.base.network.AdResponse;

import com.mikepenz.fastadapter.IItem;

import coroutines.CoroutineLauncher;

import help2.HelpEventHandler;

import com.mikepenz.fastadapter.listeners.EventHook;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.reflect.KProperty;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IClickable;
import com.mikepenz.fastadapter.listeners.ClickEventHook;


import menu.MediaMenuDialog;

import nativead.AdSource;
import nativead.LoadedNativeAdObject;
import nativead.NativeAdHolder;

import render.ItemViewHolder;

import uu.MainAdapter;

import ru.zendetec.pinterest.downloader.screens.view.error.ErrorView;
import ru.zendetec.pinterest.downloader.screens.view.video.VideoPlayer;

import theme.ThemeAdapter;
import theme.ThemeViewType;

import tracking.PlaybackTracker;

import videoad.NativeVideoPlayer;

import yads.e90;
import yads.h90;
import yads.n0_2;
import yads.nb;
import yads.t52;

public final class ClickDispatcher
        implements View.OnClickListener {

    /**
     * Picks the switch branch in onClick; it cannot change after construction.
     */
    public final int kind;
    /**
     * Payload whose type depends on kind, for example a fragment, a renderer, a holder or a
     * handler.
     */
    public final Object first;
    public final Object second;

    // (kind, first, second)
    public ClickDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {

        // The fields are final, so these locals only shorten the casts in each case.
        Object f = first;
        Object s = second;

        switch (kind) {
            case 0: {
                // The view model is fetched from the fragment on every click instead of being held
                // by this listener.
                BaseMediaSelectionFragment fragment = (BaseMediaSelectionFragment) f;
                PagerScreenBinding b = (PagerScreenBinding) s;
                KProperty[] props = BaseMediaSelectionFragment.properties;
                AdBatchLoader vm = (AdBatchLoader) fragment.obtainViewModel();
                // The checkbox state is read as a primitive when the click happens, so toggling
                // the box later does not change the value the save coroutine receives.
                boolean checked = b.checkBox.isChecked();
                // Calling getClass() here only makes a null view model throw a
                // NullPointerException before anything is launched.
                vm.getClass();
                CoroutineLauncher.launch(
                        ViewModelKt.getViewModelScope(vm), null, null,
                        new MediaSaveCoroutine(vm, checked, null), 3);
                return;
            }

            case 1: {
                    // notification item tap
                FragmentEventHandler fragEventHandler = (FragmentEventHandler) f;
                ItemViewHolder holder = (ItemViewHolder) s;
                NotificationItem item = (NotificationItem) holder.getItem();
                String url = item.getButtonUrl();
                // getClass() throws if the notification has no button URL, so the handler is never
                // given null.
                url.getClass();
                    // invoke with url
                fragEventHandler.invoke(url);
                return;
            }

            case 2: {
                    // video click
                com.appodeal.ads.adapters.iab.unified.f renderer = (com.appodeal.ads.adapters.iab.unified.f) f;
                TextureView textureView = (TextureView) s;
                // The position stays 0 unless d() is true and the media player exists and is
                // playing; for example, a player paused at 12000 ms still sends 0, while a playing
                // one sends 12000.
                int position = 0;
                Log.log("MediaView", "Video", "clicked");
                // The renderer is stored in the static field and its g is set before any check
                // below, so both happen even when no player is opened.
                com.appodeal.ads.adapters.iab.unified.f.u = renderer;
                renderer.g = true;
                    // compute seek position
                if (renderer.d()) {
                    MediaPlayer player = renderer.l;
                    boolean playing = player != null ? player.isPlaying() : false;
                    if (playing) {
                        player = renderer.l;
                        position = player != null ? player.getCurrentPosition() : 0;
                    }
                }
                // Called after the position is read and before the local video URI is looked up.
                renderer.f();
                VideoData.LocalUri localVideo = renderer.b;
                // The player activity starts only when the local video, its URI and the URI's path
                // are all non-null; otherwise the click ends after the state changes above.
                if (localVideo != null) {
                    Uri localUri = localVideo.getLocalUri();
                    if (localUri != null) {
                        String path = localUri.getPath();
                        if (path != null) {
                            int requestCode = VideoPlayerActivity.e;
                            Context context = textureView.getContext();
                            context.getClass();
                            Intent intent = new Intent(context,
                                    VideoPlayerActivity.class);
                            // The activity receives the file path and seek position under these
                            // extra keys.
                            intent.putExtra("com.appodeal.ads.fileUri", path);
                            intent.putExtra("com.appodeal.ads.seekTo", position);
                            // This flag is added every time here, whatever kind of context the
                            // view has.
                            intent.addFlags(268435456);
                            context.startActivity(intent);
                        }
                    }
                }
                return;
            }

            case 3: {
                    // feedback layout check
                FeedBackLinerLayout layout = (FeedBackLinerLayout) f;
                // The layout, the radio button and the clicked view go to the static b handler.
                FeedBackLinerLayout.b(layout, (RadioButton) s, view);
                return;
            }

            case 4: {
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.f fWrapper = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.f) f;
                String message = (String) s;
                // The message string is handed to the a method of the wrapper's b member.
                fWrapper.b.a(message);
                return;
            }

            case 5: {
                    // img ad click
                ImageAdContentView imgView = (ImageAdContentView) f;
                View.OnClickListener listener = (View.OnClickListener) s;
                ImageAdContentView.b(imgView, listener, view);
                return;
            }

            case 6: {
                    // theme select
                ThemeViewType viewType = (ThemeViewType) f;
                ThemeAdapter adapter = (ThemeAdapter) s;
                // A click on the theme that is already current does nothing; only other themes
                // reach the adapter's callback.
                boolean isSelected = viewType.isCurrentTheme;
                if (!isSelected) {
                    adapter.onItemClick.invoke(viewType);
                }
                return;
            }

            case 7: {
                    // help item tap
                HelpEventHandler helpEvent = (HelpEventHandler) f;
                ItemViewHolder vh = (ItemViewHolder) s;
                // The item is read from the holder at click time, so a recycled holder reports the
                // item it is bound to now.
                Object item = vh.getItem();
                helpEvent.invoke(item);
                return;
            }

            case 8: {
                    // fastadapter click dispatch
                ItemViewHolder holder = (ItemViewHolder) f;
                EventHook handler = (EventHook) s;
                handler.getClass();
                Object tag = holder.itemView.getTag(R.id.fastadapter_item_adapter);
                FastAdapter fastAdapter;
                if (tag instanceof FastAdapter) {
                    fastAdapter = (FastAdapter) tag;
                } else {
                    fastAdapter = null;
                }
                if (fastAdapter != null) {
                    int adapterPos = holder.getAdapterPosition();
                    // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the holder has
                    // no current position, and the click is then ignored.
                    if (adapterPos != -1) {
                        View itemView = holder.itemView;
                        tag = itemView != null ? itemView.getTag(R.id.fastadapter_item) : null;
                        IItem clicked;
                        if (tag instanceof IItem) {
                            clicked = (IItem) tag;
                        } else {
                            clicked = null;
                        }
                        if (clicked != null) {
                            // This cast throws if the hook is some other kind of EventHook.
                            ClickEventHook hook = (ClickEventHook) handler;
                            view.getClass();
                            int size = fastAdapter.getItemCount();
                            Object owner = null;
                            // Bounds check against the current item count; with 5 items, position
                            // 5 leaves owner null and the hook is not called.
                            if (adapterPos < 0 || adapterPos >= size) {
                                owner = null;
                            } else {
                                owner = fastAdapter.getAdapter(adapterPos);
                            }
                            if (owner != null) {
                                boolean stateful = clicked instanceof IClickable;
                                if (stateful) {
                                    IClickable big = (IClickable) clicked;
                                }
                                if (stateful) {
                                    IClickable big2 = (IClickable) clicked;
                                }
                                // The hook receives the clicked view, the adapter position, the
                                // adapter and the tagged item.
                                hook.onClick(view, adapterPos, fastAdapter, clicked);
                            }
                        }
                    }
                }
                return;
            }

            case 9: {
                    // yandex ads click
                n0_2 bindingA = (n0_2) f;
                h90 properties = (h90) s;
                // The binding, its properties and the clicked view go to the static a handler.
                n0_2.a(bindingA, properties, view);
                return;
            }

            case 10: {
                    // yandex ads click
                nb bindingB = (nb) f;
                e90 properties = (e90) s;
                // Same forwarding pattern as the previous case, with different payload types.
                nb.a(bindingB, properties, view);
                return;
            }

            case 11: {
                    // yandex ads click
                t52 bindingC = (t52) f;
                CheckBox checkBox = (CheckBox) s;
                // The checkbox is passed as the payload together with the clicked view.
                t52.a(bindingC, checkBox, view);
                return;
            }

            case 12: {
                    // div action bind
                Expression expr = (Expression) f;
                BindingContext ctx = (BindingContext) s;
                // The expression, the binding context and the view go to DivActionBinder's static
                // handler.
                DivActionBinder.a(expr, ctx, view);
                return;
            }

            case 13: {
                    // error action
                ActionDispatcher dispatcher = (ActionDispatcher) f;
                ErrorAction action = (ErrorAction) s;
                KProperty[] props = ErrorView.properties;
                // The error view's action is passed to the dispatcher without further checks.
                dispatcher.invoke(action);
                return;
            }

            case 14: {
                    // popup click
                com.zmaticoo.sdk.base.common.pop.a_2 popClick = (com.zmaticoo.sdk.base.common.pop.a_2) f;
                Context context = (Context) s;
                // The stored context is passed with the clicked view.
                popClick.a(context, view);
                return;
            }

            case 15: {
                    // media menu choose
                MediaMenuDialog dialog = (MediaMenuDialog) f;
                MediaMenuItem menuItem = (MediaMenuItem) s;
                // For each listening MediaViewerFragment, a MultiBlockCoroutine for the chosen
                // menu item is launched in that fragment's view-model scope; with no listeners the
                // loop is skipped.
                Iterator it = ((ArrayList) dialog.listeners.getValue()).iterator();
                while (it.hasNext()) {
                    MediaViewerFragment fragment = (MediaViewerFragment) it.next();
                    fragment.getClass();
                    DownloadViewModel vm = fragment.getViewModel();
                    vm.getClass();
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm), null,
                            null, new MultiBlockCoroutine(menuItem, vm, null, 20), 3);
                }
                // The dialog closes only after every launch, and dismissAllowingStateLoss avoids
                // the IllegalStateException a plain dismiss throws after the state has been saved.
                dialog.dismissAllowingStateLoss();
                return;
            }

            case 16: {
                    // endcard click
                com.zmaticoo.sdk.flow.components.endcard.b_2 endcard16 = (com.zmaticoo.sdk.flow.components.endcard.b_2) f;
                AdResponse response16 = (AdResponse) s;
                // Each endcard case passes the ad response and the clicked view to its component's
                // a method.
                endcard16.a(response16, view);
                return;
            }

            case 17: {
                    // endcard click variant
                com.zmaticoo.sdk.flow.components.endcard.c endcard17 = (com.zmaticoo.sdk.flow.components.endcard.c) f;
                AdResponse response17 = (AdResponse) s;
                endcard17.a(response17, view);
                return;
            }

            case 18: {
                    // endcard click variant 2
                com.zmaticoo.sdk.flow.components.endcard.n_2 endcard18 = (com.zmaticoo.sdk.flow.components.endcard.n_2) f;
                AdResponse response18 = (AdResponse) s;
                endcard18.a(response18, view);
                return;
            }

            case 19: {
                    // video player tap
                VideoItemBinding2 videoBinding = (VideoItemBinding2) f;
                VideoPlayer player19 = (VideoPlayer) s;
                // The binding and the player go to the companion's startPlayback.
                VideoPlayer.Companion.startPlayback(videoBinding, player19);
                return;
            }

            case 20: {
                    // img click
                wj_2 imgRenderer20 = (wj_2) f;
                Image image20 = (Image) s;
                wj_2.a(imgRenderer20, image20, view);
                return;
            }

            case 21: {
                    // helper click
                com.zmaticoo.sdk.flow.components.helper.d helper21 = (com.zmaticoo.sdk.flow.components.helper.d) f;
                AdResponse response21 = (AdResponse) s;
                helper21.a(response21, view);
                return;
            }

            case 22: {
                    // post select
                MainAdapter postHandler = (MainAdapter) f;
                PostItem post22 = (PostItem) s;
                // The clicked post goes straight to the adapter's post-click callback.
                postHandler.onPostClick.invoke(post22);
                return;
            }

            case 23: {
                    // item tap
                kotlin.jvm.functions.Function1 jaHandler = (kotlin.jvm.functions.Function1) f;
                ItemViewHolder vh = (ItemViewHolder) s;
                Object item = vh.getItem();
                // Any Function1 can be the handler; it gets the holder's current item.
                jaHandler.invoke(item);
                return;
            }

            default: {
                    // video tap open player
                NativeVideoPlayer player24 = (NativeVideoPlayer) f;
                TextureView videoView24 = (TextureView) s;
                NativeAdHolder ad24 = player24.nativeAd;
                Uri localUri = null;
                if (ad24 != null) {
                    LoadedNativeAdObject nativeAd = (LoadedNativeAdObject) ad24;
                    localUri = nativeAd.videoUri;
                    if (localUri != null) {
                        int playPosition24 = 0;
                        String path = localUri.getPath();
                        if (path != null) {
                            MediaPlayer mp24 = player24.mediaPlayer;
                            if (mp24 != null) {
                                ErrorLogger.debug("Video has been clicked");
                                // Marks the player as clicked before playback stops.
                                player24.clicked = true;
                                boolean ready = player24.isPrepared();
                                boolean playing = false;
                                // isPlaying is queried only after isPrepared returns true, so the
                                // position stays 0 for an unprepared player.
                                if (ready) {
                                    playing = mp24.isPlaying();
                                }
                                if (playing) {
                                    playPosition24 = mp24.getCurrentPosition();
                                }
                                // Playback stops before the activity starts, and it stays stopped
                                // even if the launch below fails.
                                player24.stopPlayback();
                                Context ctx = videoView24.getContext();
                                NativeVideoPlayer currentPlayer24 = io.bidmachine.nativead.view.VideoPlayerActivity.f;
                                ctx = videoView24.getContext();
                                ctx.getClass();
                                AdSource source24 = player24.adSource;
                                PlaybackTracker tracker24 = null;
                                if (source24 != null) {
                                    tracker24 = source24.getPlaybackTracker();
                                }
                                // The player and its tracker are written to the activity class's
                                // static fields before startActivity, so they are set by the time
                                // the launch is requested; the tracker is null when the player has
                                // no ad source.
                                io.bidmachine.nativead.view.VideoPlayerActivity.f = player24;
                                io.bidmachine.nativead.view.VideoPlayerActivity.g = tracker24;
                                Intent intent = new Intent(ctx,
                                        io.bidmachine.nativead.view.VideoPlayerActivity.class);
                                intent.putExtra("io.bidmachine.fileUri", path);
                                intent.putExtra("io.bidmachine.seekTo", playPosition24);
                                Handler mainHandler = CommonUtils.mainHandler;
                                // Any Throwable from the launch is logged and swallowed, so the
                                // click never propagates an exception.
                                try {
                                    Activity activity = ctx instanceof Activity ? (Activity) ctx : null;
                                    if (activity == null) {
                                        // The flag is added only when the view's context is not an
                                        // Activity.
                                        intent.addFlags(268435456);
                                    }
                                    ctx.startActivity(intent);
                                } catch (Throwable t) {
                                    ErrorLogger.error(t);
                                }
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
