/*
 * Tests either a string or a map entry through dd0.a, choosing how to read the input by type.
 */
package app.dispatch2;

import java.util.Map;

import yads.dd0;
import yads.je2;

public final class KeyPredicate implements je2 {
    public final int type;

    public KeyPredicate(int type) {
        this.type = type;
    }

    @Override
    public final boolean apply(Object obj) {
        int type = this.type;
        // Type 0 casts the input to String and any other type casts it to Map.Entry. The two calls
        // resolve to different dd0.a overloads.
        if (type == 0) {
            String str = (String) obj;
            return dd0.a(str);
        } else {
            Map.Entry entry = (Map.Entry) obj;
            return dd0.a(entry);
        }
    }
}
