package handlers;

/** A row type of a list: RenderConfig. */
public interface HandlerWrapper {
}
