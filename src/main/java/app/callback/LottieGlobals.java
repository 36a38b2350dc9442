/*
 * Holds process-wide cache and parser instances in volatile static fields.
 */
package app.callback;

import loading.CacheStore;
import loading.ParserProvider;

public abstract class LottieGlobals {

	public static volatile CacheStore cache;
	public static volatile ParserProvider parser;

}
