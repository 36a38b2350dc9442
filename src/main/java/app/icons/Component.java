package app.icons;

/** A component of an ad phase's layout. */
public interface Component {
}
