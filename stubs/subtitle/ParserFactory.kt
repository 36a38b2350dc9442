// Stand-in for a player's subtitle parser factory (not served under this name).
package subtitle

interface ParserFactory
