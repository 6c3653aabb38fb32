// Stand-in for the Alipay SDK's dynamic configuration (merged into the app under this name; the SDK fetches it from
// Alipay's servers, which are not here): the defaults, with every switch off.
package config;

public final class ConfigHolder {
    private static final Config CONFIG = new Config();

    public static Config getConfig() {
        return CONFIG;
    }

    public static final class Config {
        /** Whether a payment whose screen was never created is answered at once. */
        public boolean enabled;
    }
}
