// Stand-in for an ad SDK's logger (not served): debug, error and warn with a tag, text, lazy text or throwable.
package rq;

import ej.b_2;

public interface a_2 {
    void d(Object tag, b_2 message);

    void d(Object tag, String message);

    void d(String message);

    void e(Object tag, b_2 message);

    void e(String message);

    void h(Throwable throwable);

    void i(Object tag, Throwable throwable);

    void m(Object tag, b_2 message);

    void q(b_2 message);

    void r(Throwable throwable);

    void v(String message);

    void w();

    void x(b_2 message);
}
