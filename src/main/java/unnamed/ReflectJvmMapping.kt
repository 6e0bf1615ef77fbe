/*
 * Maps Java reflection constructors, methods and fields to Kotlin reflection objects, and Kotlin
 * callables back to Java members. Each lookup scans a Kotlin class's or package's members and
 * compares each one's underlying JVM member. Static members of file facades go through a package
 * container built from class metadata. Other static methods go through the companion object, and
 * everything else through the declaring class. Internal reflection types are used, hence the
 * suppressed visibility checks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.KFunction
import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty
import kotlin.reflect.KType
import kotlin.reflect.full.companionObject
import kotlin.reflect.full.memberProperties
import kotlin.reflect.javaType as computedJavaType
import kotlin.reflect.jvm.internal.KPackageImpl
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.asKCallableImpl
import kotlin.reflect.jvm.internal.asKPropertyImpl
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader

fun <T : Any> Constructor<T>.findKotlinConstructor(): KFunction<T>? {
    return declaringClass.kotlin.constructors.firstOrNull { it.javaConstructor == this }
}

/**
 * Static methods search the package container first, returning its result even when null, then the
 * companion object. Instance methods, and static ones the companion lacks, fall back to the
 * declaring class's members, giving null when none matches.
 */
fun Method.findKotlinFunction(): KFunction<*>? {
    if (Modifier.isStatic(modifiers)) {
        val fDeclaringClass = declaringClass
        val aPackage = this.toKPackage()
        if (aPackage != null) {
            return aPackage.members.filterIsInstance<KFunction<*>>().firstOrNull { it.javaMethod == this }
        }
        val toJava = fDeclaringClass.kotlin.companionObject
        if (toJava != null) {
            // Static methods of a companion object are matched by name, parameter types and return type
            val staticFn = toJava.members.filterIsInstance<KFunction<*>>().firstOrNull {
                val javaMethod = it.javaMethod
                return@firstOrNull javaMethod != null && javaMethod.name == this.name &&
                        javaMethod.parameterTypes.contentEquals(this.parameterTypes) &&
                        javaMethod.returnType == this.returnType
            }
            if (staticFn != null) {
                return staticFn
            }
        }
    }
    return declaringClass.kotlin.members.filterIsInstance<KFunction<*>>().firstOrNull { it.javaMethod == this }
}

fun Field.findKotlinProperty(): KProperty<*>? {
    // Synthetic fields have no Kotlin property, so they give null at once.
    if (isSynthetic) return null

    // The inner return leaves the function directly, so the elvis branch runs only when the
    // field's class is not a package container.
    return toKPackage()?.run {
        return members.filterIsInstance<KProperty<*>>().firstOrNull { it.javaField == this@findKotlinProperty }
    } ?: run {
        return declaringClass.kotlin.memberProperties.firstOrNull { it.javaField == this }
    }
}

val KProperty<*>.javaField: Field?
    get() {
        return (this.asKPropertyImpl()?.javaField)
    }

val KMutableProperty<*>.javaSetter: Method?
    get() = setter.javaMethod

fun requireFunction(function: KFunction<*>) {

}

val <T> KFunction<T>.javaConstructor: Constructor<T>?
    get() {
        // Goes through the callable's caller member. This is null when there is no caller or when
        // that member is a method rather than a constructor.
        return (this.asKCallableImpl()?.caller?.member) as? Constructor<T>
    }

val KFunction<*>.javaMethod: Method?
    get() {
        return (this.asKCallableImpl()?.caller?.member) as? Method
    }

@OptIn(ExperimentalStdlibApi::class)
val KType.javaType: Type
    get() = (this as KTypeImpl).javaType ?: computedJavaType


// Members of file facades and multifile classes belong to a package container
fun Member.toKPackage(): KDeclarationContainer? {
    // Classes without a Metadata annotation, such as plain Java classes, have no kind and so give
    // null.
    val kotlinClass = declaringClass.getAnnotation(Metadata::class.java)
    val kind = kotlinClass?.kind?.let { KotlinClassHeader.Kind.getById(it) }
    return when (kind) {
        KotlinClassHeader.Kind.FILE_FACADE,
        KotlinClassHeader.Kind.MULTIFILE_CLASS,
        KotlinClassHeader.Kind.MULTIFILE_CLASS_PART -> {
            KPackageImpl(declaringClass)
        }

        else -> null
    }
}

val KProperty<*>.javaGetter: Method?
    get() = getter.javaMethod
