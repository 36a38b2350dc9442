// Stand-in for the Yandex Mobile Ads SDK's internal bundleable value (not served): a type only.
package yads;

public interface oq_2 {
}
