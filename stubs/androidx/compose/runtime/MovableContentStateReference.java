// Stand-in for Compose runtime's MovableContentStateReference (the app uses no Compose UI).
package androidx.compose.runtime;

public class MovableContentStateReference {
}
