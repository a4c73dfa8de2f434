package app.setting;

import config.ConfigHolder;
import config.GroupConfig;
import config.ListConfig;

import event.Events;

/**
 * Reloads the settings after a restore or sync.
 */
public final class SettingsRepository {
    // Drops the loaded live lists and groups so they load again from the restored settings.
    public static void reset() {
        // These are new configs, not cleared ones, so anything holding the old objects keeps them.
        ConfigHolder.listConfig = new ListConfig();
        ConfigHolder.groupConfig = new GroupConfig();
    }

    // Tells the screens to refresh.
    public static void refresh() {
        Events.refresh();
    }
}
