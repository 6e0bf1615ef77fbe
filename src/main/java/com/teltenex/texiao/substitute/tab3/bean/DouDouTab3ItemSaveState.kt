/*
 * Three save outcomes; their declared order gives ordinals 0 to 2.
 */
package com.teltenex.texiao.substitute.tab3.bean

enum class DouDouTab3ItemSaveState {

    /**
     * 已保存
     */
    SAVED,

    /**
     * 保存失败
     */
    FAILED,

    /**
     * 保存成功
     */
    SUCCESS
}
