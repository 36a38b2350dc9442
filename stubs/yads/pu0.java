// Stand-in for the Yandex Mobile Ads SDK's internal callback value (not served): a type only.
package yads;

public interface pu0 {
}
