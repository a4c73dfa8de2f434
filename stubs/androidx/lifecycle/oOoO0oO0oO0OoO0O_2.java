// Stand-in for androidx.lifecycle's ViewModelProvider.Factory.
package androidx.lifecycle;

public interface oOoO0oO0oO0OoO0O_2 {
    OoOo0O0oOo0oO0Oo_2 oOoOoO0oOoO0OoOo(Class modelClass, viewmodel.ModelExtras extras);

    OoOo0O0oOo0oO0Oo_2 oOoOoOoOoOoOoO0o(Class modelClass);
}
