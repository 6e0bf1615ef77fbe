/*
 * String constants grouped by area; most nested interfaces pair a top-level name with a Keys
 * interface listing entries under it. UsageTimer passes the SensorsConstants values as literals,
 * opening Preferences named SENSORS_DATA_CONST and reading has_upload_alive_times_first_time, so
 * one group name is used as a preferences file and one key inside it. Interface fields are
 * implicitly public static final, so each string is a compile-time constant copied into code that
 * reads it, and lookups match the exact characters.
 */
package unnamed;

public interface SceneSdkConstants {
    /**
     * These three sit outside any group; appLaunchAdList and AppLaunchConstants.appLaunchAdListKey
     * hold different strings, so the two are not interchangeable.
     */
    String sceneSdk = "scene_sdk";
    String appLaunchAdList = "scene_sdk_app_launch_ad_list";
    String recordAppInstallTime = "scene_sdk_record_app_install_time";

    //广告数据存储
    public interface AdRecordConstants {
        /**
         * Group name for ad records, which holds a single key.
         */
        String adRecord = "adrecord";

        public interface AdRecordKeys {
            String adShowKey = "key_ad_show";
        }
    }

    //资讯数据存储
    public interface NewsConstants {
        String sceneAdkNews = "scene_adk_news";

        public interface NewsKeys {
            String lastShowVideoTabTime = "key_last_show_video_tab_time";
            String newsRewardProgressViewOffsetY = "key_news_reward_progress_view_offset_y";
            String newsRewardProgressViewOffsetX = "key_news_reward_progress_view_offset_x";
            String hadShowVideoTouchGuide = "key_had_show_video_touch_guide";
        }
    }

    //账户数据存储
    public interface AccountConstants {
        String sceneAdkAccount= "scene_adk_account";

        public interface AccountCancelKeys {
            /**
             * Account keys are upper case, unlike the lower-case key_ values in most other groups;
             * matching is exact, so case matters.
             */
            String accountCancelTime = "ACCOUNT_CANCEL_TIME";
            String isCanCancelLogout = "ACCOUNT_IS_CAN_CANCEL_LOGOUT";
            String isLogout = "ACCOUNT_IS_LOGOUT";
        }
    }

    //app数据存储
    public interface OtherConstants {
        /**
         * This group name has no separators, while its sibling names use underscores.
         */
        String sceneSdkOther = "scenesdkother";
        public interface OtherKeys {
            String appInstallTime = "key_app_install_time";
            String hasAgreePrivacy = "key_has_agree_privacy";
            String pushMessageSwitch = "key_push_message_switch";
            String privacyAgreementVersionV2 = "key_privacy_agreement_version_v2";
            /**
             * lastShowExitTipTime and lastAutoShowDayRewardDialogTime lack the key_ prefix their
             * neighbours carry, so a prefix cannot be assumed when building keys from names.
             */
            String lastShowExitTipTime = "last_show_exit_tip_time";
            String cdidRecord = "key_cdid_record";
            String oaidLocal = "key_oaid_local";
            String oaidHasTimeout = "key_oaid_has_timeout";
            String oaidHasUploadStatistics = "key_oaid_has_upload_statistics";
            String appFirstLaunchTime = "key_app_first_launch_time";
            String deviceVirtualId = "key_device_virtual_id";
            String hasRequestAttribution = "key_has_request_attribution";
            String attributionPackageList = "key_attribution_package_list";
            String widgetDialogShowData = "key_widget_dialog_show_data";
            /**
             * The four widget keys here and the two after the plaque block share the key_widget_
             * prefix but are not adjacent.
             */
            String widgetInvisibleSwitch = "key_widget_invisible_switch";
            String widgetHasAddSuccess = "key_widget_has_add_success";
            String widgetNotShowAgain = "key_widget_not_show_again";
            String quitAppDownloadCountterTime = "key_quit_app_download_counter_time";
            String quitAppDownloadIsDialog = "key_quit_app_download_is_dialog";
            String quitAppDownloadIsOpen = "key_quit_app_download_is_open";
            String quitAppDownloadIntervalTime = "key_quit_app_download_interval_time";
            String quitAppDownloadTotalEachDay = "key_quit_app_download_total_each_day";
            String quitAppDownloadCostNum = "key_quit_app_download_cost_num";
            String quitAppDownloadCurrInstallTime = "key_quit_app_download_curr_install_time";
            String quitAppDownloadCurrAppFilename = "key_quit_app_download_curr_app_filename";
            String quitAppDownloadImage = "key_quit_app_download_image";
            /**
             * These source keys keep camel case inside the value, as in
             * key_source_attributionStatus, while the last two return to snake case.
             */
            String sourceAttributionStatus = "key_source_attributionStatus";
            String sourceIsAttributionSuccess = "key_source_isAttributionSuccess";
            String sourceAttributionType = "key_source_attributionType";
            String sourceAttributionBean = "key_source_attribution_bean";
            String sourceIsLogicNature = "key_source_isLogicNature";
            String sourceIsNatureChannel = "key_source_is_nature_channel";
            String sourceActivityChannel = "key_source_activity_channel";
            String adGuideFirstOpenAppTime = "key_ad_guide_first_open_app_time";
            String adGuideCurrentTime = "key_ad_guide_current_time";
            String adGuideProtectTime = "key_ad_guide_protect_time";
            String adGuideLimitNumByDay = "key_ad_guide_limit_num_by_day";
            String adGuideLimitTotalNumByDay = "key_ad_guide_limit_total_num_by_day";
            String adGuideClickAdTime = "key_ad_guide_click_ad_time";
            String adGuideAutoShowDialogTime = "key_ad_guide_auto_show_dialog_time";
            String adGuideIsAutoShowDialog = "key_ad_guide_is_auto_show_dialog";
            //表外广告
            String adOutsideTablePlaqueOperateTime = "key_ad_outside_table_plaque_operate_time";
            /**
             * The plaque keys share the key_ad_outside_table_plaque_ prefix, and each field name
             * mirrors its value in camel case.
             */
            String adOutsideTablePlaqueTimeInterval = "key_ad_outside_table_plaque_time_interval";
            String adOutsideTablePlaqueLimitNum = "key_ad_outside_table_plaque_limit_num";
            String adOutsideTablePlaqueSwitch = "key_ad_outside_table_plaque_switch";
            String adOutsideTablePlaqueOperateNum = "key_ad_outside_table_plaque_operate_num";
            String adOutsideTablePlaqueProtectTime = "key_ad_outside_table_plaque_protect_time";
            String adOutsideTablePlaqueFirstOpenTime = "key_ad_outside_table_plaque_first_open_time";
            String widgetConfigRequestData = "key_widget_config_request_data";
            String widgetGuideDialogSwitch = "key_widget_guide_dialog_switch";
            /**
             * Upper-case value inside an otherwise lower-case group.
             */
            String privacyCategoryConfig = "PRIVACY_CATEGORY_CONFIG";
            String lastAutoShowDayRewardDialogTime = "last_auto_show_day_reward_dialog_time";
            String dynamicIdJson = "key_dynamic_id_json";
            String dynamicAdId = "key_dynamic_ad_id";
        }

    }

    //app统计数据存储
    public interface SensorsConstants {
        /**
         * UsageTimer opens its Preferences under this exact name.
         */
        String sensorsDataConst = "SENSORS_DATA_CONST";

        public interface SensorsKeys {
            String keyFirstStart = "KEY_FIRST_START";
            String keyFirstDay = "KEY_FIRST_DAY";
            String superProperties = "SUPER_PROPERTIES";
            String appStartTime = "app_start_time";
            String appPausedTime = "app_paused_time";
            /**
             * UsageTimer reads and writes this flag to decide whether its first tick, after
             * delayMillis, has already run.
             */
            String hasUploadAliveTimesFirstTime = "has_upload_alive_times_first_time";
            String recordActivityCreateTimes = "record_activity_create_times";
            String recordActivityCreateDate = "record_activity_create_date";

        }
    }

    //app权限数据存储
    public interface PermissionConstants {
        String standardPermissions = "STANDARD_PERMISSIONS";
        public interface PermissionKeys {
            /**
             * Permission entries, like their group name, are upper case.
             */
            String hasAutoCheckStandard = "HAS_AUTO_CHECK_STANDARD";
            String imeiTitle = "IMEI_TITLE";
        }
    }


    //app操作数据存储
    public interface OperationConstants {
        /**
         * The operation group name and its three keys are all upper case.
         */
        String appOperationStatus = "APP_OPERATION_STATUS";
        public interface OperationKeys {
            String appIsOperation = "APP_IS_OPERATION";
            String appStopOperationTitle = "APP_STOP_OPERATION_TITLE";
            String appStopOperationContent = "APP_STOP_OPERATION_CONTENT";
        }
    }

    public interface AppLaunchConstants {
        /**
         * Unlike the other groups, this one has no group-name constant, only keys.
         */
        String appLaunchAdListKey = "key_app_launch_ad_list";
        String lastUploadInstallTime = "key_last_upload_install_time";
        String appLaunchAdConfig = "key_app_launch_ad_config";


    }

}
