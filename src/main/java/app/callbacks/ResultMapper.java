/*
 * Each index casts the two captured objects to different types, so every instance needs a matching
 * pair at construction. Index 0 takes an Hc and a gk_2, 1 a va and an Ff, 2 a DownloadsFragment
 * and a MediaInfo2, 3 a String and a DownloadInfoWorkerDelegate, 4 a TransferSession and a
 * TrackBridge, and any other index a Function2 and an EventChannel. Indexes 0 and 1 return an SDK
 * call's result, index 3 builds a PostInfo, and the rest act by side effect and return Unit.
 */
package app.callbacks;

import com.inmobi.ads.InMobiNative;
import com.inmobi.media.Ff;
import com.inmobi.media.Hc;
import com.inmobi.media.ci_2;
import com.inmobi.media.gk_2;
import com.inmobi.media.va;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.social.MediaInfo2;
import app.downloads.ui.CacheViewModel;
import app.downloads.ui.CodecProbe;
import app.downloads.ui.DownloadsFragment;
import app.download.work.DownloadInfoWorkerDelegate;
import app.media3.NetworkMedia;
import app.helpers.CoreHelpers;
import app.track.TrackBridge;
import transfer.TransferSession;
import app.events3.Event2;
import app.events3.EventChannel;
import app.events3.ShowEvent2;
import collections.CollectionUtils;
import api.PostResponse;

import ru.zendetec.pinterest.downloader.core.domain.entity.download.MediaInfo;
import ru.zendetec.pinterest.downloader.core.domain.entity.download.PostInfo;

/* Maps a single argument using two captured values; the behaviour is chosen by index. */
public final class ResultMapper implements Function1 {
    public final int index;
    public final Object first;
    public final Object second;

    public ResultMapper(int i, Object first, Object second) {
        this.index = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        boolean z = false;
        // The nested checks work as a switch from 0 upward; any index above 4, or any negative
        // index, ends in the event branch.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            Function2 function2 = (Function2) this.first;
                            EventChannel eventChannel = (EventChannel) this.second;
                            Event2 event = (Event2) obj;
                            // The callback always gets a flag saying whether the event is a
                            // ShowEvent2, and gets the event's data only in that case: a
                            // ShowEvent2 yields (true, data), and any other event yields (false,
                            // null).
                            Boolean valueOf = Boolean.valueOf(event instanceof ShowEvent2);
                            ShowEvent2 showEvent = event instanceof ShowEvent2 ? (ShowEvent2) event : null;
                            function2.invoke(valueOf, showEvent != null ? showEvent.data : null);
                            return Unit.INSTANCE;
                        }
                        TransferSession session = (TransferSession) this.first;
                        TrackBridge trackBridge = (TrackBridge) this.second;
                        // Aborts the track while holding the session's monitor, so the abort
                        // cannot run at the same time as other code synchronized on the same
                        // session.
                        synchronized (session) {
                            trackBridge.abort();
                        }
                        return Unit.INSTANCE;
                    }
                    String str = (String) this.first;
                    DownloadInfoWorkerDelegate downloadInfoWorkerDelegate = (DownloadInfoWorkerDelegate) this.second;
                    PostResponse post = (PostResponse) obj;
                    // Callback that takes a media id and returns a Boolean; its result becomes the
                    // fifth argument of each MediaInfo.
                    Function1 downloadableCheck = downloadInfoWorkerDelegate.getCallback();
                    String str2 = post.title;
                    Iterable mediaItems = (Iterable) post.media;
                    Iterable<NetworkMedia> iterable = mediaItems;
                    // The initial capacity comes from CollectionUtils.sizeOrDefault with 10 as the
                    // fallback argument; it affects only allocation, not the list's contents.
                    ArrayList<MediaInfo> arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
                    // Builds one MediaInfo per network media item in source order, copying the id,
                    // the converted resources, the preview URL, the video flag and the position,
                    // plus the callback's answer for that id. A null answer from the callback
                    // throws when unboxed.
                    for (NetworkMedia mediaResourcesInfo : iterable) {
                        arrayList.add(new MediaInfo(mediaResourcesInfo.getId(), CoreHelpers.mediaResourcesInfoFromEntries(mediaResourcesInfo.getMediaResources()), mediaResourcesInfo.getPreviewUrl(), mediaResourcesInfo.isVideo(), ((Boolean) downloadableCheck.invoke(mediaResourcesInfo.getId())).booleanValue(), mediaResourcesInfo.getPosition()));
                    }
                    String str3 = post.description;
                    // The captured string becomes the first PostInfo argument, ahead of the post's
                    // title, the media list, the description and the details.
                    return new PostInfo(str, str2, arrayList, str3, post.details);
                }
                DownloadsFragment downloadsFragment = (DownloadsFragment) this.first;
                MediaInfo2 mediaInfo2 = (MediaInfo2) this.second;
                // The argument is a Boolean: true updates the retries with the captured media
                // item, and false passes the view model's cache to com.bumptech.glide.f.n.
                z = ((Boolean) obj).booleanValue();
                Object codecProbe = DownloadsFragment.sharedConfig;
                CacheViewModel viewModel = downloadsFragment.getViewModel();
                if (z) {
                    viewModel.getRetries().update(mediaInfo2);
                } else {
                    com.bumptech.glide.f.n(viewModel.getCache());
                }
                return Unit.INSTANCE;
            }
            // Index 1 passes the va, the Ff and the ci_2 argument to va.a and returns its result.
            return va.a((va) this.first, (Ff) this.second, (ci_2) obj);
        }
        // Index 0 passes the Hc, the gk_2 and the InMobiNative argument to Hc.a and returns its
        // result.
        return Hc.a((Hc) this.first, (gk_2) this.second, (InMobiNative) obj);
    }
}
