// Stand-in for the single view-model initializer function registered with the initializer factory.
package androidx.lifecycle;

public final class OoOoO0oOoO0O0OoO_2 {
    public static final OoOoO0oOoO0O0OoO_2 oOo0oO0o0O0O0Oo0 = new OoOoO0oOoO0O0OoO_2();

    public Object invoke(viewmodel.ModelExtras extras) {
        return new OoOo0O0oOo0oO0Oo_2();
    }
}
