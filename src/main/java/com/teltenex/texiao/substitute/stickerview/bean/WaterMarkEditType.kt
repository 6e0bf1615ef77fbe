/*
 * Lists the values that a WaterMarkEditBean's type field can take.
 */
package com.teltenex.texiao.substitute.stickerview.bean

enum class WaterMarkEditType {
    AGE,
    DATE,
    NAME,
    SEX,
    HEIGHT,
    WEIGHT,
    LOCATION,
    DIARY,
    COMPLETE
}
