package n5

/** Coroutines: the job made by Job() (JobImpl); R(true) starts it, b0 waits for it to finish. */
class m_2 : c0_2(), l_2 {

    fun R(start: Boolean) {
        if (start) {
            delegate.start()
        }
    }

    suspend fun b0() {
        delegate.join()
    }
}
