package setting;

import android.widget.TextView;

/**
 * The settings screen's views that its dialogs update.
 */
public class SettingScreen {
    /**
     * The dialogs write into bufferText through this binding.
     */
    public final Binding viewBinding;

    public SettingScreen(TextView bufferText) {
        this.viewBinding = new Binding(bufferText);
    }

    public static final class Binding {
        public final TextView bufferText;

        public Binding(TextView bufferText) {
            this.bufferText = bufferText;
        }
    }
}
