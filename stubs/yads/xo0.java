// Stand-in for the Yandex Mobile Ads SDK's internal media extractor (not served): a type only.
package yads;

public interface xo0 {
}
