// Stand-in for OkHttp ErrorCode (not served under this name): an HTTP/2 stream error code.
package eo;

public final class a_2 {
}
