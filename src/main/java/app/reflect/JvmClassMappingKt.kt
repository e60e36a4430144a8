package app.reflect

import kotlin.reflect.KClass
import app.reflect.internal.JavaClassContainer

/**
 * Assumes every KClass here implements JavaClassContainer; any other implementation throws
 * ClassCastException.
 */
public val <T : Any> KClass<T>.java: Class<T>
/**
 * Returns a representation of a Java class of this type.
 */
    inline get() = (this as JavaClassContainer).toJavaClass() as Class<T>

public val <T : Any> KClass<T>.javaObjectType: Class<T>
/**
 * Returns a representation of a Java class of this type as returned by the `getClass` method.
 *
 * For non-primitive types, it's the same as [java].
 * For primitive types it returns corresponding wrapper classes.
 */
    get() {
        val jClass = (this as JavaClassContainer).toJavaClass()
        if (!jClass.isPrimitive) {
            return jClass as Class<T>
        } else {
            // Primitive class names are the Java keywords, so each maps to its boxed wrapper, e.g.
            // Int::class gives java.lang.Integer; "void" gives java.lang.Void.
            return when (jClass.name) {
                "boolean" -> java.lang.Boolean::class.java
                "char" -> java.lang.Character::class.java
                "byte" -> java.lang.Byte::class.java
                "short" -> java.lang.Short::class.java
                "int" -> java.lang.Integer::class.java
                "float" -> java.lang.Float::class.java
                "long" -> java.lang.Long::class.java
                "double" -> java.lang.Double::class.java
                "void" -> java.lang.Void::class.java
                else -> jClass
            } as Class<T>
        }
    }
