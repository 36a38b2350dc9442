// Stand-in for the Yandex Mobile Ads SDK's internal result value (not served): a type only.
package yads;

public class te_2 {
}
