/*
 * Runs one of seven list transformations as a coroutine body, picked by kind: turning selection
 * URLs into Uris, unwrapping media items into selection holders, filtering download states three
 * ways, summing the page work still to do, or testing for a DOWNLOAD_INFO page. invoke gets a
 * fresh copy for the new continuation through create, keeping kind and items, then runs
 * invokeSuspend with Unit, which computes the result without suspending. Each branch first passes
 * the incoming value to a_2.f before reading items.
 */
package app.feedback;

import android.net.Uri;

import com.bumptech.glide.g;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.download4.DownloadState;
import app.gallery.SelectionMediaItem;
import progress.PageEntry;
import progress.ResultStatus;
import model.selection.SelectionHolder;
import sl.a_2;
import tl.u_2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MediaListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

   /**
    * Selects the branch in create, invoke and invokeSuspend; 0 to 5 have their own cases and every
    * other value runs the default page-status check.
    */
   public final int kind;
   /**
    * Input list read by the chosen branch; its elements must be SelectionHolder,
    * SelectionMediaItem, DownloadState or PageEntry to match that branch, or a ClassCastException
    * follows.
    */
   public final List items;


   public MediaListCoroutine(List items, Continuation continuation, int kind) {
      super(2, continuation);
      this.kind = kind;
      this.items = items;
   }

   /**
    * Builds a new instance with the same items and kind for the given continuation, ignoring
    * value; any kind above 5 becomes 6, which still reaches the default branch.
    */
   @Override
   public final Continuation create(Object value, Continuation continuation) {
      switch (this.kind) {
         case 0:
            return new MediaListCoroutine(this.items, continuation, 0);
         case 1:
            return new MediaListCoroutine(this.items, continuation, 1);
         case 2:
            return new MediaListCoroutine(this.items, continuation, 2);
         case 3:
            return new MediaListCoroutine(this.items, continuation, 3);
         case 4:
            return new MediaListCoroutine(this.items, continuation, 4);
         case 5:
            return new MediaListCoroutine(this.items, continuation, 5);
         default:
            return new MediaListCoroutine(this.items, continuation, 6);
      }
   }

   /**
    * The scope is handed to create and then dropped; the new instance's invokeSuspend result is
    * returned as is.
    */
   @Override
   public final Object invoke(Object scope, Object continuation) {
      Object result;
      switch (this.kind) {
         case 0:
            result = ((MediaListCoroutine)this.create(scope, (Continuation<?>)continuation)).invokeSuspend(Unit.INSTANCE);
            break;
         case 1:
            result = ((MediaListCoroutine)this.create(scope, (Continuation<?>)continuation)).invokeSuspend(Unit.INSTANCE);
            break;
         case 2:
            result = ((MediaListCoroutine)this.create(scope, (Continuation<?>)continuation)).invokeSuspend(Unit.INSTANCE);
            break;
         case 3:
            result = ((MediaListCoroutine)this.create(scope, (Continuation<?>)continuation)).invokeSuspend(Unit.INSTANCE);
            break;
         case 4:
            result = ((MediaListCoroutine)this.create(scope, (Continuation<?>)continuation)).invokeSuspend(Unit.INSTANCE);
            break;
         case 5:
            result = ((MediaListCoroutine)this.create(scope, (Continuation<?>)continuation)).invokeSuspend(Unit.INSTANCE);
            break;
         default:
            result = ((MediaListCoroutine)this.create(scope, (Continuation<?>)continuation)).invokeSuspend(Unit.INSTANCE);
      }

      return result;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      int kind = this.kind;
      ResultStatus downloadInfo = ResultStatus.DOWNLOAD_INFO;
      List items = this.items;
      Object result;
      switch (kind) {
         case 0:
            a_2.f(value);
            Iterable selections = (Iterable)items;
            Collection uris = (Collection)(new ArrayList());

            // One Uri per holder in input order, parsed from its items.url string.
            for(SelectionHolder holder : (Iterable<SelectionHolder>)selections) {
               uris.add(Uri.parse(holder.items.url));
            }

            result = uris;
            break;
         case 1:
            a_2.f(value);
            Iterable mediaItems = (Iterable)items;
            Collection holders = (Collection)(new ArrayList(u_2.Q(mediaItems, 10)));

            for(SelectionMediaItem item : (Iterable<SelectionMediaItem>)mediaItems) {
               g media = item.media;
               // getClass throws NullPointerException for an item with null media, and the cast
               // below throws ClassCastException if the media is not a SelectionHolder.
               media.getClass();
               holders.add((SelectionHolder)media);
            }

            result = holders;
            break;
         case 2:
            a_2.f(value);
            Iterable downloadedStates = (Iterable)items;
            result = (List)(new ArrayList());
            Iterator downloadedIterator = downloadedStates.iterator();

            while(downloadedIterator.hasNext()) {
               Object element = downloadedIterator.next();
               DownloadState state = (DownloadState)element;
               // Keeps finished downloads: not running and already downloaded. Cases 2 to 4 all
               // keep the input order.
               if (!state.isDownloading && state.isAlreadyDownloadMedia) {
                  ((Collection)result).add(element);
               }
            }
            break;
         case 3:
            a_2.f(value);
            Iterable failedStates = (Iterable)items;
            result = (List)(new ArrayList());
            Iterator failedIterator = failedStates.iterator();

            while(failedIterator.hasNext()) {
               Object element = failedIterator.next();
               DownloadState state = (DownloadState)element;
               // Keeps failures not yet shown: not running, error set and isErrorShowed false, so
               // a state whose error was displayed drops out.
               if (!state.isDownloading
                     && state.error != null
                     && !state.isErrorShowed) {
                  ((Collection)result).add(element);
               }
            }
            break;
         case 4:
            a_2.f(value);
            Iterable pendingStates = (Iterable)items;
            result = (List)(new ArrayList());
            Iterator pendingIterator = pendingStates.iterator();

            while(pendingIterator.hasNext()) {
               Object element = pendingIterator.next();
               DownloadState state = (DownloadState)element;
               // Keeps states that are not running and have isNeedAskOrChooseMedia set.
               if (!state.isDownloading && state.isNeedAskOrChooseMedia) {
                  ((Collection)result).add(element);
               }
            }
            break;
         case 5:
            a_2.f(value);
            Iterator pageIterator = ((List)items).iterator();
            int sum = 0;

            while(pageIterator.hasNext()) {
               PageEntry entry = (PageEntry)pageIterator.next();
               int total = entry.total;
               int done;
               // A DOWNLOAD_INFO entry counts its full total; any other status counts total minus
               // done. Example: (total 5, done 2, other status) and (total 3, done 1,
               // DOWNLOAD_INFO) give 3 + 3 = 6.
               if (entry.status != downloadInfo) {
                  done = entry.done;
               } else {
                  done = 0;
               }

               // Plain int addition: a sum past Integer.MAX_VALUE wraps, and a done larger than
               // total lowers the sum.
               sum += total - done;
            }

            result = new Integer(sum);
            break;
         default:
            a_2.f(value);
            Iterable entries = (Iterable)items;
            boolean hasDownloadInfo;
            // An empty Collection gives false without creating an iterator; any other Iterable is
            // scanned.
            if (!(entries instanceof Collection) || !((Collection)entries).isEmpty()) {
               Iterator entryIterator = entries.iterator();
               hasDownloadInfo = false;

               while(entryIterator.hasNext()) {
                  // Stops at the first DOWNLOAD_INFO entry, so the result is true only if one
                  // exists.
                  if (((PageEntry)entryIterator.next()).status == downloadInfo) {
                     hasDownloadInfo = true;
                     break;
                  }
               }
            } else {
               hasDownloadInfo = false;
            }

            result = hasDownloadInfo;
      }

      return result;
   }
}
