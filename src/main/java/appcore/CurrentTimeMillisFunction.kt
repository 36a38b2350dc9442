/*
 * Exposes the system wall-clock reading as a shared function value that can be passed wherever a
 * () -> Long time source is expected.
 */
package appcore

class CurrentTimeMillisFunction {
  companion object {
    val instance: () -> Long = System::currentTimeMillis
  }
}
