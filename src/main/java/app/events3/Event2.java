/*
 * Common base type of Empty and ShowEvent2, the values EventChannel posts.
 */
package app.events3;

public abstract class Event2 {
}
