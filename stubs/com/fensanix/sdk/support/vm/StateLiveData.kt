/*
 * LiveData of a repository's state; it holds the initial state from the start.
 */
package com.fensanix.sdk.support.vm

import androidx.lifecycle.MutableLiveData

class StateLiveData<S>(initialState: S) : MutableLiveData<S>(initialState)
