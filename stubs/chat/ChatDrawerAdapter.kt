// Stand-in for a chat SDK's drawer adapter (not served).
package chat

class ChatDrawerAdapter
