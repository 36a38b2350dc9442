/*
 * Groups an enabled flag, a key set and a map for cached state.
 */
package app.callback;

import androidx.collection.ArraySet;

import java.util.HashMap;

public final class LottieStateCache {

	public boolean enabled = false;
	public final ArraySet keys = new ArraySet();
	public final HashMap cache = new HashMap();

}
