package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件上报
 */
public class EventReporter2 {

  public interface EventCodes {
    int EVENT_1 = 1;
    int EVENT_2 = 2;
    int EVENT_3 = 3;
    int EVENT_4 = 4;
    int EVENT_5 = 5;
    int EVENT_6 = 6;
  }

  public interface LevelCodes {
    int LEVEL_1 = 1;
    int LEVEL_2 = 2;
    int LEVEL_3 = 3;
    int LEVEL_4 = 4;
  }

  public interface ResultCodes {
    int CODE_1 = 1;
    int CODE_2 = 2;
  }

  public interface ValueKeys {
    String VALUE_A = StringDecoder.decode("", "");
    String VALUE_B = StringDecoder.decode("", "");
  }

  public interface ExtraKeys {
    String KEY_A = StringDecoder.decode("", "");
    String KEY_B = StringDecoder.decode("", "");
    String KEY_C = StringDecoder.decode("", "");
    String KEY_D = StringDecoder.decode("", "");
  }

  public static void reportCode(int code) {
    JSONObject object = new JSONObject();
    try {
      object.put(StringDecoder.decode("", ""), code);
      if (!TextUtils.isEmpty(SceneAdSdk.getConfig().getExtraInfo())) {
        object.put(StringDecoder.decode("", ""), SceneAdSdk.getConfig().getExtraInfo());
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    AdReporter.report(StringDecoder.decode("", ""), object);
  }

  public static void reportCodes(int eventCode, int level) {
    JSONObject object = new JSONObject();
    try {
      object.put(StringDecoder.decode("", ""), level);
      object.put(StringDecoder.decode("", ""), eventCode);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    AdReporter.report(StringDecoder.decode("", ""), object);
  }

  public static void reportCodesOrdered(int code, int level) {
    JSONObject object = new JSONObject();
    try {
      object.put(StringDecoder.decode("", ""), level);
      object.put(StringDecoder.decode("", ""), code);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    AdReporter.report(StringDecoder.decode("", ""), object);
  }
}
