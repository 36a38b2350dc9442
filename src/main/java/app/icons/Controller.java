package app.icons;

/** A controller of an ad phase's view; ViewController is the one the tasks update and release. */
public interface Controller {
}
