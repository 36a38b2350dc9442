/*
 * The row model for ThemeAdapter, pairing an AppTheme with whether it is the active theme. The
 * active row is shown selected and ignores clicks.
 */
package theme;

public final class ThemeViewType {

    public final AppTheme theme;
    public final boolean isCurrentTheme;

    public ThemeViewType(AppTheme theme, boolean isCurrentTheme) {
        // A null theme throws NullPointerException here, so equals and hashCode never see one.
        theme.getClass();
        this.theme = theme;
        this.isCurrentTheme = isCurrentTheme;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThemeViewType)) {
            return false;
        }
        ThemeViewType themeViewType = (ThemeViewType) o;
        return this.theme == themeViewType.theme && this.isCurrentTheme == themeViewType.isCurrentTheme;
    }

    @Override
    public int hashCode() {
        // The hash is theme.hashCode()*31 plus Boolean.hashCode, which is 1231 for true and 1237
        // for false.
        int hashCode = this.theme.hashCode() * 31;
        return Boolean.hashCode(this.isCurrentTheme) + hashCode;
    }

    @Override
    public String toString() {
        return "ThemeViewType(theme=" + this.theme + ", isCurrentTheme=" + this.isCurrentTheme + ')';
    }
}
