package scan

/**
 * Holds one untyped border value and gives it no behaviour.
 */
class ScanConfig(val border: Any)
