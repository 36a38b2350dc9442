// Stand-in for gRPC's Attributes.Key, under the name the merged code calls it by (AttributeKey, not served).
package attributes;

public class AttributeKey {
}
