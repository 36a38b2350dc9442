// Stand-in for a gRPC attribute value, under the name the merged code calls it by (AttributeValue, not served).
package attributes;

public class AttributeValue {
}
