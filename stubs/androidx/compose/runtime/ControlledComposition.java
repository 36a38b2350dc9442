// Stand-in for Compose runtime's ControlledComposition (the app uses no Compose UI).
package androidx.compose.runtime;

public interface ControlledComposition {
}
