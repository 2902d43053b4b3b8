/*
 * A TripleCallback of three nullable Any values, declared under its own name.
 */
package app.core.model.callback

interface RunTaskCallback : TripleCallback<Any?, Any?, Any?>
