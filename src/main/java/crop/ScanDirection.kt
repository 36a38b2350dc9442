/*
 * Four edges; Left and Right share axis 1, Top and Bottom axis 0.
 */
package crop

enum class ScanDirection(val axis: Int) { Left(1), Top(0), Right(1), Bottom(0) }
