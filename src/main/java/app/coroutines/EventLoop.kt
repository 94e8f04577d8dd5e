package app.coroutines

abstract class EventLoop : kotlinx.coroutines.CoroutineDispatcher() {

    @JvmField
    var unconfinedQueue: ArrayQueue<DispatchedTask<*>>? = null


    @JvmField
    var useCount: Long = 0L

    @JvmField
    var shared: Boolean = false

    open fun shutdown() {
    }

    /**
     * Runs at most one task, taken from the head. Returns false when there is no queue or it is
     * empty.
     */
    fun processUnconfinedEvent(): Boolean {
        val queue = this.unconfinedQueue
        if (queue == null) {
            return false
        }
        // take the head of the ring buffer, if any
        val removeFirstOrNull: Any? = if (queue.head != queue.tail) {
            val elements = queue.elements
            val i = queue.head
            val t = elements[i]
            // The slot is nulled so the array keeps no reference to a task once it has been taken.
            elements[i] = null
            // Indices wrap with a mask, so the array length must stay a power of two. Doubling on
            // growth keeps it one.
            queue.head = (i + 1) and (queue.elements.size - 1)
            t ?: throw NullPointerException("null cannot be cast to non-null type T of kotlinx.coroutines.internal.ArrayQueue")
        } else {
            null
        }
        val task = removeFirstOrNull as DispatchedTask<*>?
        if (task == null) {
            return false
        }
        task.run()
        return true
    }

    fun dispatchUnconfined(task: DispatchedTask<*>) {
        val queue = this.unconfinedQueue ?: ArrayQueue<DispatchedTask<*>>().also {
            this.unconfinedQueue = it
        }
        queue.elements[queue.tail] = task
        val newTail = (queue.tail + 1) and (queue.elements.size - 1)
        queue.tail = newTail
        // If tail meets head after an add, the buffer is full. It grows at once, so head equal to
        // tail only ever means empty.
        if (newTail == queue.head) {
            // full: double the ring buffer and unwrap it from index 0
            val old = queue.elements
            val oldSize = old.size
            val new = arrayOfNulls<Any>(oldSize shl 1)
            old.copyInto(new, startIndex = queue.head)
            old.copyInto(new, old.size - queue.head, endIndex = queue.head)
            // With 4 slots and head 2, old slots 2–3 then 0–1 fill slots 0–3 of the 8-slot array.
            // Head becomes 0 and tail becomes 4.
            queue.elements = new
            queue.head = 0
            queue.tail = oldSize
        }
    }

    fun decrementUseCount() {
        // 4294967296 is 2^32, so each call takes one from the upper 32 bits of useCount. Shutdown
        // only runs once useCount is zero or below and the loop is shared.
        useCount -= 4294967296L
        if (useCount > 0L) {
            return
        }
        if (shared) {
            shutdown()
        }
    }
}
