// Stand-in for the Yandex Mobile Ads SDK's internal listener value (not served): a type only.
package yads;

public interface fq2 {
}
