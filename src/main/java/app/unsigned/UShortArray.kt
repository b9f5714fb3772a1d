package app.unsigned

@JvmInline
value class UShortArray constructor(val storage: ShortArray) : Collection<UShort> {

    /** Creates a new array of the specified [size], with all elements initialized to zero. */
    constructor(size: Int) : this(ShortArray(size))

    /** Returns the element at the given [index]. */
    operator fun get(index: Int): UShort = storage[index].toUShort()

    /** Sets the element at the given [index] to the given [element]. */
    operator fun set(index: Int, element: UShort) {
        storage[index] = element.toShort()
    }

    /**
     * Returns the size of the collection.
     */
    override val size: Int
        get() = storage.size

    /**
     * Checks if the specified element is contained in this collection.
     */
    override fun contains(element: UShort): Boolean = storage.contains(element.toShort())

    /**
     * Checks if all elements in the specified collection are contained in this collection.
     */
    override fun containsAll(elements: Collection<UShort>): Boolean =
        (elements as Collection<*>).all { it is UShort && storage.contains(it.toShort()) }

    /**
     * Returns `true` if the collection is empty (contains no elements), `false` otherwise.
     */
    override fun isEmpty(): Boolean = storage.size == 0

    /**
     * Returns an iterator over the elements of this object.
     */
    override fun iterator(): Iterator<UShort> = ElementIterator(storage)

    private class ElementIterator(private val array: ShortArray) : Iterator<UShort> {
        private var index = 0
        override fun hasNext() = index < array.size
        // Past the end this throws NoSuchElementException whose message is the index, which then
        // equals size.
        override fun next(): UShort = if (index < array.size) array[index++].toUShort() else throw NoSuchElementException(index.toString())
    }
}
