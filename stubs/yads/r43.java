// Stand-in for the Yandex Mobile Ads SDK's internal value (not served): a type only.
package yads;

public class r43 {
}
