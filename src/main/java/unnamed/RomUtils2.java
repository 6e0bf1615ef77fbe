package unnamed;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Properties;

public class RomUtils2 {

    public static final int PLATFORM_TYPE_1 = 0x01;
    public static final int PLATFORM_TYPE_2 = 2;
    public static final int PLATFORM_TYPE_3 = 3;
    public static final int PLATFORM_TYPE_4 = 4;
    public static final int PLATFORM_TYPE_5 = 5;

    public static final String ROM_TYPE_ONE = StringDecoder.decode("", "");
    public static final String ROM_TYPE_TWO = StringDecoder.decode("", "");
    public static final String ROM_TYPE_THREE = StringDecoder.decode("", "");
    public static final String ROM_TYPE_FOUR = StringDecoder.decode("", "");
    public static final String ROM_TYPE_EXTRA = StringDecoder.decode("", "");
    public static final String ROM_TYPE_FIVE = StringDecoder.decode("", "");

    public static final String TAG = RomUtils2.class.getSimpleName();

    public static String sCacheRomType;

    public static boolean sRomInitialized = false;


    public static String getRomTypeForPlatform(int platformType) {
        if (platformType == 0 || platformType > 5) {
            throw new IllegalArgumentException(StringDecoder.decode("",
                    ""));
        }
        switch (platformType) {
            case PLATFORM_TYPE_1:
                return ROM_TYPE_ONE;
            case PLATFORM_TYPE_2:
                return ROM_TYPE_TWO;
            case PLATFORM_TYPE_3:
                return ROM_TYPE_THREE;
            case PLATFORM_TYPE_4:
                return ROM_TYPE_FOUR;
            case PLATFORM_TYPE_5:
                return ROM_TYPE_FIVE;
            default:
                return "";
        }
    }

    /**
     * 获取rom类型id，取值为 PLATFORM_TYPE_1 到 PLATFORM_TYPE_5，检测到的rom类型会被缓存
     */
    public static int getRomTypeId() {
        if (TextUtils.isEmpty(sCacheRomType)) {
            sCacheRomType = detectRomType();
        }

        if (sCacheRomType.equals(ROM_TYPE_TWO)) {
            return PLATFORM_TYPE_2;
        } else if (sCacheRomType.equals(ROM_TYPE_THREE)) {
            return PLATFORM_TYPE_3;
        } else if (sCacheRomType.equals(ROM_TYPE_FOUR)) {
            return PLATFORM_TYPE_4;
        } else if (sCacheRomType.equals(ROM_TYPE_FIVE)) {
            return PLATFORM_TYPE_5;
        }
        return PLATFORM_TYPE_1;
    }

    /**
     * 检测rom类型并缓存结果，无法识别时为ROM_TYPE_ONE
     */
    public static String detectRomType() {
        String romType = ROM_TYPE_ONE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            romType = getRomTypeByManufacturer();
        } else {
            Properties properties = new Properties();
            try {
                properties.load(new FileInputStream(new File(Environment.getRootDirectory(),
                        StringDecoder.decode("", ""))));

                if (properties.getProperty(ROM_TWO_PROP_KEY_A, null) != null
                        || properties.getProperty(ROM_TWO_PROP_KEY_B, null) != null
                        || properties.getProperty(ROM_TWO_PROP_KEY_C, null) != null) {
                    romType = ROM_TYPE_TWO;
                } else if (properties.getProperty(ROM_THREE_PROP_KEY_A, null) != null
                        || properties.getProperty(ROM_THREE_PROP_KEY_B, null) != null
                        || properties.getProperty(ROM_THREE_PROP_KEY_C, null) != null) {
                    romType = ROM_TYPE_THREE;
                } else if (getRomProperty().toLowerCase().contains(StringDecoder.decode("", ""))) {
                    romType = ROM_TYPE_FOUR;
                } else {
                    romType = ROM_TYPE_ONE;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        sCacheRomType = romType;
        return romType;
    }

    /**
     * 获取rom类型通过制造商
     */
    public static String getRomTypeByManufacturer() {
        String manufacturer = Build.MANUFACTURER;
        if (TextUtils.isEmpty(manufacturer)) { // 制造商获取不到时返回默认类型
            return ROM_TYPE_ONE;
        }
        if (manufacturer.equalsIgnoreCase(MANUFACTURER_A)) {
            return ROM_TYPE_THREE;
        }
        if (manufacturer.equalsIgnoreCase(MANUFACTURER_B)) {
            return ROM_TYPE_TWO;
        }
        if (manufacturer.equalsIgnoreCase(MANUFACTURER_C)) {
            return ROM_TYPE_FOUR;
        }
        return ROM_TYPE_ONE;
    }

    public static boolean isRomTypeFour() {
        return detectRomType().equals(ROM_TYPE_FOUR);
    }

    public static boolean isRomTypeTwo() {
        return detectRomType().equals(ROM_TYPE_TWO);
    }

    public static boolean isRomTypeThree() {
        return detectRomType().equals(ROM_TYPE_THREE);
    }

    public static boolean isRomTypeOther() {
        return !isRomTypeFour() && !isRomTypeTwo() && !isRomTypeThree();
    }

    public static final String ROM_TWO_PROP_KEY_A = StringDecoder.decode("", "");
    public static final String ROM_TWO_PROP_KEY_B = StringDecoder.decode("", "");
    public static final String ROM_TWO_PROP_KEY_C = StringDecoder.decode("", "");
    public static final String ROM_THREE_PROP_KEY_A = StringDecoder.decode("", "");
    public static final String ROM_THREE_PROP_KEY_B = StringDecoder.decode("", "");
    public static final String ROM_THREE_PROP_KEY_C = StringDecoder.decode("", "");
    public static final String DEVICE_PROP_KEY = StringDecoder.decode("", "");
    public static final String EXTRA_PROP_KEY_B = StringDecoder.decode("", "");
    public static final String EXTRA_PROP_KEY_A = StringDecoder.decode("", "");

    public static final String MANUFACTURER_A = StringDecoder.decode("", "");
    public static final String MANUFACTURER_B = StringDecoder.decode("", "");
    public static final String MANUFACTURER_D = StringDecoder.decode("", "");
    public static final String MANUFACTURER_C = StringDecoder.decode("", "");

    public static boolean hasExtraPropKeys() {
        try {
            Properties properties = new Properties();
            properties.load(new FileInputStream(new File(Environment.getRootDirectory(),
                    StringDecoder.decode("", ""))));
            return properties.getProperty(EXTRA_PROP_KEY_A, null) != null
                    || properties.getProperty(EXTRA_PROP_KEY_B) != null;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isMarkedDevice() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return Build.MANUFACTURER.equalsIgnoreCase(MANUFACTURER_D);
        } else {
            Properties properties = new Properties();
            try {
                properties.load(new FileInputStream(new File(Environment.getRootDirectory(),
                        StringDecoder.decode("", ""))));
                if (properties.getProperty(DEVICE_PROP_KEY, null) != null) {
                    return true;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public static String getRomProperty() {
        return getProperty(StringDecoder.decode("", ""), "");
    }

    public static String getProperty(String key, String defaultValue) {
        try {
            Class<?> clz = Class.forName(StringDecoder.decode("", ""));
            Method getMethod = clz.getMethod(StringDecoder.decode("", ""), String.class, String.class);
            String result = (String) getMethod.invoke(clz, key, defaultValue);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

}
