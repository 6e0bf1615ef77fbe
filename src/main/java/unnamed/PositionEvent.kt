package unnamed

data class PositionEvent(val position:Int) {
    override fun toString(): String = "JalraVanEventBusEvent(position=$position)"
}
