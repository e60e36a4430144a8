package app.reflect

import kotlin.jvm.javaObjectType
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
                "boolean" -> Boolean::class.javaObjectType
                "char" -> Char::class.javaObjectType
                "byte" -> Byte::class.javaObjectType
                "short" -> Short::class.javaObjectType
                "int" -> Int::class.javaObjectType
                "float" -> Float::class.javaObjectType
                "long" -> Long::class.javaObjectType
                "double" -> Double::class.javaObjectType
                "void" -> Void::class.javaObjectType
                else -> jClass
            } as Class<T>
        }
    }
