package app.reflect.internal

/** A KClass that is backed by a Java class (the stdlib's own class references are). */
interface JavaClassContainer {
    fun toJavaClass(): Class<*>
}
