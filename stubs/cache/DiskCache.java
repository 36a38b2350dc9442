// Stand-in for the HTTP cache's journal-backed disk cache (not served under this name): the journal error flag.
package cache;

public class DiskCache {
    public boolean hasJournalErrors;
}
