/*
 * String constants for routing parameters: two parameter keys, the values the source key may carry
 * in Sources, and the separate value in PushSource.
 */
package unnamed;

public interface RouteConstants {

    /**
     * 来源
     */
    String OPEN_FROM = "open_from";
    /**
     * 退出回跳路由
     */
    String BACK_ROUTE = "back_route";

    /**
     * Spellings mix snake_case and camelCase, so copy each value exactly when adding or matching a
     * source; two values differing in case or separator count as different strings.
     */
    interface Sources {
        String WALL = "wall";
        String TUIA = "tuia";
        String NEWS = "news";
        String NOVEL = "novel";
        String LUCK_REVERSAL = "luckReversal";
        String SIGN_FULI = "sign_fuli";
        String QZX_SIGN_IN_DIALOG = "qzxSignInDialog";
        String OWNER_JUMP_PROTOCOL = "ownerJumpProtocol";
        String COMMONAD_DOWNLOAD = "commonad_download";
        String MUSTANG_DOWNLOAD = "mustang_download";
        String SHARE_MINIPROGRAM = "share_miniprogram";
        String GENERAL_DIALOG = "generalDialog";
        String EXCHANGE = "exchange";
        String ZJTX_NEW_USER_DIALOG = "zjtxNewUserDialog";
        String JDD_FIRST_DIALOG = "jddFirstDialog";
        String WITHDRAW = "withdraw";
        String BQGAME = "bqgame";
        String PIPI_GAME = "pipi_game";
        String CSJ_GAME = "csj_game";
        String LAUNCH_MAIN = "launch_main";
        String IDIOM_ANSWER = "idiom_answer";
        String EXTERNAL = "external";
        String WHEEL = "wheel";
        String MINIPROGRAM = "miniprogram";
        String VIDEO = "video";
        String WEBVIEW = "webview";
        String SCENESDK_SIGN = "scenesdk_sign";
    }

    /**
     * Kept apart from Sources; its single value marks a push origin.
     */
    interface PushSource {
        String PUSH = "push";
    }

}
