package unnamed

import kotlin.ExperimentalStdlibApi
import kotlin.SinceKotlin
import kotlin.WasExperimental

val unitResult = Result.success(ResultMarkers.placeholder())
@SinceKotlin(version = "1.7") @WasExperimental(ExperimentalStdlibApi::class) fun <T, R> RecursiveFunction<T, R>.invokeWith(value: T): R = RecursiveScope<T, R>(this.block, value).evaluate()

fun initial(){
}
