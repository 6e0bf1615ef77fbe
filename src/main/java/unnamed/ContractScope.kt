package unnamed

import kotlin.SinceKotlin
import kotlin.contracts.ExperimentalContracts
import kotlin.internal.ContractsDsl

/**
 * Scope for contract declarations; it adds no members beyond ContractEffect.
 */
@SinceKotlin("1.3")
@ExperimentalContracts
@ContractsDsl
interface ContractScope : ContractEffect
