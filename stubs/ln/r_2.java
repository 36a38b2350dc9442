// Stand-in for an obfuscated library singleton (not served; its library is not known): the field b ServiceProvider reads, never set.
package ln;

public final class r_2 {
    public static Object b;
}
