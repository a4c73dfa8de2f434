// Stand-in for a view-model initializer function, registered with the initializer factory.
package androidx.lifecycle;

public abstract class OoOoO0oOoO0O0OoO_2 {

    public abstract Object invoke(viewmodel.ModelExtras extras);
}
