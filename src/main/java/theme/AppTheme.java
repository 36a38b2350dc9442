package theme;

import app.subtitle.SubtitleMediaHelper;

/**
 * Each constant carries a style resource id. ThemeAdapter wraps a context in that style to draw
 * the theme's preview colours.
 */
public enum AppTheme {
    CLASSIC_LIGHT(2132017481),
    CLASSIC_DARK(2132017480),
    BLUE_DARK(2132017467),
    CYAN_DARK(2132017485),
    PURPLE_DARK(2132017667),
    PINGET(2132017615),
    BLUE_GRADIENT_DARK(2132017466),
    TEAL_GRADIENT_DARK(2132017831),
    CYAN_GRADIENT_DARK(2132017483),
    PURPLE_GRADIENT_DARK(2132017665),
    CHERRY_GRADIENT_DARK(2132017478),
    YELLOW_GRADIENT_LIGHT(2132018855),
    TEAL_GRADIENT_LIGHT(2132017832),
    CYAN_GRADIENT_LIGHT(2132017484),
    PURPLE_GRADIENT_LIGHT(2132017666),
    PINK_GRADIENT_LIGHT(2132017616),
    CYAN_LIGHT(2132017486),
    TEAL_LIGHT(2132017833),
    PURPLE_LIGHT(2132017668),
    PINK_LIGHT(2132017617);

    public static final SubtitleMediaHelper helper = new SubtitleMediaHelper();
    public final int styleResId;

    AppTheme(int i) {
        this.styleResId = i;
    }
}
