// Stand-in for a view-model initializer function, registered with the initializer factory.
package androidx.lifecycle;

public class OoOoO0oOoO0O0OoO_2 {

    public Object invoke(viewmodel.ModelExtras extras) {
        return new OoOo0O0oOo0oO0Oo_2();
    }
}
