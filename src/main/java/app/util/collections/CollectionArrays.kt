/*
 * Copies a collection's elements into an Object array even when its size changes during iteration.
 * The array is sized from size, grown by about half when the iterator yields more and trimmed when
 * it yields fewer. toArray returns a new array or the shared EMPTY_ARRAY, while toArrayInto fills
 * the caller's array when it is large enough.
 */
package app.util.collections

internal object CollectionArrays {
    @JvmStatic
    fun toArray(collection: Collection<*>): Array<Any?> {
        var result: Array<Any?>
        val size = collection.size
        if (size == 0) {
            return EMPTY_ARRAY
        }
        val iterator = collection.iterator()
        // Size can report elements the iterator no longer yields, so the iterator is checked as
        // well.
        if (!iterator.hasNext()) {
            return EMPTY_ARRAY
        }
        result = arrayOfNulls(size)
        var i = 0
        while (true) {
            result[i] = iterator.next()
            if (i + 1 >= result.size) {
                if (!iterator.hasNext()) {
                    return result
                }
                // The collection grew while iterating: enlarge by about half
                var newCapacity = ((i + 1) * 3 + 1).ushr(1)
                // Example: after 4 elements the capacity becomes (4*3+1)>>>1 = 6. If (i+1)*3
                // overflows, the result is not larger, so the capacity is clamped to Int.MAX_VALUE
                // - 2, or an OutOfMemoryError is thrown at that limit.
                if (newCapacity <= i + 1) {
                    if (i + 1 >= Int.MAX_VALUE - 2) {
                        throw OutOfMemoryError()
                    }
                    newCapacity = Int.MAX_VALUE - 2
                }
                result = result.copyOf(newCapacity)
            } else if (!iterator.hasNext()) {
                // Fewer elements came than size reported, so the array is trimmed to the count
                // copied.
                return result.copyOf(i + 1)
            }
            ++i
        }
    }

    @JvmStatic
    fun toArrayInto(
        collection: Collection<*>,
        array: Array<Any?>
    ): Array<Any?> {
        var result = array
        val size = collection.size
        if (size == 0) {
            // A null in slot 0 of the caller's array shows that nothing was copied.
            if (result.size > 0) {
                result[0] = null
            }
            return result
        }
        val iterator = collection.iterator()
        if (!iterator.hasNext()) {
            if (result.size > 0) {
                result[0] = null
            }
            return result
        }
        if (size <= result.size) {
            result = array
        } else {
            // The new array keeps the runtime component type of the caller's array.
            val instance =
                java.lang.reflect.Array.newInstance(result.javaClass.componentType, size) as Array<Any?>
            result = instance
        }
        var i = 0
        while (true) {
            result[i] = iterator.next()
            if (i + 1 >= result.size) {
                if (!iterator.hasNext()) {
                    return result
                }
                // The collection grew while iterating: enlarge by about half
                var newCapacity = ((i + 1) * 3 + 1).ushr(1)
                if (newCapacity <= i + 1) {
                    if (i + 1 >= Int.MAX_VALUE - 2) {
                        throw OutOfMemoryError()
                    }
                    newCapacity = Int.MAX_VALUE - 2
                }
                result = result.copyOf(newCapacity)
            } else if (!iterator.hasNext()) {
                // Only the caller's own array is null-marked; an array allocated here is trimmed
                // instead.
                if (result === array) {
                    // Mark the end of the copied elements in the caller's array
                    result[i + 1] = null
                    return result as Array<Any?>
                }
                return result.copyOf(i + 1)
            }
            ++i
        }
    }

    @JvmField
    val EMPTY_ARRAY = arrayOfNulls<Any>(0)
}
