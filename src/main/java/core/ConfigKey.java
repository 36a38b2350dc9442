/*
 * Carries a configuration key's name as one unchangeable string field.
 */
package core;

public final class ConfigKey {
    public final String name;

    public ConfigKey(String name) {
        this.name = name;
    }
}
