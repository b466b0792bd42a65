/*
 * The thread repositories change their state on: one background thread, so changes apply in the
 * order they were asked for.
 */
package com.fensanix.sdk.support.async

import java.util.concurrent.Executor
import java.util.concurrent.Executors

class Schedulers {
    val repository: Executor = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "fensanix-repository").apply { isDaemon = true }
    }
}
