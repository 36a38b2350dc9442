// Stand-in for WorkManager 2.10's (2.8.1 is served) Tracer (not served).
package androidx.work;

public interface Tracer {
}
