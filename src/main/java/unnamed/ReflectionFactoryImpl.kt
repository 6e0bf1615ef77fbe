/*
 * Adapts Kotlin reflection requests to the internal reference classes, which the file-level
 * Suppress makes reachable. Function and property references are returned unchanged. Classes,
 * packages, types and type parameters are wrapped in a new reference object on every call, and
 * nothing is cached. The nullability helpers and withAbbreviation require TypeReference instances
 * and build a new TypeReference that copies the classifier and arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.MutablePropertyReference2
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.PropertyReference2
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KVariance
import kotlin.reflect.*
import kotlin.jvm.internal.ClassReference
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.PackageReference
import kotlin.jvm.internal.TypeParameterReference

open class ReflectionFactoryImpl() {

 @SinceKotlin("1.4")
 open fun typeOf(
        classifier: KClassifier,
        arguments: List<KTypeProjection>,
        isMarkedNullable: Boolean
    ): KType {
        // A fresh TypeReference is built on every call, so two calls with equal arguments give
        // separate objects.
        return TypeReference(classifier, arguments, isMarkedNullable)
    }

 /**
  * FunctionReference already implements KFunction, so the argument is returned unchanged.
  */
 open fun function(f: FunctionReference): KFunction<*> {
        return f
    }

 open fun getOrCreatePackage(jClass: Class<*>, moduleName: String): KDeclarationContainer {
        return PackageReference(jClass, moduleName)
    }

 open fun getKotlinClass(jClass: Class<*>): KClass<*> {
        return ClassReference(jClass)
    }

 /**
  * moduleName is ignored. Every call builds a new ClassReference, with nothing cached.
  */
 open fun getKotlinClassWithModule(jClass: Class<*>, moduleName: String): KClass<*> {
        return ClassReference(jClass)
    }

 /**
  * moduleName is unused here as well, so the result matches that of getKotlinClass.
  */
 open fun getKotlinClassWithName(jClass: Class<*>, moduleName: String): KClass<*> {
        return ClassReference(jClass)
    }



 open fun createKotlinClass(jClass: Class<*>): KClass<*> {
        return ClassReference(jClass)
    }

   @SinceKotlin("1.4")
   open fun typeParameter(
        container: Any,
        name: String,
        variance: KVariance,
        isReified: Boolean
    ): KTypeParameter {
        return TypeParameterReference(container, name, variance, isReified)
    }

   /**
    * The cast throws ClassCastException for any other KTypeParameter implementation. The bounds
    * are set on the passed object itself.
    */
   @SinceKotlin("1.4")
   open fun setTypeParameterUpperBounds(typeParameter: KTypeParameter, bounds: List<KType>) {
        (typeParameter as TypeParameterReference).setUpperBounds(bounds)
    }

    /**
     * Like every propertyN and mutablePropertyN method, this returns its argument unchanged
     * because it already implements the target interface.
     */
    open fun property0(p: PropertyReference0): KProperty0<*> {
        return p
    }

 open fun mutableProperty0(p: MutablePropertyReference0): KMutableProperty0<*> {
        return p
    }

 open fun property1(p: PropertyReference1): KProperty1<*, *> {
        return p
    }

 open fun mutableProperty1(p: MutablePropertyReference1): KMutableProperty1<*, *> {
        return p
    }

 open fun property2(p: PropertyReference2): KProperty2<*, *, *> {
        return p
    }

 open fun mutableProperty2(p: MutablePropertyReference2): KMutableProperty2<*, *, *> {
        return p
    }

 @SinceKotlin("1.1")
 open fun renderLambdaToString(lambda: Lambda<*>): String {
        // Lambdas are rendered by the same interface-name logic as other function objects.
        return getFunctionTypeName(lambda)
    }

    /**
     * Renders the first generic interface of [f], without the function package prefix.
     */
    @SinceKotlin("1.3")
    open fun getFunctionTypeName(f: FunctionBase<*>): String {
        // Throws if the class implements no interface. For example,
        // "kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit>" is rendered as
        // "Function1<java.lang.String, kotlin.Unit>".
        val supertypeString = f.javaClass.genericInterfaces[0].toString()
        return if (supertypeString.startsWith(FUNCTION_PREFIX)) {
            supertypeString.substring(FUNCTION_PREFIX.length)
        } else {
            supertypeString
        }
    }

 @SinceKotlin("1.6")
 open fun makeNullable(type: KType): KType {
        // This throws ClassCastException for anything but TypeReference. Other flag bits are kept,
        // and the nullable bit 1 is ORed in.
        val reference = type as TypeReference
        // For example, flags 2 becomes 3, and flags 3 stays 3, so repeated calls change nothing.
        return TypeReference(
            type.classifier,
            type.arguments,
            reference.platformTypeUpperBound,
            reference.flags or 1
        )
    }

 @SinceKotlin("1.6")
 open fun makeNotNull(type: KType): KType {
        // This clears the nullable bit 1 set by makeNullable. Other flag bits are kept.
        val reference = type as TypeReference
        // For example, flags 3 becomes 2, and flags 2 stays 2.
        return TypeReference(
            type.classifier,
            type.arguments,
            reference.platformTypeUpperBound,
            reference.flags and 1.inv()
        )
    }

    /**
     * Returns a copy of [receiver] with [abbreviation] as its upper bound.
     */
    @SinceKotlin("1.6")
    open fun withAbbreviation(receiver: KType, abbreviation: KType): KType {
        // The !! throws NullPointerException when receiver has no classifier. flags is copied
        // unchanged, so nullability is kept.
        return TypeReference(
            receiver.classifier!!, receiver.arguments, abbreviation,
            (receiver as TypeReference).flags
        )
    }

  companion object {
        /**
         * getFunctionTypeName strips this prefix, which includes the trailing dot, from the
         * interface name.
         */
        const val FUNCTION_PREFIX = "kotlin.jvm.functions."
    }
}
