// Stand-in for an SDK catalog entry CatalogEntry (not served).
package catalog;

public class CatalogEntry {
}
