// Stand-in for androidx.core's MenuHostHelper: the registered menu providers.
package androidx.core.view;

import java.util.concurrent.CopyOnWriteArrayList;

public final class MenuHostHelper {
    public final CopyOnWriteArrayList<Object> mMenuProviders = new CopyOnWriteArrayList<>();
}
