/*
 * Lists the values a WaterMarkBean's type field can take, NONE among them.
 */
package com.teltenex.texiao.substitute.stickerview.bean

enum class WaterMarkType {
    BABY_GROWTH_RECORD_TYPE,
    NONE
}
