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

open class ReflectionFactoryImpl() {

 @SinceKotlin("1.4")
 open fun typeOf(
        classifier: TypeClassifier,
        arguments: List<TypeArgument>,
        isMarkedNullable: Boolean
    ): TypeDescriptor {
        // The arguments and classifier are passed through without any checks.
        return TypeReference(classifier, arguments, isMarkedNullable)
    }

 /**
  * Each reference object is returned as is, because its class already implements the returned
  * descriptor type.
  */
 open fun function(f: FunctionReference): FunctionDescriptor<*> {
        return f
    }

 open fun getOrCreatePackage(jClass: Class<*>, moduleName: String): DeclarationContainer {
        return PackageDescriptor(jClass, moduleName)
    }

 open fun getKotlinClass(jClass: Class<*>): ClassDescriptor<*> {
        return JavaClassDescriptor(jClass)
    }

 /**
  * moduleName is ignored. Every call builds a new JavaClassDescriptor, with nothing cached.
  */
 open fun getKotlinClassWithModule(jClass: Class<*>, moduleName: String): ClassDescriptor<*> {
        return JavaClassDescriptor(jClass)
    }

 open fun getKotlinClassWithName(jClass: Class<*>, moduleName: String): ClassDescriptor<*> {
        return JavaClassDescriptor(jClass)
    }



 open fun createKotlinClass(jClass: Class<*>): ClassDescriptor<*> {
        return JavaClassDescriptor(jClass)
    }

   @SinceKotlin("1.4")
   open fun typeParameter(
        container: Any,
        name: String,
        variance: KVariance,
        isReified: Boolean
    ): TypeParameterDescriptor {
        return TypeParameterImpl(container, name, variance, isReified)
    }

   @SinceKotlin("1.4")
   open fun setTypeParameterUpperBounds(typeParameter: TypeParameterDescriptor, bounds: List<TypeDescriptor>) {
        (typeParameter as TypeParameterImpl).setUpperBounds(bounds)
    }

    open fun property0(p: PropertyReference0): Property0Descriptor<*> {
        return p
    }

 open fun mutableProperty0(p: MutablePropertyReference0): MutableProperty0Descriptor<*> {
        return p
    }

 open fun property1(p: PropertyReference1): Property1Descriptor<*> {
        return p
    }

 open fun mutableProperty1(p: MutablePropertyReference1): MutableProperty1Descriptor<*> {
        return p
    }

 open fun property2(p: PropertyReference2): Property2Descriptor<*> {
        return p
    }

 open fun mutableProperty2(p: MutablePropertyReference2): MutableProperty2Descriptor<*> {
        return p
    }

 @SinceKotlin("1.1")
 open fun renderLambdaToString(lambda: Lambda<*>): String {
        return getFunctionTypeName(lambda)
    }

    /**
     * Renders the first generic interface of [f], without the function package prefix.
     */
    @SinceKotlin("1.3")
    open fun getFunctionTypeName(f: FunctionObject<*>): String {
        // This throws if the lambda class implements no interface. For example,
        // "kotlin.jvm.functions.Function1<A, B>" becomes "Function1<A, B>".
        val supertypeString = f.javaClass.genericInterfaces[0].toString()
        return if (supertypeString.startsWith(FUNCTION_PREFIX)) {
            supertypeString.substring(FUNCTION_PREFIX.length)
        } else {
            supertypeString
        }
    }

 @SinceKotlin("1.6")
 open fun makeNullable(type: TypeDescriptor): TypeDescriptor {
        // This throws ClassCastException for anything but TypeReference. Other flag bits are kept,
        // and bit 2 is ORed in.
        val reference = type as TypeReference
        return TypeReference(
            type.classifier,
            type.arguments,
            reference.platformTypeUpperBound,
            reference.flags or 2
        )
    }

 @SinceKotlin("1.6")
 open fun makeNotNull(type: TypeDescriptor): TypeDescriptor {
        // This ORs bit 4 into the flags. It does not clear bit 2 set by makeNullable, or any other
        // bit.
        val reference = type as TypeReference
        return TypeReference(
            type.classifier,
            type.arguments,
            reference.platformTypeUpperBound,
            reference.flags or 4
        )
    }

    /**
     * Returns a copy of [receiver] with [abbreviation] as its upper bound.
     */
    @SinceKotlin("1.6")
    open fun withAbbreviation(receiver: TypeDescriptor, abbreviation: TypeDescriptor): TypeDescriptor {
        // The flags are kept, and the platform upper bound is replaced by abbreviation.
        return TypeReference(
            receiver.classifier, receiver.arguments, abbreviation,
            (receiver as TypeReference).flags
        )
    }

  companion object {
        const val FUNCTION_PREFIX = "kotlin.jvm.functions."
    }
}
