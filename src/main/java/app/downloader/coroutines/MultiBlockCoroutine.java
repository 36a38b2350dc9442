package app.downloader.coroutines;

import app.download.ui.PremiumViewModel;
import app.onboarding.WelcomeViewModel;
import config.ConfigStore;
import theme.ThemeViewType;
import app.download6.DownloadViewModel;
import app.social.MediaMenuItem;

import java.net.UnknownHostException;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import result.ErrorResult;
import result.ErrorType2;

/**
 * Kind 10 stores the theme picked on the welcome page (owner: its view model, arg: the ThemeViewType) and asks for
 * the activity to be recreated in it.
 * Kind 20 acts on the viewer's menu choice (owner: the MediaMenuItem, arg: the viewer's view model).
 * Kind 24 downloads a main-screen grid post again from its link (owner: the main view model, arg: the PostItem).
 * Kind 7 shows the premium screen's loaded products (owner: its view model, arg: the product list).
 * Kinds 0, 2 and 3 ask the outside link services for a pin (owner: the service's store, arg: the pin
 * url): 0 the link expander, 2 and 3 the two third-party pin savers. Those services are not rebuilt
 * here, so each answers as an unreachable service does.
 */
public final class MultiBlockCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object owner;
    public final Object arg;
    public int label;

    public MultiBlockCoroutine(Object owner, Object arg, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MultiBlockCoroutine(owner, arg, continuation, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MultiBlockCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (kind == 10) {
            WelcomeViewModel viewModel = (WelcomeViewModel) owner;
            ((ConfigStore) viewModel.getPreferencesHolder().dataSource).putValue(((ThemeViewType) arg).theme.name(), "KEY_THEME");
            viewModel.getThemeEvent().update(Unit.INSTANCE);
            return Unit.INSTANCE;
        }
        if (kind == 0 || kind == 2 || kind == 3) {
            return new ErrorResult(ErrorType2.NETWORK_ERROR, new UnknownHostException("link service " + kind + " not served"));
        }
        if (kind == 20) {
            DownloadViewModel viewModel = (DownloadViewModel) arg;
            switch ((MediaMenuItem) owner) {
                case COPY_TEXT -> com.bumptech.glide.f.n(viewModel.getCopyCaptionEvent());
                case COPY_HASHTAGS -> viewModel.getCopyTextEvent().post(viewModel.getHashtags());
                case COPY_LINK -> viewModel.getCopyTextEvent().post(viewModel.getLink());
                case OPEN_PINTEREST -> com.bumptech.glide.f.n(viewModel.getOpenOriginalEvent());
                case DOWNLOAD_ALL -> com.bumptech.glide.f.n(viewModel.getRequestPermission());
                case DELETE_ALL -> com.bumptech.glide.f.n(viewModel.getDeleteAllConfirmEvent());
            }
            return Unit.INSTANCE;
        }
        if (kind == 24) {
            app.post.PostInfo2 info = ((app.post.model.PostItem) arg).getSharedItem().getPost().getPostInfo();
            if (info != null) app.download3.DownloadStarter.startDownload((app.download3.WorkDownloadManager) new app.di.ServiceProvider(14).invoke(), info.getUrl());
            return Unit.INSTANCE;
        }
        if (label == 0) {
            label = 1;
            Object done = ((PremiumViewModel) owner).refreshProductState((List) arg, this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
