package common;

/**
 * A marker with no methods; its instances key the registries in OwnerRegistry.
 */
public interface StoreOwner {
}
