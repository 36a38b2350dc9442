// Stand-in for kotlinx's MutableStateFlow under the name the merged code calls it by.
package flows

typealias MutableStateFlow2 = kotlinx.coroutines.flow.MutableStateFlow<Any?>
