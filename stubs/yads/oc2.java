// Stand-in for the Yandex Mobile Ads SDK's internal event value (not served): a type only.
package yads;

public class oc2 {
}
