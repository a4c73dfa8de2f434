package core;

import pool.ObjectPool;

/**
 * A pool of up to a fixed number of objects.
 */
public class SimplePool implements ObjectPool {

    private final Object[] items;
    private int size;

    public SimplePool(int maxSize) {
        items = new Object[maxSize];
    }

    @Override
    public Object acquire() {
        if (size == 0) {
            return null;
        }
        // Last in, first out; the emptied slot is nulled so the pool keeps no reference to a
        // handed-out object.
        Object item = items[--size];
        items[size] = null;
        return item;
    }

    @Override
    public boolean release(Object item) {
        // Identity (==) check: releasing an object that is already held throws.
        for (int i = 0; i < size; i++) {
            if (items[i] == item) {
                throw new IllegalStateException("Already in the pool!");
            }
        }
        // A full pool drops the object and returns false.
        if (size == items.length) {
            return false;
        }
        items[size++] = item;
        return true;
    }
}
