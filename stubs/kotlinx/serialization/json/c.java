// Stand-in for a JSON object of an SDK's shaded kotlinx-serialization, under its obfuscated name (c, not served).
package kotlinx.serialization.json;

public class c {
}
