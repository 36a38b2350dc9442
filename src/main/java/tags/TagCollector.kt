package tags

import result.Result

/** The results of the sources that ran, in order. */
class TagCollector : ArrayList<TagCollector.Entry>() {
    class Entry(val tag: String?, val result: Result)
}
