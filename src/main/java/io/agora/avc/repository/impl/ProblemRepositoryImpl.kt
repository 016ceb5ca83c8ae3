/*
 * Keeps problems in a concurrent map sorted by the ids it assigns, and publishes their list
 * through the problems LiveData in id order.
 */
package io.agora.avc.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.agora.avc.entity.Problem
import io.agora.avc.entity.ProblemWithAttachments
import io.agora.avc.meeting.ProblemRepository
import io.agora.frame.data.IDataRepository
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.atomic.AtomicLong

/**
 * Problems of this run, in memory, keyed by an id given when added.
 */
class ProblemRepositoryImpl(private val dataRepository: IDataRepository) : ProblemRepository {
    private val store = ConcurrentSkipListMap<Long, ProblemWithAttachments>()
    private val nextId = AtomicLong(1)
    override val problems = MutableLiveData<List<Problem>>(emptyList())

    /**
     * The id is written into the problem before it is stored, so the key and problem.id always
     * match. The first add gets 1 and the second gets 2.
     */
    override fun addProblem(problemWithAttachments: ProblemWithAttachments): Long {
        val id = nextId.getAndIncrement()
        problemWithAttachments.problem.id = id
        store[id] = problemWithAttachments
        refreshIssues()
        return id
    }

    override fun getProblemWithAttachments(problemId: Long): ProblemWithAttachments =
        store[problemId] ?: throw IllegalArgumentException("no problem $problemId")

    override fun updateProblem(problem: Problem) {
        // Unknown ids are ignored and attachments are kept. Observers see the change only after
        // refreshIssues runs.
        store[problem.id]?.let { store[problem.id] = ProblemWithAttachments(problem, it.attachments) }
    }

    override fun refreshIssues() {
        // postValue may be called from any thread. Rapid posts can merge, so observers may see
        // only the latest list.
        problems.postValue(store.values.map { it.problem })
    }
}
