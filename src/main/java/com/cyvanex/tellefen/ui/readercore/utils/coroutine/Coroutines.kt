package com.cyvanex.tellefen.ui.readercore.utils.coroutine

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap

private val taggedJobs = ConcurrentHashMap<String, Job>()

/**
 * Runs the block in the owner's lifecycle scope, so it is cancelled when the owner is destroyed.
 * A new launch with the same tag cancels the one before it.
 */
fun LifecycleOwner.launch(tag: String, block: suspend CoroutineScope.() -> Unit): Job {
    taggedJobs.remove(tag)?.cancel()
    val job = lifecycle.coroutineScope.launch(block = block)
    taggedJobs[tag] = job
    job.invokeOnCompletion { taggedJobs.remove(tag, job) }
    return job
}

suspend fun <T> withMain(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.Main, block)

suspend fun <T> withIo(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)
