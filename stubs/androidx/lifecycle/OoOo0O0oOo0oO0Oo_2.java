// Stand-in for androidx.lifecycle's ViewModel.
package androidx.lifecycle;

public class OoOo0O0oOo0oO0Oo_2 {
}
