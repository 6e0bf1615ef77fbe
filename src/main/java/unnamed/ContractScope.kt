package unnamed

import kotlin.SinceKotlin
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.Effect

/**
 * Scope for contract declarations; it adds no members beyond Effect.
 */
@SinceKotlin("1.3")
@ExperimentalContracts
interface ContractScope : Effect
