/*
 * Turns a string and a long into a function of an SQLiteConnection. Kinds 0 to 2 delegate to
 * WorkSpecDao_Impl helpers, passing the string first. Kind 3 runs an inline UPDATE that writes the
 * string as the thumbnailPath of the PostInfo row whose id is the long.
 */
package androidx.work.impl.model;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

public final class g implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int b;
    public final long c;
    public final String d;

    public g(int kind, long time, String value) {
        this.b = kind;
        this.c = time;
        this.d = value;
    }

    /**
     * This constructor always selects kind 3, the inline update path, while the three-argument
     * constructor lets callers pick kinds 0 to 2.
     */
    public g(String value, long time) {
        this.b = 3;
        this.d = value;
        this.c = time;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        switch (this.b) {
            case 0:
                return WorkSpecDao_Impl.s(d, c, (SQLiteConnection) input);
            case 1:
                return WorkSpecDao_Impl.y(d, c, (SQLiteConnection) input);
            case 2:
                return WorkSpecDao_Impl.w(d, c, (SQLiteConnection) input);
            default:
                // Every code outside 0 to 2 takes this branch. For example, value "a.png" with
                // time 7 sets thumbnailPath to "a.png" on the row with id 7.
                long id = c;
                SQLiteConnection connection = (SQLiteConnection) input;
                SQLiteStatement statement = connection.prepare("UPDATE PostInfo SET thumbnailPath = ? WHERE id = ?");
                String thumbnailPath = d;
                try {
                    // A null value is bound with bindNull instead of being passed to bindText, so
                    // a null path clears the column.
                    if (thumbnailPath == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, thumbnailPath);
                    }
                    statement.bindLong(2, id);
                    statement.step();
                } finally {
                    statement.close();
                }
                return null;
        }
    }
}
