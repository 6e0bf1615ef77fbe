// Stand-in for Drake Net's ViewModel scope functions, which Net declares in package
// androidx.lifecycle: start a Net scope that ends when the ViewModel is cleared.
package androidx.lifecycle

import com.drake.net.scope.AndroidScope
import com.drake.net.scope.NetCoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

fun ViewModel.scopeLife(
    dispatcher: CoroutineContext = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): AndroidScope = AndroidScope(dispatcher, viewModelScope.coroutineContext[Job]).launch(block)

fun ViewModel.scopeNetLife(
    dispatcher: CoroutineContext = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): NetCoroutineScope =
    NetCoroutineScope(dispatcher, viewModelScope.coroutineContext[Job]).launch(block) as NetCoroutineScope
