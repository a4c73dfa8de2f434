package repo;

import store.Storage;

public class ApiRepository {
    public final Api api;
    public final Storage storage;

    /**
     * Both are kept as passed, with no null check.
     */
    public ApiRepository(Api api, Storage storage) {
        this.api = api;
        this.storage = storage;
    }
}
