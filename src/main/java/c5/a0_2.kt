package c5

import kotlinx.coroutines.internal.ArrayQueue

abstract class a0_2 : kotlinx.coroutines.CoroutineDispatcher() {

    @JvmField
    var e: ArrayQueue<v_2<*>>? = null


    @JvmField
    var c: Long = 0L

    @JvmField
    var d: Boolean = false

    open fun shutdown() {
    }

    /**
     * Runs at most one task, taken from the head. Returns false when there is no queue or it is
     * empty.
     */
    fun q(): Boolean {
        val queue = this.e
        if (queue == null) {
            return false
        }
        // take the head of the ring buffer, if any
        val removeFirstOrNull: Any? = if (queue.a != queue.c) {
            val elements = queue.b
            val i = queue.a
            val t = elements[i]
            // The slot is nulled so the array keeps no reference to a task once it has been taken.
            elements[i] = null
            // Indices wrap with a mask, so the array length must stay a power of two. Doubling on
            // growth keeps it one.
            queue.a = (i + 1) and (queue.b.size - 1)
            t ?: throw NullPointerException("null cannot be cast to non-null type T of kotlinx.coroutines.internal.ArrayQueue")
        } else {
            null
        }
        val task = removeFirstOrNull as v_2<*>?
        if (task == null) {
            return false
        }
        task.run()
        return true
    }

    fun p(task: v_2<*>) {
        val queue = this.e ?: ArrayQueue<v_2<*>>().also {
            this.e = it
        }
        queue.b[queue.c] = task
        val newSize = (queue.c + 1) and (queue.b.size - 1)
        queue.c = newSize
        // If tail meets head after an add, the buffer is full. It grows at once, so head equal to
        // tail only ever means empty.
        if (newSize == queue.a) {
            // full: double the ring buffer and unwrap it from index 0
            val old = queue.b
            val oldSize = old.size
            val new = arrayOfNulls<Any>(oldSize shl 1)
            j4.f_2.b1(old, new, 0, queue.a, 0, 10)
            val old2 = queue.b
            j4.f_2.b1(old2, new, old2.size - queue.a, 0, queue.a, 4)
            // With 4 slots and head 2, old slots 2–3 then 0–1 fill slots 0–3 of the 8-slot array.
            // Head becomes 0 and tail becomes 4.
            queue.b = new
            queue.a = 0
            queue.c = oldSize
        }
    }

    fun o() {
        // 4294967296 is 2^32, so each call takes one from the upper 32 bits of c. Shutdown only
        // runs once c is zero or below and d is set.
        c -= 4294967296L
        if (c > 0L) {
            return
        }
        if (d) {
            shutdown()
        }
    }
}
