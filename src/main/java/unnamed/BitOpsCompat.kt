package unnamed

class BitOpsCompat : BitOpsBase()
