package viewmodel;

public final class ModelInitializer {
    public final Class modelClass;
    /**
     * Called with the extras; it returns the instance of modelClass.
     */
    public final kotlin.jvm.functions.Function1<ModelExtras, ?> initializer;

    public ModelInitializer(Class modelClass, kotlin.jvm.functions.Function1<ModelExtras, ?> initializer) {
        this.modelClass = modelClass;
        this.initializer = initializer;
    }
}
