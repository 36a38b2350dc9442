/*
 * Gathers unrelated helpers behind one class that implements twelve interfaces. scheduleTimeout
 * and awaitTimeout share the static heap, instance and condition held on no.d: scheduleTimeout
 * computes an entry's wake time and inserts it, and awaitTimeout waits on the condition and
 * returns the entry at index 1 once its time has passed. buildCustomParams and
 * buildTargetingParams turn a JSON config into BidMachine request parameters, with parseStringList
 * reading the arrays. The many short logging overrides funnel into logWithLevel, which formats
 * through formatMessage. The rest decodes native label images, maps download records to
 * PendingSync objects, writes GIF data to a file or returns fixed values.
 */
package help2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.Base64;
import android.util.Log;

import app.adapter.x_2;

import app.ads3.ImageResult;
import app.dispatch2.Logger2;

import com.bumptech.glide.h;
import com.explorestack.protobuf.adcom.Ad;
import com.explorestack.protobuf.adcom.NativeAssetPosition;

import entity.DownloadEntity;
import entity.DownloadInfoEntity;
import entity.PostInfoEntity;
import entity.DownloadPostInfoEntity;

import gg.j;

import h1.m;

import io.bidmachine.BidToken;
import io.bidmachine.CustomParams;
import io.bidmachine.ExpirationListener;
import io.bidmachine.LabelData;
import io.bidmachine.PositionData;
import io.bidmachine.TargetingParams;
import io.bidmachine.u1_2;
import io.bidmachine.v1_2;
import io.sentry.hints.i;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import jf.a0_2;
import jf.f0_2;
import jf.p_2;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

import app.sync.PendingSync;

import n1.g;

import org.json.JSONArray;
import org.json.JSONObject;

import app.relations.DownloadRecord;
import app.relations.DownloadRecordWithMedia;

import app.options.l;

public class BidMachineLogger implements fj.a_2, j, m, i0.b_2, ExpirationListener, i, p_2, l, g, n1.m, rq.a_2, vc.c {

    /**
     * Starts the daemon thread and creates the shared no.d.i the first time any timeout is
     * scheduled, then computes the wake time g in nanoTime units. Example: with a 5 s timeout and
     * a deadline 2 s away, g becomes now plus 2 s, the smaller of the two.
     */
    public static final void scheduleTimeout(no.d timeout) {
        x_2 queue = no.d.h;
        if (no.d.i == null) {
            no.d.i = new no.d();
            Thread watchdogThread = new d1.a_2("Okio Watchdog");
            watchdogThread.setDaemon(true);
            watchdogThread.start();
        }
        long nanoTime = System.nanoTime();
        long timeoutNanos = timeout.c;
        boolean hasDeadline = timeout.a;
        if (timeoutNanos != 0L && hasDeadline) {
            timeout.g = Math.min(timeoutNanos, timeout.c() - nanoTime) + nanoTime;
        } else if (timeoutNanos != 0L) {
            timeout.g = nanoTime + timeoutNanos;
        } else {
            // With neither a timeout nor a deadline there is nothing to wait for, so nothing is
            // queued and only the log call is made.
            if (!hasDeadline) {
                Logger2.log();
                return;
            }
            timeout.g = timeout.c();
        }
        x_2 heap = no.d.h;
        // awaitTimeout reads the head from index 1, so entries fill slots 1 to size and the new
        // size is also the index the new entry is given.
        int size = heap.c + 1;
        heap.c = size;
        no.d[] nodes = (no.d[]) heap.d;
        // Doubles the heap storage once it is full
        if (size == nodes.length) {
            // Example: an array of length 8 holds slots 1 to 7; when size reaches 8, a length-16
            // array replaces it.
            no.d[] grown = new no.d[size * 2];
            tl.r_2.j0(nodes, grown, 0, 0, 0, 14);
            heap.d = grown;
        }
        heap.n(size, timeout);
        if (timeout.f == 1) {
            no.d.k_3.signal();
        }
    }

    /**
     * Returns null whenever it only waited, so the caller must loop and call again. With an empty
     * heap it waits up to l_3 milliseconds and returns no.d.i only if the heap is still empty and
     * at least m nanoseconds have passed. With a head whose g is still ahead, it waits the
     * remaining nanoseconds.
     */
    public static no.d awaitTimeout() throws InterruptedException {
        x_2 queue = no.d.h;
        no.d head = ((no.d[]) queue.d)[1];
        if (head == null) {
            long startNanos = System.nanoTime();
            no.d.k_3.await(no.d.l_3, TimeUnit.MILLISECONDS);
            if (((no.d[]) queue.d)[1] == null && System.nanoTime() - startNanos >= no.d.m) {
                return no.d.i;
            }
            return null;
        }
        long nanoTime = System.nanoTime();
        long waitNanos = head.g - nanoTime;
        if (waitNanos > 0L) {
            no.d.k_3.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        // Reached only once waitNanos is zero or negative, so an entry is never returned before
        // its wake time g.
        queue.q(head);
        head.e = 2;
        return head;
    }

    /**
     * Always adds mediation_mode=bidon, then copies each entry of the custom_parameters object.
     * optString turns non-string values such as numbers into text, and entries whose text is empty
     * are skipped. A null config or a missing object leaves only the mediation_mode entry.
     */
    public static CustomParams buildCustomParams(JSONObject jSONObject) {
        CustomParams customParams = new CustomParams();
        customParams.addParam("mediation_mode", "bidon");
        if (jSONObject != null) {
            JSONObject optJSONObject = jSONObject.optJSONObject("custom_parameters");
            if (optJSONObject != null) {
                Iterator<String> keys = optJSONObject.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    String optString = optJSONObject.optString(next);
                    if (optString.length() <= 0) {
                        optString = null;
                    }
                    if (optString != null) {
                        customParams.addParam(next, optString);
                    }
                }
            }
        }
        return customParams;
    }

    /**
     * Fills blocked IAB categories from bcat, blocked advertiser domains from badv and blocked
     * applications from bapps. A null config, or a missing or empty array, adds nothing for that
     * key, so an empty TargetingParams is the fallback.
     */
    public static TargetingParams buildTargetingParams(JSONObject jSONObject) {
        TargetingParams targetingParams = new TargetingParams();
        if (jSONObject != null) {
            List parseStringList = parseStringList("bcat", jSONObject);
            if (parseStringList != null) {
                ListIterator listIterator = parseStringList.listIterator(0);
                while (((ListIterator) listIterator).hasNext()) {
                    targetingParams.addBlockedAdvertiserIABCategory((String) listIterator.next());
                }
            }
        }
        if (jSONObject != null) {
            List parseStringList2 = parseStringList("badv", jSONObject);
            if (parseStringList2 != null) {
                ListIterator listIterator2 = parseStringList2.listIterator(0);
                while (((ListIterator) listIterator2).hasNext()) {
                    targetingParams.addBlockedAdvertiserDomain((String) listIterator2.next());
                }
            }
        }
        if (jSONObject != null) {
            List parseStringList3 = parseStringList("bapps", jSONObject);
            if (parseStringList3 != null) {
                ListIterator listIterator3 = parseStringList3.listIterator(0);
                while (((ListIterator) listIterator3).hasNext()) {
                    targetingParams.addBlockedApplication((String) listIterator3.next());
                }
            }
        }
        return targetingParams;
    }

    /**
     * Reads the array under key and drops empty strings. Returns null instead of an empty list
     * when the key is missing, is not an array, or nothing is left after h.j, so callers need only
     * a null check.
     */
    public static List parseStringList(String key, JSONObject jSONObject) {
        JSONArray array = jSONObject.optJSONArray(key);
        if (array != null) {
            List values = h.m();
            int length = array.length();
            for (int index = 0; index < length; index++) {
                String value = array.optString(index);
                if (value.length() <= 0) {
                    value = null;
                }
                if (value != null) {
                    values.add(value);
                }
            }
            List built = h.j(values);
            if (!built.isEmpty()) {
                return built;
            }
        }
        return null;
    }

    /**
     * A, destroy, endTracks, f, j, k and l have empty bodies, so those callbacks are accepted and
     * ignored.
     */
    @Override
    public void A(Bitmap bitmap, ImageResult imageResult) {
    }

    @Override
    public float B() {
        return 1.0F;
    }

    @Override
    public void C(fj.c event) {
        logWithLevel(5, null, null, event, null);
    }

    /**
     * Builds the text in the order prefix, message, stack trace. str wins over valueProvider,
     * which is only queried when str is null, and the stack trace follows a newline only when text
     * precedes it. Example: obj Ads, str loaded and no throwable give "[Ads] loaded".
     */
    public String formatMessage(Object obj, String str, ej.b_2 valueProvider, Throwable th) {
        StringBuilder sb = new StringBuilder();
        if (obj != null) {
            sb.append("[");
            sb.append(obj);
            sb.append("] ");
        }
        if (str != null) {
            sb.append(str);
        } else if (valueProvider != null) {
            sb.append((String) valueProvider.get());
        }
        if (th != null) {
            if (sb.length() != 0) {
                sb.append("\n");
            }
            StringWriter stringWriter = new StringWriter(256);
            PrintWriter printWriter = new PrintWriter(stringWriter, false);
            th.printStackTrace(printWriter);
            printWriter.flush();
            sb.append(stringWriter.toString());
        }
        return sb.toString();
    }

    /**
     * Lazily creates np.b_2.e: a first unlocked read returns an existing instance at once, and the
     * second read inside synchronized(this) stops a later caller on the same lock from creating
     * another.
     */
    public np.a_2 getSingleton() {
        np.b_2 instance = np.b_2.e;
        if (instance == null) {
            np.b_2 created;
            synchronized (this) {
                created = np.b_2.e;
                if (created == null) {
                    created = new np.b_2();
                    np.b_2.e = created;
                }
            }
            return created;
        }
        return instance;
    }

    /**
     * Returns null on any failure: an unmapped position, content that is not valid Base64, or
     * bytes BitmapFactory cannot decode, since requireNonNull then throws into the outer catch.
     */
    public LabelData buildLabelData(Ad.Display.Native.Asset.LabelAsset labelAsset) {
        LabelData labelData = null;
        try {
            NativeAssetPosition position = labelAsset.getPos();
            PositionData positionData;
            try {
                switch (position) {
                    case ASSET_POSITION_TOP_LEFT:
                        positionData = PositionData.TopLeft;
                        break;
                    case ASSET_POSITION_TOP_RIGHT:
                        positionData = PositionData.TopRight;
                        break;
                    case ASSET_POSITION_BOTTOM_LEFT:
                        positionData = PositionData.BottomLeft;
                        break;
                    case ASSET_POSITION_BOTTOM_RIGHT:
                        positionData = PositionData.BottomRight;
                        break;
                    default:
                        positionData = null;
                        break;
                }
            } catch (Throwable th) {
                positionData = null;
            }
            if (positionData != null) {
                String content = labelAsset.getContent();
                byte[] bytes = content.getBytes(Charsets.UTF_8);
                byte[] bytes2 = null;
                try {
                    bytes2 = Base64.decode(bytes, 2);
                } catch (Throwable th2) {
                }
                if (bytes2 != null) {
                    Bitmap decodeByteArray = BitmapFactory.decodeByteArray(bytes2, 0, bytes2.length);
                    // Width and height come from the asset itself, not from the decoded bitmap.
                    labelData = new LabelData(labelAsset.getW(), labelAsset.getH(), Objects.requireNonNull(decodeByteArray), positionData);
                }
            }
        } catch (Throwable th3) {
        }
        return labelData;
    }

    /**
     * Maps each DownloadRecordWithMedia to a PendingSync. info, post and record.entity are
     * optional and become null parts. mediaId is taken from record.ids, not from item.row.
     */
    public List bind(List list) {
        // Throws NullPointerException for a null list before any work.
        list.getClass();
        Iterable records = (Iterable) list;
        // Presizes the output to the input's size when it is a Collection, else to 10; each record
        // yields exactly one PendingSync, in input order.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(records, 10));
        for (DownloadRecordWithMedia item : (Iterable<DownloadRecordWithMedia>) records) {
            DownloadEntity media = item.getRow();
            DownloadRecord record = item.getRecord();
            long id = media.id;
            String url = media.url;
            long createdAt = media.dateCreated;
            DownloadInfoEntity info = item.getDownloadEntity();
            PendingSync.State size;
            if (info != null) {
                // The last two counts are fixed at 0 for this state, while the state built below
                // from the media entity carries its real downloaded and total media counts.
                size = new PendingSync.State(info.id, info.workerId, info.isDownloading, info.error, info.isErrorViewed, 0, 0);
            } else {
                size = null;
            }
            PostInfoEntity post = item.getPostEntity();
            PendingSync.Media bitrate = post != null ? new PendingSync.Media(record != null ? Long.valueOf(record.getIds().id) : null, post.id, post.username, post.caption, post.thumbnailPath, post.type, null) : null;
            DownloadPostInfoEntity entity;
            PendingSync.State duration;
            if (record != null && (entity = record.getMediaEntity()) != null) {
                duration = new PendingSync.State(entity.id, entity.workerId, entity.isDownloading, entity.error, entity.isErrorViewed, entity.countDownloadedMedia, entity.countMedia);
            } else {
                duration = null;
            }
            Long mediaId = record != null ? Long.valueOf(record.getIds().id) : null;
            arrayList.add(new PendingSync(id, url, createdAt, size, duration, bitrate, mediaId));
        }
        return arrayList;
    }

    // Logcat truncates long entries, so long messages are written in 1000-character chunks
    public void logWithLevel(int i, Object obj, String str, ej.b_2 valueProvider, Throwable th) {
        String formatMessage = formatMessage(obj, str, valueProvider, th);
        // A message of exactly 1000 characters still takes the single println below.
        if (formatMessage.length() > 1000) {
            // Rounds the chunk count up. Example: 2500 characters give (2500 + 999) / 1000 = 3
            // chunks, covering 0 to 1000, 1000 to 2000 and 2000 to 2500, with Math.min stopping
            // the last substring at the end.
            int length = formatMessage.length() + 999;
            int i2 = 0;
            int i3 = 0;
            while (i2 < length / 1000) {
                int length2 = formatMessage.length();
                int i4 = i3 + 1000;
                Log.println(i, "BidMachineLog", formatMessage.substring(i3, Math.min(length2, i4)));
                i2++;
                i3 = i4;
            }
            return;
        }
        // Priority i goes straight to Log.println, so callers pass Android levels such as 3 for
        // DEBUG, 5 for WARN and 6 for ERROR.
        Log.println(i, "BidMachineLog", formatMessage);
    }

    /**
     * Bridges the untyped interface call to bind; a non-List argument throws ClassCastException.
     */
    @Override
    public Object a(Object obj) {
        return bind((List) obj);
    }

    @Override
    public s0.a_2 b() {
        // b and n throw IllegalStateException on every call.
        throw new IllegalStateException("not implemented");
    }

    @Override
    public float c() {
        return 0.0F;
    }

    @Override
    public void d(Object obj, ej.b_2 valueProvider) {
        logWithLevel(6, obj, null, valueProvider, null);
    }

    @Override
    public void d(Object obj, String str) {
        logWithLevel(3, obj, str, null, null);
    }

    @Override
    public void d(String str) {
        logWithLevel(3, null, str, null, null);
    }

    @Override
    public void destroy() {
    }

    @Override
    public boolean draw(Canvas canvas) {
        return true;
    }

    @Override
    public void e(Object obj, ej.b_2 valueProvider) {
        logWithLevel(3, obj, null, valueProvider, null);
    }

    @Override
    public void e(String str) {
        logWithLevel(6, null, str, null, null);
    }

    @Override
    public void endTracks() {
    }

    @Override
    public void f(n1.i listener) {
    }

    @Override
    public boolean g(io.bidmachine.media3.common.b_2 format) {
        return false;
    }

    @Override
    public void h(Throwable th) {
        logWithLevel(5, null, null, null, th);
    }

    @Override
    public void i(Object obj, Throwable th) {
        logWithLevel(5, obj, null, null, th);
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public void j() {
    }

    @Override
    public void k() {
    }

    @Override
    public void l(a0_2 seekMap) {
    }

    @Override
    public void m(Object obj, ej.b_2 valueProvider) {
        logWithLevel(5, obj, null, valueProvider, null);
    }

    @Override
    public boolean n(float value) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public boolean o(float value) {
        return false;
    }

    /**
     * Expects a BidToken; any other argument throws ClassCastException before any step runs.
     * destroyAdRequest comes last, after the id has been handed to v1_2.c.
     */
    @Override
    public void onExpired(Object obj) {
        BidToken bidToken = (BidToken) obj;
        pd.a_2.b("BidTokenManager", new u1_2(bidToken, 1));
        v1_2.c(bidToken.getId());
        bidToken.destroyAdRequest();
    }

    @Override
    public int p(io.bidmachine.media3.common.b_2 format) {
        return 1;
    }

    @Override
    public void q(ej.b_2 valueProvider) {
        logWithLevel(6, null, null, valueProvider, null);
    }

    @Override
    public void r(Throwable th) {
        logWithLevel(6, null, null, null, th);
    }

    @Override
    public int s(y0.i options) {
        return 1;
    }

    /**
     * Writes the GIF's raw bytes to file and returns true; on IOException it returns false,
     * logging a warning only when the GifEncoder tag is loggable at WARN. asReadOnlyBuffer gives a
     * view with its own position, so the drawable's buffer position is left as it was.
     */
    @Override
    public boolean t(Object data, File file, y0.i options) {
        com.bumptech.glide.load.resource.gif.GifDrawable gifDrawable = (com.bumptech.glide.load.resource.gif.GifDrawable) ((com.bumptech.glide.load.engine.Resource) data).get();
        try {
            com.bumptech.glide.util.ByteBufferUtil.toFile(gifDrawable.getBuffer().asReadOnlyBuffer(), file);
            return true;
        } catch (IOException e) {
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            return false;
        }
    }

    @Override
    public f0_2 track(int id, int type) {
        return new jf.m();
    }

    @Override
    public gg.l u(io.bidmachine.media3.common.b_2 format) {
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    @Override
    public void v(String str) {
        logWithLevel(5, null, str, null, null);
    }

    @Override
    public void w() {
        logWithLevel(5, "SessionManager", "Context not attached", null, null);
    }

    @Override
    public void w(n1.i listener) {
        listener.onStart();
    }

    @Override
    public void x(ej.b_2 valueProvider) {
        logWithLevel(3, null, null, valueProvider, null);
    }

    /**
     * Both y and z return this, so chained configuration calls keep using the same object and the
     * flag is ignored.
     */
    @Override
    public vc.c y(boolean enabled) {
        return this;
    }

    @Override
    public vc.c z() {
        return this;
    }
}
