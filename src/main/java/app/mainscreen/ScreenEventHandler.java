/*
 * Packs ten more MainFragment callbacks into one Function1, chosen by actionId. They drive the
 * main Lottie animation, the menu texts and login buttons and one text view's visibility, and they
 * move navigation: opening or closing the download screen, going back, and opening the media
 * viewer and the help screens. Each branch returns Unit.INSTANCE, except the unhandled login-state
 * path, which returns null.
 */
package app.mainscreen;

import android.view.View;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.zendetec.pinterest.downloader.core.mvvm.base.presentation.activity.BaseActivity;

import app.binding.ScrollViewDialogBinding;
import app.download.ui3.DownloadFragment;
import help.HelpFragment;
import help.HelpDetailsFragment;
import guide.HelpType;
import app.social.MediaInfo2;
import navigation.ActivityHolder;
import app.post.model.LoginState;
import app.mainscreen.MainFragment.SubtitleMediaHelper;
import app.download6.MediaViewerFragment;

public final class ScreenEventHandler implements Function1 {
    /**
     * 0 to 8 pick their own cases; any other value treats the argument as a HelpType and opens the
     * help details screen.
     */
    public final int actionId;
    public final MainFragment owner;

    public ScreenEventHandler(MainFragment mainFragment, int i) {
        this.actionId = i;
        this.owner = mainFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.actionId;
        int i3 = 8;
        Unit unit = Unit.INSTANCE;
        MainFragment mainFragment = this.owner;
        switch (i) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                SubtitleMediaHelper subtitleMediaHelper = MainFragment.subtitleHelper;
                LottieAnimationView lottieAnimationView = mainFragment.getMainPageBinding().animationView1;
                // Posting runs the change later on the view's UI-thread queue; this constructor
                // picks the show/hide mode.
                lottieAnimationView.post(new LottieActionRunnable(lottieAnimationView, booleanValue));
                return unit;
            case 1:
                String str = (String) obj;
                SubtitleMediaHelper subtitleMediaHelper2 = MainFragment.subtitleHelper;
                str.getClass();
                mainFragment.getMenuPageBinding().seventhButton.setText(str);
                return unit;
            case 2:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                SubtitleMediaHelper subtitleMediaHelper3 = MainFragment.subtitleHelper;
                LottieAnimationView lottieAnimationView2 = mainFragment.getMainPageBinding().animationView1;
                // Same view, but the (boolean, view) constructor picks the play or stop-and-reset
                // mode.
                lottieAnimationView2.post(new LottieActionRunnable(booleanValue2, lottieAnimationView2));
                return unit;
            case 3:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                SubtitleMediaHelper subtitleMediaHelper4 = MainFragment.subtitleHelper;
                ActivityHolder activityHolder = mainFragment.activityHolder;
                activityHolder.getClass();
                // Looks up the fragment that is now in the activity's main layout container; this
                // and the back navigation below need activityHolder to be a BaseActivity, or the
                // cast throws ClassCastException.
                Fragment currentFragment = ((BaseActivity) activityHolder).getNavigator().findFragment(((BaseActivity) activityHolder).getLayoutId());
                Class<?> cls = currentFragment != null ? currentFragment.getClass() : null;
                boolean equals = DownloadFragment.class.equals(cls);
                // Opens DownloadFragment only if it is not already showing, and goes back only if
                // it is, so repeated values neither stack copies nor pop some other screen.
                if (booleanValue3) {
                    if (!equals) {
                        ActivityHolder activityHolder2 = mainFragment.activityHolder;
                        activityHolder2.getClass();
                        ActivityHolder.navigateTo(activityHolder2, new DownloadFragment(), 12);
                    }
                } else if (equals) {
                    ActivityHolder activityHolder3 = mainFragment.activityHolder;
                    activityHolder3.getClass();
                    ((BaseActivity) activityHolder3).navigateBack();
                }
                return unit;
            case 4:
                LoginState loginState = (LoginState) obj;
                SubtitleMediaHelper subtitleMediaHelper5 = MainFragment.subtitleHelper;
                loginState.getClass();
                ScrollViewDialogBinding menuPageBinding = mainFragment.getMenuPageBinding();
                // Only ordinals 0 and 1 are handled: 0 shows secondButton and hides thirdButton,
                // and 1 does the reverse.
                int ordinal = loginState.ordinal();
                if (ordinal == 0) {
                    menuPageBinding.secondButton.setVisibility(View.VISIBLE);
                    menuPageBinding.thirdButton.setVisibility(View.GONE);
                } else if (ordinal != 1) {
                    // Any other login state ends up here; this call runs and null is returned
                    // instead of Unit.
                    io.sentry.android.core.h0_2.p();
                    return null;
                } else {
                    menuPageBinding.secondButton.setVisibility(View.GONE);
                    menuPageBinding.thirdButton.setVisibility(View.VISIBLE);
                }
                return unit;
            case 5:
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                SubtitleMediaHelper subtitleMediaHelper6 = MainFragment.subtitleHelper;
                if (booleanValue4) {
                    i3 = 0;
                }
                // Visibility of textView2 follows the flag: 0 (visible) when true, 8 (gone) when
                // false.
                mainFragment.getMainPageBinding().textView2.setVisibility(i3);
                return unit;
            case 6:
                Unit unit2 = (Unit) obj;
                SubtitleMediaHelper subtitleMediaHelper7 = MainFragment.subtitleHelper;
                unit2.getClass();
                // The Unit event carries no data and only navigates back one step.
                ActivityHolder activityHolder4 = mainFragment.activityHolder;
                activityHolder4.getClass();
                ((BaseActivity) activityHolder4).navigateBack();
                return unit;
            case 7:
                MediaInfo2 mediaInfo2 = (MediaInfo2) obj;
                SubtitleMediaHelper subtitleMediaHelper8 = MainFragment.subtitleHelper;
                mediaInfo2.getClass();
                ActivityHolder activityHolder5 = mainFragment.activityHolder;
                activityHolder5.getClass();
                MediaViewerFragment.Companion.getClass();
                MediaViewerFragment mediaViewerFragment = new MediaViewerFragment();
                Bundle bundle = new Bundle();
                // The viewer gets its media through the ARG_MEDIA_INFO argument, stored as a
                // Serializable.
                bundle.putSerializable("ARG_MEDIA_INFO", mediaInfo2);
                mediaViewerFragment.setArguments(bundle);
                ActivityHolder.navigateTo(activityHolder5, mediaViewerFragment, 12);
                return unit;
            case 8:
                Unit unit3 = (Unit) obj;
                SubtitleMediaHelper subtitleMediaHelper9 = MainFragment.subtitleHelper;
                unit3.getClass();
                ActivityHolder activityHolder6 = mainFragment.activityHolder;
                activityHolder6.getClass();
                HelpFragment.creator.getClass();
                // Opens the general help list; the default branch below opens the details for one
                // help type.
                ActivityHolder.navigateTo(activityHolder6, new HelpFragment(), 12);
                return unit;
            default:
                HelpType helpType = (HelpType) obj;
                SubtitleMediaHelper subtitleMediaHelper10 = MainFragment.subtitleHelper;
                helpType.getClass();
                ActivityHolder activityHolder7 = mainFragment.activityHolder;
                activityHolder7.getClass();
                HelpDetailsFragment.Companion.getClass();
                HelpDetailsFragment helpDetailsFragment = new HelpDetailsFragment();
                Bundle bundle2 = new Bundle();
                // The chosen HelpType goes in as a Serializable under ARG_HELP_TYPE before the
                // screen is opened.
                bundle2.putSerializable("ARG_HELP_TYPE", helpType);
                helpDetailsFragment.setArguments(bundle2);
                ActivityHolder.navigateTo(activityHolder7, helpDetailsFragment, 12);
                return unit;
        }
    }
}
