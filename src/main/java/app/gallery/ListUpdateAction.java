/*
 * Bind step for several RecyclerView item layouts, chosen by kind and run with the list of change
 * payloads. For kinds 0, 2 and 3 an empty payload list means a full bind that loads images or
 * video and sets listeners, while a non-empty list only refreshes single views such as the
 * checkbox or saved marker. Kinds 1, 4 and 5 rebind everything on each call, and the default kind
 * takes the view holder itself and wires a container binding to its bind and recycle hooks. The
 * four Object fields hold the binding, holder and callbacks, cast per kind.
 */
package app.gallery;

import ru.zendetec.pinterest.downloader.R;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.runtime.snapshots.h;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.g;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.checkbox.MaterialCheckBox;

import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import app.adapter.bridge.MultiCallbackAdapter;
import app.ads.coroutines.ContentFactory;
import app.ads2.ViewClickListener;
import app.adutil.AppHelpers;
import app.async.tasks.ImageRequestListener;
import app.binding.ButtonListBinding;
import app.binding.DeletedItemBinding;
import app.binding.ImageLoadingBinding;
import app.binding.ContainerBinding;
import app.binding.PermissionDialog;
import app.binding.ShimmerCardBinding;
import app.binding.VideoItemBinding;
import app.callbacks.DispatchingThunk;
import app.config.ActionDispatcher;
import app.config.ClickListener;
import app.config.ListConfig;
import app.ui.GridSpacingDecoration;
import app.diff.MediaItem2;
import app.diff.ResourceItem;
import app.diff.SourceWrapper;
import app.diff.ViewSetupAction;
import app.download6.MediaEventHandler;
import app.downloads.items.DeletedItem;
import app.downloads.items.DownloadedItem;
import app.loading.ThumbnailLoadCallback;
import app.media3.LocalMediaResource;
import app.media3.NetworkMediaResource;
import app.onboarding.PagerActionLambda;
import app.onboarding.PagerCallbackLambda;
import app.post.diff.ItemButtonClickListener;
import app.post.diff.ItemRootClickListener;
import items.ItemSource;
import app.util.ViewChains;
import model.selection.ButtonLabels;
import model.selection.SelectionHolder;
import render.ItemViewHolder;
import theme.ThemeAdapter;

import ru.zendetec.pinterest.downloader.screens.view.video.VideoPlayer;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Binds list items; kind selects which item layout is bound.
public final class ListUpdateAction implements Function1 {
    /**
     * Selects the branch in invoke; values 0 to 5 have their own layouts and any other value takes
     * the holder branch.
     */
    public final int kind;
    public final Object binding;
    public final Object state;
    public final Object action;
    public final Object listener;

    /**
     * The arguments are not stored in order: handler goes to action, stateDispatcher to listener
     * and actionDispatcher to state. Each branch of invoke reads the fields with that mapping, so
     * callers must pass objects in the order the chosen kind casts them.
     */
    public ListUpdateAction(Object binding, Object handler, Object stateDispatcher, Object actionDispatcher, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.action = handler;
        this.listener = stateDispatcher;
        this.state = actionDispatcher;
    }

    /**
     * Builds a kind 3 image binder; the holder is kept in action and the dispatcher in state,
     * matching the casts in that branch.
     */
    public ListUpdateAction(ImageLoadingBinding binding, ViewSetupAction viewSetup, ActionDispatcher actionDispatcher, ItemViewHolder state) {
        this.kind = 3;
        this.binding = binding;
        this.listener = viewSetup;
        this.action = state;
        this.state = actionDispatcher;
    }

    /**
     * Builds a kind 1 button-grid binder; the slide callback is stored in binding and the
     * ButtonListBinding in listener.
     */
    public ListUpdateAction(PagerCallbackLambda slide, ButtonListBinding binding, ItemViewHolder state, PagerActionLambda actionDispatcher) {
        this.kind = 1;
        this.binding = slide;
        this.listener = binding;
        this.action = state;
        this.state = actionDispatcher;
    }

    /**
     * For kinds 0 to 5 obj is the payload list and must not be null; for the default kind it is
     * the ItemViewHolder being set up. Every branch ends by returning Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List list2 = (List) obj;
                ShimmerCardBinding binding3 = (ShimmerCardBinding) this.binding;
                View view = binding3.imageOne;
                MaterialCheckBox checkBox = binding3.checkBox;
                ShimmerFrameLayout shimmerFrameLayout = binding3.shimmerLayout;
                ItemViewHolder itemHolder = (ItemViewHolder) this.action;
                h checkedHandler = (h) this.listener;
                ContentFactory onPlayClick = (ContentFactory) this.state;
                list2.getClass();
                // A full bind starts the shimmer and picks a preview loader by media type; the
                // checkbox and click listeners are set only here, not on payload updates.
                if (list2.isEmpty()) {
                    shimmerFrameLayout.setVisibility(View.VISIBLE);
                    shimmerFrameLayout.startShimmer();
                    binding3.imageTwo.setVisibility(View.GONE);
                    // 0 and 8 are View.VISIBLE and View.GONE, here driven by isPlayVisible().
                    binding3.imageThree.setVisibility(((SelectionMediaItem) itemHolder.getItem()).isPlayVisible() ? 0 : 8);
                    AppCompatImageView previewImage = binding3.imageFour;
                    g media = ((SelectionMediaItem) itemHolder.getItem()).getMedia();
                    MultiCallbackAdapter callback = new MultiCallbackAdapter(binding3);
                    Integer placeholderRes = R.drawable.placeholder_media;
                    // Media that is neither a SelectionHolder nor ButtonLabels gets no preview
                    // request, but the listeners below are still set.
                    if (media instanceof SelectionHolder) {
                        SelectionHolder selectionHolder = (SelectionHolder) media;
                        LocalMediaResource item2 = selectionHolder.items;
                        // Multi-select media goes to e.s with the whole LocalMediaResource;
                        // otherwise a file path is used below Android Q when one exists, and the
                        // content URI is parsed in every other case.
                        if (selectionHolder.multiSelect) {
                            com.bumptech.glide.e.s(previewImage, item2, placeholderRes, callback);
                        } else if (!AppHelpers.isAndroidQOrLater() && item2.path != null) {
                            com.bumptech.glide.e.r(previewImage, new File(item2.path), placeholderRes, callback);
                        } else {
                            com.bumptech.glide.e.q(previewImage, Uri.parse(item2.uri), callback);
                        }
                    } else if (media instanceof ButtonLabels) {
                        ButtonLabels prefsModel = (ButtonLabels) media;
                        String url2 = prefsModel.second;
                        // A non-null second value goes to e.t; without it the third value is
                        // loaded through Glide directly with a frame option.
                        if (url2 != null) {
                            com.bumptech.glide.e.t(previewImage, url2, callback);
                        } else {
                            String uri = prefsModel.third;
                            // TARGET_FRAME is in microseconds, so 1000L asks for the frame at 1
                            // ms; the ImageRequestListener forwards success or failure to the
                            // MultiCallbackAdapter, and the placeholder shows until the load ends.
                            RequestBuilder<Drawable> builderStart = Glide.with(previewImage.getContext()).as(Drawable.class).load(uri).apply(new RequestOptions().set(VideoDecoder.TARGET_FRAME, 1000L)).placeholder((int) (placeholderRes)).listener(new ImageRequestListener(callback));
                            DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
                            transitionOptions.crossFade();
                            builderStart.transition(transitionOptions).into(previewImage);
                        }
                    }
                    // The listener looks up the adapter position on each change, so it stays
                    // correct after the item moves.
                    checkBox.setOnCheckedChangeListener(new CheckChangeListener(0, checkedHandler, itemHolder));
                    binding3.rootView.setOnClickListener(new ViewClickListener(binding3, 6));
                    // imageOne serves both as the play click target and as the downloaded icon
                    // toggled below.
                    view.setOnClickListener(new ViewClickListener(onPlayClick, 7));
                }
                // These tags come from ItemDiffCallback.getChangePayload and update only the
                // matching view.
                if (ViewChains.containsTag("PAYLOAD_SELECTED", list2)) {
                    // setChecked notifies the CheckChangeListener set during the full bind when
                    // the state changes, so the handler also receives this update.
                    checkBox.setChecked(((SelectionMediaItem) itemHolder.getItem()).isSelected());
                }
                if (ViewChains.containsTag("PAYLOAD_DOWNLOADED_ICON", list2)) {
                    view.setVisibility(((SelectionMediaItem) itemHolder.getItem()).isDownloadedIconVisible() ? 0 : 8);
                }
                return Unit.INSTANCE;
            case 1:
                List list = (List) obj;
                PagerCallbackLambda pagerCallbackLambda = (PagerCallbackLambda) this.binding;
                ButtonListBinding buttonListBinding = (ButtonListBinding) this.listener;
                ItemViewHolder configHolder = (ItemViewHolder) this.action;
                PagerActionLambda pagerActionLambda = (PagerActionLambda) this.state;
                list.getClass();
                // A new adapter, layout manager and decoration are built on every call, whatever
                // the payloads contain.
                ThemeAdapter slideAdapter = new ThemeAdapter(pagerCallbackLambda);
                RecyclerView recyclerView = buttonListBinding.recyclerView;
                GridLayoutManager gridLayoutManager = new GridLayoutManager(recyclerView.getContext(), 5);
                // Old GridSpacingDecoration instances are removed from last index to first so
                // removals don't shift unvisited indices and spacing doesn't add up over rebinds;
                // e.g. [grid, other, grid] leaves [other].
                for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
                    if (recyclerView.getItemDecorationAt(i) instanceof GridSpacingDecoration) {
                        recyclerView.removeItemDecorationAt(i);
                    }
                }
                // Spacing is the list_item_spacing dimension converted to whole pixels.
                recyclerView.addItemDecoration(new GridSpacingDecoration(recyclerView.getResources().getDimensionPixelSize(R.dimen.list_item_spacing)));
                recyclerView.setLayoutManager(gridLayoutManager);
                recyclerView.setAdapter(slideAdapter);
                // The adapter gets the ListConfig's item list directly and redraws it in full.
                List list3 = ((ListConfig) configHolder.getItem()).items;
                slideAdapter.items = list3;
                slideAdapter.notifyDataSetChanged();
                buttonListBinding.button.setOnClickListener(new ClickListener(pagerActionLambda, 1));
                break;
            case 2:
                List list4 = (List) obj;
                VideoItemBinding item = (VideoItemBinding) this.binding;
                ItemViewHolder resourceHolder = (ItemViewHolder) this.action;
                MediaEventHandler mediaEventHandler2 = (MediaEventHandler) this.listener;
                SourceWrapper sourceWrapper = (SourceWrapper) this.state;
                list4.getClass();
                // Only a full bind loads the media into the player and then reports the
                // SourceWrapper to the media event handler; payload updates leave playback alone.
                if (list4.isEmpty()) {
                    VideoPlayer videoPlayer = item.videoPlayer;
                    ItemSource itemSource = ((ResourceItem) resourceHolder.getItem()).media;
                    ((ResourceItem) resourceHolder.getItem()).getClass();
                    videoPlayer.loadMedia(itemSource);
                    mediaEventHandler2.invoke(sourceWrapper);
                }
                // The saved marker is refreshed on every call, full or partial.
                item.imageView.setVisibility(((ResourceItem) resourceHolder.getItem()).isSaved ? 0 : 8);
                break;
            case 3:
                List list5 = (List) obj;
                ImageLoadingBinding imageBinding2 = (ImageLoadingBinding) this.binding;
                AppCompatImageView imageView = imageBinding2.imageOne;
                ViewSetupAction viewSetupAction = (ViewSetupAction) this.listener;
                ActionDispatcher actionDispatcher = (ActionDispatcher) this.state;
                ItemViewHolder mediaHolder = (ItemViewHolder) this.action;
                list5.getClass();
                boolean isEmpty = list5.isEmpty();
                // A full bind runs the view setup, hides imageThree and signals true to the
                // dispatcher before choosing a loader by source type.
                if (isEmpty) {
                    viewSetupAction.invoke(imageView);
                    imageBinding2.imageThree.setVisibility(View.GONE);
                    actionDispatcher.invoke(Boolean.TRUE);
                    ItemSource source = ((MediaItem2) mediaHolder.getItem()).media;
                    ThumbnailLoadCallback imageLoadCallback = new ThumbnailLoadCallback(actionDispatcher, imageBinding2);
                    Integer iconRes = R.drawable.placeholder_media;
                    // Network sources load by URL; local ones use the file path below Android Q
                    // when it exists and the parsed content URI otherwise.
                    if (source instanceof NetworkMediaResource) {
                        com.bumptech.glide.e.t(imageView, ((NetworkMediaResource) source).url, imageLoadCallback);
                    } else if (source instanceof LocalMediaResource) {
                        if (!AppHelpers.isAndroidQOrLater()) {
                            String localPath = ((LocalMediaResource) source).path;
                            if (localPath != null) {
                                com.bumptech.glide.e.r(imageView, new File(localPath), iconRes, imageLoadCallback);
                            } else {
                                com.bumptech.glide.e.q(imageView, Uri.parse(((LocalMediaResource) source).uri), imageLoadCallback);
                            }
                        } else {
                            com.bumptech.glide.e.q(imageView, Uri.parse(((LocalMediaResource) source).uri), imageLoadCallback);
                        }
                    } else {
                        // Any other source, including null, clears the image and calls onError
                        // directly, so the callback runs its failure path without a request.
                        imageView.setImageDrawable(null);
                        new Exception();
                        imageLoadCallback.onError();
                    }
                }
                // As in kind 2, the saved marker tracks isSaved on every call.
                imageBinding2.imageTwo.setVisibility(((MediaItem2) mediaHolder.getItem()).isSaved ? 0 : 8);
                break;
            case 4:
                List list7 = (List) obj;
                PermissionDialog binding = (PermissionDialog) this.binding;
                ItemViewHolder downloadedHolder = (ItemViewHolder) this.action;
                Function1 buttonCallback = (Function1) this.listener;
                Function1 rootCallback = (Function1) this.state;
                list7.getClass();
                // Downloaded entries rebind all views on each call; a null thumbnail path clears
                // the image so a recycled view keeps no old picture.
                String thumbnailPath = ((DownloadedItem) downloadedHolder.getItem()).thumbnailPath;
                AppCompatImageView imageViewThumb = binding.thumbnail;
                if (thumbnailPath != null) {
                    com.bumptech.glide.e.r(imageViewThumb, new File(thumbnailPath), null, null);
                } else {
                    imageViewThumb.setImageDrawable(null);
                }
                TextView title = binding.title;
                TextView description = binding.description;
                title.setText(((DownloadedItem) downloadedHolder.getItem()).date);
                description.setText(((DownloadedItem) downloadedHolder.getItem()).message);
                CharSequence target = ((DownloadedItem) downloadedHolder.getItem()).message;
                // Visible only for a non-null, non-empty message; a null or zero-length message is
                // GONE.
                description.setVisibility(target != null && target.length() != 0 ? 0 : 8);
                // The last argument picks the listener's kind: 0 for both here, while deleted
                // entries use 1 and 2.
                binding.button.setOnClickListener(new ItemButtonClickListener(buttonCallback, downloadedHolder, 0));
                binding.root.setOnClickListener(new ItemRootClickListener(rootCallback, downloadedHolder, 0));
                break;
            case 5:
                List list8 = (List) obj;
                DeletedItemBinding binding2 = (DeletedItemBinding) this.binding;
                ItemViewHolder deletedHolder = (ItemViewHolder) this.action;
                Function1 deletedButtonCallback = (Function1) this.listener;
                Function1 deletedRootCallback = (Function1) this.state;
                list8.getClass();
                // Deleted entries have no thumbnail; only the date, message and click listeners
                // are bound, again on every call.
                binding2.title.setText(((DeletedItem) deletedHolder.getItem()).date);
                AppCompatTextView desc = binding2.description;
                desc.setText(((DeletedItem) deletedHolder.getItem()).message);
                String target2 = ((DeletedItem) deletedHolder.getItem()).message;
                desc.setVisibility(target2 != null && target2.length() != 0 ? 0 : 8);
                binding2.button.setOnClickListener(new ItemButtonClickListener(deletedButtonCallback, deletedHolder, 1));
                binding2.root.setOnClickListener(new ItemRootClickListener(deletedRootCallback, deletedHolder, 2));
                break;
            default:
                // Here obj is the holder, and binding, action, listener and state are passed as an
                // h and three Function1 values, so this kind must be built with the general
                // constructor.
                ItemViewHolder viewHolder = (ItemViewHolder) obj;
                viewHolder.getClass();
                // The container binding is created from the holder's root view once and shared by
                // the a_2 bind action and the recycle thunk.
                ContainerBinding itemBinding = ContainerBinding.bind(viewHolder.rootView);
                itemBinding.getClass();
                viewHolder.bind(new com.moloco.sdk.acm.http.a_2(itemBinding, viewHolder, (h) this.binding, (Function1) this.action, (Function1) this.listener, (Function1) this.state, 1));
                viewHolder.onRecycled(new DispatchingThunk(itemBinding, 13));
                break;
        }
        return Unit.INSTANCE;
    }
}
