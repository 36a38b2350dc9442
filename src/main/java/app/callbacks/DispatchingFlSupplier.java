/*
 * Function0 that pairs an XmlPullParser with an Fl target. On invoke it returns the result of one
 * of eight static Fl methods, each given the parser first and the target second.
 */
package app.callbacks;

import com.inmobi.media.Fl;

import kotlin.jvm.functions.Function0;

import org.xmlpull.v1.XmlPullParser;

public final class DispatchingFlSupplier implements Function0 {
    public final XmlPullParser parser;
    public final Fl target;
    public final int selector;

    public DispatchingFlSupplier(XmlPullParser xmlPullParser, Fl fl, int selector) {
        this.selector = selector;
        this.parser = xmlPullParser;
        this.target = fl;
    }

    @Override
    public final Object invoke() {
        return switch (this.selector) {
            case 0 -> Fl.c(this.parser, this.target);
            case 1 -> Fl.a(this.parser, this.target);
            case 2 -> Fl.d(this.parser, this.target);
            case 3 -> Fl.g(this.parser, this.target);
            case 4 -> Fl.e(this.parser, this.target);
            case 5 -> Fl.f(this.parser, this.target);
            case 6 -> Fl.b(this.parser, this.target);
            // Selectors outside 0 to 6 fall through to Fl.h, so 7 and any larger or negative value
            // behave alike.
            default -> Fl.h(this.parser, this.target);
        };
    }
}
