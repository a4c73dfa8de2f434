// Stand-in for androidx.lifecycle's ViewModelProvider, for its Factory.
package androidx.lifecycle;

public class ViewModelProvider {

    public interface Factory {
        ViewModel create(Class modelClass, viewmodel.ModelExtras extras);

        ViewModel create(Class modelClass);
    }
}
