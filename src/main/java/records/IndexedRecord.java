package records;

/** A record that keeps its position in its list. */
public class IndexedRecord {
    public int index;
}
