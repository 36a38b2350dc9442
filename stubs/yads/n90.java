// Stand-in for Yandex Mobile Ads n90 (not served): the item a merged checked-change listener is handed; nothing builds one.
package yads;

public class n90 {
}
