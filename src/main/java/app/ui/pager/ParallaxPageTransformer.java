/*
 * ViewPager page transformer that animates two page layouts, picked by the page's root view id,
 * while they scroll. On the card page it slides groups of child views by 1.2 or 1.3 times a base
 * offset and fades them as the page leaves the centre. On the banner page it slides and fades
 * eight views together, using a factor derived from a dimension resource and the display width.
 * Each binding is made from the first view with its id and then cached, so later calls reuse it.
 */
package app.ui.pager;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.binding.MainScreenBinding;
import app.binding.ScrollViewDialogBinding;
import app.mainscreen.MainFragment;
import app.util2.CommonUtilsKt;

import display.ScreenMetrics;

import ru.zendetec.pinterest.downloader.R;

public final class ParallaxPageTransformer implements ViewPager.PageTransformer {

    public ScrollViewDialogBinding bannerBinding;
    public MainScreenBinding cardBinding;
    public final float minScale;

    public ParallaxPageTransformer(final Context context) {
        super();

        // Throws NullPointerException if MainFragment.subtitleHelper is null, before anything is
        // measured.
        MainFragment.subtitleHelper.getClass();

        // minScale is 1 minus the audio_custom dimension taken as a share of the display width.
        // With a 1080 px screen and a 108 px dimension it is 0.9, so 1 - minScale is 0.1.
        final float width = ScreenMetrics.getDisplaySize(context).x;
        //noinspection ComplexRedundantArithmetic
        minScale = 1 - ((float) context
                .getResources()
                .getDimensionPixelSize(R.dimen.audio_custom) / width);
    }

    @Override
    public void transformPage(final View view, final float position) {
        // Only these two layouts are animated; pages with any other id are left untouched.
        switch (view.getId()) {
            case R.id.loss_info_text:
                if (cardBinding == null) {
                    cardBinding = MainScreenBinding.bind(view);
                }
                if (cardBinding != null) {
                    final View errorCounterView =
                            cardBinding.errorCounterView;
                    final View animationView2 = cardBinding.animationView2;
                    final View downloadCounterView =
                            cardBinding.downloadCounterView;
                    final View constraintLayout =
                            cardBinding.constraintLayout;
                    final View recyclerView = cardBinding.recyclerView;
                    final View separatorView = cardBinding.separatorView;

                    view.setLayerType(View.LAYER_TYPE_NONE, null);

                    final int width = view.getWidth();

                    // Positions above 1 are skipped and keep their last translation and alpha.
                    // Every position at or below 1 is handled, including pages far to the left.
                    if (position <= 1) {
                        // ratio is the page's closeness to the centre, clamped at 0, and the base
                        // offset is half the page width times the page's distance from centre.
                        // Example with width 1000 and position 0.5: ratio 0.5, base 250, so the
                        // 1.2 views move 300 px and the 1.3 views move 375 px, all at alpha 0.5.
                        // From |position| 1 onward the base is 500 and alpha is 0.
                        final float pageWidthTimesPositionFloat =
                                width * (1 - Math.max(0, 1 - Math.abs(position)));

                        final float translateXBase =
                                pageWidthTimesPositionFloat / 2;
                        final float ratio =
                                Math.max(0, 1 - Math.abs(position));
                        final float outAlpha = ratio;
                        // Positive positions push views right and negative ones push them left, so
                        // the children move the same way as their page.
                        final int leftInLeftOutDirection =
                                (position < 0 ? -1 : 1);

                        // The three counter views are moved only when at least one of them is not
                        // VISIBLE. When all three are visible they keep their current translation
                        // but still get the new alpha below.
                        if ((errorCounterView.getVisibility() != View.VISIBLE)
                                || (downloadCounterView.getVisibility()
                                    != View.VISIBLE)
                                || (animationView2.getVisibility()
                                    != View.VISIBLE)) {
                            errorCounterView
                                    .setTranslationX(leftInLeftOutDirection
                                            * (translateXBase * 1.2F));
                            downloadCounterView
                                    .setTranslationX(leftInLeftOutDirection
                                            * (translateXBase * 1.2F));
                            animationView2
                                    .setTranslationX(leftInLeftOutDirection
                                            * (translateXBase * 1.2F));
                        }

                        constraintLayout
                                .setTranslationX(leftInLeftOutDirection
                                        * (translateXBase * 1.2F));
                        recyclerView
                                .setTranslationX(leftInLeftOutDirection
                                        * (translateXBase * 1.3F));
                        final View blurView = cardBinding.blurView;
                        blurView.setTranslationX(leftInLeftOutDirection
                                * (translateXBase * 1.3F));
                        // separatorView copies blurView's offset so the two stay aligned.
                        separatorView.setTranslationX(
                                blurView.getTranslationX());

                        errorCounterView.setAlpha(outAlpha);
                        downloadCounterView.setAlpha(outAlpha);
                        animationView2.setAlpha(outAlpha);
                        constraintLayout.setAlpha(outAlpha);
                        recyclerView.setAlpha(outAlpha);
                        // imageView only fades; it is never translated here.
                        cardBinding.imageView.setAlpha(outAlpha);
                        separatorView.setAlpha(outAlpha);
                    }
                }
                break;
            case R.id.libraryViewModel:
                if (bannerBinding == null) {
                    bannerBinding = ScrollViewDialogBinding.bind(view);
                }
                if (bannerBinding != null) {
                    final View image = bannerBinding.image;
                    final View seventhButton = bannerBinding.seventhButton;
                    final View fourthButton = bannerBinding.fourthButton;
                    final View firstButton = bannerBinding.firstButton;
                    final View sixthButton = bannerBinding.sixthButton;
                    final View fifthButton = bannerBinding.fifthButton;
                    final View secondButton = bannerBinding.secondButton;
                    final View thirdButton = bannerBinding.thirdButton;

                    view.setLayerType(View.LAYER_TYPE_NONE, null);

                    final float currentPosition;
                    // In right-to-left layouts the position is shifted by 1 - minScale before use,
                    // so with minScale 0.9 a position of 0.6 is treated as 0.5.
                    if (CommonUtilsKt.isRtlLayout()) {
                        currentPosition = position - (1 - minScale);
                    } else {
                        currentPosition = position;
                    }
                    final float absPosition = Math.abs(currentPosition);

                    final float scaleFactor;
                    // When minScale is exactly 0.5, the divisor minScale - (1 - minScale) is zero,
                    // so a fixed factor of one half is used instead.
                    if (minScale == (1 - minScale)) {
                        scaleFactor = 1f / 2;
                    } else {
                        // Otherwise the factor grows linearly from 0 at |position| = 1 - minScale
                        // to 1 at |position| = minScale. With minScale 0.9, position 0.5 gives
                        // (0.5 - 0.1) / 0.8 = 0.5, and position 0.9 gives 1.
                        scaleFactor = (absPosition - (1 - minScale))
                                * (1f / (minScale - (1 - minScale)))
                                + (0f);
                    }

                    if (currentPosition <= 1) {
                        // The base is half the width share left over by minScale. With width 1000
                        // and minScale 0.9 it is 50, so at position 0.5 (alpha 0.5) every view
                        // moves 25 px: left in left-to-right layouts, right in right-to-left ones.
                        final float translateXBase =
                                view.getWidth() * (1 - minScale) / 2;
                        final float alpha = 1 - scaleFactor;
                        final int directionMultiplier =
                                (CommonUtilsKt.isRtlLayout() ? 1 : -1);
                        final float translationX =
                                directionMultiplier * (translateXBase * alpha);

                        image.setTranslationX(translationX);
                        seventhButton.setTranslationX(translationX);
                        fourthButton.setTranslationX(translationX);
                        firstButton.setTranslationX(translationX);
                        sixthButton.setTranslationX(translationX);
                        fifthButton.setTranslationX(translationX);
                        secondButton.setTranslationX(translationX);
                        thirdButton.setTranslationX(translationX);

                        image.setAlpha(alpha);
                        seventhButton.setAlpha(alpha);
                        fourthButton.setAlpha(alpha);
                        firstButton.setAlpha(alpha);
                        sixthButton.setAlpha(alpha);
                        fifthButton.setAlpha(alpha);
                        secondButton.setAlpha(alpha);
                        thirdButton.setAlpha(alpha);
                    }
                }
                break;
            default:
                break;
        }
    }
}
