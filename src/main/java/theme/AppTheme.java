/*
 * Lists the selectable app themes, each tied to one style resource. ThemeAdapter applies that
 * style through a ContextThemeWrapper to draw the theme's preview swatch.
 */
package theme;

import ru.zendetec.pinterest.downloader.R;


public enum AppTheme {
    CLASSIC_LIGHT(R.style.AppTheme_Classic_Light),
    CLASSIC_DARK(R.style.AppTheme_Classic_Dark),
    BLUE_DARK(R.style.AppTheme_Blue_Dark),
    CYAN_DARK(R.style.AppTheme_Cyan_Dark),
    PURPLE_DARK(R.style.AppTheme_Purple_Dark),
    PINGET(R.style.AppTheme_Pinget),
    BLUE_GRADIENT_DARK(R.style.AppTheme_BlueGradient_Dark),
    TEAL_GRADIENT_DARK(R.style.AppTheme_TealGradient_Dark),
    CYAN_GRADIENT_DARK(R.style.AppTheme_CyanGradient_Dark),
    PURPLE_GRADIENT_DARK(R.style.AppTheme_PurpleGradient_Dark),
    CHERRY_GRADIENT_DARK(R.style.AppTheme_CherryGradient_Dark),
    YELLOW_GRADIENT_LIGHT(R.style.AppTheme_YellowGradient_Light),
    TEAL_GRADIENT_LIGHT(R.style.AppTheme_TealGradient_Light),
    CYAN_GRADIENT_LIGHT(R.style.AppTheme_CyanGradient_Light),
    PURPLE_GRADIENT_LIGHT(R.style.AppTheme_PurpleGradient_Light),
    PINK_GRADIENT_LIGHT(R.style.AppTheme_PinkGradient_Light),
    CYAN_LIGHT(R.style.AppTheme_Cyan_Light),
    TEAL_LIGHT(R.style.AppTheme_Teal_Light),
    PURPLE_LIGHT(R.style.AppTheme_Purple_Light),
    PINK_LIGHT(R.style.AppTheme_Pink_Light);

    /**
     * ThemeAdapter builds a themed context from this id to read windowBackground, textColorPrimary
     * and colorAccent.
     */
    public final int styleResId;

    AppTheme(int i) {
        this.styleResId = i;
    }
}
