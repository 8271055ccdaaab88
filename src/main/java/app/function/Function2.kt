/*
 * A Function<R> that is called with two arguments through invoke.
 */
package app.function

interface Function2<P1, P2, R> : Function<R> {
    operator fun invoke(p1: P1, p2: P2): R
}
