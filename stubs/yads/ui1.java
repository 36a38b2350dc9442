// Stand-in for the Yandex Mobile Ads SDK's internal media item (not served): a type only.
package yads;

public interface ui1 {
}
