// Stand-in for Okio's Path under the name the decompiled code uses: the served okio.Path.
package filesystem

typealias Path = okio.Path
