package app.remoteconfig;

/** The remote configuration as the app's components take it; RemoteConfigManager is the one kind. */
public interface ConfigHolder {
}
