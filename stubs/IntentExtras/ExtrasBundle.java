// Stand-in for the crash-screen library's config as its own error screen names it: intentextras.ExtrasBundle.
package IntentExtras;

public final class ExtrasBundle extends intentextras.ExtrasBundle {

    public ExtrasBundle(Class restartActivityClass) {
        this.restartActivityClass = restartActivityClass;
    }
}
