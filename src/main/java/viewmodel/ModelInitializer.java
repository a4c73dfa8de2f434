package viewmodel;

public final class ModelInitializer {
    public final Class modelClass;
    public final androidx.lifecycle.OoOoO0oOoO0O0OoO_2 initializer;

    public ModelInitializer(Class modelClass, androidx.lifecycle.OoOoO0oOoO0O0OoO_2 initializer) {
        this.modelClass = modelClass;
        this.initializer = initializer;
    }
}
