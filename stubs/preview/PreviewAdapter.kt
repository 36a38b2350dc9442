// Stand-in for a chat SDK's preview adapter (not served).
package preview

class PreviewAdapter
