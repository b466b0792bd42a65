/*
 * Extension helpers that append to any Appendable and return the receiver typed as itself, so
 * calls can be chained.
 */
package unnamed

import java.io.IOException

@Throws(IOException::class)
fun <T : Appendable> T.append(vararg value: CharSequence): T {
    for (chunk in value) append(chunk)
    return this
}

@Throws(IOException::class)
fun <T> Appendable.appendElement(element: T, transform: ((T) -> CharSequence)?) {
    when {
        transform != null -> append(transform(element))
        // A given transform always wins; a null element matches this branch, and
        // Appendable.append(null) writes the text null.
        element is CharSequence? -> append(element)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}

@SinceKotlin("1.4")
@Throws(IOException::class)
fun <T: Appendable> T.appendRange(value: CharSequence, startIndex: Int, endIndex: Int): T {
    @Suppress("UNCHECKED_CAST")
    return append(value, startIndex, endIndex) as T
}
