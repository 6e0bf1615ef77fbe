/*
 * Pairs each edit option with a display name, an option string and a group number from 0 to 5.
 * Entries that belong to one group share the same type value.
 */
package com.teltenex.texiao.substitute.tab3.bean

enum class DouDouTab3ItemType(val itemName: String, val option: String, val type: Int) {
    ORIGIN("原图", "", 0),
    JPCARTOON("日漫全图", "jpcartoon", 0),
    JPCARTOON_HEAD("日漫人像", "jpcartoon_head", 0),
    HKCARTOON("国漫漫画", "hkcartoon", 0),
    CLASSIC_CARTOON("复古漫画", "classic_cartoon", 0),
    TCCARTOON("萌漫", "tccartoon", 0),

    /**
     * In groups 1 and 2, the option string is numeric text, such as "35" for MIDDLE_AGED, rather
     * than a style key.
     */
    CHILD("儿童", "8", 1),
    YOUTH("青年", "20", 1),
    MIDDLE_AGED("中年", "35", 1),
    MIDDLE_AGED_AND_ELDERLY("中老年", "65", 1),
    ELDER("老年", "80", 1),

    MASCULINE("男性", "1", 2),
    FEMININE("女性", "0", 2),

    PRETTY("智能变美", "1", 3),
    PHOTO_RESTORATION("老照片修复", "", 4),

    BANGS("刘海", "0", 5),
    LONG_HAIR("长发", "1", 5),
    LONG_HAIR_WITH_BANGS("刘海+长发", "2", 5),
    STRAIGHT_HAIR("增发", "3", 5),
    INCREASE_HAIR("直发","901",5)
}
