// Stand-in for androidx ProcessLifecycleOwner: counts of resumed and started activities, and the sent flags.
package androidx.lifecycle;

public class ProcessLifecycleOwner {
    public int resumedCounter;
    public int startedCounter;
    public boolean pauseSent;
    public boolean stopSent;
    public final LifecycleRegistry registry = new LifecycleRegistry();
}
