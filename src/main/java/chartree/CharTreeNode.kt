package chartree

/** A node of a char tree: its char, the entries that end here, and its children. */
class CharTreeNode(val char: Char, val entries: List<Any?>, val children: List<CharTreeNode>)
