package app.dialog;

/**
 * Shared callback constants; setPositiveButton and setNegativeButton compare against NO_OP with
 * equals.
 */
public abstract class Callbacks {
    // Placeholder callback: buttons given this one keep their default listener.
    public static final androidx.compose.runtime.snapshots.a_2 NO_OP = new androidx.compose.runtime.snapshots.a_2(27);
}
