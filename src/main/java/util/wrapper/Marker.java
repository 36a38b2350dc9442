/*
 * Interface that only extends Nameable and adds no members.
 */
package util.wrapper;

import naming.Nameable;

public interface Marker extends Nameable {}
